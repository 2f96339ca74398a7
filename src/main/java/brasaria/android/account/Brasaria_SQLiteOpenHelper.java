/*
 * Creates the local SQLite database for saved accounts, with one table named by
 * Brasaria_UserInfo.TABLE_NAME and columns named by Brasaria_UserInfo.Columns.
 */
package brasaria.android.account;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import brasaria.android.info.Brasaria_UserInfo;
import brasaria.android.info.Brasaria_UserInfo.Columns;

/**
 * The saved accounts: table UserInfo with every column Brasaria_UserInfo reads and writes.
 */
public class Brasaria_SQLiteOpenHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "brasaria_user.db";
	/**
	 * Android calls onUpgrade only when this number is raised above the version stored in an
	 * existing database file.
	 */
	private static final int DB_VERSION = 1;

	/**
	 * The database file is not opened here; SQLiteOpenHelper opens or creates it on the first
	 * getReadableDatabase or getWritableDatabase call.
	 */
	public Brasaria_SQLiteOpenHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Runs only when the database file does not yet exist. _ID autoincrements, USERETYPE and
		// USERLOGINFLAG are integer, and every other column is text.
		db.execSQL("create table " + Brasaria_UserInfo.TABLE_NAME + " ("
				+ Columns._ID + " integer primary key autoincrement, "
				+ Columns.USERID + " text, " + Columns.USERPALMID + " text, "
				+ Columns.USERPWD + " text, " + Columns.USERTOKEN + " text, "
				+ Columns.USERAUTOLOGIN + " text, " + Columns.USERID_OTHER + " text, "
				+ Columns.USERTOKEN_OTHER + " text, " + Columns.USERNAME + " text, "
				+ Columns.USERNICK + " text, " + Columns.USEREMAIL + " text, "
				+ Columns.USERPHONE + " text, " + Columns.USERHEADURL + " text, "
				+ Columns.USERETYPE + " integer, " + Columns.USERLOGINTYPE + " text, "
				+ Columns.USERLOGINFLAG + " integer, " + Columns.UPDATETIME + " text, "
				+ Columns.USERRETURNJSON + " text, " + Columns.USERRANDMDEVICEID + " text, "
				+ Columns.ORIGINALUSERTYPE + " text, " + Columns.CURRENTUSERTYPE + " text)");
	}

	/**
	 * Does nothing, so raising DB_VERSION keeps an existing table as it is, and columns added to
	 * onCreate reach only new installs.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
