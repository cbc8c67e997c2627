/*
 * Static date and time helpers built on the system clock and the default locale. Three getters
 * return the current Unix time in whole seconds, while the formatters turn millisecond timestamps,
 * the current moment or separate picker fields into day-first strings. isExpired compares a
 * seconds-based expiry with timestamp. Each formatter builds a new SimpleDateFormat on every call,
 * so no formatter instance is shared between calls.
 */
package com.zenbemex.harvey.utils

import java.text.SimpleDateFormat
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Date
import java.util.Locale

class DateUtils {

    companion object {
        private const val ZERO = "0"
        private const val SLASH = "/"
        private const val DOTS = ":"

        /**
         * Integer division drops the millisecond remainder, so 1999 ms after a second boundary
         * still counts as that second.
         */
        val timestamp: Long
            get() = System.currentTimeMillis() / 1000


        val created: Long
            get() = System.currentTimeMillis() / 1000


        val updated: Long
            get() = System.currentTimeMillis() / 1000

        /**
         * Expects milliseconds, unlike the seconds from timestamp; a seconds value passed here
         * formats as a day in January 1970.
         */
        fun getDateFormatted(timestamp: Long): String {
            val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
            return simpleDateFormat.format(Date(timestamp))
        }

        fun getDateTimeFormatted(timestamp: Long): String {
            // hh with a gives a 12-hour clock plus a locale-dependent AM/PM marker, so 14:05:09
            // prints as 02:05:09 PM.
            val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.getDefault())
            return simpleDateFormat.format(Date(timestamp))
        }

        val currentDateFormatted: String
            get() {
                val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                return simpleDateFormat.format(Date())
            }

        val currentDateTimeFormatted: String
            get() {
                val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.getDefault())
                return simpleDateFormat.format(Date())
            }

        val currentDateTimeShortFormatted: String
            get() {
                // HH is 24-hour and fields have no separators, giving six digits, a space, then
                // six digits.
                val simpleDateFormat = SimpleDateFormat("ddMMyy HHmmss", Locale.getDefault())
                return simpleDateFormat.format(Date())
            }

        val currentDayFormatted: String
            get() {
                val simpleDateFormat = SimpleDateFormat("dd", Locale.getDefault())
                return simpleDateFormat.format(Date())
            }

        val currentMonthFormatted: String
            get() {
                val simpleDateFormat = SimpleDateFormat("MM", Locale.getDefault())
                return simpleDateFormat.format(Date())
            }

        val currentYearFormatted: String
            get() {
                val simpleDateFormat = SimpleDateFormat("yyyy", Locale.getDefault())
                return simpleDateFormat.format(Date())
            }


        /**
         * selectedMonth is zero-based and gets 1 added, and day and month are padded to two digits
         * while the year is not; month 0 and day 7 give 07/01/ followed by the year.
         */
        fun getDateFormatted(selectedYear: Int, selectedMonth: Int, selectedDay: Int): String {
            var day = ""
            var month = ""

            val currentMonth = selectedMonth + 1
            day = if (selectedDay < 10) ZERO + selectedDay else selectedDay.toString()
            month = if (currentMonth < 10) ZERO + currentMonth else currentMonth.toString()

            return day + SLASH + month + SLASH + selectedYear
        }

        fun getTimeFormatted(selectedHour: Int, selectedMinute: Int): String {
            // Uses the locale's short time style, so output may be 12- or 24-hour; LocalTime.of
            // throws DateTimeException for an hour outside 0-23 or a minute outside 0-59.
            val timeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(Locale.getDefault())
            val time = LocalTime.of(selectedHour, selectedMinute)
            return time.format(timeFormatter)
        }

        /**
         * expiration must be in Unix seconds, like timestamp, and counts as expired only once
         * strictly past; expiration 100 at time 105 gives -5 and true, while equal values give 0
         * and false.
         */
        fun isExpired(expiration: Long): Boolean {
            val timestamp = timestamp
            val seconds = expiration - timestamp
            LogUtils.print("timestamp: $timestamp - expiration: $expiration = seconds: $seconds")
            return seconds < 0
        }

    }
}
