/*
 * Extends SQLiteOpenHelper so that opening a database creates one table and, on a version rise,
 * can drop and rebuild one. The constructor stores a two-element info array, with the table name
 * at index 0 and the column definitions at index 1, and onCreate builds the create statement from
 * it. onUpgrade does nothing unless setDropTableName was called before the open that meets the
 * higher version.
 */
package brasaria.tools.android.sqlite;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import brasaria.tools.android.logs.Logs;

public class DK_DataBaseHelper_New extends SQLiteOpenHelper {

	/**
	 * Index 0 is the table name and index 1 the column list put inside the parentheses; when null,
	 * onCreate creates nothing.
	 */
	private String[] dk_dbinfo;
	private String dk_droptable_name;

	public DK_DataBaseHelper_New(Context context, String name,
			SQLiteDatabase.CursorFactory factory, int version, String[] info) {
		super(context, name, factory, version);
		this.dk_dbinfo = info;
		Logs.i(DK_UseSqlLite_New.TAG, "new DK_DataBaseHelper() is OK, dbname == " + name + ", dbversion == " + version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		Logs.i(DK_UseSqlLite_New.TAG, "DK_DataBaseHelper onCreate method is Running...");
		if (dk_dbinfo != null) {
			try {
				// For example {"notes", "_id integer primary key, body text"} gives "create table
				// notes (_id integer primary key, body text);". An SQL error is only logged, so
				// the open still succeeds with no table.
				db.execSQL("create table " + dk_dbinfo[0] + " ("
						+ dk_dbinfo[1] + ");");
				Logs.i(DK_UseSqlLite_New.TAG, "create table is OK");
			} catch (SQLException e) {
				Logs.e(DK_UseSqlLite_New.TAG, "create table is error, e == " + e);
			}
		}
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Logs.i(DK_UseSqlLite_New.TAG, "DK_DataBaseHelper onUpgrade method is Running, oldVersion == "
				+ oldVersion + ", newVersion == " + newVersion);
		if (dk_droptable_name != null) {
			db.execSQL("drop table if exists " + dk_droptable_name);
			Logs.i(DK_UseSqlLite_New.TAG, "DK_DataBaseHelper onUpgrade method is Running, drop table is ok, name == " + dk_droptable_name);
			// Rebuilds from dk_dbinfo, so the dropped table only returns if its name equals
			// dk_dbinfo[0].
			onCreate(db);
		}
	}
	
	public void setDropTableName(String droptablename) {
		this.dk_droptable_name = droptablename;
	}
}
