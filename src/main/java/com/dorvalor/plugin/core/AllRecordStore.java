package com.dorvalor.plugin.core;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvalor.plugin.core.db.DatabaseHelper;
import com.dorvalor.plugin.core.model.CacheRecord;

import java.util.HashSet;
import java.util.Set;

public class AllRecordStore extends RecordStore {
    private static final String TAG = "b$\u3007O8";
    private static AllRecordStore instance;

    private AllRecordStore(DatabaseHelper helper) {
        super(helper);
    }

    public static AllRecordStore getInstance(DatabaseHelper helper) {
        if (instance == null) {
            instance = new AllRecordStore(helper);
        }
        return instance;
    }

    public final synchronized Set<CacheRecord> getAllRecords() {
        Set<CacheRecord> set = null;
        Cursor query = null;
        try {
            query = getReadableDb().query(AllRecordTable.TABLE_NAME, null, null, null, null, null, null);
            if (query == null || query.getCount() <= 0) {
                if (query != null) {
                    query.close();
                }
            } else {
                set = new HashSet<>();
                while (query.moveToNext()) {
                    CacheRecord cacheRecord = new CacheRecord();
                    cacheRecord.id = query.getString(query.getColumnIndex("id"));
                    cacheRecord.value = query.getString(query.getColumnIndex("value"));
                    cacheRecord.time = query.getLong(query.getColumnIndex(AllRecordTable.COLUMN_TIME));
                    set.add(cacheRecord);
                }
                if (query != null) {
                    query.close();
                }
            }
        } catch (Throwable th) {
            // a failed read yields no records at all
            set = null;
            if (query != null) {
                query.close();
            }
        }
        return set;
    }

    @Override
    public final synchronized long save(CacheRecord cacheRecord) {
        long result = -1;
        if (!(getWritableDb() == null || cacheRecord == null)) {
            try {
                ContentValues contentValues = new ContentValues();
                contentValues.put("id", cacheRecord.id);
                contentValues.put("value", cacheRecord.value);
                contentValues.put(AllRecordTable.COLUMN_TIME, Long.valueOf(cacheRecord.time));
                result = exists(cacheRecord.id) ? (long) getWritableDb().update(AllRecordTable.TABLE_NAME, contentValues, "id = ? ", new String[]{cacheRecord.id}) : getWritableDb().insert(AllRecordTable.TABLE_NAME, null, contentValues);
            } catch (Exception e) {
                result = -1;
            }
        }
        return result;
    }

    public final synchronized long clearAll() {
        long result = -1;
        if (getWritableDb() != null) {
            try {
                result = (long) getWritableDb().delete(AllRecordTable.TABLE_NAME, null, null);
            } catch (Throwable e) {
                // keep -1 on failure
            }
        }
        return result;
    }

    public static final class AllRecordTable {
        static final String COLUMN_ID = "id";
        static final String COLUMN_TIME = "time";
        static final String COLUMN_VALUE = "value";
        static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS il_all(id TEXT ,value TEXT ,time INTEGER)";
        static final String TABLE_NAME = "il_all";
    }
}
