/*
 * Feeds rows to a collection-backed app widget from payment data saved as JSON in shared
 * preferences. onCreate and onDataSetChanged both read and deserialize that JSON with Gson into
 * the shared `data` field, replacing whatever was there. The widget host then calls getCount and
 * getViewAt for each position. Each list entry becomes one row with up to four payment blocks, a
 * date tile taken from the first payment, and an overflow counter. The private extensions pick
 * each payment's title and amount text by payment type.
 */
package ua.com.welnolor.core.modules.base.widgets

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.example.domain.regularPayments.model.RegularPaymentLargeWidgetModel
import com.example.domain.regularPayments.model.RegularPaymentModel
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import java.util.Calendar
import java.util.Locale
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.regularPayments.RegularPaymentType
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.common.date.getDayNumber
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.orEmpty
import ua.com.welnolor.utils.extensions.getWithCurrencyOrNull

class RegularWidgetRemoteViewsFactory(
    private val context: Context,
    val intent: Intent
) : RemoteViewsService.RemoteViewsFactory {

    /**
     * Stays null until a read runs, or after one that yields null; getCount then reports 0, so the
     * host asks for no rows.
     */
    private var data: ArrayList<RegularPaymentLargeWidgetModel>? = null
    /**
     * The TypeToken keeps the generic element type, so Gson builds RegularPaymentLargeWidgetModel
     * objects instead of untyped maps.
     */
    val listType = object : TypeToken<ArrayList<RegularPaymentLargeWidgetModel>>() {}.type

    override fun onCreate() {
        val sharedPref = context.getSharedPreferences("ABank24", Context.MODE_PRIVATE)
        data = Gson().fromJson(sharedPref.getString("large_regular_show_data", ""), listType)
    }

    override fun onDataSetChanged() {
        val sharedPref = context.getSharedPreferences("ABank24", Context.MODE_PRIVATE)
        // Re-reads the same key, so data written to it elsewhere shows up once the host is told to
        // refresh; the old list is replaced, not merged.
        data = Gson().fromJson(sharedPref.getString("large_regular_show_data", ""), listType)
    }

    override fun getLoadingView(): RemoteViews? {
        // Returning null lets the host use its default loading view.
        return null
    }

    override fun getItemId(position: Int): Long {
        // The position doubles as the id, so an id names the same entry only while the stored
        // order stays the same.
        return position.toLong()
    }

    override fun getCount(): Int {
        return data?.size ?: 0
    }

    override fun getViewAt(position: Int): RemoteViews {
        val item = data?.get(position)
        // Each call builds a fresh RemoteViews, so these defaults reset the row: overflow block
        // hidden, all four amount fields shown and all four debt labels hidden. The steps below
        // only override them.
        val remoteView = RemoteViews(context.packageName, R.layout.large_regular_payment_widget_item).apply {
            setViewVisibility(R.id.nextPaymentLay, View.GONE)
            setViewVisibility(R.id.sumPaymentTv1, View.VISIBLE)
            setViewVisibility(R.id.sumPaymentTv2, View.VISIBLE)
            setViewVisibility(R.id.sumPaymentTv3, View.VISIBLE)
            setViewVisibility(R.id.sumPaymentTv4, View.VISIBLE)
            setViewVisibility(R.id.byDebtTvLimit1, View.GONE)
            setViewVisibility(R.id.byDebtTvLimit2, View.GONE)
            setViewVisibility(R.id.byDebtTvLimit3, View.GONE)
            setViewVisibility(R.id.byDebtTvLimit4, View.GONE)
        }
        val payments = item?.regularPayments
        val payCount = payments?.size
        // Shows as many payment blocks as there are payments; for example, 2 payments hide blocks
        // 3 and 4. A null list, an empty list or more than three payments falls to the last
        // branch, which shows all four blocks.
        if (payCount == 1) {
            remoteView.setViewVisibility(R.id.paymentContentLay2, View.GONE)
            remoteView.setViewVisibility(R.id.paymentContentLay3, View.GONE)
            remoteView.setViewVisibility(R.id.paymentContentLay4, View.GONE)
            remoteView.setViewVisibility(R.id.paymentContentLay, View.VISIBLE)
        } else if (payCount == 2) {
            remoteView.setViewVisibility(R.id.paymentContentLay3, View.GONE)
            remoteView.setViewVisibility(R.id.paymentContentLay4, View.GONE)
            remoteView.setViewVisibility(R.id.paymentContentLay, View.VISIBLE)
            remoteView.setViewVisibility(R.id.paymentContentLay2, View.VISIBLE)
        } else if (payCount == 3){
            remoteView.setViewVisibility(R.id.paymentContentLay4, View.GONE)
            remoteView.setViewVisibility(R.id.paymentContentLay, View.VISIBLE)
            remoteView.setViewVisibility(R.id.paymentContentLay2, View.VISIBLE)
            remoteView.setViewVisibility(R.id.paymentContentLay3, View.VISIBLE)
        } else {
            remoteView.setViewVisibility(R.id.paymentContentLay, View.VISIBLE)
            remoteView.setViewVisibility(R.id.paymentContentLay2, View.VISIBLE)
            remoteView.setViewVisibility(R.id.paymentContentLay3, View.VISIBLE)
            remoteView.setViewVisibility(R.id.paymentContentLay4, View.VISIBLE)
        }

        // Only the first four payments get their own row; the date comes from the first one
        payments?.forEachIndexed { index, regularPayment ->
            when(index) {
                0 -> {
                    remoteView.setTextViewText(R.id.typePaymentTv1, regularPayment.getName())
                    remoteView.setTextViewText(R.id.sumPaymentTv1, regularPayment.getAmount())
                    // When the payment's debt rule is set, the debt label takes the place of the
                    // amount field in this block.
                    if (regularPayment.additional?.debtSumRule == true) {
                        remoteView.setTextViewText(R.id.byDebtTvLimit1, CoreManager.getString(R.string.in_debt_txt))
                        remoteView.setViewVisibility(R.id.sumPaymentTv1, View.GONE)
                        remoteView.setViewVisibility(R.id.byDebtTvLimit1, View.VISIBLE)
                    }
                    // The payment day is parsed as yyyy-MM-dd. The date tile shows the day number,
                    // a line break, then the short month name in the device's default locale.
                    val date = DatesHelper.getDataFromString("${regularPayment.paymentDay}", "yyyy-MM-dd")
                    val cal = Calendar.getInstance()
                    cal.time = date
                    val mounth = cal.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault())
                    remoteView.setTextViewText(R.id.dateTv, "${date.getDayNumber()}\n$mounth")
                }
                1 -> {
                    remoteView.setTextViewText(R.id.typePaymentTv2, regularPayment.getName())
                    remoteView.setTextViewText(R.id.sumPaymentTv2, regularPayment.getAmount())
                    if (regularPayment.additional?.debtSumRule == true) {
                        remoteView.setTextViewText(R.id.byDebtTvLimit2, CoreManager.getString(R.string.in_debt_txt))
                        remoteView.setViewVisibility(R.id.sumPaymentTv2, View.GONE)
                        remoteView.setViewVisibility(R.id.byDebtTvLimit2, View.VISIBLE)
                    }
                }
                2 -> {
                    remoteView.setTextViewText(R.id.typePaymentTv3, regularPayment.getName())
                    remoteView.setTextViewText(R.id.sumPaymentTv3, regularPayment.getAmount())
                    if (regularPayment.additional?.debtSumRule == true) {
                        remoteView.setTextViewText(R.id.byDebtTvLimit3, CoreManager.getString(R.string.in_debt_txt))
                        remoteView.setViewVisibility(R.id.sumPaymentTv3, View.GONE)
                        remoteView.setViewVisibility(R.id.byDebtTvLimit3, View.VISIBLE)
                    }
                }
                3 -> {
                    remoteView.setTextViewText(R.id.typePaymentTv4, regularPayment.getName())
                    remoteView.setTextViewText(R.id.sumPaymentTv4, regularPayment.getAmount())
                    if (regularPayment.additional?.debtSumRule == true) {
                        remoteView.setTextViewText(R.id.byDebtTvLimit4, CoreManager.getString(R.string.in_debt_txt))
                        remoteView.setViewVisibility(R.id.sumPaymentTv4, View.GONE)
                        remoteView.setViewVisibility(R.id.byDebtTvLimit4, View.VISIBLE)
                    }
                }
            }
        }

        // With more than four payments, the overflow block counts the rest; for example, 7
        // payments give "+3" and the label getPaymentsStr picks for 3.
        if ((payments?.size.orZero()) > 4) {
            remoteView.setViewVisibility(R.id.nextPaymentLay, View.VISIBLE)
            remoteView.setTextViewText(R.id.paymentTxt, getPaymentsStr(payments?.size.orZero() - 4))
            remoteView.setTextViewText(R.id.nextCountTv, "+${payments?.size.orZero() - 4}")
        }
        return remoteView
    }

    /**
     * The match is on type.toString(). Mobile top-ups get one fixed localized title and both P2P
     * types share another; every other type shows its own name, passed through orEmpty.
     */
    private fun RegularPaymentModel.getName(): String {
        return when (this.type.toString()) {
            RegularPaymentType.MOBILE.type -> {
                CoreManager.getString(R.string.mob_pay_tom_up)!!
            }
            RegularPaymentType.P2P.type,
            RegularPaymentType.P2P_INTERNAL.type->{
                CoreManager.getString(R.string.p2p_reg_pay_titile)!!
            }
            else -> {
                this.name.orEmpty()
            }
        }
    }
    /**
     * Amounts are formatted with the UAH currency. Communal payments with the debt rule set get
     * the debt text here as well, although getViewAt also swaps in the debt label for any type
     * with that rule.
     */
    private fun RegularPaymentModel.getAmount(): CharSequence {
        return when (this.type) {
            RegularPaymentType.COMMUNAL.type -> {
                if (this.additional?.debtSumRule == true) {
                    CoreManager.getString(R.string.in_debt_txt)!!
                } else {
                    this.amount.getWithCurrencyOrNull("UAH").orEmpty()
                }
            }
            else -> {
                this.amount.getWithCurrencyOrNull("UAH").orEmpty()
            }
        }
    }

    /**
     * Called only with the overflow count, which is always at least 1 here. Counts ending in 1
     * (not 11) get the singular label, ending in 2..4 (not 12..14) the second label, and the rest the third.
     */
    private fun getPaymentsStr(paymentCount: Int):String {
        return when {
            // Worked cases: 21 gives the singular label (21 % 10 is 1 and 21 % 100 is 21), 3 and
            // 22 give the second label, and 12 and 5 give the third.
            paymentCount % 10 == 1 && paymentCount % 100 != 11 -> {
                CoreManager.getString(R.string.one_payment_count_widget)!!
            }
            paymentCount % 10 in 2..4 && paymentCount % 100 !in 12..14 -> {
                CoreManager.getString(R.string.more_payment_count_widget)!!
            }
            else -> {
                CoreManager.getString(R.string.more_then_5_count_widget)!!
            }

        }
    }

    /**
     * Every row inflates the same item layout in getViewAt, so the host needs only one view type.
     */
    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun hasStableIds(): Boolean {
        // Tells the host that ids from getItemId name the same entry across refreshes, which lets
        // it reuse rows by id.
        return true
    }

    /**
     * The factory holds only the deserialized list, so there is nothing to release here.
     */
    override fun onDestroy() {}
}
