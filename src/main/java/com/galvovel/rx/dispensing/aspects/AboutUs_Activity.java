package com.galvovel.rx.dispensing.aspects;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Static screen about the app, opened by the info button of every other screen. The back button
 * closes it.
 */
public class AboutUs_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aboutus);
    }

    public void onClickButtton(View v) {
        if (v.getId() == R.id.btn_back) {
            finish();
        }

    }
}
