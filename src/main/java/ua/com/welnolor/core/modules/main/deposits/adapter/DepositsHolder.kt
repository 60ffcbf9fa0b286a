/*
 * Binds the deposit screens' list rows (deposit cards, closed or selectable deposits, info lines,
 * payment messages, quick-action buttons and card choices) to their view bindings. Each nested
 * holder extends Holder with a model type and a binding, and overrides bind to fill the views from
 * one item and wire the callbacks passed to its constructor. The two deposit holders turn the
 * opening date into a count of elapsed 30-day periods and draw one green or gray segment per term
 * month. CardHolder keeps the chosen card id and the last checked binding in its own fields, so
 * the selection carries across bind calls and its callback also fires while rows are being bound.
 */
package ua.com.welnolor.core.modules.main.deposits.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.example.domain.cardList.model.Card
import com.example.domain.newDeposits.model.DepositDetails
import com.example.domain.newDeposits.model.DepositGPayMessage
import java.util.Date
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.base.adapter.setBadge
import ua.com.welnolor.core.modules.main.deposits.model.DepositButton
import ua.com.welnolor.core.modules.main.deposits.model.DepositInfo
import ua.com.welnolor.databinding.ItemBaseButtonBinding
import ua.com.welnolor.databinding.ItemConfirmDepositInfoBinding
import ua.com.welnolor.databinding.ItemDepositGPayDetailsBinding
import ua.com.welnolor.databinding.ItemDepositNewBinding
import ua.com.welnolor.databinding.ItemDepositNewMoreBinding
import ua.com.welnolor.databinding.ItemLoaderBinding
import ua.com.welnolor.databinding.ItemSelectCardForDepositBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.loadDrawable
import ua.com.welnolor.utils.extensions.loadMini
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.resolveTextAppearanceFromAttr
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.extensions.visibleIfOrInvisible

/**
 * Serves only as a namespace for the holders and the shared amount format.
 */
class DepositsHolder {

    companion object {
        /**
         * Joins a formatted balance and a currency symbol with one space; CardHolder uses it for
         * the amount line.
         */
        private const val AMOUNT_FORMATTING = "%s %s"
    }

    /**
     * Row for an open deposit; a click reports the contract reference and, for deposits held by
     * proxy, the linked client's grant document id.
     */
    class DepositHolder(
        private val onClick: (contractRef: String, grantDocId: String?) -> Unit
    ) : Holder<DepositDetails, ItemDepositNewBinding>() {
        override fun bind(binding: ItemDepositNewBinding, item: DepositDetails) {
            binding.tvPercent.setText(item.rateInterestBase.toString() + " %")
            binding.tvDepositName.setText(item.titleClient.ifEmpty {
                item.title
            })
            binding.tvAmount.setText(
                item.balance.getWithCurrency(item.currency.toString())
            )
            // Elapsed periods since dateStart, always at least 1, which sets how many leading
            // segments turn green.
            val payedMonth = getPayedMonth(item.dateStart)

            // One flag per term month: with termMonth 12 and payedMonth 3, flags are three true
            // then nine false; if payedMonth exceeds the term, every flag is true.
            val flags = mutableListOf<Boolean>()
            (1..item.termMonth).forEach { i ->
                if (payedMonth > 0 && i <= payedMonth) {
                    flags.add(true)
                } else {
                    flags.add(false)
                }
            }

            // Clears segments from an earlier bind of the same binding so they do not pile up.
            binding.llProgress.removeAllViews()

            flags.forEachIndexed { index, isSelected ->
                binding.llProgress.addView(
                    LayoutInflater.from(binding.root.context).inflate(
                        R.layout.item_deposit_period,
                        binding.llProgress,
                        false
                    ).apply {
                        // Inflated with attachToRoot false and then added, so the segment takes
                        // the parent's layout params once.
                        findViewById<ImageView>(R.id.ivPeriod)?.setImageResource(if (isSelected) R.drawable.shape_new_green_corners_20 else R.drawable.shape_new_gray_corners_20)
                    })
            }
            binding.ivProxy.visibleIfOrGone { item.proxy }
            val name = item.linkedClient?.name
            // With a non-empty linked client name the row shows the "by proxy from" text with that
            // name instead of the contract reference.
            binding.tvContractRef.setText(
                if (name.isNullOrEmpty()) item.contractRef else binding.root.context.getString(
                    R.string.deposits_by_proxy_from,
                    name
                )
            )

            // The closing label and dateEnd are joined with a space, with dateEnd shown as it
            // comes.
            binding.tvNextPay.setText(binding.root.context.getString(R.string.depo_close1) + " " + item.dateEnd)

            binding.root.setOnClickListener {
                // grantDocId is null when the deposit has no linked client.
                onClick.invoke(item.contractRef, item.linkedClient?.grantDocId)
            }
        }

        // The opening date may come in either of two formats
        private fun getPayedMonth(dateOpenDeposit: String): Int {
            // Any exception from the full timestamp parse falls back to the day-only format; an
            // exception from that second parse is not caught here and leaves bind.
            val dataFromString = try {
                DatesHelper.getDataFromString(dateOpenDeposit, "yyyy-MM-dd HH:mm:ss")
            } catch (e: Exception) {
                DatesHelper.getDataFromString(dateOpenDeposit, "dd.MM.yyyy")
            }
            // Measured against the current device time, so the green count grows as days pass
            // without the item changing.
            return getDifferenceDate(dataFromString, Date())
        }

        // Number of started 30-day periods between the dates, at least 1
        private fun getDifferenceDate(startDate: Date, endDate: Date): Int {
            // 86400000 ms is one day; 45 days gives 45 / 30 = 1 with integer division, so the
            // result is 2, while 10 days gives 0 and the early return yields 1.
            val months = (endDate.time - startDate.time) / 86400000 / 30
            if (months < 1L) {
                return 1
            }
            return months.toInt() + 1
        }

    }

    /**
     * Deposit row that can show a selection checkbox and either an active or a closed layout; both
     * flags are fixed per holder.
     */
    class DepositCertificationHolder(
        private val onClick: (contractRef: String) -> Unit,
        private val onSelectDeposit: (contractRef: String) -> Unit,
        private val isShowMultipleSelect: Boolean,
        private val isActive: Boolean
    ) : Holder<DepositDetails, ItemDepositNewMoreBinding>() {
        override fun bind(binding: ItemDepositNewMoreBinding, item: DepositDetails) {
            // The old listener is removed before isChecked is set from the model, or setting it
            // would fire that listener and write into the previously bound item.
            binding.cbSelect.setOnCheckedChangeListener(null)
            binding.cbSelect.isChecked = item.isSelected
            // A null or zero rate shows only the percent sign.
            binding.tvPercent.setText(item.rateInterestBase?.takeIf { it != 0.0 }
                ?.let { item.rateInterestBase.toString() + " %" } ?: "%")
            binding.tvDepositName.setText(item.titleClient.ifEmpty {
                item.title
            })
            binding.tvAmount.setText(
                item.balance.getWithCurrency(item.currency.toString())
            )
            val payedMonth = getPayedMonth(item.dateStart)

            val flags = mutableListOf<Boolean>()
            (1..item.termMonth).forEach { i ->
                if (payedMonth > 0 && i <= payedMonth) {
                    flags.add(true)
                } else {
                    flags.add(false)
                }
            }

            binding.llProgress.removeAllViews()

            flags.forEachIndexed { index, isSelected ->
                binding.llProgress.addView(
                    LayoutInflater.from(binding.root.context).inflate(
                        R.layout.item_deposit_period,
                        binding.llProgress,
                        false
                    ).apply {
                        findViewById<ImageView>(R.id.ivPeriod)?.setImageResource(if (isSelected) R.drawable.shape_new_green_corners_20 else R.drawable.shape_new_gray_corners_20)
                    })
            }
            // Active deposits show dateEnd under the closing label; others show dateClose under
            // the closed label in a different color.
            if (isActive) {
                binding.tvDate.setTextColor(
                    binding.root.context.resolveTextAppearanceFromAttr(R.attr.colorOnSurfaceVariant2)
                )
                binding.tvDate.setText(item.dateEnd)
                binding.tvNextPay.setText(binding.root.context.getString(R.string.depo_close1))
            } else {
                binding.tvDate.setTextColor(
                    binding.root.context.resolveTextAppearanceFromAttr(R.attr.colorOnSurface)
                )
                binding.tvDate.setText(item.dateClose)
                binding.tvNextPay.setText(binding.root.context.getString(R.string.date_closed))
            }

            // Without multi-select a row click opens the deposit; with it the checkbox is shown
            // and a row click only toggles it.
            if (!isShowMultipleSelect) {
                binding.root.setOnClickListener {
                    onClick.invoke(item.contractRef)
                }
            } else {
                binding.cbSelect.visible()
                // Every check change stores the new state on the item and reports the contract
                // reference, whether it came from a tap on the box or on the row.
                binding.cbSelect.setOnCheckedChangeListener { change, isChecked ->
                    item.isSelected = isChecked
                    onSelectDeposit.invoke(item.contractRef)
                }
                binding.root.setOnClickListener {
                    // Flipping the checkbox fires the listener above, which writes the new state
                    // back into item.isSelected.
                    binding.cbSelect.setChecked(!item.isSelected)
                }
            }
        }

        // The opening date may come in either of two formats
        private fun getPayedMonth(dateOpenDeposit: String): Int {
            val dataFromString = try {
                DatesHelper.getDataFromString(dateOpenDeposit, "yyyy-MM-dd HH:mm:ss")
            } catch (e: Exception) {
                DatesHelper.getDataFromString(dateOpenDeposit, "dd.MM.yyyy")
            }
            return getDifferenceDate(dataFromString, Date())
        }

        // Number of started 30-day periods between the dates, at least 1
        private fun getDifferenceDate(startDate: Date, endDate: Date): Int {
            val months = (endDate.time - startDate.time) / 86400000 / 30
            if (months < 1L) {
                return 1
            }
            return months.toInt() + 1
        }
    }

    /**
     * The loader layout needs no data, so bind does nothing.
     */
    object DepositsProxyLoader : Holder<Unit, ItemLoaderBinding>() {
        override fun bind(binding: ItemLoaderBinding, item: Unit) = Unit

    }

    class DepositInfoHolder : Holder<DepositInfo, ItemConfirmDepositInfoBinding>() {
        override fun bind(binding: ItemConfirmDepositInfoBinding, item: DepositInfo) {
            binding.tvTitle.setText(item.title)
            binding.tvValue.setText(item.value)
        }
    }

    class DepositGPayMessageHolder :
        Holder<DepositGPayMessage, ItemDepositGPayDetailsBinding>() {
        override fun bind(binding: ItemDepositGPayDetailsBinding, item: DepositGPayMessage) {
            // When icon is null the image view is left unchanged.
            item.icon?.let { icon ->
                binding.ivIcon.loadDrawable(icon, R.drawable.ic_green_warning)
            }
            binding.tvTitle.setText(item.message)
        }
    }

    class DepositFastActionHolder(
        private val onItemClick: (depositButton: DepositButton) -> Unit
    ) : Holder<DepositButton, ItemBaseButtonBinding>() {
        @SuppressLint("UseCompatLoadingForDrawables")
        override fun bind(binding: ItemBaseButtonBinding, item: DepositButton) {
            binding.title.setText(item.title)
            binding.icon.setImageResource(item.image)
            binding.subtitle.setText(item.subtitle)
            // Title hides when null or empty; subtitle is read as non-null.
            binding.title.visibleIfOrGone { item.title != null && item.title.isNotEmpty() }
            binding.subtitle.visibleIfOrGone { item.subtitle.isNotEmpty() }
            binding.addition.gone()
            binding.ivButtonBackground.setImageResource(item.background)
            // Stroke rules in order: -1 removes the stroke, any other non-zero strokeColor is
            // applied, otherwise a non-zero background value is passed as the stroke color; when
            // both are 0 the stroke is left unchanged.
            if (item.strokeColor == -1) {
                binding.cardView.setStrokeWidth(0)
            } else if (item.strokeColor != 0) {
                binding.cardView.setStrokeColor(item.strokeColor)
            } else if (item.background != 0) {
                binding.cardView.setStrokeColor(item.background)
            }
            // Clicks go through clickWithDebounce, which is expected to drop rapid repeats before
            // the callback.
            binding.root.clickWithDebounce {
                onItemClick.invoke(item)
            }
            // titleColor is read as a color resource; 0 falls back to the theme's colorOnSurface.
            binding.title.setTextColor(
                if (item.titleColor != 0) ContextCompat.getColor(binding.root.context, item.titleColor) else binding.root.context.resolveColorFromAttr(
                    R.attr.colorOnSurface
                )
            )
            // subtitleColor is read as a theme attribute, not a color resource; 0 selects
            // colorOnSurfaceVariant2.
            binding.subtitle.setTextColor(
                binding.root.context.resolveColorFromAttr(
                    if (item.subtitleColor == 0) R.attr.colorOnSurfaceVariant2 else item.subtitleColor
                )
            )
            // Without a promo, any tvBadge in the container is removed so a badge from an earlier
            // item does not stay.
            if (item.promo != null) {
                binding.container.setBadge(item.promo.text)
            } else {
                binding.container.findViewById<AppCompatTextView>(R.id.tvBadge)?.let {
                    binding.container.removeView(it)
                }
            }
        }
    }

    /**
     * Card picker row; selection state lives in this holder instance and is shared by every row
     * bound through it.
     */
    class CardHolder(
        private val selectedCard: Card? = null,
        private val isShowBtn: Boolean = true,
        private val onClick: (card: Card) -> Unit
    ) : Holder<Card, ItemSelectCardForDepositBinding>() {
        @SuppressLint("SetTextI18n")
        override fun bind(binding: ItemSelectCardForDepositBinding, item: Card) {
            binding.rbCard.visibleIfOrInvisible { isShowBtn }
            item.design.loadMini(binding.cardImage, 0)
            binding.cardAmount.setText(
                String.format(
                    AMOUNT_FORMATTING,
                    item.balance.getWithCurrency(null),
                    CardsUtils.getRuSymbolCcy(item.currencyCode)
                )
            )
            binding.cardName.setText(item.name)
            binding.cardNumber.setText(item.maskNumberIfFull)
            // With no preselected card, the first card bound while cardId is empty becomes
            // selected and is reported through onClick, and rebinding that card reports it again.
            if (selectedCard == null) {
                if (cardId.isEmpty() || cardId == item.id) {
                    cardId = item.id
                    binding.rbCard.isChecked = true
                    previousSelectedView = binding
                    onClick.invoke(item)
                } else {
                    binding.rbCard.isChecked = false
                }
            } else if (item.id == selectedCard.id && cardId.isEmpty()) {
                cardId = item.id
                binding.rbCard.isChecked = true
                previousSelectedView = binding
                onClick.invoke(item)
            } else if (cardId == item.id) {
                cardId = item.id
                binding.rbCard.isChecked = true
                previousSelectedView = binding
                onClick.invoke(item)
            } else {
                binding.rbCard.isChecked = false
            }
            // A tap records the id, unchecks the previously remembered binding, checks this one
            // and then remembers it for the next tap.
            binding.root.setOnClickListener {
                cardId = item.id
                previousSelectedView?.rbCard?.isChecked = false
                binding.rbCard.isChecked = true
                onClick.invoke(item)
                previousSelectedView = binding
            }
        }

        /**
         * Last binding shown as checked; its radio button is cleared when another card is tapped.
         */
        private var previousSelectedView: ItemSelectCardForDepositBinding? = null
        /**
         * Empty until a card is selected during bind or by a tap.
         */
        private var cardId = ""
    }

}
