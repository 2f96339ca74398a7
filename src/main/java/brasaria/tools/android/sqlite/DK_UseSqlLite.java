package brasaria.tools.android.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import brasaria.tools.android.logs.Logs;

/**
 * One database kept open from OpenWriteDB until CloseDB, so that rows can be deleted while a
 * cursor over them is still being read.
 */
public class DK_UseSqlLite {

	private final Context mContext;
	private DK_DataBaseHelper_New mHelper;
	private SQLiteDatabase mDb;

	public DK_UseSqlLite(Context context) {
		mContext = context;
	}

	// tables[0] is {table name, column list}
	public void OpenWriteDB(String dbName, int version, String[][] tables) {
		// Only tables[0] is used; any further entries are ignored.
		mHelper = new DK_DataBaseHelper_New(mContext, dbName, null, version, tables[0]);
		// Held open until CloseDB. The other methods expect OpenWriteDB to have run first.
		mDb = mHelper.getWritableDatabase();
	}

	public Cursor QueryDB(String table, String[] columns, String selection, String[] selectionArgs,
			String groupBy, String having, String orderBy, String limit) {
		return mDb.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
	}

	public long AddDatatoDB(ContentValues values, String table) {
		return mDb.insert(table, null, values);
	}

	public boolean DeleteDataFromDB(String table, String key, String value) {
		// key goes into the SQL as a column name, while value is bound as an argument. Returns
		// true only when at least one row was deleted.
		return mDb.delete(table, key + "=?", new String[] { value }) > 0;
	}

	public void CloseDB() {
		// A second call, or one before OpenWriteDB, only logs.
		if (mHelper != null) {
			mHelper.close();
			mHelper = null;
			mDb = null;
		}
		Logs.i(DK_UseSqlLite_New.TAG, "CloseDB");
	}
}
