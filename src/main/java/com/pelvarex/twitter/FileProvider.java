/*
 * Wraps the support-library file provider's query so every result declares a "_data" column,
 * copying each row into a MatrixCursor as strings.
 */
package com.pelvarex.twitter;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.Arrays;

public class FileProvider extends android.support.v4.content.FileProvider {


    public static String NAME = "com.ketchapp.twocars.snapshots";

    /**
     * Returns the array unchanged if "_data" is already present; otherwise returns a copy one
     * longer, so ["_display_name", "_size"] becomes three names ending in "_data".
     */
    private String[] columnNamesWithData(String[] names) {
        for (String name : names)
            if ("_data".equals(name))
                return names;

        names = Arrays.copyOf(names, names.length + 1);
        names[names.length - 1] = "_data";

        return names;
    }

    // Copies the rows of the default result into a cursor that also declares a "_data" column.
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = super.query(uri, projection, selection, selectionArgs, sortOrder);
        String[] columns = cursor.getColumnNames();
        MatrixCursor result = new MatrixCursor(columnNamesWithData(columns), cursor.getCount());
        // Rewinds before the loop so moveToNext lands on the first row.
        cursor.moveToPosition(-1);

        while (cursor.moveToNext()) {
            MatrixCursor.RowBuilder builder = result.newRow();
            // Only the original columns are copied, so an appended "_data" column stays null in
            // every row.
            for (int i = 0; i < columns.length; i++)
                builder.add(cursor.getString(i));
        }
        cursor.close();
        return result;
    }
}
