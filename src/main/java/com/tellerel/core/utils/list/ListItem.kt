/*
 * formatTime multiplies seconds by 1000 for Date and formats in the default time zone; in UTC,
 * 86400 gives "1970-01-02 00:00". A new formatter is made per call.
 */
package com.tellerel.core.utils.list

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** An entry of a list screen, the item variable of the list's item bindings. */
class ListItem {
    companion object {
        /** The time of an entry, given in seconds, as "yyyy-MM-dd HH:mm". */
        fun formatTime(time: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(time * 1000))
    }
}
