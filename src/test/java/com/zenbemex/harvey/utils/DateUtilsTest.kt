/*
 * Checks that each DateUtils current-date property shows today by formatting LocalDate.now() with
 * the matching pattern. The two date-time properties are checked only by their date prefix and
 * separator, because their time part keeps changing.
 */
package com.zenbemex.harvey.utils

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class DateUtilsTest {

    private fun today(pattern: String) = LocalDate.now().format(DateTimeFormatter.ofPattern(pattern))

    @Test
    fun `the current date properties show today`() {
        assertEquals(today("dd-MM-yyyy"), DateUtils.currentDateFormatted)
        assertTrue(DateUtils.currentDateTimeFormatted.startsWith(today("dd/MM/yyyy ")))
        assertTrue(DateUtils.currentDateTimeShortFormatted.startsWith(today("ddMMyy ")))
        assertEquals(today("dd"), DateUtils.currentDayFormatted)
        assertEquals(today("MM"), DateUtils.currentMonthFormatted)
        assertEquals(today("yyyy"), DateUtils.currentYearFormatted)
    }
}
