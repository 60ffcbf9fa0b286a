/*
 * Builds the list item holders for the screen that sets up moneybox saving conditions, each
 * binding one MoneyboxItem onto its own view binding. Bind fills labels and selection state from
 * the item, then installs listeners that write user input back into that same item instance
 * (percent, amount, roundedTo, type) and hand it to the holder's callback. The debit and credit
 * holders keep input modes exclusive: choosing a percent clears the amount (and, for debit, the
 * rounding), entering an amount clears the percent, and so on. The summary holder instead passes a
 * copy when the switch changes, and the round holder passes a copy carrying the chosen rounding.
 */
package ua.com.welnolor.core.modules.main.deposits.moneybox.createMoneybox.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.example.domain.newDeposits.model.GroupType
import com.example.domain.newDeposits.model.MoneyboxItem
import com.example.domain.newDeposits.model.OperationType
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import java.text.ParseException
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.ItemCreditGroupMoneyboxBinding
import ua.com.welnolor.databinding.ItemDebitGroupMoneyboxBinding
import ua.com.welnolor.databinding.ItemMoneyboxConditionBinding
import ua.com.welnolor.databinding.ItemRegularPaymentMoneyboxBinding
import ua.com.welnolor.databinding.ItemRoundMoneyboxBinding
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.afterTextWatcher
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.setColor
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone

/**
 * Groups the holder classes with the timing constant they share.
 */
object ConditionsHolder {

    /**
     * Milliseconds waited after the finger lifts before the switch state is read back.
     */
    const val DELAY = 500L

    /**
     * Summary row for one condition: title, a short description, an enable switch and a tinted
     * icon, with taps on the row passed to onClick.
     */
    class ItemWithEditHolder(
        private val onClick: (item: MoneyboxItem) -> Unit
    ) : Holder<MoneyboxItem, ItemMoneyboxConditionBinding>() {

        override fun bind(binding: ItemMoneyboxConditionBinding, item: MoneyboxItem) {
            binding.tvTitle.text = item.title

            // Takes the first positive value in the order percent, amount, roundedTo. For example,
            // percent 0 and amount 50 give "50 " followed by the ccy_ua string.
            binding.tvDescription.text = when {
                item.percent != null && item.percent!! > 0 -> {
                    "${item.percent} %"
                }
                item.amount != null && item.amount!! > 0 -> {
                    "${item.amount} ${binding.root.context.getString(R.string.ccy_ua)}"
                }
                item.roundedTo != null && item.roundedTo!! > 0 -> {
                    // The round_to_uah string acts as a format pattern that receives the rounding
                    // value, such as 10.
                    binding.root.context.getString(R.string.round_to_uah).format(item.roundedTo?.toString())
                }
                else -> ""
            }

            // An empty description hides the view, so rows with no positive value show only the
            // title.
            if (binding.tvDescription.text.isNullOrEmpty()) {
                binding.tvDescription.gone()
            } else {
                binding.tvDescription.visible()
            }

            // For the regular group the description is replaced by the amount plus the day of the
            // month, and an explicit day wins over dateFirstPayment.
            if (item.groupType == GroupType.RegularGroup) {
                if (item.day != null) {
                    val day = item.day.toString()
                    initDateFirstPayment(day, item.amount, binding, binding.root.context)
                } else {
                    item.dateFirstPayment?.let { date ->
                        val dayOfMonth = try {
                            DatesHelper.formatToAnotherFormat(date, "dd.MM.yyyy", "dd")
                        } catch (e: ParseException) {
                            DatesHelper.formatToAnotherFormat(date, "yyyy-MM-dd", "dd")
                        }
                        initDateFirstPayment(dayOfMonth, item.amount, binding, binding.root.context)
                    }
                }
            }

            binding.swTermination.isChecked = item.isEnable
            binding.clRoot.setOnClickListener {
                onClick(item)
            }
            // Reports the toggle only once the switch state has settled after the touch
            binding.swTermination.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    // Each finger lift posts its own main-thread check. The check compares against
                    // the item captured at bind time and sends a copy with the flag flipped,
                    // leaving the bound item unchanged.
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (binding.swTermination.isChecked != item.isEnable) {
                            onClick(item.copy(isEnable = !item.isEnable))
                        }
                    }, DELAY)
                }
                // Returning false leaves the touch unconsumed, so the switch still toggles itself
                // before the delayed check runs.
                false
            }

            // Each of the four group types gets its own icon tint.
            when (item.groupType) {
                GroupType.CreditGroup -> setIconColor(binding.ivIcon, R.color.token_bg_fixed_master)
                GroupType.DebitGroup -> setIconColor(binding.ivIcon, R.color.color_on_surface_variant6)
                GroupType.RegularGroup -> setIconColor(binding.ivIcon, R.color.color_on_surface_variant7)
                GroupType.RoundGroup -> setIconColor(binding.ivIcon, R.color.color_base_variant20)
            }
        }

        /**
         * Builds "amount currency " as plain text, then appends the day sentence in the on-surface
         * color. A leading zero in the day is dropped, so "05" becomes "5" and "15" stays. A null
         * amount shows as 0.
         */
        private fun initDateFirstPayment(day: String, amount: Int?, binding: ItemMoneyboxConditionBinding, context: Context) {
            val dateText = String.format(
                context.getString(R.string.every_day_of_month),
                if (day.startsWith("0")) day.substring(1, day.length) else day
            )
            val amountText = "${amount.orZero()} ${context.getString(R.string.ccy_ua)} "

            val amountSpan = SpannableStringBuilder(amountText)
            // The plain amount is set first and the coloured span is appended after it, so only
            // the day sentence takes the span colour.
            binding.tvDescription.text = amountSpan

            val dateSpan = SpannableStringBuilder(dateText)
            val color = context.setColor(R.color.color_on_surface)
            dateSpan.setSpan(
                ForegroundColorSpan(color),
                0,
                dateSpan.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvDescription.append(dateSpan)
        }

        /**
         * SRC_IN paints the colour over the icon's opaque pixels only, keeping its shape.
         */
        private fun setIconColor(imageView: ImageView, color: Int) {
            imageView.setColorFilter(
                ContextCompat.getColor(imageView.context, color),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    /**
     * Row offering rounding to 10 or 100, with the chosen value reported through itemListener.
     */
    class RoundPaymentHolder(
        private val itemListener: (item: MoneyboxItem) -> Unit
    ) : Holder<MoneyboxItem, ItemRoundMoneyboxBinding>() {

        override fun bind(binding: ItemRoundMoneyboxBinding, item: MoneyboxItem) {
            binding.tvTo10.text = binding.root.context.getString(R.string.to_uah).format("10")
            binding.tvTo100.text = binding.root.context.getString(R.string.to_uah).format("100")
            binding.llRoundTo10.setOnClickListener {
                selectRound(binding, ROUND_TO_10, item)
            }
            binding.llRoundTo100.setOnClickListener {
                selectRound(binding, ROUND_TO_100, item)
            }
            // Restoring a saved choice also calls itemListener during bind.
            item.roundedTo?.let {
                selectRound(binding, it, item)
            }
        }

        /**
         * Highlights the option matching roundTo; any value other than 10 or 100 leaves both
         * unselected. The type is set on the bound item, but roundedTo goes only into the copy
         * that is passed on.
         */
        private fun selectRound(binding: ItemRoundMoneyboxBinding, roundTo: Int, item: MoneyboxItem) {
            binding.llRoundTo10.setBackgroundResource(if (roundTo == ROUND_TO_10) R.drawable.shape_round_selected else R.drawable.shape_round_unselected)
            binding.llRoundTo100.setBackgroundResource(if (roundTo == ROUND_TO_100) R.drawable.shape_round_selected else R.drawable.shape_round_unselected)
            item.type = OperationType.DayRound
            itemListener(item.copy(roundedTo = roundTo))
        }
    }

    /**
     * Row for a regular payment: amount field checked against min and max, and a date field that
     * opens a picker.
     */
    class RegularPaymentHolder(
        private val itemListener: (item: MoneyboxItem) -> Unit,
        private val onClickPicker: (item: MoneyboxItem) -> Unit
    ) : Holder<MoneyboxItem, ItemRegularPaymentMoneyboxBinding>() {

        override fun bind(binding: ItemRegularPaymentMoneyboxBinding, item: MoneyboxItem) {
            // maxAmount is truncated to Int for the title, and null shows as 0.
            binding.tvTitle.text = binding.root.context.getString(R.string.maximum_amount_regular_payment_new, item.maxAmount?.toInt().orZero())
            binding.etDate.setText(item.dateFirstPayment ?: "")
            item.amount?.let {
                binding.etAmount.setText(it.toString())
            }
            // Syncs the item with the field; text that is not an integer gives null here.
            item.amount = binding.etAmount.text.toString().toIntOrNull()

            binding.etAmount.afterTextWatcher {
                // Strips one leading zero from multi-digit input, so "05" becomes "5", and puts
                // the caret back at the end. Validation is skipped in this pass.
                if (it.toString().length > 1 && it.toString().first() == '0') {
                    binding.etAmount.setText(it?.subSequence(1, it.length)?.toString())
                    binding.etAmount.setSelection(binding.etAmount.length())
                } else {
                    // Empty text and non-integer text both store 0.
                    item.amount = if (binding.etAmount.text.isNullOrEmpty()) 0 else binding.etAmount.text.toString().toIntOrNull().orZero()
                    var error: String? = null
                    val currentAmount = binding.etAmount.text.toString().toDoubleOrNull().orZero()
                    val maxAmount = item.maxAmount

                    // The max check runs first, so it wins when both limits fail. With empty input
                    // the max check is skipped, but currentAmount is 0, so a positive minAmount
                    // such as 100 still shows the min error.
                    if (maxAmount != null && !it.isNullOrEmpty() && maxAmount < currentAmount) {
                        error = binding.root.context.getString(R.string.max_amount, maxAmount.getWithCurrency(null))
                    } else if (currentAmount < item.minAmount) {
                        error = binding.root.context.getString(R.string.min_amount, item.minAmount.getWithCurrency(null))
                    }

                    // Only a new error replaces the text; a hidden view covers the no-error case.
                    error?.let {
                        binding.tvErrorAmount.text = it
                    }

                    binding.tvErrorAmount.visibleIfOrGone { error != null }
                    item.type = OperationType.RegularDay
                    // The item is reported even when out of range; the limits only drive the error
                    // text.
                    itemListener(item)
                }
            }

            // The picker callback receives the item; the chosen date appears in etDate on a later
            // bind, through dateFirstPayment.
            binding.etDate.setOnClickListener { onClickPicker(item) }

            // Reports the item on every bind, with the amount already synced from the field.
            itemListener(item)
        }
    }

    /**
     * Debit condition with three exclusive modes: a percent slider, a fixed amount, or rounding to
     * 10. Each mode sets its own OperationType.
     */
    class DebitGroupItemHolder(
        private val itemListener: (item: MoneyboxItem) -> Unit
    ) : Holder<MoneyboxItem, ItemDebitGroupMoneyboxBinding>() {

        override fun bind(binding: ItemDebitGroupMoneyboxBinding, item: MoneyboxItem) {
            binding.tv10UAH.text = binding.root.context.getString(R.string.to_uah).format("10")

            // Without a configured cap the slider is limited to 100.
            val maxPercent = item.maxPercent ?: 100.0
            binding.sbPercent.setOnRangeChangedListener(object : OnRangeChangedListener {
                override fun onRangeChanged(
                    view: RangeSeekBar?,
                    leftValue: Float,
                    rightValue: Float,
                    isFromUser: Boolean
                ) {
                    // Values are truncated and capped. With a cap of 30, a slider value of 45.7
                    // stores 30 and moves the bar back to 30, while 12.9 stores 12.
                    val percent = if (leftValue > maxPercent) maxPercent.toInt() else leftValue.toInt()
                    if (leftValue > maxPercent.toFloat()) {
                        binding.sbPercent.setProgress(maxPercent.toFloat())
                    }

                    // The amount field is zeroed only when neither a percent nor a rounding was
                    // recorded before.
                    if (item.percent == null && item.roundedTo == null) {
                        binding.etAmount.setText("0")
                    }

                    binding.tvAmountDescription.gone()
                    binding.tvPercent.text = "$percent %"
                    binding.tvPercentDescription.visible()

                    // Percent mode clears amount and rounding and removes the rounding highlight.
                    item.percent = percent
                    item.amount = null
                    item.roundedTo = null
                    setDefaultRound(binding)
                    item.type = OperationType.DebitInterest
                    itemListener(item)
                }

                override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {}

                override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {}
            })

            binding.etAmount.afterTextWatcher {
                if (item.amount == null && item.roundedTo == null) {
                    // The bar drops to 1 only when no amount and no rounding were recorded yet.
                    binding.sbPercent.setProgress(1F)
                }
                binding.tvPercentDescription.gone()
                binding.tvAmountDescription.visible()
                binding.tvPercent.text = "0 %"

                // Same single leading-zero strip as the regular holder; here the rest of the
                // update still runs in the same pass.
                if (!it.isNullOrEmpty() && it.first().toString().toInt() == 0 && it.length > 1) {
                    binding.etAmount.setText(it.subSequence(1, binding.etAmount.length()).toString())
                    binding.etAmount.setSelection(binding.etAmount.length())
                }

                item.amount = if (binding.etAmount.text.isNullOrEmpty()) 0 else binding.etAmount.text.toString().toIntOrNull().orZero()

                // Input above maxAmount shows the error and stores 0. For example, max 500 with
                // "600" stores 0.
                item.maxAmount?.let { maxAmount ->
                    if (!it.isNullOrEmpty()) {
                        if (maxAmount < it.toString().toDouble()) {
                            binding.tvErrorAmount.visible()
                            binding.tvErrorAmount.text = binding.root.context.getString(R.string.max_amount, maxAmount.toString())
                            item.amount = 0
                        } else {
                            binding.tvErrorAmount.gone()
                        }
                    }
                }

                // Amount mode clears percent and rounding, so only one mode stays set on the item.
                item.percent = null
                item.roundedTo = null
                setDefaultRound(binding)
                item.type = OperationType.DebitFixed
                itemListener(item)
            }

            // Only the 10 option exists in this layout.
            binding.llRoundTo10.setOnClickListener { selectRound(binding, ROUND_TO_10, item) }

            when {
                // Restores in priority order: non-zero percent, then amount, then rounding.
                item.percent != null && item.percent != 0 -> {
                    binding.sbPercent.setProgress(item.percent?.toFloat() ?: 0F)
                }
                item.amount != null -> {
                    binding.etAmount.setText(item.amount?.toString())
                }
                item.roundedTo != null -> {
                    item.roundedTo?.let {
                        selectRound(binding, it, item)
                    }
                }
            }
        }

        /**
         * Rounding mode resets the bar to 1, writes "0" into the amount field, then clears amount
         * and percent while keeping roundTo. The option is highlighted for any roundTo other than
         * 1.
         */
        private fun selectRound(binding: ItemDebitGroupMoneyboxBinding, roundTo: Int, item: MoneyboxItem) {
            item.roundedTo = roundTo
            binding.sbPercent.setProgress(1F)
            binding.tvPercentDescription.gone()
            binding.etAmount.setText("0")
            binding.tvAmountDescription.gone()
            item.amount = null
            item.percent = null
            item.roundedTo = roundTo
            binding.llRoundTo10.setBackgroundResource(if (roundTo == ROUND_TO_1) R.drawable.shape_round_unselected else R.drawable.shape_round_selected)
            binding.tvRoundDescription.visible()
            item.type = OperationType.DebitRound
            itemListener(item)
        }

        /**
         * Clears the rounding highlight and its description when another mode takes over.
         */
        private fun setDefaultRound(binding: ItemDebitGroupMoneyboxBinding) {
            binding.llRoundTo10.setBackgroundResource(R.drawable.shape_round_unselected)
            binding.tvRoundDescription.gone()
        }
    }

    /**
     * Credit condition with two exclusive modes, percent slider or fixed amount; no cap applies
     * when maxPercent is null.
     */
    class CreditGroupItemHolder(
        private val itemListener: (item: MoneyboxItem) -> Unit
    ) : Holder<MoneyboxItem, ItemCreditGroupMoneyboxBinding>() {

        override fun bind(binding: ItemCreditGroupMoneyboxBinding, item: MoneyboxItem) {
            binding.sbPercent.setOnRangeChangedListener(object : OnRangeChangedListener {
                override fun onRangeChanged(
                    view: RangeSeekBar?,
                    leftValue: Float,
                    rightValue: Float,
                    isFromUser: Boolean
                ) {
                    // Zeroes the amount field when no percent was recorded before.
                    if (item.percent == null) {
                        binding.etAmount.setText("0")
                    }

                    // Moves the bar back to the cap, but this call still records the truncated
                    // leftValue. For example, 45.2 with a cap of 30 stores 45.
                    item.maxPercent?.let {
                        if (leftValue > it.toFloat()) {
                            binding.sbPercent.setProgress(it.toFloat())
                        }
                    }

                    binding.tvAmountDescription.gone()
                    binding.tvPercent.text = "${leftValue.toInt()} %"
                    binding.tvPercentDescription.visible()

                    item.percent = leftValue.toInt()
                    item.amount = null
                    item.type = OperationType.CreditInterest
                    itemListener(item)
                }

                override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {}

                override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {}
            })

            binding.etAmount.afterTextWatcher {
                if (item.amount == null) {
                    binding.sbPercent.setProgress(1F)
                }
                binding.tvPercentDescription.gone()
                binding.tvAmountDescription.visible()
                binding.tvPercent.text = "0 %"

                if (!it.isNullOrEmpty() && it.first().toString().toInt() == 0 && it.length > 1) {
                    binding.etAmount.setText(it.subSequence(1, binding.etAmount.length()).toString())
                    binding.etAmount.setSelection(binding.etAmount.length())
                }

                // Empty or non-integer text stores 0, and the mode switches to fixed amount before
                // the limit check.
                item.amount = if (binding.etAmount.text.isNullOrEmpty()) 0 else binding.etAmount.text.toString().toIntOrNull().orZero()
                item.percent = null
                item.type = OperationType.CreditFixed

                // Input above maxAmount shows the error and forces the stored amount to 0.
                item.maxAmount?.let { maxAmount ->
                    if (it != null && it.isNotEmpty() ) {
                        if (maxAmount < it.toString().toDouble()) {
                            binding.tvErrorAmount.visible()
                            binding.tvErrorAmount.text = binding.root.context.getString(R.string.max_amount, maxAmount.toString())
                            item.amount = 0
                        } else {
                            binding.tvErrorAmount.gone()
                        }
                    }
                }

                itemListener(item)
            }

            when {
                // Restores a non-zero percent first, otherwise a stored amount.
                item.percent != null && item.percent != 0 -> {
                    item.percent?.let {
                        binding.sbPercent.setProgress(it.toFloat())
                    }
                }
                item.amount != null -> {
                    binding.etAmount.setText(item.amount?.toString())
                }
            }
        }
    }
}

private const val DEFAULT_VALUE = 0
private const val MAX_PERCENT = 100.0
/**
 * The one value that leaves the debit rounding option unhighlighted.
 */
private const val ROUND_TO_1 = 1
/**
 * Rounding values used by the round and debit holders.
 */
private const val ROUND_TO_10 = 10
private const val ROUND_TO_100 = 100
