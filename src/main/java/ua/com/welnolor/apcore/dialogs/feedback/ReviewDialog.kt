/*
 * Decides whether to start the in-app review flow from a preference flag and the time since the
 * stored feedback timestamp. The timestamp is parsed with the shared date-and-time formatter. A
 * missing or empty value counts as 0 ms, so the waiting period is always treated as passed. The
 * gap must exceed DISPLAY_PERIOD whole days.
 */
package ua.com.welnolor.apcore.dialogs.feedback

import android.app.Activity

import com.example.data.facade.SharedPreferencesProvider

import java.util.Date
import java.util.concurrent.TimeUnit

import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.tryOpenReviewDialog

object ReviewDialog {
    private const val DISPLAY_PERIOD = 60

    fun showDialog(activity: Activity?, sharedPreferencesProvider: SharedPreferencesProvider) {
        // Comparing with true treats a null flag as false.
        if (sharedPreferencesProvider.getNeedToShowFeedbackDialog() == true) {
            val dateAndTimeFormatter =  DatesHelper.DateFormatters.dateAndTimeFormatter
            val lastTimeDisplayed: Long = sharedPreferencesProvider.getFeedbackTimestamp()
                ?.takeIf { it.isNotEmpty() }
                ?.let { dateAndTimeFormatter.parse(it) }?.time ?: 0

            val currentTime = Date().time
            val diff = currentTime - lastTimeDisplayed
            // convert truncates, so 60 days and 23 hours gives 60, which is not above 60; the flow
            // needs at least 61 full days.
            if (TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) > DISPLAY_PERIOD) {
                showDialog(activity)
            }
        }
    }

    /**
     * Repeats the date test without checking the flag and returns its result.
     */
    fun isCommentShowByDate(sharedPreferencesProvider: SharedPreferencesProvider): Boolean {
        val dateAndTimeFormatter = DatesHelper.DateFormatters.dateAndTimeFormatter
        val lastTimeDisplayed: Long = sharedPreferencesProvider.getFeedbackTimestamp()
            ?.takeIf { it.isNotEmpty() }
            ?.let { dateAndTimeFormatter.parse(it) }?.time ?: 0

        val currentTime = Date().time
        val diff = currentTime - lastTimeDisplayed
        return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) > DISPLAY_PERIOD
    }

    private fun showDialog(activity: Activity?) {
        // A null activity is ignored without any error.
        activity ?: return
        activity.tryOpenReviewDialog()
    }
}
