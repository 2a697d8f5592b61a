package com.dorvalor.plugin.core;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvalor.plugin.core.db.DatabaseHelper;
import com.dorvalor.plugin.core.model.CacheRecord;

import java.util.HashMap;
import java.util.Map;

public class RecordStore extends BaseStore<CacheRecord> {
    private static RecordStore instance;
    private static final String TAG = "b$\u3007oO";

    RecordStore(DatabaseHelper helper) {
        super(helper);
    }

    public static RecordStore getInstance(DatabaseHelper helper) {
        if (instance == null) {
            instance = new RecordStore(helper);
        }
        return instance;
    }

    @Override
    public synchronized long save(CacheRecord cacheRecord) {
        long result = -1;
        if (!(getWritableDb() == null || cacheRecord == null)) {
            try {
                ContentValues contentValues = new ContentValues();
                contentValues.put("id", cacheRecord.id);
                contentValues.put("value", cacheRecord.value);
                contentValues.put(RecordTable.COLUMN_TIME, Long.valueOf(cacheRecord.time));
                result = exists(cacheRecord.id) ? (long) getWritableDb().update(RecordTable.TABLE_NAME, contentValues, "id = ? ", new String[]{cacheRecord.id}) : getWritableDb().insert(RecordTable.TABLE_NAME, null, contentValues);
            } catch (Exception e) {
                result = -1;
            }
        }
        return result;
    }

    @Override
    public final synchronized long delete(CacheRecord cacheRecord) {
        long result = -1;
        if (!(getWritableDb() == null || cacheRecord == null)) {
            try {
                result = (long) getWritableDb().delete(RecordTable.TABLE_NAME, "id= ?", new String[]{cacheRecord.id});
            } catch (Throwable e) {
                // keep -1 on failure
            }
        }
        return result;
    }

    @Override
    protected final boolean exists(String str) {
        Cursor query = getReadableDb().query("il", new String[]{"id"}, "id = ? ", new String[]{str}, null, null, null);
        if (query == null || query.getCount() <= 0) {
            if (query != null) {
                query.close();
            }
            return false;
        }
        query.close();
        return true;
    }

    public final synchronized Map<String, CacheRecord> getAll() {
        Map<String, CacheRecord> map = null;
        Cursor query = null;
        try {
            query = getReadableDb().query(RecordTable.TABLE_NAME, null, null, null, null, null, null);
            if (query == null || query.getCount() <= 0) {
                if (query != null) {
                    query.close();
                }
            } else {
                map = new HashMap<>();
                while (query.moveToNext()) {
                    CacheRecord cacheRecord = new CacheRecord();
                    cacheRecord.id = query.getString(query.getColumnIndex("id"));
                    cacheRecord.value = query.getString(query.getColumnIndex("value"));
                    cacheRecord.time = query.getLong(query.getColumnIndex(RecordTable.COLUMN_TIME));
                    map.put(cacheRecord.id, cacheRecord);
                }
                if (query != null) {
                    query.close();
                }
            }
        } catch (Throwable th) {
            // a failed read yields no records at all
            map = null;
            if (query != null) {
                query.close();
            }
        }
        return map;
    }

    public static final class RecordTable {
        static final String COLUMN_ID = "id";
        static final String COLUMN_TIME = "time";
        static final String COLUMN_VALUE = "value";
        static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS il(id TEXT ,value TEXT ,time INTEGER)";
        static final String TABLE_NAME = "il";
    }
}
