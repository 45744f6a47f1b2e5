/*
 * Checks, under Robolectric, that querying a file's content URI with no projection yields a row
 * holding its display name, size and a null _data column.
 */
package com.pelvarex.twitter;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import java.io.File;
import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileProviderTest {
    @Test
    public void queryAppendsDataColumn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getFilesDir(), "a.png");
        // Three zero bytes give the expected _size of 3.
        java.nio.file.Files.write(file.toPath(), new byte[3]);
        Cursor cursor = context.getContentResolver().query(FileProvider.getUriForFile(context, FileProvider.NAME, file), null, null, null, null);
        cursor.moveToFirst();
        // The dump lists row position 0, then each column in cursor order, so column order is
        // asserted too.
        Assert.assertEquals("0 {\n   _display_name=a.png\n   _size=3\n   _data=null\n}\n", DatabaseUtils.dumpCurrentRowToString(cursor));
    }
}
