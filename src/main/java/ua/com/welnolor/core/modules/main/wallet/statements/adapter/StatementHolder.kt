/*
 * Binds one statement transaction to a list row. It sets the amount, its colour and its currency,
 * picks the logo from the logo type, and fills the comment line from hint attributes. It then
 * branches on the response: a rejected item gets a close icon and refusal text, while an accepted
 * item gets a cashback icon and a cashback amount that depends on the partner product. Last, it
 * sets the row click, hides the balance if asked, and shows or hides a proposition banner with a
 * tinted gradient.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.example.domain.cardList.model.Card
import com.example.domain.card_statement.model.TransactionModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemCardsStatementBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.SessionData
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.loadDrawable
import ua.com.welnolor.utils.extensions.loadImage
import ua.com.welnolor.utils.extensions.loadImageWithError
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone

/**
 * The partner product decides which hint attribute feeds the cashback text. onClick receives the
 * tapped transaction, and onPropClick receives a proposition's url and id.
 */
class StatementHolder(
    private val hideBalance: Boolean,
    private val isNewDesign: Boolean,
    private val partnerProduct: Card.PartnerProduct?,
    private val onClick: ((TransactionModel) -> Unit),
    private val onPropClick: (String, String?) -> Unit
) : Holder<TransactionModel, ItemCardsStatementBinding>() {
    companion object {
        /**
         * Inserted after the first character of a proposition colour, so "#112233" becomes
         * "#33112233", which Color.parseColor reads with a leading alpha pair.
         */
        const val TRANSPARENCY20 = "33"
    }

    override fun bind(binding: ItemCardsStatementBinding, item: TransactionModel) {
        with(binding) {
            description.visible()
            description.text = item.purpose
            // A missing amount counts as 0.0, which is not negative, so it gets the accent colour.
            // A missing currency passes an empty string to CardsUtils.
            val amount = item.accountAmount?.value ?: 0.0
            val currency = CardsUtils.getRuNameCcy(item.accountAmount?.currency?.toString().orEmpty())
            val color =
                if (amount < 0) R.attr.colorOnSurface else R.attr.color_text_accent_small_master
            binding.amount.text = amount.getWithCurrency(currency, isNewDesign)
            binding.amount.setTextColor(root.context.resolveColorFromAttr(color))
            // Both sides are uppercased, so the type match ignores case. AVATAR urls get the
            // session id appended and fall back to iconPath on error. IMAGE loads the logo url.
            // Any other or missing type loads iconPath.
            if (item.logo?.type?.uppercase() == "AVATAR".uppercase()) {
                imageStatements.loadImageWithError(
                    "${item.logo?.url}&sid=${SessionData.sid}",
                    R.drawable.ic_abank_small,
                    item.iconPath
                )
            } else {
                if (item.logo?.type?.uppercase() == "IMAGE".uppercase()) {
                    imageStatements.loadImage(item.logo?.url, R.drawable.ic_abank_small)
                } else {
                    imageStatements.loadImage(item.iconPath, R.drawable.ic_abank_small)
                }
            }
            // The denial text starts hidden and the comment starts visible. Only the rejected
            // branch reveals denialDescription again.
            denialDescription.gone()
            commentTv.visible()
            // The comment comes from x17 first, then from x23 wrapped in R.string.with, then from
            // the category frontName. If none of these has text, the view is hidden.
            if (!item.hintAttributes?.x17.isNullOrEmpty())
                commentTv.text = item.hintAttributes?.x17
            else if (!item.hintAttributes?.x23.isNullOrEmpty())
                commentTv.text =
                    CoreManager.activity.getString(R.string.with, item.hintAttributes?.x23)
            else if (!item.category?.frontName.isNullOrEmpty())
                commentTv.text = item.category?.frontName
            else commentTv.gone()
            // A null response or "1" is treated as accepted and any other value as rejected. For
            // example, response "0" shows the red close icon and greys the amount.
            if (item.response != null && item.response != "1") {
                cashbackStatements.visible()
                cashback.gone()
                cashbackStatements.setImageResource(R.drawable.ic_close_red)
                // Replaces the sign-based colour set above.
                binding.amount.setTextColor(root.context.resolveColorFromAttr(R.attr.colorOnSurfaceVariant4))
                // The refusal line appears only for a non-empty purposeReject. The text is built
                // as "<refusal>. <reason>", so its first dot falls right after the refusal word.
                val purposeReject = item.purposeReject ?: ""
                if (purposeReject.isNotEmpty()) {
                    val spannableString =
                        Tool.spanTextAfterFirstDot(
                            "${CoreManager.getString(R.string.refusal)}. " + purposeReject,
                            this.amount.context
                        )
                    denialDescription.visible()
                    denialDescription.text = spannableString
                }
            } else {
                // The icon is hidden first. x22 wins over x11 when both are present. Only null is
                // checked, so an empty string still shows an icon.
                cashbackStatements.gone()
                if (item.hintAttributes?.x22 != null) {
                    cashbackStatements.setImageResource(R.drawable.ic_benefit_cashback_yellow)
                    cashbackStatements.visible()
                } else if (item.hintAttributes?.x11 != null) {
                    cashbackStatements.setImageResource(R.drawable.ic_new_cashback)
                    cashbackStatements.visible()
                }
                // In the accepted branch the comment is shown again when it has text, falling back
                // to the category name whenever x17 is empty.
                if (item.hintAttributes?.x17.isNullOrEmpty()) {
                    if (item.hintAttributes?.x23.isNullOrEmpty())
                        commentTv.text = item.category?.frontName
                    else
                        commentTv.text =
                            CoreManager.activity.getString(
                                R.string.with,
                                item.hintAttributes?.x23
                            )
                    // If x17 is non-empty, the text set earlier stays as it is. Otherwise, an
                    // empty fallback hides the comment even though it was made visible above.
                    commentTv.visibleIfOrGone { !commentTv.text.isNullOrEmpty() }
                }
                partnerProduct?.also { partner ->
                    when (partner) {
                        // x35 is parsed as a double. Text that does not parse, or 0.0, hides the
                        // cashback. A positive value gets a "+" prefix, so "12.5" shows as "+"
                        // followed by 12.5 formatted with the account currency.
                        Card.PartnerProduct.ATB -> {
                            (item.hintAttributes?.x35?.toDoubleOrNull())?.takeIf { it != 0.0 }
                                ?.also {
                                    cashback.text =
                                        (if (it > 0.0) "+" else "") + it.getWithCurrency(
                                            currency, isNewDesign
                                        )
                                    cashback.visible()
                                } ?: cashback.gone()
                            cashback.setTextColor(
                                cashback.context.resolveColorFromAttr(
                                    R.attr.colorOnSurfaceVariant20
                                )
                            )
                        }
                        Card.PartnerProduct.VG -> {
                            // A negative x11 is used only when x22 is absent or not a number
                            val cashbackValue =
                                item.hintAttributes?.x11?.toDoubleOrNull()?.takeIf { it < 0.0 }
                            (item.hintAttributes?.x22?.toDoubleOrNull() ?: cashbackValue)
                                ?.takeIf { it != 0.0 }?.also {
                                cashback.text =
                                    (if (it > 0.0) "+" else "") + it.getWithCurrency(
                                        currency, isNewDesign
                                    )
                                cashback.visible()
                            } ?: cashback.gone()
                            cashback.setTextColor(
                                cashback.context.resolveColorFromAttr(
                                    R.attr.colorOnSurfaceVariant6
                                )
                            )
                        }
                        // x40 is shown raw after a "+", with no parsing and no currency. An empty
                        // or null x40 hides both the text and the icon, which overrides any x22 or
                        // x11 icon set above.
                        Card.PartnerProduct.made_in_ukraine -> {
                            if (item.hintAttributes?.x40.isNullOrEmpty()) {
                                cashback.gone()
                                cashbackStatements.gone()
                            } else {
                                cashback.setTextColor(
                                    cashback.context.resolveColorFromAttr(
                                        R.attr.colorOnSurfaceVariant6
                                    )
                                )
                                cashback.text = "+" + item.hintAttributes?.x40.toString()
                                cashback.visible()
                                cashbackStatements.visible()
                                cashbackStatements.setImageResource(R.drawable.ic_yellow_cacsback_white_logo)
                            }
                        }
                        else -> {
                            // Other partner products hide the cashback amount but keep any icon
                            // chosen from x22 or x11.
                            cashback.gone()
                        }
                    }
                }
            }
            // The item is stored in the root tag and read back when clicked, so a tap reports the
            // item from the latest bind of this view.
            root.tag = item
            root.setOnClickListener {
                onClick(it.tag as TransactionModel)
            }
            // With the new design and a hidden balance, the amount view stays visible but shows
            // only the currency name. Otherwise the amount view is hidden whenever hideBalance is
            // true.
            if (isNewDesign && hideBalance) binding.amount.text = currency else binding.amount.visibleIfOrGone { hideBalance.not() }
            // A null proposition falls through to hidePropositions.
            item.proposition?.let { proposition ->
                propositionalContainer.visible()
                propositionalText.text = proposition.text
                with(propositionalTextContainer) {
                    // Both gradient stops use the same prefixed colour, so the result is a flat
                    // translucent fill rather than a visible gradient.
                    val gd =
                        GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT,
                            intArrayOf(
                                Color.parseColor(
                                    proposition.colorHex?.addStringAtIndex(
                                        TRANSPARENCY20,
                                        1
                                    )
                                ),
                                Color.parseColor(
                                    proposition.colorHex?.addStringAtIndex(
                                        TRANSPARENCY20,
                                        1
                                    )
                                )
                            )
                        )
                    // The radii are x,y pairs for the top-left, top-right, bottom-right and
                    // bottom-left corners. Only the right-hand corners are rounded by _12sdp.
                    gd.cornerRadii = floatArrayOf(
                        0f,
                        0f,
                        root.context.resources.getDimension(R.dimen._12sdp),
                        root.context.resources.getDimension(R.dimen._12sdp),
                        root.context.resources.getDimension(R.dimen._12sdp),
                        root.context.resources.getDimension(R.dimen._12sdp),
                        0f,
                        0f
                    )
                    // The image background uses colorHex as given, without the inserted prefix.
                    binding.propositionalImg.setBackgroundColor(Color.parseColor(proposition.colorHex))
                    proposition.iconId?.let {
                        binding.propositionalImg.loadDrawable(it, R.drawable.ic_check_round)
                    }
                    // Taps do nothing when the proposition has no url. The id passed along may be
                    // null.
                    binding.propositionalTextContainer.setOnClickListener {
                        proposition.url?.let { url -> onPropClick.invoke(url, proposition.id) }
                    }
                    propositionalTextContainer.background = gd
                }
            } ?: hidePropositions(binding)
        }
    }

    /**
     * The listener is cleared as well as the container hidden, so a row without a proposition does
     * not react to taps.
     */
    private fun hidePropositions(binding: ItemCardsStatementBinding) {
        binding.propositionalContainer.gone()
        binding.propositionalTextContainer.setOnClickListener(null)
    }
}
