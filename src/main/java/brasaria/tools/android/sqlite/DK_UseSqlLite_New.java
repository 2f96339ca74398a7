/*
 * Holds one helper and keeps the database it last opened in mSDB, which every query, insert,
 * update and delete then uses. Each writing method closes mSDB when it finishes, while the query
 * methods leave it open so their cursor stays readable. Inserts run inside a transaction, and the
 * list insert commits only if every row succeeds. Renaming, backing up, listing and deleting
 * databases act on files under the context's database directory and do not use mSDB.
 */
package brasaria.tools.android.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;

import brasaria.tools.android.logs.Logs;

/**
 * Wraps one helper; call OpenWriteDB or OpenReadDB before each operation, because every operation
 * but the queries closes the connection afterwards. A query's caller reads its cursor, then calls CloseDB.
 */
public class DK_UseSqlLite_New {

	private Context dk_context;
	/**
	 * Set only by OpenWriteDB or OpenReadDB; using an operation before either leaves it null.
	 */
	private SQLiteDatabase mSDB;
	private DK_DataBaseHelper_New mHelper;
	public static final String TAG = "brasaria_db";

	public DK_UseSqlLite_New(Context context, String db_name, int version, String[] db_info) {
		this.dk_context = context;
		mHelper = new DK_DataBaseHelper_New(this.dk_context, db_name, null, version, db_info);
	}

	public void OpenWriteDB() {
		mSDB = mHelper.getWritableDatabase();
	}

	public void OpenReadDB() {
		mSDB = mHelper.getReadableDatabase();
	}

	public void CloseDB() {
		if (mHelper != null) {
			// Closing the helper also closes the database it handed out, so a query's cursor must
			// be read before this call.
			mHelper.close();
		}
	}

	public Cursor QueryDB(String table, String[] columns, String selection,
			String[] selectionArgs, String groupBy, String having,
			String orderBy, String limit) {

		Cursor mCursor = null;
		try {
			// Returns null on any failure, including a missing open, so callers must check before
			// reading.
			mCursor = mSDB.query(table, columns, selection, selectionArgs,
					groupBy, having, orderBy, limit);
		}
		catch (Exception e){
			Logs.e(TAG, "QueryDB is fail, e == " + e);
		}
		return mCursor;
	}

	public Cursor RawQueryDB(String c_sql) {

		Cursor mCursor = null;
		try {
			// No bind arguments are passed, so every value must already be written into the SQL
			// text.
			mCursor = mSDB.rawQuery(c_sql, null);
		}
		catch (Exception e){
			Logs.e(TAG, "RawQueryDB is fail, e == " + e);
		}
		return mCursor;
	}

	public long AddDatatoDB(ContentValues values, String table) {
		long RowID = -1;
		mSDB.beginTransaction();
		try {
			// insert gives -1 when the row is rejected; the transaction is still marked successful
			// then, but it holds nothing to commit.
			RowID = mSDB.insert(table, null, values);
			mSDB.setTransactionSuccessful();
			if (RowID == -1){
				Logs.e(TAG, "Add data is fail,id == " + RowID);				
			}
		} catch (Exception e) {
			// An exception skips setTransactionSuccessful, so endTransaction rolls the insert
			// back.
			RowID = -1;
			Logs.e(TAG, "AddDatatoDB, e == " + e);
		} finally {
			mSDB.endTransaction();
		}

		if (mSDB.isOpen()) {
			mSDB.close();
		}
		return RowID;
	}

	public boolean AddDatastoDB(List<ContentValues> lstContentValues,
			String table) {
		boolean result = true;
		mSDB.beginTransaction();
		try {
			// An empty list inserts nothing and still commits, returning true.
			int size = lstContentValues.size();
			for (int i = 0; i < size; i++) {
				long id = mSDB.insert(table, null, lstContentValues.get(i));
				// Stops at the first rejected row; the rows already inserted are then rolled back.
				if (id < 0) {
					result = false;
					break;
				}
			}
			if (result) {
				mSDB.setTransactionSuccessful();
			}
		} catch (Exception e) {
			Logs.e(TAG, "AddDatastoDB, e == " + e);
			result = false;
		} finally {
			mSDB.endTransaction();
		}
		if (mSDB.isOpen()) {
			mSDB.close();
		}
		return result;
	}

	public boolean DeleteDataFromDB(String c_sql) {
		boolean result = true;
		try {
			// Runs any statement, not only deletes, and reports true whenever no exception is
			// thrown.
			mSDB.execSQL(c_sql);

		} catch (Exception e) {
			result = false;
			Logs.e(TAG, "DeleteDataFromDB, Exception e == " + e);
		}
		if (mSDB.isOpen()) {
			mSDB.close();
		}
		return result;
	}

	public boolean DeleteDataFromDB(String table, String wherekey,
			String wherevalue) {
		int rowid = -1;
		boolean result = true;
		try {
			// Builds "wherekey=?" and binds the value, so ("notes", "_id", "5") removes rows whose
			// _id is 5. The result is true only if at least one row went, and the exception path
			// returns without closing mSDB.
			rowid = mSDB.delete(table, wherekey + "=?",
					new String[] { wherevalue });
			Logs.i(TAG, "DeleteDataFromDB is OK,rowid == " + rowid);
		} catch (Exception e) {
			result = false;
			Logs.e(TAG, "DeleteDataFromDB is fail,Exception e == " + e);
			return result;
		}

		if (mSDB.isOpen()) {
			mSDB.close();
		}

		if (rowid <= 0) {
			result = false;
		}

		return result;
	}

	public boolean DeleteDataFromDB(String table, String wherekey,
			String[] wherevalue) {
		int rowid = -1;
		boolean result = false;
		try {
			// The clause has one placeholder, so the array should hold exactly one value; a
			// mismatch is caught and gives false.
			rowid = mSDB.delete(table, wherekey + "=?", wherevalue);
			Logs.i(TAG, "DeleteDataFromDB is OK,rowid == " + rowid);
		} catch (Exception e) {
			Logs.e(TAG, "DeleteDataFromDB is fail, Exception e == " + e);
			return result;
		}

		if (mSDB.isOpen()) {
			mSDB.close();
		}

		if (rowid > 0) {
			result = true;
		}

		return result;
	}

	public boolean UpdateDataFromDB(String table, String wherekey,
			String wherevalue, ContentValues values) {

		boolean result = true;
		int id = -1;
		try {
			// Gives true only when at least one row changed; on an exception it returns false
			// before closing mSDB.
			id = mSDB.update(table, values, wherekey + "=?",
					new String[] { wherevalue });
		} catch (Exception e) {
			Logs.e(TAG, "UpdateDataFromDB is fail, Exception e == " + e);
			return false;
		}
		if (mSDB.isOpen()) {
			mSDB.close();
		}
		if (id <= 0) {
			result = false;
		}
		return result;
	}

	public String[] GetDBName() {
		// Lists the names of every private database belonging to the context's application.
		return dk_context.databaseList();
	}

	public boolean ReNameDB(String oldDBname, String newDBname) {
		boolean result = false;
		File oldfile = dk_context.getDatabasePath(oldDBname);
		Logs.i(TAG, "oldDBname AbsolutePath ===  "
				+ oldfile.getAbsolutePath());
		File newfile = dk_context.getDatabasePath(newDBname);
		Logs.i(TAG, "newDBname AbsolutePath ===  "
				+ newfile.getAbsolutePath());
		// Both paths are resolved under the database directory; renameTo returns false, for
		// example, when the old file does not exist.
		result = oldfile.renameTo(newfile);
		if (result) {
			Logs.i(TAG, "ReNameDB is OK");
		} else {
			Logs.i(TAG, "ReNameDB is Fail");
		}
		return result;
	}

	public boolean BackUpDB(String oldDBname, String backupDBname) {
		boolean result = false;
		File oldfile = dk_context.getDatabasePath(oldDBname);
		File backupfile = dk_context.getDatabasePath(backupDBname);
		String filePath = backupfile.getAbsolutePath();
		try {
			FileInputStream fis = new FileInputStream(oldfile);
			// Overwrites any existing backup file, copying the source in 128-byte chunks until
			// read returns -1.
			FileOutputStream fos = new FileOutputStream(filePath);

			BufferedOutputStream bos = new BufferedOutputStream(fos);
			byte[] buf = new byte[128];
			int len = 0;
			while ((len = fis.read(buf)) > 0) {
				bos.write(buf, 0, len);
			}
			bos.close();
			fos.close();
			fis.close();
			result = true;
		} catch (Exception e) {
			result = false;
			Logs.e(TAG, "BackUpDB is Fail, e == " + e);
		}
		return result;
	}

	public void OperateSQL(String DB_sql) {
		// There is no try here, so an SQL error reaches the caller and leaves mSDB open.
		mSDB.execSQL(DB_sql);
		if (mSDB.isOpen()) {
			mSDB.close();
		}
	}

	public boolean DeleteTable(String tablename) {
		boolean result = true;
		try {
			// The table name is joined into the SQL unquoted, so it must be a plain identifier.
			mSDB.execSQL("drop table if exists " + tablename);
		} catch (Exception e) {
			result = false;
			Logs.e(TAG, "DeleteTable is fail, e == " + e);
		}
		if (mSDB.isOpen()) {
			mSDB.close();
		}
		return result;
	}

	public boolean DeleteDB(String dbname) {
		boolean result = false;
		try {
			// Removes the database through the context by name, independently of whether mSDB is
			// open.
			result = dk_context.deleteDatabase(dbname);
			if (result) {
				Logs.i(TAG, "DeleteDB is OK,name == " + dbname);
			}else {
				Logs.i(TAG, "DeleteDB is fail,name == " + dbname);
			}
		} catch (Exception e) {
			result = false;
			Logs.e(TAG, "DeleteDB is fail, e == " + e);
		}
		return result;
	}
}
