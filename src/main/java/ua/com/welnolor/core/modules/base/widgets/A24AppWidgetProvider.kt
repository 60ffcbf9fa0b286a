/*
 * Renders a home-screen widget that shows the next regular payment, which it reads as JSON from
 * shared preferences. For each widget id, the update reads the stored string and parses it with
 * Gson into a calendar model. It then scans every day's payments for the first payment, in stored
 * order, dated today or later, and gathers any others that fall on that same date. The chosen
 * payment fills the type label, the amount and the day and month text, and the count of same-day
 * extras drives the "+N" line. Missing or empty data falls back to the no-payments layout, and
 * every path ends by pushing the views to the AppWidgetManager.
 */
package ua.com.welnolor.core.modules.base.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews

import com.example.domain.regularPayments.model.RegularPaymentModel
import com.example.domain.regularPayments.model.RegularPaymentsCalendarModel
import com.google.gson.Gson

import java.util.Calendar
import java.util.Locale

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.deepLink.DeepLinkActivity
import ua.com.welnolor.core.modules.main.regularPayments.RegularPaymentType
import ua.com.welnolor.utils.getPrefs
import ua.com.welnolor.utils.sharedPrefs
import ua.com.welnolor.utils.common.date.getDayNumber
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.getWithCurrencyOrNull

class A24AppWidgetProvider : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // There may be multiple widgets active, so update all of them
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }

    private fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {

        val views = RemoteViews(context.packageName, R.layout.regular_payment_widget_layout)

        // A null preferences object and a missing key both give an empty string, which sends
        // control to the default UI at the end.
        val regPaymentsModelStr = context.getPrefs()?.getString("regular_payments_data", "") ?: ""

        // Re-reads the stored payments data whenever it changes
        sharedPrefs?.registerOnSharedPreferenceChangeListener { sharedPreferences, key ->
            if (key == "regular_payments_data") {
                context.getPrefs()?.getString("regular_payments_data", "")
            }
        }
        val intent = Intent(context, DeepLinkActivity::class.java).apply {
            putExtra("show_regular", true)
        }
        // Request code 0 and the same intent mean that every widget instance resolves to one
        // shared PendingIntent, so a tap anywhere in the container opens DeepLinkActivity with
        // show_regular set.
        views.setOnClickPendingIntent(
            R.id.widgetContainer,
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        )

        if (regPaymentsModelStr.isNotEmpty()) {
            val regPaymentsModel = Gson().fromJson(regPaymentsModelStr, RegularPaymentsCalendarModel::class.java)
            val now = Calendar.getInstance()

            val orderedPaymentsList = arrayListOf<RegularPaymentModel>()
            var regularPayment: RegularPaymentModel? = null

            // A null calendar list and an empty one are both treated as having no payments.
            if (regPaymentsModel.calendar?.isNotEmpty() == true) {
                views.setViewVisibility(R.id.paymentContentLay, View.VISIBLE)
                views.setViewVisibility(R.id.frameStroke, View.VISIBLE)
                views.setViewVisibility(R.id.dateTv, View.VISIBLE)
                views.setViewVisibility(R.id.noPaymentsTv, View.GONE)

                regPaymentsModel.calendar?.forEach { calendarListItem ->
                    calendarListItem.regularPayments?.forEach {
                        val paymentDay =
                            DatesHelper.setStartOfDay(DatesHelper.getDataFromString(it.paymentDay.toString(), "yyyy-MM-dd"))
                        // Both dates are cut to the start of the day, so a payment due today at
                        // any hour still counts. For example, at 18:00 on the 15th, a payment on
                        // the 15th compares as equal and is kept, while one on the 14th is
                        // skipped.
                        if (paymentDay.time.time >= DatesHelper.setStartOfDay(now.time).time.time) {
                            // The first qualifying payment becomes the chosen one. Later payments
                            // join the list only when their paymentDay equals it, so dates 16, 16
                            // and 20 give a list of two.
                            if (regularPayment == null) {
                                orderedPaymentsList.add(it)
                                regularPayment = it
                            } else {
                                if (regularPayment?.paymentDay == it.paymentDay) {
                                    orderedPaymentsList.add(it)
                                }
                            }
                        }
                    }
                }

                regularPayment?.let { payment ->
                    when {
                        // The type is compared as a string against each enum's type value. A type
                        // that matches no branch leaves typeTv with its layout text.
                        payment.type.toString() == RegularPaymentType.MOBILE.type -> {
                            views.setTextViewText(R.id.typeTv, CoreManager.getString(R.string.mob_pay_tom_up))
                        }

                        payment.type.toString() == RegularPaymentType.P2P.type || payment.type.toString() == RegularPaymentType.P2P_INTERNAL.type -> {
                            views.setTextViewText(R.id.typeTv, CoreManager.getString(R.string.p2p_reg_pay_titile))
                        }

                        // Communal payments show their own name. When debtSumRule is true, the
                        // amount is hidden and the debt label is shown instead.
                        payment.type == RegularPaymentType.COMMUNAL.type -> {
                            views.setTextViewText(R.id.typeTv, payment.name)
                            if (payment.additional?.debtSumRule == true) {
                                views.setViewVisibility(R.id.sumTv, View.GONE)
                                views.setViewVisibility(R.id.byDebLimitTv, View.VISIBLE)
                                views.setTextViewText(R.id.byDebLimitTv, CoreManager.getString(R.string.in_debt_txt))
                            } else {
                                views.setTextViewText(
                                    R.id.sumTv,
                                    payment.amount.getWithCurrencyOrNull("UAH")
                                )
                            }
                        }
                    }

                    // Every non-communal type gets its amount here, including types that matched
                    // no branch above.
                    if (payment.type != RegularPaymentType.COMMUNAL.type) {
                        views.setTextViewText(R.id.sumTv, payment.amount.getWithCurrencyOrNull("UAH"))
                    }

                    // The date is parsed again to show the day number and the short month name in
                    // the default locale, on two lines.
                    val date = DatesHelper.getDataFromString(payment.paymentDay.toString(), "yyyy-MM-dd")
                    val calendar = Calendar.getInstance()
                    calendar.time = date
                    val month = calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault())
                    views.setTextViewText(R.id.dateTv, "${date.getDayNumber()}\n$month")
                    // The extras row is hidden by default and shown again below only when other
                    // payments share the chosen date.
                    views.setViewVisibility(R.id.nextPaymentLay, View.GONE)
                }

                // The size minus one is the number of other payments on the same day. A list of
                // three shows "+2" and the string for counts ending in 2 to 4.
                if (orderedPaymentsList.size > 1) {
                    views.setViewVisibility(R.id.nextPaymentLay, View.VISIBLE)
                    views.setTextViewText(R.id.paymentTxt, getPaymentsStr(orderedPaymentsList.size - 1))
                    views.setTextViewText(R.id.nextCountTv, "+${(orderedPaymentsList.size - 1)}")
                }
            } else {
                setDefaultUi(views)
            }
        } else {
            setDefaultUi(views)
        }
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    /**
     * Used both when no data is stored and when the calendar list is empty.
     */
    private fun setDefaultUi(remoteViews: RemoteViews) {
        remoteViews.setViewVisibility(R.id.paymentContentLay, View.GONE)
        remoteViews.setViewVisibility(R.id.frameStroke, View.GONE)
        remoteViews.setViewVisibility(R.id.dateTv, View.GONE)
        remoteViews.setViewVisibility(R.id.noPaymentsTv, View.VISIBLE)
    }

    /**
     * Picks one of three strings by the last digits: ending in 1 (not 11), ending in 2 to 4 (not
     * 12 to 14), or anything else. It is only called with a count of at least 1.
     */
    private fun getPaymentsStr(paymentCount: Int): String {
        // For example, 21 picks the first string, 3 the second, and 11 or 13 the third, because
        // the teens are excluded.
        return if (paymentCount % 10 == 1 && paymentCount % 100 != 11) {
            CoreManager.getString(R.string.one_payment_count_widget)!!
        } else if (paymentCount % 10 in 2..4 && paymentCount % 100 !in 12..14) {
            CoreManager.getString(R.string.more_payment_count_widget)!!
        } else {
            CoreManager.getString(R.string.more_then_5_count_widget)!!
        }
    }
}
