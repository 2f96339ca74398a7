/*
 * Tests both database wrappers on a Robolectric application context. The first test deletes each
 * row by id while the cursor from the same open database is still walking the results. It then
 * checks that every row was read once and none remain. The second test checks that a batch with a
 * row breaking the not-null rule returns false and keeps no row. It then checks that a good batch
 * commits, and that both the column query and the raw query see that single row.
 */
package brasaria.tools.android.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DK_UseSqlLiteTest {

    /**
     * One table spec: the table name, then the column list used to create it.
     */
    private static final String[][] TABLES = {{"logs", "id integer primary key autoincrement, logid text"}};

    @Test
    public void rowsAreDeletedWhileTheirCursorIsRead() {
        DK_UseSqlLite db = new DK_UseSqlLite(RuntimeEnvironment.getApplication());
        db.OpenWriteDB("test.db", 1, TABLES);
        for (String id : new String[]{"a", "b", "c"}) {
            ContentValues values = new ContentValues();
            values.put("logid", id);
            assertTrue(db.AddDatatoDB(values, "logs") > 0);
        }
        Cursor c = db.QueryDB("logs", null, null, null, null, null, "id asc", null);
        StringBuilder read = new StringBuilder();
        while (c.moveToNext()) {
            read.append(c.getString(c.getColumnIndex("logid")));
            // Each row is deleted while the cursor is still on it. Reading abc shows all three
            // rows came back once and in id order.
            assertTrue(db.DeleteDataFromDB("logs", "id", c.getString(c.getColumnIndex("id"))));
        }
        c.close();
        assertEquals("abc", read.toString());
        // The table is empty afterwards, so each delete removed its row.
        assertEquals(0, db.QueryDB("logs", null, null, null, null, null, null, null).getCount());
        db.CloseDB();
    }

    @Test
    public void queriedRowsCanBeReadAndARejectedBatchKeepsNoRow() {
        DK_UseSqlLite_New db = new DK_UseSqlLite_New(RuntimeEnvironment.getApplication(), "new.db", 1,
                new String[]{"logs", "id integer primary key, logid text not null"});
        ContentValues good = new ContentValues();
        good.put("logid", "a");
        ContentValues bad = new ContentValues();
        bad.putNull("logid");
        // The wrapper is reopened for writing before each batch and for reading before each query.
        db.OpenWriteDB();
        // The null logid breaks the not-null rule. The false result, together with the later count
        // of 1, shows that the good row in the same batch was not kept.
        assertFalse(db.AddDatastoDB(Arrays.asList(good, bad), "logs"));
        db.OpenWriteDB();
        assertTrue(db.AddDatastoDB(Arrays.asList(good), "logs"));
        db.OpenReadDB();
        Cursor c = db.QueryDB("logs", null, null, null, null, null, null, null);
        assertTrue(c.moveToFirst());
        assertEquals("a", c.getString(c.getColumnIndex("logid")));
        assertEquals(1, c.getCount());
        c.close();
        db.OpenReadDB();
        // count(*) through the raw query confirms the single row separately from the column-based
        // query.
        c = db.RawQueryDB("select count(*) from logs");
        assertTrue(c.moveToFirst());
        assertEquals(1, c.getInt(0));
        c.close();
        db.CloseDB();
    }
}
