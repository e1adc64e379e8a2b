package com.galvovel.rx.dispensing.aspects;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app on Robolectric, its host here, as Android starts it from the launcher, and prints what
 * the home screen shows. Run: mvn -B test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    /** Where DataBaseHelper copies the shipped database. */
    static File database() {
        Context context = RuntimeEnvironment.getApplication();
        return new File(context.getString(R.string.DB_PATH), context.getString(R.string.DB_NAME));
    }

    /** A device has the folder DB_PATH names; the app's first start finds no copy there yet. */
    static void freshDevice() {
        database().getParentFile().mkdirs();
        database().delete();
    }

    /** Robolectric has made MyApplication from the manifest; this opens the launcher activity. */
    static Activity start() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        return open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** Opens the activity that an intent names, as Android does, and lets its posted work run. */
    static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(activity.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void launch() throws Exception {
        freshDevice();
        Activity home = start();
        System.out.println("Started " + RuntimeEnvironment.getApplication().getClass().getSimpleName()
                + ", then " + home.getClass().getSimpleName());
        GridView grid = home.findViewById(R.id.gridView);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            ViewGroup cell = (ViewGroup) grid.getAdapter().getView(i, null, grid);
            Drawable image = ((ImageView) cell.findViewById(R.id.imageViewFlag)).getDrawable();
            System.out.println("Grid cell " + i + ": " + ((TextView) cell.findViewById(R.id.textViewName)).getText()
                    + (image != null ? ", image set" : ", no image"));
        }
        ViewGroup banner = home.findViewById(R.id.banner_container);
        for (int i = 0; i < banner.getChildCount(); i++) {
            System.out.println("Banner container holds " + banner.getChildAt(i).getClass().getName());
        }
    }
}
