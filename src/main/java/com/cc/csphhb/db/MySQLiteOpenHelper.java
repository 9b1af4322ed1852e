package com.cc.csphhb.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.cc.csphhb.gen.DaoMaster;

import org.greenrobot.greendao.database.Database;

/**
 * Opens the app's database; tables are made on first open and, on a schema change, dropped and
 * made again.
 */
public class MySQLiteOpenHelper extends DaoMaster.OpenHelper {

    public MySQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        DaoMaster.dropAllTables(db, true);
        DaoMaster.createAllTables(db, false);
    }
}
