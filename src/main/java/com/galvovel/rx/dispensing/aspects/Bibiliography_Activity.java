/*
 * Shows a fixed, numbered reading list as HTML inside a WebView, with back and info buttons
 * handled by one click method. onCreate inflates the layout, sets the WebView up for zooming, a
 * transparent background and software rendering, and then loads the markup held in the text field.
 * onClickButtton receives the clicked view and branches on its id.
 */
package com.galvovel.rx.dispensing.aspects;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class Bibiliography_Activity extends AppCompatActivity {
    /**
     * This string is rendered as markup, so it must stay valid HTML. Entities such as &rsquo; are
     * decoded by the WebView, not by Java.
     */
    String text = "<html><body><ol><li>Sanmathi BS, Mehta KK; &lsquo;<em>Dispensing Pharmacy: Practical Manual&rsquo; </em>3rd  edition, Pharmamed Press,Hyderabad, 2010.</li><li>A.L. Gennaro; <em>Remington&rsquo;s Pharmaceutical Sciences</em>, 18th  edition, Mack Publishing Company, Pennsylvania,  1990.</li><li>D.M. Collett and M. E. Aulton, <em>Pharmaceutical Practice</em>, 1st  edition, Longman Singapore Publishers Pte Ltd, Singapore, 1991.</li><li>N.K. Jain and S.N. Sharma, <em>A Textbook of Professional Pharmacy</em>, 3rd  edition, Vallabh Prakashan, Delhi,  1994.</li><li>R.M. Mehta, <em>Dispensing Pharmacy</em>, 3rd edition,  Vallabh Prakashan, Delhi,  2010.</li><li>S.J. Carter, <em>Cooper and Gunn&rsquo;s Dispensing for  Pharmaceutical Students</em>, 12th edition, Pitman Medical Publishing  Co. Ltd., Kent,  1975.</li><li><em>Indian Pharmacopoeia,</em> Government of India, Ministry of Health and Family Welfare;  the Controller of Publication, Delhi,  1996.</li><li><em>United States</em><em> Pharmacopoeia, National Formulary</em>, 30th Ed. Rockville, United  State Pharmacopeial Convection, 2007.</li><li><em>British Pharmaceutical Codex</em>, 11th  and 12th edition, The Pharmaceutical Press, London, 1979 and 1994.</li><li><em>British Pharmacopoeia</em>, Office of British  Pharmacopoeia Committee, London,  1988.</li></ol></body></html>";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bibiliography);

        WebView wv;
        wv = findViewById(R.id.webview);
        // Built-in zoom lets the reader scale the list, which can be long on small screens.
        wv.getSettings().setBuiltInZoomControls(true);
        // A transparent background lets the layout's own background show behind the rendered page.
        wv.setBackgroundColor(Color.TRANSPARENT);
        // setLayerType exists only from API 11, so the software layer is requested just on
        // versions above Gingerbread MR1 (API 10).
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
            wv.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        }
        // With a null base URL and a null history URL the string is rendered directly; the UTF-8
        // argument tells the WebView how to read its characters.
        wv.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null);
    }

    public void onClickButtton(View v) {
        // Back closes this screen, and info opens the about screen; a view with any other id is
        // ignored.
        if (v.getId() == R.id.btn_back) {
            finish();
        }
        else if (v.getId() == R.id.btn_info) {
            startActivity(new Intent(Bibiliography_Activity.this,AboutUs_Activity.class));
        }

    }
}
