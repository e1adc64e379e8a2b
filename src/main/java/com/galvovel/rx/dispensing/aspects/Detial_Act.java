/*
 * Shows one sub-item's ten description sections as swipeable WebView pages titled from Title.
 * onCreate reads the "Id" and "Title" extras, loads matching rows with fetchSubItem into the
 * static arrsubitem, and then attaches a SectionsPagerAdapter to the ViewPager. Each page is a
 * DummySectionFragment that receives only its position and reads HTML from arrsubitem's first
 * entry at that index, so the static list must be filled before pages are created. The screen also
 * shows a banner and advances the shared interstitial counter.
 */
package com.galvovel.rx.dispensing.aspects;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class Detial_Act extends AppCompatActivity {

    SectionsPagerAdapter mSectionsPagerAdapter;
    /**
     * Static so that the static nested fragment can reach the data without a reference to the
     * activity; each new Detial_Act replaces it for all fragments.
     */
    public static ArrayList<SubItem> arrsubitem = new ArrayList<SubItem>();
    private DataBaseHelper dataBaseHelper;
    static LayoutInflater inflater;
    String id;
    ViewPager mViewPager;

    /**
     * The order matches DESC indices 0 to 9 from fetchSubItem, and getCount uses this length, so
     * there are ten pages.
     */
    String[] Title = {"Recipe",
            "Conversion",
            "Formula",
            "Comment",
            "Method",
            "Directions",
            "Storage",
            "Category",
            "Auxilliary label",
            "Product Label"
 };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detial);

        // The completion callback is empty, so initialization is started but not waited for.
        MobileAds.initialize(Detial_Act.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        Constant.Show_Banner(Detial_Act.this, findViewById(R.id.banner_container));
        dataBaseHelper = new DataBaseHelper(this);
        // Both extras are required: an intent with no extras makes getExtras return null, and this
        // line then throws.
        id = getIntent().getExtras().getString("Id");
        String name = getIntent().getExtras().getString("Title");


        TextView txt_title = findViewById(R.id.txt_title);
        txt_title.setText(name);
        // This must run before setAdapter, because pages read arrsubitem as soon as they are
        // created.
        arrsubitem = dataBaseHelper.fetchSubItem(id);
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        mViewPager = findViewById(R.id.pager);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Each visit to this screen counts toward the interstitial threshold in Constant.
        Constant.ShowAds();
    }

    public void onClickButtton(View v) {
        if (v.getId() == R.id.btn_back) {
            finish();
        } else if (v.getId() == R.id.btn_info) {
            startActivity(new Intent(Detial_Act.this, AboutUs_Activity.class));
        }

    }


    /**
     * Holds no data of its own; what it shows comes from its argument bundle and the static
     * arrsubitem.
     */
    public static class DummySectionFragment extends Fragment {

        public static final String ARG_SECTION_NUMBER = "section_number";

        /**
         * Returns a new instance of this fragment.
         */
        public static Fragment newInstance() {
            Fragment fragment = new DummySectionFragment();
            return fragment;
        }

        @SuppressLint("NewApi")
        @Override
        public View onCreateView(
                LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {

            // The section number is set by SectionsPagerAdapter.getItem and doubles as the DESC
            // index.
            int position = getArguments().getInt(ARG_SECTION_NUMBER);

            View rootView = inflater.inflate(
                    R.layout.fragment_webview, container, false);
            WebView wv;
            wv = rootView.findViewById(R.id.diseasehome_txt_description);
            wv.getSettings().setBuiltInZoomControls(true);

            // JavaScript is enabled, so scripts inside the stored HTML run.
            wv.getSettings().setJavaScriptEnabled(true);
            wv.setBackgroundColor(Color.TRANSPARENT);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
                wv.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
            }
            // Worked example: position 2 reads DESC index 2, which is column 5 of the first
            // matched row, shown under the "Formula" tab.
            wv.loadDataWithBaseURL(null, arrsubitem.get(0).DESC.get(position), "text/html", "UTF-8", null);

            return rootView;
        }
    }

    /**
     * FragmentPagerAdapter keeps created fragments in the manager, so getItem runs only when a
     * page's fragment does not exist yet.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = new DummySectionFragment();
            // The position travels in the argument bundle, which the framework restores when it
            // recreates the fragment.
            Bundle args = new Bundle();
            args.putInt(DummySectionFragment.ARG_SECTION_NUMBER, position);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getCount() {
            // The page count is tied to Title, so adding a section means extending both Title and
            // the columns read into DESC.
            return Title.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return Title[position];
        }
    }
}
