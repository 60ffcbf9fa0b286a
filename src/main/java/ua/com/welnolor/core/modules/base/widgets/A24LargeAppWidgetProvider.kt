/*
 * Fills a large home-screen widget with the user's upcoming regular payments, read as JSON from
 * shared preferences. Each update parses the stored calendar and keeps payments dated today or
 * later. It groups them into at most three buckets, one per distinct payment day, in the order the
 * data lists them. The buckets are saved back to preferences as JSON, and a remote adapter service
 * is attached to the list view. The header is set from the calendar month of the first bucketed
 * payment in NEW status, and a tap on the widget opens the deep-link activity.
 */
package ua.com.welnolor.core.modules.base.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import android.widget.RemoteViews
import com.example.domain.regularPayments.model.RegularPaymentLargeWidgetModel
import com.example.domain.regularPayments.model.RegularPaymentModel
import com.example.domain.regularPayments.model.RegularPaymentsCalendarListModel
import com.example.domain.regularPayments.model.RegularPaymentsCalendarModel
import com.google.gson.Gson
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.deepLink.DeepLinkActivity
import ua.com.welnolor.core.modules.main.regularPayments.RegularPaymentStatus
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.common.date.getYearNumber
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.getPrefs
import ua.com.welnolor.utils.sharedPrefs
import ua.com.welnolor.utils.setShared
import java.util.Calendar

/**
 * Every update rebuilds the whole widget from what is stored, so no state is kept between calls
 * except the bucket JSON it writes.
 */
class A24LargeAppWidgetProvider: AppWidgetProvider(){
    companion object {
        const val REGULAR_SHOW_DATA = "regular_show_data"
        /**
         * Preference key under which the bucket list from updateAppWidget is written.
         */
        const val LARGE_REGULAR_SHOW_DATA = "large_regular_show_data"
    }

    /**
     * All widget ids get the same content, because each one reads the same preference entry.
     */
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // Each id gets its own RemoteViews and its own remote adapter intent.
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }

    /**
     * Початкова установка
     */
    private fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {
        val views = RemoteViews(context.packageName, R.layout.regular_payment_large_widget_layout)
        val dataRegularPayments =
            context.getPrefs().getString("regular_payments_data", "") ?: ""

        sharedPrefs?.registerOnSharedPreferenceChangeListener(object : SharedPreferences.OnSharedPreferenceChangeListener {
            private val watchedKey = "regular_payments_data"
            override fun onSharedPreferenceChanged(pref: SharedPreferences, key: String?) {
                if (key == watchedKey) {
                    // значення зчитується, але не використовується
                    val dataRegularPayments =
                        context.getPrefs().getString(watchedKey, "") ?: ""
                }
            }
        })

        if (dataRegularPayments.isNotEmpty()) {
            val gson = Gson()
            val model = gson.fromJson(dataRegularPayments, RegularPaymentsCalendarModel::class.java)
            // Taken once, so every payment is compared against the same start of today.
            val nowCalendar = Calendar.getInstance()
            // якщо нема даних убираємо потрібні в'юшки
            if (model.calendar.isNullOrEmpty()) {
                setDefaultUi(views)
            } else {
                // Three buckets, each holding only the payments that share one paymentDay value.
                val futureList = arrayListOf<RegularPaymentModel>()
                val futureList2 = arrayListOf<RegularPaymentModel>()
                val futureList3 = arrayListOf<RegularPaymentModel>()
                // These visibility changes undo setDefaultUi, since an earlier update may have
                // left the views hidden.
                views.setViewVisibility(R.id.listView, View.VISIBLE)
                views.setViewVisibility(R.id.dateLay, View.VISIBLE)
                views.setViewVisibility(R.id.noPaymentsTv, View.GONE)
                views.setViewVisibility(R.id.monthTv, View.VISIBLE)
                views.setViewVisibility(R.id.titleSumTv, View.VISIBLE)
                // futureItemModel is the calendar entry of the first bucketed payment in NEW
                // status. The regularPaymentModel fields hold the first payment of each bucket,
                // whose paymentDay is that bucket's key.
                var futureItemModel: RegularPaymentsCalendarListModel? = null
                var regularPaymentModel: RegularPaymentModel? = null
                var regularPaymentModel2: RegularPaymentModel? = null
                var regularPaymentModel3: RegularPaymentModel? = null
                // Example: future payments dated 10, 10, 12, 15 and 20 in that order give bucket
                // one two payments on day 10, bucket two day 12 and bucket three day 15. Day 20 is
                // dropped. Buckets follow the input order, not date order.
                model.calendar?.forEach { cl ->
                    cl.regularPayments?.forEach { rp ->
                        val d = DatesHelper.setStartOfDay(
                            DatesHelper.getDataFromString(
                                rp.paymentDay.toString(),
                                "yyyy-MM-dd"
                            )
                        )
                        // фільтруємо поточні і старі платежі
                        if (d.time.time >= DatesHelper.setStartOfDay(nowCalendar.time).time.time) {
                            // The first future payment seen opens bucket one and fixes its day.
                            if (futureList.isEmpty()) {
                                // перевіряємо чи нема платежів в статусі NEW
                                if (futureItemModel==null && rp?.status.toString()==RegularPaymentStatus.NEW.type) {
                                    // The null check means only the first matching NEW payment
                                    // sets the header entry. Later NEW payments leave it
                                    // unchanged.
                                    futureItemModel = cl
                                }

                                regularPaymentModel = rp
                                futureList.add(rp)
                            } else {
                                // Days are compared as raw paymentDay values, not as the parsed
                                // dates.
                                if (regularPaymentModel?.paymentDay==rp.paymentDay) {
                                    // перевіряємо чи нема платежів в статусі NEW
                                    if (futureItemModel==null && rp.status.toString()==RegularPaymentStatus.NEW.type) {
                                        futureItemModel = cl
                                    }
                                    futureList.add(rp)
                                }
                            }
                            // For the payment that just opened bucket one the days are equal, so
                            // nothing further happens on that pass.
                            regularPaymentModel?.let{ p ->
                                if (rp.paymentDay!=p.paymentDay) {
                                    // A day that differs from bucket one opens bucket two, and
                                    // later payments on that day join it.
                                    if (futureList2.isEmpty()) {
                                        // перевіряємо чи нема платежів в статусі NEW
                                        if (futureItemModel==null && rp?.status.toString()==RegularPaymentStatus.NEW.type) {
                                            futureItemModel = cl
                                        }

                                        regularPaymentModel2 = rp
                                        futureList2.add(rp)
                                    } else {
                                        if (regularPaymentModel2?.paymentDay==rp.paymentDay) {
                                            // перевіряємо чи нема платежів в статусі NEW
                                            if (futureItemModel==null && rp.status.toString()==RegularPaymentStatus.NEW.type) {
                                                futureItemModel = cl
                                            }
                                            futureList2.add(rp)
                                        }
                                    }
                                }
                                // If bucket two was opened on this same pass, rp matches p2 and is
                                // not also placed in bucket three.
                                regularPaymentModel2?.let { p2 ->
                                    if (rp.paymentDay!=p.paymentDay && rp.paymentDay!=p2.paymentDay) {
                                        // A third distinct day opens bucket three. Payments on any
                                        // fourth or later distinct day match no bucket and are
                                        // dropped.
                                        if (futureList3.isEmpty()) {
                                            // перевіряємо чи нема платежів в статусі NEW
                                            if (futureItemModel==null && rp?.status.toString()==RegularPaymentStatus.NEW.type) {
                                                futureItemModel = cl
                                            }
                                            regularPaymentModel3 = rp
                                            futureList3.add(rp)
                                        } else {
                                            if (regularPaymentModel3?.paymentDay==rp.paymentDay) {
                                                // перевіряємо чи нема платежів в статусі NEW
                                                if (futureItemModel==null && rp.status.toString()==RegularPaymentStatus.NEW.type) {
                                                    futureItemModel = cl
                                                }
                                                futureList3.add(rp)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Налаштування інформації про найближчий поточний платіж
                futureItemModel?.let {
                    // The header shows the month and year of the calendar entry, parsed as
                    // yyyy-MM, not the payment day.
                    val date = DatesHelper
                        .getDataFromString(it.month.toString(), "yyyy-MM")
                    views.setTextViewText(
                        R.id.monthTv,
                        "${DatesHelper.getMonthString(date)} ${date.getYearNumber()}"
                    )
                    // The count is turned into an Int only to choose the plural word. The text
                    // itself shows totalCount as it is.
                    val strCount = getPaymentsStrTitle(it.totalCount?.toInt().orZero())
                    views.setTextViewText(
                        R.id.titleSumTv,
                        "${it.totalCount} $strCount ${it.totalAmount?.getWithCurrency("UAH")}"
                    )
                } ?: run {
                    views.setViewVisibility(R.id.monthTv, View.GONE)
                    views.setTextViewText(
                        R.id.titleSumTv, CoreManager.getString(R.string.no_next_payment_widget_title_txt)
                    )
                }

                // Only non-empty buckets are added, so the list keeps bucket order and has zero to
                // three entries. It is empty when the calendar has no payment from today on.
                val largeWidgetModel = arrayListOf<RegularPaymentLargeWidgetModel>()
                if (futureList.isNotEmpty()) largeWidgetModel.add(
                    RegularPaymentLargeWidgetModel(futureList)
                )
                if (futureList2.isNotEmpty()) largeWidgetModel.add(
                    RegularPaymentLargeWidgetModel(futureList2)
                )
                if (futureList3.isNotEmpty()) largeWidgetModel.add(
                    RegularPaymentLargeWidgetModel(futureList3)
                )
                val largeJson = gson.toJson(largeWidgetModel)
                // The bucket JSON is written before the remote adapter is attached below.
                context.setShared(LARGE_REGULAR_SHOW_DATA, largeJson)
                //Create intent to populate the list using a remote adapter
                val intent = Intent(context, RegularWidgetRemoteViewsService::class.java)

                // Add app widget id
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)

                // The widget id extra travels in the adapter intent to
                // RegularWidgetRemoteViewsService.
                views.setRemoteAdapter(R.id.listView, intent)
            }
        } else {
            setDefaultUi(views)
        }

        //назначення Клік інтента
        val clickIntentTemplate = Intent(context, DeepLinkActivity::class.java)
        // This extra is what marks the launch as coming from the regular payments widget.
        clickIntentTemplate.putExtra("show_regular", true)

        // Request code 0 and an identical intent give every widget instance an equivalent
        // PendingIntent. FLAG_IMMUTABLE stops the launcher from changing its contents.
        val clickPendingIntentTemplate =
            PendingIntent.getActivity(context, 0, clickIntentTemplate, PendingIntent.FLAG_IMMUTABLE)

        views.setOnClickPendingIntent(R.id.vClickContainer, clickPendingIntentTemplate)

        // Nothing set on views reaches the screen until this call, so it must come after every
        // branch above.
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    /**
     * Підпис до кількості платежів
     */
    private fun getPaymentsStrTitle(paymentCount: Int): String {
        // Counts ending in 1 (except 11) select the single form, and counts ending in 2 to 4
        // (except 12 to 14) select the "few" form. Everything else, including 0, 5, 11 and 25,
        // selects the five-or-more form. The !! throws if a string
        // resource lookup returns null.
        return if (paymentCount % 10 == 1 && paymentCount % 100 != 11) CoreManager.getString(R.string.one_payment_count)!! else
            (if (paymentCount % 10 in 2..4 && paymentCount % 100 !in 12..14) CoreManager.getString(R.string.more_payment_count)!! else
                CoreManager.getString(R.string.more_then_5_count)!!)
    }

    /***
     * Стан дефолтного Ui
     */
    private fun setDefaultUi(remoteViews: RemoteViews) {
        remoteViews.setViewVisibility(R.id.listView, View.GONE)
        remoteViews.setViewVisibility(R.id.dateLay, View.GONE)
        remoteViews.setViewVisibility(R.id.noPaymentsTv, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.monthTv, View.GONE)
        remoteViews.setViewVisibility(R.id.titleSumTv, View.GONE)
    }

}
