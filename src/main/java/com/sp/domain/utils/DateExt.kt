/*
 * Converts dates to and from Constants.DATE_FORMAT text in the English locale, creating a new
 * SimpleDateFormat on each call.
 */
package com.sp.domain.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun getCurrentDate(): Date {
    return Date()
}

fun getCurrentDateString(): String {
    return SimpleDateFormat(Constants.DATE_FORMAT, Locale.ENGLISH).format(Date())
}

fun String.getDate(): Date {
    // Throws ParseException when the text does not fit the pattern.
    return SimpleDateFormat(Constants.DATE_FORMAT, Locale.ENGLISH).parse(this)
}
