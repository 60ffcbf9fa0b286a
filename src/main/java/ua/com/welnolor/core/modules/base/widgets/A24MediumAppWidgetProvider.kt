/*
 * Renders a home-screen widget that summarizes upcoming regular payments from a JSON string kept
 * in shared preferences. On each update every widget id gets a fresh RemoteViews built from the
 * medium layout, and a tap opens DeepLinkActivity with a "show_regular" extra. The JSON is parsed
 * with Gson into a list of months. The first payment dated today or later, in stored order, fixes
 * the day to show, and every payment with that same day fills up to four rows, with a "+N" counter
 * for the rest. The header shows the month and totals of the first upcoming NEW payment, and
 * missing or empty data falls back to a "no payments" state.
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
import com.example.domain.regularPayments.model.RegularPaymentsCalendarListModel
import com.example.domain.regularPayments.model.RegularPaymentsCalendarModel
import com.google.gson.Gson

import java.util.Calendar
import java.util.Locale

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.deepLink.DeepLinkActivity
import ua.com.welnolor.core.modules.main.regularPayments.RegularPaymentStatus
import ua.com.welnolor.core.modules.main.regularPayments.RegularPaymentType
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.getPrefs
import ua.com.welnolor.utils.sharedPrefs
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.common.date.getDayNumber
import ua.com.welnolor.utils.common.date.getYearNumber
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.getWithCurrencyOrNull
import ua.com.welnolor.utils.extensions.orEmpty

/**
 * Implementation of App Widget functionality.
 */
class A24MediumAppWidgetProvider : AppWidgetProvider() {

    /**
     * Each id is rendered on its own, from the same stored data, and pushed to the manager before
     * the loop moves to the next id.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // There may be multiple widgets active, so update all of them
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }
    private fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        // Construct the RemoteViews object
        val views = RemoteViews(context.getPackageName(), R.layout.regular_payment_medium_widget_layout)
        // The request code 0 and this intent are the same for every widget id, so all instances
        // resolve to one matching immutable PendingIntent, and the extra is what tells the target
        // screen to open the regular payments view.
        val intent = Intent(context, DeepLinkActivity::class.java)
        intent.putExtra("show_regular", true)
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        views.setOnClickPendingIntent(R.id.widgetContainer, pendingIntent)

        // A missing key or a null value both become the empty string, which routes to the default
        // "no payments" UI further down.
        var paymentsData: String = context.getPrefs().getString("regular_payments_data", "") ?: ""
        sharedPrefs?.registerOnSharedPreferenceChangeListener { sp, key ->
            if (key == "regular_payments_data") {
                paymentsData = context.getPrefs().getString("regular_payments_data", "") ?: ""

            }
        }
        if (paymentsData.isNotEmpty()){
            val gson = Gson()
            // Gson maps the JSON into the model, and a string that is not valid JSON makes
            // fromJson throw, which this method does not catch.
            val regularPaymentsModel = gson.fromJson(paymentsData, RegularPaymentsCalendarModel::class.java)
            val calendar = Calendar.getInstance()
            // A null model, a null calendar or an empty calendar all show the default UI instead
            // of the content block.
            if (regularPaymentsModel?.calendar.isNullOrEmpty()){
                setDefaultUi(views)
            } else {
                // Collects only the payments that fall on the chosen next payment day, in stored
                // order, and its size drives how many rows are shown.
                val regularPayments: ArrayList<RegularPaymentModel> = arrayListOf()
                // These four visibility calls are the exact reverse of setDefaultUi, switching the
                // layout into its content state.
                views.setViewVisibility(R.id.contentLay, View.VISIBLE)
                views.setViewVisibility(R.id.noPaymentsTv, View.GONE)
                views.setViewVisibility(R.id.monthTv, View.VISIBLE)
                views.setViewVisibility(R.id.titleSumTv, View.VISIBLE)
                // month is the source of the header, and nextPayment is the reference for which
                // day's payments get collected.
                var month: RegularPaymentsCalendarListModel? = null
                var nextPayment: RegularPaymentModel? = null
                regularPaymentsModel?.calendar?.forEach { monthContent ->
                    monthContent.regularPayments?.forEach {
                        // Both sides are truncated to the start of the day, so a payment due later
                        // today still counts as upcoming.
                        val date =
                            DatesHelper.setStartOfDay(DatesHelper.getDataFromString("${it.paymentDay}", "yyyy-MM-dd"))
                        val currentDate =
                            DatesHelper.setStartOfDay(calendar.time)
                        if (date.time >= currentDate.time){
                            // Example: today is the 10th and the stored order is the 5th, 12th,
                            // 12th and 20th. The 5th is skipped, the first 12th becomes
                            // nextPayment, the second 12th is added, the 20th is not, and the list
                            // ends with two items.
                            if (regularPayments.isEmpty()){
                                if ("${it.status}" == RegularPaymentStatus.NEW.type){
                                    month = monthContent
                                }
                                nextPayment = it
                                regularPayments.add(it)
                            } else {
                                // The month can be picked by any later upcoming NEW payment, even
                                // one on a different day from nextPayment, and once it is set it
                                // is never replaced.
                                if (month == null && "${it.status}" == RegularPaymentStatus.NEW.type){
                                    month = monthContent
                                }
                                // paymentDay values are compared as stored, so only payments with
                                // exactly the same day value join the list.
                                if (nextPayment?.paymentDay == it.paymentDay){
                                    regularPayments.add(it)
                                }
                            }
                        }
                    }
                }

                if (month != null){
                    // The month string is parsed as "yyyy-MM", and the header reads as the month
                    // name followed by the year.
                    val date = DatesHelper.getDataFromString("${month?.month}", "yyyy-MM")
                    views.setTextViewText(R.id.monthTv, DatesHelper.getMonthString(date).plus( " " + date.getYearNumber()))
                    // Example: totalCount 3 gives getPaymentsStrTitle(3), the form for counts
                    // ending in 2..4, followed by totalAmount formatted with UAH. A null count
                    // becomes 0 through orZero and selects the last form.
                    views.setTextViewText(R.id.titleSumTv, "${month?.totalCount} ${getPaymentsStrTitle(month?.totalCount?.toInt().orZero())} ${ month?.totalAmount?.getWithCurrency("UAH")}")
                } else {
                    // With no upcoming NEW payment, the month line is hidden and the title shows a
                    // fixed text in place of the totals.
                    views.setViewVisibility(R.id.monthTv, View.GONE)
                    views.setTextViewText(R.id.titleSumTv, CoreManager.getString(R.string.no_next_payment_widget_title_txt))
                }

                // The overflow block starts hidden and is shown below only when more than four
                // payments share the day.
                views.setViewVisibility(R.id.nextPaymentLay, View.GONE)
                // The number of visible rows equals the list size capped at four, so five or more
                // show all four rows.
                when(regularPayments.size){
                    0 -> {
                        views.setViewVisibility(R.id.paymentContentLay, View.GONE)
                        views.setViewVisibility(R.id.paymentContentLay2, View.GONE)
                        views.setViewVisibility(R.id.paymentContentLay3, View.GONE)
                        views.setViewVisibility(R.id.paymentContentLay4, View.GONE)
                    }
                    1 -> {
                        views.setViewVisibility(R.id.paymentContentLay, View.VISIBLE)
                        views.setViewVisibility(R.id.paymentContentLay2, View.GONE)
                        views.setViewVisibility(R.id.paymentContentLay3, View.GONE)
                        views.setViewVisibility(R.id.paymentContentLay4, View.GONE)
                    }
                    2 -> {
                        views.setViewVisibility(R.id.paymentContentLay, View.VISIBLE)
                        views.setViewVisibility(R.id.paymentContentLay2, View.VISIBLE)
                        views.setViewVisibility(R.id.paymentContentLay3, View.GONE)
                        views.setViewVisibility(R.id.paymentContentLay4, View.GONE)
                    }
                    3 -> {
                        views.setViewVisibility(R.id.paymentContentLay, View.VISIBLE)
                        views.setViewVisibility(R.id.paymentContentLay2, View.VISIBLE)
                        views.setViewVisibility(R.id.paymentContentLay3, View.VISIBLE)
                        views.setViewVisibility(R.id.paymentContentLay4, View.GONE)
                    }
                    else -> {
                        views.setViewVisibility(R.id.paymentContentLay, View.VISIBLE)
                        views.setViewVisibility(R.id.paymentContentLay2, View.VISIBLE)
                        views.setViewVisibility(R.id.paymentContentLay3, View.VISIBLE)
                        views.setViewVisibility(R.id.paymentContentLay4, View.VISIBLE)
                    }
                }
                // Row slots are filled by index, and items after the fourth get no row and are
                // counted only in the overflow block.
                regularPayments.forEachIndexed { index, regularPayment ->
                    when(index){
                        0 -> {
                            views.setTextViewText(R.id.typePaymentTv1, getName(regularPayment))
                            // When debtSumRule is set, the sum view is hidden and the in-debt
                            // label is shown. The else branch leaves visibility alone because each
                            // update builds a new RemoteViews, so layout defaults apply.
                            if (regularPayment.additional?.debtSumRule == true){
                                views.setViewVisibility(R.id.sumPaymentTv1, View.GONE)
                                views.setViewVisibility(R.id.byDebtLimit1, View.VISIBLE)
                                views.setTextViewText(R.id.byDebtLimit1, CoreManager.getString(R.string.in_debt_txt))
                            } else {
                                views.setTextViewText(R.id.sumPaymentTv1, getAmount(regularPayment))
                            }
                            // Only the first row sets the date badge, and every collected payment
                            // has the same paymentDay, so it stands for all rows.
                            val date = DatesHelper.getDataFromString("${regularPayment.paymentDay}", "yyyy-MM-dd")
                            val cal = Calendar.getInstance()
                            cal.time = date
                            // The short month name follows the device default locale.
                            val monthName = cal.getDisplayName(
                                Calendar.MONTH,
                                Calendar.SHORT,
                                Locale.getDefault()
                            )
                            views.setTextViewText(R.id.dateTv, "${date.getDayNumber()}\n$monthName")
                        }
                        1 -> {
                            views.setTextViewText(R.id.typePaymentTv2, getName(regularPayment))
                            if (regularPayment.additional?.debtSumRule == true){
                                views.setTextViewText(R.id.byDebtLimit2, CoreManager.getString(R.string.in_debt_txt))
                                views.setViewVisibility(R.id.sumPaymentTv2, View.GONE)
                                views.setViewVisibility(R.id.byDebtLimit2, View.VISIBLE)
                            } else {
                                views.setTextViewText(R.id.sumPaymentTv2, getAmount(regularPayment))
                            }
                        }
                        2 -> {
                            views.setTextViewText(R.id.typePaymentTv3, getName(regularPayment))
                            if (regularPayment.additional?.debtSumRule == true){
                                views.setTextViewText(R.id.byDebtLimit3, CoreManager.getString(R.string.in_debt_txt))
                                views.setViewVisibility(R.id.sumPaymentTv3, View.GONE)
                                views.setViewVisibility(R.id.byDebtLimit3, View.VISIBLE)
                            } else {
                                views.setTextViewText(R.id.sumPaymentTv3, getAmount(regularPayment))
                            }
                        }
                        3 -> {
                            views.setTextViewText(R.id.typePaymentTv4, getName(regularPayment))
                            if (regularPayment.additional?.debtSumRule == true){
                                views.setTextViewText(R.id.byDebtLimit4, CoreManager.getString(R.string.in_debt_txt))
                                views.setViewVisibility(R.id.sumPaymentTv4, View.GONE)
                                views.setViewVisibility(R.id.byDebtLimit4, View.VISIBLE)
                            } else {
                                views.setTextViewText(R.id.sumPaymentTv4, getAmount(regularPayment))
                            }
                        }
                    }
                }
                // Example: six payments on the day show four rows and "+2", with the label from
                // getPaymentsStr(2).
                if (regularPayments.size > 4){
                    views.setViewVisibility(R.id.nextPaymentLay, View.VISIBLE)
                    views.setTextViewText(R.id.paymentTxt, getPaymentsStr(regularPayments.size - 4))
                    views.setTextViewText(R.id.nextCountTv, "+" + (regularPayments.size - 4).toString())
                }

            }

        } else {
            setDefaultUi(views)
        }
        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }
    /**
     * MOBILE payments get a fixed title, P2P and P2P_INTERNAL share another, and every other type
     * uses its own name, or an empty string when the name is null.
     */
    private fun getName(nextPayment: RegularPaymentModel): String {
        return when{
            "${nextPayment.type}" == RegularPaymentType.MOBILE.type -> CoreManager.getString(R.string.mob_pay_tom_up)!!
            "${nextPayment.type}" == RegularPaymentType.P2P.type || "${nextPayment.type}" == RegularPaymentType.P2P_INTERNAL.type -> CoreManager.getString(
                R.string.p2p_reg_pay_titile)!!
            else -> nextPayment.name ?: ""
        }
    }

    /**
     * A COMMUNAL payment with debtSumRule set returns the in-debt text. Every other case returns
     * the amount formatted with UAH, or an empty string when formatting yields null.
     */
    private fun getAmount(nextPayment: RegularPaymentModel): CharSequence {
        return when{
            nextPayment.type == RegularPaymentType.COMMUNAL.type -> {
                if (nextPayment.additional?.debtSumRule == true){
                    CoreManager.getString(R.string.in_debt_txt)!!
                } else {
                    nextPayment.amount.getWithCurrencyOrNull("UAH").orEmpty()
                }
            }
            else -> nextPayment.amount.getWithCurrencyOrNull("UAH").orEmpty()
        }
    }

    /**
     * Word form by the last digits: ending in 1 (not 11), ending in 2..4 (not 12..14), and
     * everything else, including 0, 11 and 25.
     */
    private fun getPaymentsStr(paymentCount: Int): String{
        // Examples: 1 and 21 give the first form, 3 and 22 the second, and 5, 11, 12 and 112 the
        // third.
        return when {
            paymentCount % 10 == 1 && paymentCount % 100 != 11 -> CoreManager.getString(R.string.one_payment_count_widget)!!
            paymentCount % 10 in 2..4 && paymentCount % 100 !in 12..14 -> CoreManager.getString(R.string.more_payment_count_widget)!!
            else -> CoreManager.getString(R.string.more_then_5_count_widget)!!
        }
    }

    /**
     * Applies the same last-digit rule as getPaymentsStr but picks the header resources, for
     * example 11 gives the third form and 101 the first.
     */
    private fun getPaymentsStrTitle(paymentCount: Int): String{
        return when {
            paymentCount % 10 == 1 && paymentCount % 100 != 11 -> CoreManager.getString(R.string.one_payment_count)!!
            paymentCount % 10 in 2..4 && paymentCount % 100 !in 12..14 -> CoreManager.getString(R.string.more_payment_count)!!
            else -> CoreManager.getString(R.string.more_then_5_count)!!
        }
    }

    /**
     * Shows only the "no payments" text by hiding the content block, the month line and the title.
     * It is used both when no JSON is stored and when the calendar is null or empty.
     */
    private fun setDefaultUi(remoteViews: RemoteViews){
        remoteViews.setViewVisibility(R.id.contentLay, View.GONE)
        remoteViews.setViewVisibility(R.id.noPaymentsTv, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.monthTv, View.GONE)
        remoteViews.setViewVisibility(R.id.titleSumTv, View.GONE)
    }
}
