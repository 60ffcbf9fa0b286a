/*
 * Gathers date helpers for parsing, formatting, shifting and comparing dates, plus the nested
 * DateFormatters catalogue of patterns and formatter factories. Most helpers get a new Calendar or
 * SimpleDateFormat on each call, so nothing mutable is kept between calls. Formatters from
 * DateFormatters take their locale from CoreManager.getLanguage() when they are created, so they
 * follow the current app language. The header-date helpers parse a string, compare it with now and
 * return a localized "today" or "yesterday" label, or the caller's formatting of the date.
 */
package ua.com.welnolor.utils.common.date

import android.text.format.DateUtils
import com.example.core.utils.LogUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager

/**
 * Helper for dates
 */
object DatesHelper {
    /**
     * The private YEAR, MONTH and DAY constants are used only by getMinDate. MONTH is zero-based,
     * as Calendar expects.
     */
    private const val YEAR = 1992
    private const val MONTH = 0
    private const val DAY = 1

    /**
     * Reads a yyyy-MM-dd string and rewrites it as "dd MMMM yyyy" in the app language, removing
     * any periods from the result.
     */
    fun formatDateFromStringDate(inputDate: String) =
        DateFormatters.yearMonthDayFormatter.parse(inputDate)?.let { date ->
            DateFormatters.dayMonthYearFormatter.format(date).replace(".", "")
        } ?: ""

    /**
     * The list is rebuilt from string resources on every access. Its indices 0 to 11 match
     * Calendar.MONTH, which is what getMonthString relies on.
     */
    val monthNames get() = listOf(
        CoreManager.getString(R.string.january),
        CoreManager.getString(R.string.february),
        CoreManager.getString(R.string.march),
        CoreManager.getString(R.string.april),
        CoreManager.getString(R.string.may),
        CoreManager.getString(R.string.june),
        CoreManager.getString(R.string.july),
        CoreManager.getString(R.string.august),
        CoreManager.getString(R.string.september),
        CoreManager.getString(R.string.october),
        CoreManager.getString(R.string.november),
        CoreManager.getString(R.string.december)
    )

    private fun getDateFormatter() = SimpleDateFormat(DateFormatters.FULL_DATE_FORMAT, Locale(CoreManager.getLanguage()))

    /**
     * A null pattern falls back to FULL_DATE_FORMAT. Because the formatter is built in the app
     * language before the pattern is applied, the chosen pattern keeps that locale.
     */
    fun getDateFormatter(pattern: String?) = getDateFormatter().apply{
        this.applyPattern(pattern ?: DateFormatters.FULL_DATE_FORMAT)
    }

    /**
     * Expects a yyyy-MM-dd string. Dates older than yesterday go through elseFormatter, which by
     * default gives "d MMMM yyyy" in the app language.
     */
    fun getHeaderDate(
        date: String,
        elseFormatter: SimpleDateFormat = DateFormatters.monthAndDateFormatter
    ) = getHeaderDate(
        date = date,
        todayFormatter = CoreManager.getString(R.string.today),
        yesterdayFormatter = CoreManager.getString(R.string.yesterday)
    ) { elseFormatter.format(it) }

    /**
     * Uses the account-statement labels for today and yesterday. Older dates are always formatted
     * in the uk-UA locale, whatever the app language is.
     */
    fun getHeaderDateUA(date: String) = getHeaderDate(
        date = date,
        todayFormatter = CoreManager.getString(R.string.account_statement_today_transactions),
        yesterdayFormatter = CoreManager.getString(R.string.account_statement_yesterday_transactions)
    ) { DateFormatters.getMonthAndDateFormatterUA().format(it) }

    @JvmStatic
    @Throws(ParseException::class)
    fun getMonth(date: String?): String {
        val c = Calendar.getInstance()
        date?.let {
            // The input must match "M yyyy", such as "3 2021". If it doesn't, parse throws the
            // declared ParseException to the caller.
            c.time = SimpleDateFormat("M yyyy", Locale.getDefault()).parse(it)
            // LLLL gives the stand-alone month name in the default locale, and the next line
            // capitalizes its first letter.
            val monthString = SimpleDateFormat("LLLL", Locale.getDefault()).format(c.time)
            return "${monthString.substring(0, 1).uppercase(Locale.getDefault())}${
                monthString.substring(1)
            }"
        } ?: return ""
    }

    /**
     * With isDateTo set to false, the time is moved to 00:00:00 of the same day. With it set to
     * true, the time is moved to 23:59:59. Milliseconds are left unchanged in both cases.
     */
    fun millisecondsToDateString(dateFormat: SimpleDateFormat, time: Long, isDateTo: Boolean = false): String {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = time
            set(Calendar.SECOND, if (!isDateTo) 0 else 59)
            set(Calendar.MINUTE, if (!isDateTo) 0 else 59)
            set(Calendar.HOUR_OF_DAY, if (isDateTo) 23 else 0)
        }
        return dateFormat.format(calendar.time)
    }

    /**
     * Adding to Calendar.DATE rolls over month and year, so the first day of a month becomes the
     * last day of the previous month.
     */
    fun subtractOneDay(date: Date) = Calendar.getInstance().run {
        time = date
        add(Calendar.DATE, -1)
        this.time
    }

    /**
     * Returns the Calendar itself rather than a Date, so callers read .time from the result.
     */
    fun setStartOfDay(date: Date) = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    fun addOneDay(date: Date) = Calendar.getInstance().run {
        time = date
        add(Calendar.DATE, 1)
        this.time
    }

    fun getDay(date: Date) =
        Calendar.getInstance().run {
            time = date
            get(Calendar.DAY_OF_MONTH)
        }


    fun getMonthInt(date: Date) = Calendar.getInstance().run {
        time = date
        get(Calendar.MONTH)
    }

    /**
     * Works because getMonthInt is zero-based, just like the indices of monthNames.
     */
    fun getMonthString(date: Date): String = monthNames[getMonthInt(date)]


    fun getYear(date: Date) =
        Calendar.getInstance().run {
            time = date
            get(Calendar.YEAR)
        }

    /**
     * set() takes year, month and day from the private constants and keeps the current time of
     * day.
     */
    fun getMinDate() = Calendar.getInstance().apply{
        set(YEAR, MONTH, DAY)
    }.time

    /**
     * Gives this moment one day from now.
     */
    fun getMaxDate() = addOneDay(Calendar.getInstance().time)

    /**
     * Building date object with zero hours, minutes and seconds, one day before the given date
     */
    fun getFlatDate(date: Date):Date {
        //Getting date object with values
        val calendar = Calendar.getInstance()
        calendar.time = date
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        // Day 1 becomes 0, which the lenient Calendar treats as the last day of the previous month
        // when the fields are set below.
        val day = calendar[Calendar.DATE] - 1
        //Building result object with zero hours, minutes, seconds
        val resultCalendar = Calendar.getInstance()
        // This is the indexed set operator, so it calls set(year, month, day, hour, minute,
        // second). Milliseconds keep the value from getInstance().
        resultCalendar[year, month, day, 0, 0] = 0
        return resultCalendar.time
    }

    fun isYesterday(d: Date): Boolean {
        // Shifts the date forward by 24 hours and checks whether that lands on today.
        return DateUtils.isToday(d.time + DateUtils.DAY_IN_MILLIS)
    }

    /**
     * period is a Calendar field constant and param the amount added to now. For example,
     * (Calendar.MONTH, -3) gives the moment three months ago.
     */
    fun getDateWithParams(period:Int, param:Int) = Calendar.getInstance().run {
        add(period, param)
        time
    }


    fun getDateString(date: Date, formatString: String): String {
        // Without an explicit Locale, both this formatter and the one in getDataFromString use the
        // default locale. parse throws ParseException when the input does not match.
        return SimpleDateFormat(formatString).format(date)
    }

    fun getDataFromString(dateString:String, formatString: String):Date {
        return SimpleDateFormat(formatString).parse(dateString)
    }


    /**
     * Method for the formatting date string from one format to another
     * @param date - input date
     * @param fromFormat - input date format
     * @param toFormat - format to which needs to convert
     * @return - date with new format
     */
    fun formatToAnotherFormat(date: String, fromFormat: String, toFormat: String): String {
        // Both formatters use the default locale, not the app language.
        val simpleDateFormat = SimpleDateFormat(fromFormat)
        val destDateFormat = SimpleDateFormat(toFormat)
        val paymentDate = simpleDateFormat.parse(date) ?: Date()
        return destDateFormat.format(paymentDate)
    }

    fun getDifferenceDate(startDate: Date, endDate:Date): Int{
        val calendar = Calendar.getInstance()
        calendar.time = startDate
        val startMonth =  calendar.get(Calendar.MONTH)
        val startYear  =  calendar.get(Calendar.YEAR)
        val startDay =  calendar.get(Calendar.DATE)

        calendar.time = endDate
        val endMonth=  calendar.get(Calendar.MONTH)
        val endYear =  calendar.get(Calendar.YEAR)
        val endDay =  calendar.get(Calendar.DATE)

        // Counts whole months between the two dates, then removes one if the end day-of-month
        // comes before the start day-of-month. For example, the 15th of January to the 10th of
        // March gives 2, reduced to 1. The result is negative when endDate is earlier.
        var res = (endYear-startYear)*12+endMonth-startMonth
        if (startDay-endDay>0) res--

        return res
    }

    private fun getHeaderDate(
        date: String,
        todayFormatter: String,
        yesterdayFormatter: String,
        elseFormatter: (date: Date) -> String
    ): String {
        // Blank input returns early, so parse is never called with an empty string.
        if (date.isBlank()) return ""
        try {
            val messageDate = DateFormatters.yearMonthDayFormatter.parse(date)
            val nowDate = Date()
            // The parsed date is local midnight. The difference is truncated to whole days, so
            // yesterday's date seen at 10:00 today is 34 hours old and counts as 1.
            val dayDifference = TimeUnit.MILLISECONDS.toDays(nowDate.time - messageDate.time).toInt()
            val nowDateString = DateFormatters.yearMonthDayFormatter.format(nowDate)
            return when {
                // Truncation also yields 0 for tomorrow's date. The exact string match with
                // today's formatting sends that case to elseFormatter instead.
                dayDifference == 0 && nowDateString == date -> todayFormatter
                dayDifference == 1 -> yesterdayFormatter
                else -> elseFormatter(messageDate)
            }
        } catch (e: ParseException) {
            // If date has incorrect format -> return empty value
            LogUtils.log(e)
            return ""
        }
    }

    fun getHeaderDatefullDate(date: String) = getHeaderDatefullDate(
        date = date,
        todayFormatter = CoreManager.getString(R.string.today),
        yesterdayFormatter = CoreManager.getString(R.string.yesterday)
    ) { DateFormatters.monthAndDateFormatter.format(it) }

    /**
     * Works like the private getHeaderDate but parses dd.MM.yyyy. With no blank check, an empty
     * string throws ParseException and ends in the catch, which returns "".
     */
    private fun getHeaderDatefullDate(
        date: String,
        todayFormatter: String,
        yesterdayFormatter: String,
        elseFormatter: (date: Date) -> String
    ): String {
        try {
            val messageDate = DateFormatters.fullDateFormatter.parse(date)
            val nowDate = Date()
            val dayDifference = TimeUnit.MILLISECONDS.toDays(nowDate.time - messageDate.time).toInt()
            val nowDateString = DateFormatters.fullDateFormatter.format(nowDate)
            return when {
                dayDifference == 0 && nowDateString == date -> todayFormatter
                dayDifference == 1 -> yesterdayFormatter
                else -> elseFormatter(messageDate)
            }
        } catch (e: ParseException) {
            // If date has incorrect format -> return empty value
            LogUtils.log(e)
            return ""
        }
    }

    /**
     * Each getter and factory builds a new SimpleDateFormat on every access. Since
     * SimpleDateFormat keeps mutable state, no instance is shared between callers. Several
     * constants hold the same pattern, such as DATE_FORMAT and
     * DAY_MONTH_YEAR_DEFIS_REVERSE_FORMAT.
     */
    object DateFormatters {
        const val FULL_DATE_FORMAT = "dd.MM.yyyy"
        const val DAY = "dd"
        const val JUST_YEAR_FORMAT = "yyyy"
        const val YEAR_FORMAT = "yyyy"
        /**
         * "L" is the stand-alone month form and "M" the in-date form. In some locales, Ukrainian
         * among them, the two spell month names differently.
         */
        const val DAY_AND_MONTH_FORMAT = "dd LLLL"
        const val DATE_FORMAT = "yyyy-MM-dd"
        const val DATE_FORMAT_MONTH = "yyyy-MM"
        const val PHOTO_DATE_FORMAT = "yyyyMMdd_HHmmss"
        const val DATE_TIME_FORMAT = "HH:mm"
        const val DATE_TIME_SECOND_FORMAT = "HH:mm:ss"
        const val DATE_AND_TIME_FORMAT = "MM/dd/yyyy HH:mm:ss"
        const val DATE_WITHOUT_SECONDS_FORMAT = "yyyy-MM-dd HH:mm"
        const val FULL_DATE_REVERSE_FORMAT = "yyyy.MM.dd"
        const val DATE_FORMAT_DAY_FIRST_POINT = "dd.MM.yyyy HH:mm:ss"
        const val DAY_MONTH_AND_YEAR_FORMAT = "dd MMMM yyyy"
        const val MONTH_DATE_TIME_WITHOUT_SECONDS_FORMAT = "dd MMMM yyyy, HH:mm"
        const val DATE_AND_TIME_WITHOUT_SECONDS_FORMAT = "dd.MM.yyyy HH:mm"
        const val MONTH_NUMBER = "M"
        const val MONTH_AND_DATE_FORMAT = "d MMMM yyyy"
        const val MONTH_AND_YEAR_FORMAT = "LLLL yyyy"
        const val JUST_MONTH_FORMAT = "LLLL"
        const val FULL_MONTH_YEAR_FORMAT = "MMMM.yyyy"
        const val MONTH_YEAR = "MM.yyyy"
        const val DATE_PICKER_FORMAT = "MM-dd-yyyy HH:mm:ss"
        const val FILE_NAME_FORMAT = "MM-dd-yyyy_HH-mm-ss"
        const val DAY_MONTH_YEAR_DEFIS_FORMAT = "dd-MM-yyyy"
        const val DAY_MONTH_YEAR_DEFIS_REVERSE_FORMAT = "yyyy-MM-dd"
        const val DAY_MONTH_NAME_YEAR_FORMAT = "dd MMMM yyyy"
        const val DATE_TRANSFERS_FORMAT = "yyyy-MM-dd HH:mm:ss"
        const val DATE_TRANSFERS_FORMAT_DAY_FIRST = "dd-MM-yyyy HH:mm:ss"
        const val DATE_WITH_TIME = "dd MMMM yyyy, HH:mm"
        const val DATE_DAY_MONTH = "dd MMMM"
        const val DATE_WITH_TIME_WITH_SECOND = "d MMMM yyyy, HH:mm:ss"
        /**
         * Reading CoreManager.getLanguage() on each access makes the formatter follow a language
         * change without a restart.
         */
        val fullDateFormatter get() = SimpleDateFormat(FULL_DATE_FORMAT, Locale(CoreManager.getLanguage()))

        val shortDateFormatter get() = SimpleDateFormat(DATE_FORMAT_MONTH, Locale(CoreManager.getLanguage()))

        fun getFullDateReverseFormatter() =
            SimpleDateFormat(FULL_DATE_REVERSE_FORMAT, Locale(CoreManager.getLanguage()))

        fun getFullDateDefisFormatter() =
            SimpleDateFormat(DAY_MONTH_YEAR_DEFIS_FORMAT, Locale(CoreManager.getLanguage()))

        val dateAndTimeFormatter get() = SimpleDateFormat(DATE_AND_TIME_FORMAT, Locale(CoreManager.getLanguage()))

        val monthAndDateFormatter get() =
            SimpleDateFormat(MONTH_AND_DATE_FORMAT, Locale(CoreManager.getLanguage()))

        val monthDateAndTimeFormatter get() =
            SimpleDateFormat(MONTH_DATE_TIME_WITHOUT_SECONDS_FORMAT, Locale(CoreManager.getLanguage()))

        fun getMonthAndDateFormatterUA() = SimpleDateFormat(MONTH_AND_DATE_FORMAT, Locale("uk", "UA"))

        fun getMonthAndDateWithoutSecsFormatter() =
            SimpleDateFormat(DATE_AND_TIME_WITHOUT_SECONDS_FORMAT, Locale(CoreManager.getLanguage()))

        val yearMonthDayFormatter get() = SimpleDateFormat(DATE_FORMAT, Locale(CoreManager.getLanguage()))

        fun getYearMonthDayWithoutSecsFormatter() =
            SimpleDateFormat(DATE_WITHOUT_SECONDS_FORMAT, Locale(CoreManager.getLanguage()))

        val dayMonthYearFormatter get() =
            SimpleDateFormat(DAY_MONTH_AND_YEAR_FORMAT, Locale(CoreManager.getLanguage()))

        val fileNameFormatter get() = SimpleDateFormat(FILE_NAME_FORMAT, Locale(CoreManager.getLanguage()))

        fun getDatePickerFormatter() = SimpleDateFormat(DATE_PICKER_FORMAT, Locale(CoreManager.getLanguage()))

        val dateTransferFormatter get() = SimpleDateFormat(DATE_TRANSFERS_FORMAT, Locale(CoreManager.getLanguage()))

        fun getDateWithNameOfMonthAncSecond() = SimpleDateFormat(DATE_WITH_TIME_WITH_SECOND, Locale(CoreManager.getLanguage()))
    }
}
