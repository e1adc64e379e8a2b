/*
 * Home screen that makes sure the bundled database is copied, shows every Table01 row in a grid
 * with an image from assets, and opens SubItem_ListActivity for the tapped row. It also starts the
 * ad SDKs, shows a banner and prepares interstitials through Constant, whose InitAds and LoadAds
 * run here before other screens call ShowAds. The back press is caught to show a rate-or-exit
 * dialog, and the book and info buttons open the bibliography and about screens.
 */
package com.galvovel.rx.dispensing.aspects;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    private DataBaseHelper dataBaseHelper;
    /**
     * Filled once in onCreate; the grid adapter and the click listener both index into this same
     * list by position.
     */
    ArrayList<Item> arrlist = new ArrayList<Item>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        MobileAds.initialize(MainActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AudienceNetworkInitializeHelper.initialize(this);

        Constant.Show_Banner(MainActivity.this, findViewById(R.id.banner_container));
        dataBaseHelper = new DataBaseHelper(MainActivity.this);
        try {
            // This must run before fetchAllItem, which opens the file at DB_PATH directly; a
            // failed copy arrives as an Error, which this catch does not stop.
            dataBaseHelper.createDataBase();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        arrlist = dataBaseHelper.fetchAllItem();

        GridView gv = findViewById(R.id.gridView);
        gv.setAdapter(new countryGridAdapter(MainActivity.this));
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,long rowId) {

                // The clicked position is the same index the adapter uses in arrlist.
                String id = arrlist.get(position).ID;
                // SubItem_ListActivity requires both the "Id" and "Title" extras, which it reads
                // through getExtras.
                Intent intent = new Intent(MainActivity.this,SubItem_ListActivity.class);
                intent.putExtra("Id", id);
                intent.putExtra("Title",arrlist.get(position).Name);
                startActivity(intent);

            }


        });

        // InitAds creates both interstitial objects that LoadAds and the other screens' ShowAds
        // use, so this order is required and this screen must be created first.
        Constant.InitAds(this);
        Constant.LoadAds();

    }

    @Override
    public void onBackPressed() {
        // Back never finishes the activity directly; only the dialog's Exit button does, and
        // dismissing the dialog keeps the screen open.
        DisplayDailog_Ratting();
    }
    public void DisplayDailog_Ratting() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);
        alertDialog.setTitle(getString(R.string.app_name));
        alertDialog.setIcon(R.mipmap.ic_launcher);
        alertDialog.setMessage("Do You Want to Exit?");
        alertDialog.setPositiveButton("Rate It", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The market URI needs an installed store app; without one,
                // ActivityNotFoundException is caught and the user stays on this screen.
                Uri uri = Uri.parse("market://details?id="
                        + getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

        alertDialog.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });

        alertDialog.show();
    }
    /**
     * Reads the outer arrlist directly, so getCount and getView follow whatever list the field
     * holds.
     */
    public class countryGridAdapter extends BaseAdapter {

        Context myContext;
        BitmapDrawable bitmap = null;

        public countryGridAdapter(Context myContext) {
            this.myContext = myContext;


        }

        @Override
        public int getCount() {
            return arrlist.size();
        }

        @Override
        public Object getItem(int position) {
            return arrlist.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id, matching how the click listener indexes arrlist.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            VIewHolder holder = null;
            // The cell is inflated and its views are looked up only when there is no recycled
            // view; a recycled view gives back its holder through its tag.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflating with a null parent means the root layout_ attributes in grid_cell are
                // not applied.
                convertView = inflater.inflate(R.layout.grid_cell, null);
                holder = new VIewHolder();
                holder.countryName = convertView.findViewById(R.id.textViewName);
                holder.imgViewFlag = convertView.findViewById(R.id.imageViewFlag);
                convertView.setTag(holder);
            } else
                holder = (VIewHolder) convertView.getTag();
            Item aEntryRowItemModel = arrlist.get(position);
            holder.countryName.setText(aEntryRowItemModel.Name);
            try {


                // The image file name is the row's Name plus ".png", so a row named Tablets loads
                // Tablets.png; if the file is missing, the error is printed and a recycled cell
                // keeps its earlier image.
                InputStream ims = getAssets().open(aEntryRowItemModel.Name + ".png");

                // This constructor decodes the stream at once, which is why the stream can be
                // closed on the next line.
                bitmap = new BitmapDrawable(ims);
                ims.close();

                // set image to ImageView
                holder.imgViewFlag.setImageDrawable(bitmap);
                bitmap = null;
            } catch (IOException e) {
                e.printStackTrace();
            }

            return convertView;
        }
    }

    /**
     * Holds a cell's two views so getView can skip findViewById on recycled cells.
     */
    public static class VIewHolder {
        TextView countryName;
        ImageView imgViewFlag;
    }




    public void onClickButtton(View v) {
        // Book opens the bibliography and info opens the about screen; a view with any other id is
        // ignored.
        if (v.getId() == R.id.btn_book) {
            startActivity(new Intent(MainActivity.this,Bibiliography_Activity.class));
        }
else if (v.getId() == R.id.btn_info) {
            startActivity(new Intent(MainActivity.this,AboutUs_Activity.class));
        }

    }

}
