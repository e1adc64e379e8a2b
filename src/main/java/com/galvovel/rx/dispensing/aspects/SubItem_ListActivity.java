/*
 * Lists the sub-items that belong to one top-level item and opens Detial_Act for the tapped one.
 * onCreate reads the "Id" and "Title" extras, shows the title, loads matching rows with
 * fetchAllSubItem and binds them to the ListView through SimpleListAdaper. Tapping a row passes
 * that row's SubItemID and Subitem text on as the same two extras. Each creation shows a banner
 * and makes one ShowAds call.
 */
package com.galvovel.rx.dispensing.aspects;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public class SubItem_ListActivity extends AppCompatActivity {


    /**
     * Replaced in onCreate; the adapter and the click listener both index into it by position.
     */
    ArrayList<SubItem> arrsubitem = new ArrayList<SubItem>();
    ListView lv1;
    private DataBaseHelper dataBaseHelper;
    LayoutInflater inflater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        MobileAds.initialize(SubItem_ListActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        Constant.Show_Banner(SubItem_ListActivity.this,findViewById(R.id.banner_container));
        dataBaseHelper = new DataBaseHelper(this);
        // This Id is a Table01 ID, matched against the Subitem table's ID column.
        String id = getIntent().getExtras().getString("Id");
        String name = getIntent().getExtras().getString("Title");
        TextView txt_title = findViewById(R.id.txt_title);
        txt_title.setText(name);
        arrsubitem = dataBaseHelper.fetchAllSubItem(id);
        lv1 = findViewById(R.id.diseases_listview_diseases);
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Each visit counts once toward the interstitial threshold in Constant.
        Constant.ShowAds();
        // The adapter is set after the list is loaded, so getCount sees the fetched rows.
        lv1.setAdapter(new SimpleListAdaper());
        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long rowId) {
                // SubItemID is passed rather than ID, because Detial_Act looks rows up by
                // SUBITEM_ID.
                String id = arrsubitem.get(position).SubItemID;
                Intent intent = new Intent(SubItem_ListActivity.this, Detial_Act.class);
                intent.putExtra("Id", id);
                intent.putExtra("Title", arrsubitem.get(position).Subitem);
                startActivity(intent);
            }
        });
    }

    public void onClickButtton(View v) {
        if (v.getId() == R.id.btn_back) {
            finish();
        } else if (v.getId() == R.id.btn_info) {
            startActivity(new Intent(SubItem_ListActivity.this, AboutUs_Activity.class));
        }

    }

    public class SimpleListAdaper extends BaseAdapter {

        public int getCount() {
            return arrsubitem.size();
        }

        public Object getItem(int position) {

            return null;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a new row without reusing convertView, using the inflater set in
            // onCreate.
            View v = inflater.inflate(R.layout.row_diseases, null);
            TextView txt_name = v.findViewById(R.id.row_diseases_txt_Name);
            txt_name.setText(arrsubitem.get(position).Subitem);
            return v;
        }

    }

}
