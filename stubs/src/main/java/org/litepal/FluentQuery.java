/*
 * Stand-in for LitePal's org.litepal.FluentQuery (see LitePal.java): a query over one model's
 * table, read back into model objects. Only the members this program calls.
 */
package org.litepal;

import android.database.Cursor;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class FluentQuery {

    private final String orderBy;

    FluentQuery(String orderBy) {
        this.orderBy = orderBy;
    }

    public <T> List<T> find(Class<T> modelClass) {
        List<T> rows = new ArrayList<>();
        List<Field> fields = LitePal.columns(modelClass);
        try (Cursor cursor = LitePal.tableFor(modelClass).query(LitePal.tableName(modelClass),
                null, null, null, null, null, orderBy)) {
            while (cursor.moveToNext()) {
                T row = modelClass.getDeclaredConstructor().newInstance();
                for (Field field : fields) {
                    int column = cursor.getColumnIndexOrThrow(field.getName());
                    Class<?> type = field.getType();
                    if (cursor.isNull(column)) {
                        continue;
                    } else if (type == String.class) {
                        field.set(row, cursor.getString(column));
                    } else if (type == int.class) {
                        field.setInt(row, cursor.getInt(column));
                    } else if (type == long.class) {
                        field.setLong(row, cursor.getLong(column));
                    } else if (type == boolean.class) {
                        field.setBoolean(row, cursor.getInt(column) != 0);
                    } else if (type == float.class) {
                        field.setFloat(row, cursor.getFloat(column));
                    } else if (type == double.class) {
                        field.setDouble(row, cursor.getDouble(column));
                    }
                }
                if (row instanceof LitePalSupport) {
                    Field id = LitePalSupport.class.getDeclaredField("baseObjId");
                    id.setAccessible(true);
                    id.setLong(row, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }
}
