/*
 * Stand-in for the phone's calendar provider (content://com.android.calendar), which Robolectric lacks; the host
 * registers it: Robolectric.setupContentProvider(CalendarProviderStandIn.class, "com.android.calendar"). It keeps
 * its state in memory: one table per first path segment (calendars, events, reminders...), each row the columns
 * the app put plus _id (1, 2, ... per table). insert gives content://com.android.calendar/<table>/<id>; query and
 * delete take the table or one row (<table>/<id>), with a selection only of the form "column=?"; query columns are
 * the projection, or else every column put in that table. Query parameters of the uri (caller_is_syncadapter,
 * account) are ignored. Each new instance starts empty.
 */
package com.drabero.standin;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.BaseColumns;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps each table as a list of insertion-ordered row maps, with a per-table next-id counter and
 * the set of every column name ever inserted there; query and delete both filter through matching,
 * which compares the id from the second path segment and the one "column=?" argument against
 * String.valueOf of the stored value.
 */
public class CalendarProviderStandIn extends ContentProvider {
    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    private final Map<String, Set<String>> columns = new HashMap<>();
    private final Map<String, Long> nextIds = new HashMap<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        String table = table(uri);
        long id = nextIds.containsKey(table) ? nextIds.get(table) : 1;
        nextIds.put(table, id + 1);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put(BaseColumns._ID, id);
        if (values != null) {
            for (String key : values.keySet()) {
                row.put(key, values.get(key));
            }
        }
        rows(table).add(row);
        columnsOf(table).addAll(row.keySet());
        return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), id);
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                                     String sortOrder) {
        // sortOrder is ignored here, so rows come back in insertion order, whereas the real
        // calendar provider sorts by it.
        String table = table(uri);
        String[] names = projection != null ? projection : columnsOf(table).toArray(new String[0]);
        MatrixCursor cursor = new MatrixCursor(names);
        for (Map<String, Object> row : matching(uri, selection, selectionArgs)) {
            Object[] out = new Object[names.length];
            for (int i = 0; i < names.length; i++) {
                out[i] = row.get(names[i]);
            }
            cursor.addRow(out);
        }
        return cursor;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        List<Map<String, Object>> gone = matching(uri, selection, selectionArgs);
        rows(table(uri)).removeAll(gone);
        return gone.size();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("the calendar stand-in does not update");
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    private List<Map<String, Object>> matching(Uri uri, String selection, String[] selectionArgs) {
        List<String> path = uri.getPathSegments();
        String idColumn = null;
        String idValue = null;
        if (path.size() > 1) {
            idColumn = BaseColumns._ID;
            idValue = path.get(1);
        }
        String column = null;
        if (selection != null && !selection.trim().isEmpty()) {
            String s = selection.replace(" ", "");
            if (!s.endsWith("=?") || selectionArgs == null || selectionArgs.length != 1) {
                throw new IllegalArgumentException("the calendar stand-in takes only \"column=?\": " + selection);
            }
            column = s.substring(0, s.length() - 2);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows(table(uri))) {
            if (idColumn != null && !idValue.equals(String.valueOf(row.get(idColumn)))) {
                continue;
            }
            if (column != null && !selectionArgs[0].equals(String.valueOf(row.get(column)))) {
                continue;
            }
            out.add(row);
        }
        return out;
    }

    private static String table(Uri uri) {
        List<String> path = uri.getPathSegments();
        if (path.isEmpty()) {
            throw new IllegalArgumentException("no table in " + uri);
        }
        return path.get(0);
    }

    private List<Map<String, Object>> rows(String table) {
        List<Map<String, Object>> list = tables.get(table);
        if (list == null) {
            list = new ArrayList<>();
            tables.put(table, list);
        }
        return list;
    }

    private Set<String> columnsOf(String table) {
        Set<String> set = columns.get(table);
        if (set == null) {
            set = new LinkedHashSet<>();
            set.add(BaseColumns._ID);
            columns.put(table, set);
        }
        return set;
    }
}
