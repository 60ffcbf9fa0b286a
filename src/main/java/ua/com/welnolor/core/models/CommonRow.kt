/*
 * Defines the closed set of row kinds a list can show. There are title and value rows whose value
 * is a CharSequence, String, SpannableString or String with a card, plus a regularity row and a
 * moneybox row. Because the class is sealed, a when over its subclasses can be exhaustive.
 */
package ua.com.welnolor.core.models

import android.text.SpannableString
import androidx.annotation.ColorRes
import com.example.domain.cardList.model.Card
import com.example.domain.newDeposits.model.MoneyboxItem
import com.example.domain.regularPayments.model.PeriodDictionaryModel
import ua.com.welnolor.R

sealed class CommonRow {

    /**
     * textColor takes a colour resource id, not a colour value, and defaults to
     * R.color.color_title.
     */
    open class Row(val title: String, val value: CharSequence, @ColorRes val textColor: Int = R.color.color_title) : CommonRow()

    open class DataRow(val title: String, val value: String, @ColorRes val textColor: Int = R.color.color_title) : CommonRow()

    open class DataHtmlRow(val title: String, val value: String, @ColorRes val textColor: Int = R.color.color_title) : CommonRow()

    open class DataSpannableRow(val title: String, val value: SpannableString, @ColorRes val textColor: Int = R.color.color_title) : CommonRow()

    open class RegularityRow(val regularModel: PeriodDictionaryModel, val day: String?) : CommonRow()

    open class DataCardRow(val title: String, val value: String, val card: Card?, @ColorRes val textColor: Int = R.color.color_title) : CommonRow()

    /**
     * Unlike the open row classes, Moneybox is final and cannot be subclassed.
     */
    class Moneybox(val items: List<MoneyboxItem>) : CommonRow()
}
