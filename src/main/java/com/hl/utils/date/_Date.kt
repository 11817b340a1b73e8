/*
 * Formats a date by pattern in the default locale and time zone.
 */
package com.hl.utils.date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Date.toFormatString(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(this)
