/*
 * Carries an account's header data (currency, balance, IBAN, INN, account) as a Parcelable. It
 * also turns the two private limits into colored span texts. Each limit's text is colored from the
 * end of its title to its end.
 */
package ua.com.welnolor.core.modules.main.business.statements.model.statement

import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountHeaderInfo(
    val currency: String?,
    val currencyCode: String?,
    val currencyTextColor: Int?,
    val currencyBgColor: Int?,
    val balance: String,
    val iban: String?,
    val inn: String?,
    val account: String?,
    private val creditLimit: LimitInfo?,
    private val debtLimit: LimitInfo?
) : Parcelable {

    /**
     * Built anew on each read from the parcelled limit, so the span itself is never parcelled;
     * null when the limit is null.
     */
    @IgnoredOnParcel
    val creditLimitSpanText get() = creditLimit?.getSpanText()

    @IgnoredOnParcel
    val debtLimitSpanText get() = debtLimit?.getSpanText()

    /**
     * Needs title.length ≤ text.length, or setSpan throws. For example, title "Limit: " with text
     * "Limit: 500" colors indices 7–10, so only "500" is colored.
     */
    private fun LimitInfo.getSpanText(): SpannableStringBuilder {
        val spanText = SpannableStringBuilder(text)
        val startLink = title.length
        val endLink = text.length
        // INCLUSIVE_INCLUSIVE makes text inserted at either edge of the range take the color too.
        spanText.setSpan(
            ForegroundColorSpan(color), startLink, endLink,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spanText
    }
}
