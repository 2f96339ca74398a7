/*
 * Stores statistics log rows in a local SQLite table and lets the sender query, re-flag and delete
 * them by id. Each public method opens the database through DK_DataBaseHelper_New, does its work
 * and closes it in finally. All four are static synchronized, so their calls never overlap.
 */
package brasaria.android.statistics;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import brasaria.tools.android.sqlite.DK_DataBaseHelper_New;

/**
 * The statistics logs waiting to be sent: one table, flag "0" pending and "1" in flight.
 */
public class Brasaria_StatisticsDb_Option {

	private static final String DB_Name = "Brasaria_Statistics.db";
	private static final String Table_Name = "statistics_log";
	private static final String[] Table_Info = { Table_Name,
			"id integer primary key autoincrement, logid text, logkey text, logvalue text, flag text" };

	private static SQLiteDatabase open(Context context) {
		return new DK_DataBaseHelper_New(context, DB_Name, null, 1, Table_Info).getWritableDatabase();
	}

	public static synchronized void addStatisticsInfo(String logId, String logKey, String logValue,
			String flag, Context context) {
		SQLiteDatabase db = open(context);
		try {
			ContentValues values = new ContentValues();
			values.put("logid", logId);
			values.put("logkey", logKey);
			values.put("logvalue", logValue);
			values.put("flag", flag);
			db.insert(Table_Name, null, values);
		} finally {
			db.close();
		}
	}

	// Rows {id, logid, logkey, logvalue} with the given flag, oldest first
	public static synchronized List<String[]> queryStatisticsInfo(Context context, String flag) {
		List<String[]> rows = new ArrayList<String[]>();
		SQLiteDatabase db = open(context);
		try (Cursor c = db.query(Table_Name, new String[] { "id", "logid", "logkey", "logvalue" },
				"flag=?", new String[] { flag }, null, null, "id asc")) {
			while (c.moveToNext()) {
				// Every value comes back as a string, including id, which the update and delete
				// methods take back in their ids arguments.
				rows.add(new String[] { c.getString(0), c.getString(1), c.getString(2), c.getString(3) });
			}
		} finally {
			db.close();
		}
		return rows;
	}

	public static synchronized void updataStatisticsInfoMore(Context context, String[] ids, String flag) {
		SQLiteDatabase db = open(context);
		try {
			ContentValues values = new ContentValues();
			values.put("flag", flag);
			// Each id is its own UPDATE with no transaction, so an error midway leaves the earlier
			// rows already re-flagged. An id with no matching row changes nothing.
			for (String id : ids) {
				db.update(Table_Name, values, "id=?", new String[] { id });
			}
		} finally {
			db.close();
		}
	}

	public static synchronized void deleteStatisticsInfoMore(Context context, String[] ids) {
		SQLiteDatabase db = open(context);
		try {
			// An empty ids array deletes nothing; a null one throws, and the finally block still
			// closes the database.
			for (String id : ids) {
				db.delete(Table_Name, "id=?", new String[] { id });
			}
		} finally {
			db.close();
		}
	}
}
