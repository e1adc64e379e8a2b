/*
 * Ships a prebuilt SQLite file from the app's assets and reads list data from it. createDataBase
 * copies the asset to the path built from the DB_PATH and DB_NAME string resources only when no
 * file exists there yet. Each fetch method opens its own read-write connection with openDataBase,
 * copies the whole cursor into plain Item or SubItem objects, and closes everything before
 * returning, so callers never keep an open database. The SQLiteOpenHelper hooks onCreate and
 * onUpgrade are empty, so the schema comes entirely from the copied file.
 */
package com.galvovel.rx.dispensing.aspects;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DataBaseHelper extends SQLiteOpenHelper {

    /**
     * This connection is opened directly by openDataBase rather than through the helper; each open
     * replaces it, and close releases it.
     */
    private SQLiteDatabase myDataBase;

    private Context myContext;

    public DataBaseHelper(Context context) {

        // Version 1 with no cursor factory; the same DB_NAME resource also names the asset and the
        // target file.
        super(context, context.getResources().getString(R.string.DB_NAME), null, 1);
        this.myContext = context;
    }

    /**
     * Creates a empty database on the system and rewrites it with your own
     * database.
     */
    public void createDataBase() throws IOException {

        // Only the file's presence is tested, so an existing file is never overwritten by a newer
        // asset.
        boolean dbExist = checkDataBase();

        if (!dbExist) {    //If database not exists copy it from the assets

            // Opening and closing through the helper lets the platform create its own file for
            // DB_NAME and release it before the copy writes.
            getReadableDatabase();
            this.close();
            try {
                copyDataBase();
            } catch (IOException e) {
                // A failed copy surfaces as an Error instead of the declared IOException, so a
                // caller's catch of IOException does not stop it.
                throw new Error("Error copying database");
            }
        }
    }

    /**
     * Check if the database already exist to avoid re-copying the file each
     * time you open the application.
     *
     * @return true if it exists, false if it doesn't
     */

    private boolean checkDataBase() {
        boolean checkDB = false;
        try {
            // The two resources are joined by plain concatenation, so DB_PATH must end with a path
            // separator to form a valid file path.
            String myPath = myContext.getString(R.string.DB_PATH) + myContext.getString(R.string.DB_NAME);

            File dbfile = new File(myPath);
            checkDB = dbfile.exists();
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        return checkDB;
    }

    private void copyDataBase() throws IOException {

        // Open your local db as the input stream
        InputStream myInput = myContext.getAssets().open(myContext.getString(R.string.DB_NAME));

        // Path to the just created empty db
        String outFileName = myContext.getString(R.string.DB_PATH) + myContext.getString(R.string.DB_NAME);

        // Open the empty db as the output stream
        OutputStream myOutput = new FileOutputStream(outFileName);

        // transfer bytes from the input file to the output file
        byte[] buffer = new byte[1024];
        int length;
        // read returns -1 at end of stream, which ends the loop; each chunk is written with its
        // exact length, so a 2500-byte file goes out as 1024, 1024 and 452 bytes.
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

        // Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close();
    }

    /**
     * Synchronized so that two threads cannot interleave closing and reopening the shared field.
     * Failures are printed and swallowed, leaving myDataBase null, so a fetch method's following
     * rawQuery then throws a NullPointerException.
     */
    public synchronized void openDataBase()  {
        try {
            // An already open connection is closed first so reopening does not leave the earlier
            // handle open; close also shuts the helper's own connection.
            if (myDataBase != null && myDataBase.isOpen())
                close();
            String myPath = myContext.getString(R.string.DB_PATH) + myContext.getString(R.string.DB_NAME);
            // Clearing the field before opening means a failed open leaves null rather than a
            // stale closed handle.
            myDataBase = null;
            myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public synchronized void close() {
        // The null check covers a close call made before any open.
        if (myDataBase != null) {
            myDataBase.close();
        }
        super.close();
    }

    /**
     * Returns every row of Table01, with column 0 as ID and column 1 as Name; an empty table gives
     * an empty list.
     */
    public ArrayList<Item> fetchAllItem() {
        openDataBase();
        String select_Qry = "select * from Table01";
        Cursor cursor = myDataBase.rawQuery(select_Qry, null);
        ArrayList<Item> aarrlist = new ArrayList<Item>();
        // moveToFirst is false on an empty result, so no Item is built.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                Item item = new Item();
                item.ID = cursor.getString(0);
                item.Name = cursor.getString(1);

                aarrlist.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // Closing after the read means no connection stays open while the screens are shown.
        this.close();
        return aarrlist;
    }

    /**
     * Returns the Subitem rows whose ID column equals the given top-level ID, reading only the
     * first three columns; DESC stays empty.
     */
    public ArrayList<SubItem> fetchAllSubItem(String id) {
        openDataBase();
        String select_Qry = "select * from Subitem where ID=?";
        // String.valueOf on a null id yields the text "null", which is then bound as the
        // parameter.
        Cursor cursor = myDataBase.rawQuery(select_Qry, new String[]{String.valueOf(id)});
        ArrayList<SubItem> aarrlist = new ArrayList<SubItem>();
        if (cursor != null && cursor.moveToFirst()) {
            do {
                SubItem subitem = new SubItem();
                subitem.SubItemID = cursor.getString(0);
                subitem.ID = cursor.getString(1);
                subitem.Subitem = cursor.getString(2);
                aarrlist.add(subitem);
            } while (cursor.moveToNext());
        }
        cursor.close();
        this.close();
        return aarrlist;
    }

    /**
     * Looks rows up by SUBITEM_ID and also reads columns 3 to 12 into DESC in order, so DESC
     * indices 0 to 9 match columns 3 to 12.
     */
    public ArrayList<SubItem> fetchSubItem(String subItemId) {
        openDataBase();
        String select_Qry = "select * from Subitem where SUBITEM_ID=?";
        Cursor cursor = myDataBase.rawQuery(select_Qry, new String[]{String.valueOf(subItemId)});
        ArrayList<SubItem> aarrlist = new ArrayList<SubItem>();
        if (cursor != null && cursor.moveToFirst()) {
            do {
                SubItem subitem = new SubItem();
                subitem.SubItemID = cursor.getString(0);
                subitem.ID = cursor.getString(1);
                subitem.Subitem = cursor.getString(2);

                // This order matters: Detial_Act uses DESC.get(position) as the tab's HTML, so
                // column 3 feeds tab 0 ("Recipe") and column 12 feeds tab 9 ("Product Label").
                subitem.DESC.add(cursor.getString(3));
                subitem.DESC.add(cursor.getString(4));
                subitem.DESC.add(cursor.getString(5));
                subitem.DESC.add(cursor.getString(6));
                subitem.DESC.add(cursor.getString(7));
                subitem.DESC.add(cursor.getString(8));
                subitem.DESC.add(cursor.getString(9));
                subitem.DESC.add(cursor.getString(10));
                subitem.DESC.add(cursor.getString(11));
                subitem.DESC.add(cursor.getString(12));
                aarrlist.add(subitem);
            } while (cursor.moveToNext());
        }
        cursor.close();
        this.close();
        return aarrlist;
    }



    /**
     * Left empty because the tables arrive in the copied asset file.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    /**
     * Left empty, so there is no migration step for schema changes under version 1.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion,
                          int newVersion) {

    }

}
