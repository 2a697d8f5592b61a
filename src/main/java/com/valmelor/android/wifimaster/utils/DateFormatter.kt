/*
 * Converts between epoch timestamps and "yyyy-MM-dd HH:mm:ss" text in the default time zone, with
 * each call building its own formatter.
 */
package com.valmelor.android.wifimaster.utils

import java.text.SimpleDateFormat
import java.util.Date

object DateFormatter {
    fun parseDate(dateStr: String): Long {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return format.parse(dateStr).time
    }

    /**
     * The input is in seconds, so 90 becomes Date(90000) before it is formatted.
     */
    fun formatSeconds(dateInMills: Long): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return formatter.format(Date(dateInMills * 1000))
    }

    fun formatMillis(dateInMills: Long): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return formatter.format(Date(dateInMills))
    }
}
