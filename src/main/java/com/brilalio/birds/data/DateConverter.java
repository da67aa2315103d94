/*
 * Converts between Date and epoch milliseconds so Room can store dates. Null maps to null both
 * ways.
 */
package com.brilalio.birds.data;

import android.arch.persistence.room.TypeConverter;

import java.util.Date;

public class DateConverter {
    @TypeConverter
    public Date toDate(Long value) {
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public Long toLong(Date date) {
        return date == null ? null : date.getTime();
    }
}
