package com.telrito.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.telrito.model.BasicData;
import com.telrito.model.LeadPrecisionModel;
import com.telrito.model.ProductDiameter;
import com.telrito.model.ProductType;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Singleton helper over a prebuilt SQLite file shipped in the app's assets. The app only reads
 * from it and never creates tables here, so onCreate and onUpgrade are empty.
 */
public class DatabaseHelper extends SQLiteOpenHelper {


    private static String DB_NAME = "brs_calculation.sqlite";

    // The folder where the context keeps the application's databases, set by the constructor.
    private static String DB_PATH = "/data/data/com.telrito.main/databases/";
    private static DatabaseHelper db = null;

    private static SQLiteDatabase myDataBase;

    private final Context myContext;

    /**
     * Keeps one instance per process. Storing the application context stops the helper from
     * holding an activity alive. The null check is not synchronized, so the first call should come
     * from a single thread.
     */
    public static DatabaseHelper getInstance(Context ctx) {
        if (db == null) {
            db = new DatabaseHelper(ctx.getApplicationContext());
        }
        return db;
    }

    private DatabaseHelper(Context context) {
        // Version 1 with an empty onUpgrade. Raising the version runs onUpgrade, which does
        // nothing, so a newer asset file is not copied over an existing one.
        super(context, DB_NAME, null, 1);
        this.myContext = context;
        DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
    }

    /**
     * Creates a empty database on the system and rewrites it with your own database.
     */
    public void createDataBase() throws IOException {

        // The asset is copied only when no openable file exists at DB_PATH. An existing file is
        // kept as it is.
        boolean dbExist = checkDataBase();

        if (!dbExist) {
            //By calling this method and empty database will be created into the default system path
            //of your application so we are gonna be able to overwrite that database with our database.
            getReadableDatabase();
            close();

            // The calls above have just created the databases directory and an empty file, and
            // closed it, so the asset bytes that overwrite that file here are what is read next.
            try {

                copyDataBase();

            } catch (IOException e) {

                // The IOException is rethrown as an Error, so callers catching IOException do not
                // see copy failures.
                throw new Error("Error copying database");

            }
        }

    }

    /**
     * Copies your database from your local assets-folder to the just created empty database in the
     * system folder, from where it can be accessed and handled.
     * This is done by transferring bytestream.
     */
    private void copyDataBase() throws IOException {
        //Open your local db as the input stream
        InputStream myInput = myContext.getAssets().open(DB_NAME);

        // Path to the just created empty db
        String outFileName = DB_PATH + DB_NAME;

        //Open the empty db as the output stream
        OutputStream myOutput = null;
        try {
            myOutput = new FileOutputStream(outFileName);

            //transfer bytes from the inputfile to the outputfile
            byte[] buffer = new byte[1024];
            // Copies in 1024-byte chunks. read returns -1 at end of stream, which stops the loop.
            int length;
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }

            myOutput.flush();
        } finally {
            //Close the streams, also when the copy fails
            if (myOutput != null) {
                myOutput.close();
            }
            myInput.close();
        }

    }

    /**
     * Check if the database already exist to avoid re-copying the file each time you open the application.
     *
     * @return true if it exists, false if it doesn't
     */
    private boolean checkDataBase() {

        SQLiteDatabase checkDB = null;

        try {
            String myPath = DB_PATH + DB_NAME;
            // Opening read-only succeeds only when a valid SQLite file is already there. A missing
            // or unreadable file throws SQLiteException, and that counts as "not there".
            checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);

        } catch (SQLiteException e) {

            //database does't exist yet.

        }

        if (checkDB != null) {

            checkDB.close();

        }

        return checkDB != null;
    }

    public void openDataBase() throws SQLException {

        //Open the database
        String myPath = DB_PATH + DB_NAME;
        // Stores its own read-only handle in the static field. The Get methods below replace this
        // field with the helper's readable database.
        myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);

    }

    @Override
    public synchronized void close() {

        if (myDataBase != null)
            myDataBase.close();

        super.close();

    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }


    public ArrayList<ProductType> GetProductTypes(Context context) {

        db = DatabaseHelper.getInstance(context);
        myDataBase = db.getReadableDatabase();

        ArrayList<ProductType> listOfProductType = new ArrayList<ProductType>();

        // The IN filter only drops rows whose Type is NULL. GROUP BY Type gives one row per type,
        // with Id taken from an arbitrary row of that group.
        String query = "SELECT Id, Type, Channel, Dia, Lead FROM basic_datas where Type in (select distinct Type from basic_datas) group by Type ORDER BY Type, Dia, Lead, channel ASC";

        ProductType producttype;
        Cursor cursor = myDataBase.rawQuery(query, null);
        // On an empty result the cursor is already after the last row, so the loop never runs and
        // an empty list is returned.
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {

            producttype = new ProductType();
            producttype.setId(cursor.getInt(0));
            producttype.setName(cursor.getString(1));
            listOfProductType.add(producttype);
            cursor.moveToNext();

        }

        // Each Get method closes the cursor, the database and the helper after reading. The next
        // call reopens them through getReadableDatabase.
        cursor.close();
        myDataBase.close();
        db.close();

        return listOfProductType;

    }


    public ArrayList<ProductDiameter> GetProductDiameter(Context context, String name) {


        db = DatabaseHelper.getInstance(context);
        myDataBase = db.getReadableDatabase();


        ArrayList<ProductDiameter> productDiameterList = new ArrayList<ProductDiameter>();


        // The name goes into LIKE without wildcards, so it matches whole type names, ignoring
        // ASCII case. Any % or _ in it still act as wildcards.
        String query = "select Id, Type, Dia, lead from basic_datas where Type like ?";

        ProductDiameter productDiameter;

        Cursor cursor = myDataBase.rawQuery(query, new String[]{String.valueOf(name)});
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {

            productDiameter = new ProductDiameter();
            productDiameter.setId(cursor.getInt(0));

            // Drops the ".0" of whole leads: 5.0 becomes "5", while 2.5 and 3.05 stay as they are.
            String leadtxt = Double.toString(cursor.getDouble(3)).replaceAll("\\.0$", "");

            // The label is type, integer diameter and lead. For example, type "X" with diameter 16
            // and lead 5.0 gives "X 16x5".
            productDiameter.setName(cursor.getString(1) + " " + cursor.getInt(2) + "x" + leadtxt);
            productDiameterList.add(productDiameter);
            cursor.moveToNext();

        }


        cursor.close();
        myDataBase.close();
        db.close();

        return productDiameterList;


    }

    public ArrayList<BasicData> GetBasicData(Context context, String s_channel, String[] t_firstchar) {

        db = DatabaseHelper.getInstance(context);
        myDataBase = db.getReadableDatabase();
        ArrayList<BasicData> basicDataList = new ArrayList<BasicData>();

        // t_firstchar needs at least two entries. Each one is used as a prefix pattern, so rows
        // whose type starts with either prefix match.
        String query = "select * from basic_datas WHERE Channel like ?"
                + " AND (type like ? OR type like ?) ORDER BY dia, lead, type ASC";

        BasicData basicdata;

        Cursor cursor = myDataBase.rawQuery(query, new String[]{
                String.valueOf(s_channel),
                t_firstchar[0] + "%",
                t_firstchar[1] + "%"});
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {

            basicdata = new BasicData();
            // Columns come from SELECT * by position, so indexes 0 to 25 depend on the column
            // order of basic_datas.
            basicdata.setId(cursor.getInt(0));
            basicdata.setChannel(cursor.getString(1));
            basicdata.setType(cursor.getString(2));
            basicdata.setDiameter(cursor.getDouble(3));
            basicdata.setLead(cursor.getDouble(4));
            basicdata.setNb_starts(cursor.getInt(5));
            basicdata.setCa(cursor.getInt(6));
            basicdata.setC0a(cursor.getInt(7));
            basicdata.setCaMax(cursor.getInt(8));
            basicdata.setC0aMax(cursor.getInt(9));
            basicdata.setAlpha(cursor.getDouble(10));
            basicdata.setRoot_dia(cursor.getDouble(11));
            basicdata.setBarlength(cursor.getInt(12));
            basicdata.setTorque(cursor.getDouble(13));
            basicdata.setVolNut(cursor.getDouble(14));
            basicdata.setVolScrew(cursor.getDouble(15));
            basicdata.setCatStd(cursor.getString(16));
            basicdata.setNutLength(cursor.getDouble(17));
            basicdata.setWipers(cursor.getInt(18));
            basicdata.setEnd2(cursor.getInt(19));
            basicdata.setEnd3(cursor.getDouble(20));
            basicdata.setEnd4(cursor.getDouble(21));
            basicdata.setFLRBU(cursor.getDouble(22));
            basicdata.setPLBU(cursor.getDouble(23));
            basicdata.setBUF(cursor.getDouble(24));
            basicdata.setFLRBUnum(cursor.getInt(25));
            basicDataList.add(basicdata);
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        myDataBase.close();
        return basicDataList;
    }


    public LeadPrecisionModel GetLeadPrecision(Context context, String s_slf, String s_lp) {
        db = DatabaseHelper.getInstance(context);
        myDataBase = db.getReadableDatabase();

        // the bound value is cast so it compares like a numeric literal
        String query = "SELECT G1ep, G1vup,G3ep, G3vup, G5ep, G5vup, G7ep, G7vup, G9ep, G9vup FROM lead_precision WHERE lumin <= " +
                "CAST(? AS REAL) AND lumax >= CAST(? AS REAL)";

        // The same value is bound to both placeholders. A comma decimal separator becomes a dot
        // first, so "2,5" is compared as 2.5 within lumin..lumax.
        Cursor cursor = myDataBase.rawQuery(query, new String[]{
                s_slf.replace(",", "."),
                s_slf.replace(",", ".")});

        // Only the first matching row is read. If no range contains the value, the cursor is empty
        // and the model keeps its zero values.
        boolean found = cursor.moveToFirst();

        LeadPrecisionModel lpm = new LeadPrecisionModel();

        if (found) {
            lpm.setG1ep(cursor.getInt(0));
            lpm.setG1vup(cursor.getInt(1));
            lpm.setG3ep(cursor.getInt(2));
            lpm.setG3vup(cursor.getInt(3));
            lpm.setG5ep(cursor.getInt(4));
            lpm.setG5vup(cursor.getInt(5));
            lpm.setG7ep(cursor.getInt(6));
            lpm.setG7vup(cursor.getInt(7));
            lpm.setG9ep(cursor.getInt(8));
            lpm.setG9vup(cursor.getInt(9));
        }

        cursor.close();
        myDataBase.close();
        db.close();

        return lpm;

    }

    /**
     * Returns the basic data row with the given id.
     *
     * @param context
     * @param id
     * @return basicData
     */

    public BasicData GetBasicDataExistingSolution(Context context, String id) {
        db = DatabaseHelper.getInstance(context);
        myDataBase = db.getReadableDatabase();

        String query = "SELECT * FROM  basic_datas WHERE ID = ?";

        Cursor cursor = myDataBase.rawQuery(query, new String[]{String.valueOf(id)});
        // An unknown id gives an empty cursor and getInt(0) throws. The column mapping is the same
        // positional one as in GetBasicData.
        cursor.moveToFirst();

        BasicData basicdata = new BasicData();

        basicdata.setId(cursor.getInt(0));
        basicdata.setChannel(cursor.getString(1));
        basicdata.setType(cursor.getString(2));
        basicdata.setDiameter(cursor.getDouble(3));
        basicdata.setLead(cursor.getDouble(4));
        basicdata.setNb_starts(cursor.getInt(5));
        basicdata.setCa(cursor.getInt(6));
        basicdata.setC0a(cursor.getInt(7));
        basicdata.setCaMax(cursor.getInt(8));
        basicdata.setC0aMax(cursor.getInt(9));
        basicdata.setAlpha(cursor.getDouble(10));
        basicdata.setRoot_dia(cursor.getDouble(11));
        basicdata.setBarlength(cursor.getInt(12));
        basicdata.setTorque(cursor.getDouble(13));
        basicdata.setVolNut(cursor.getDouble(14));
        basicdata.setVolScrew(cursor.getDouble(15));
        basicdata.setCatStd(cursor.getString(16));
        basicdata.setNutLength(cursor.getDouble(17));
        basicdata.setWipers(cursor.getInt(18));
        basicdata.setEnd2(cursor.getInt(19));
        basicdata.setEnd3(cursor.getDouble(20));
        basicdata.setEnd4(cursor.getDouble(21));
        basicdata.setFLRBU(cursor.getDouble(22));
        basicdata.setPLBU(cursor.getDouble(23));
        basicdata.setBUF(cursor.getDouble(24));
        basicdata.setFLRBUnum(cursor.getInt(25));

        cursor.close();
        db.close();
        myDataBase.close();

        return basicdata;
    }


}
