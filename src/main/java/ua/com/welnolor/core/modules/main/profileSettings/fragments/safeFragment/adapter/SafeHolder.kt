/*
 * Binds one card row of the safe settings list: the card's icon, name, number and balance, an
 * on/off switch, and an editable amount limit. The switch and the text watcher change the bound
 * item in place. They flip its state, set canSafe, and store an accepted amount in limits.current.
 * This lets the edited values survive rebinding and be read back from the items later. The two
 * callbacks let the screen enable or disable its confirm action from the current input.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.safeFragment.adapter

import android.text.TextWatcher
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.profileSettings.model.SecuritySettingCardSwitch
import ua.com.welnolor.core.utils.amount.AmountFormatterTextWatcher
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.SafeItemBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.loadMini
import ua.com.welnolor.utils.extensions.setSwitchColor
import ua.com.welnolor.utils.extensions.visible

object SafeHolder {
    class SafeItemViewHolder(
        private val enableConfirm: () -> Unit,
        private val disableConfirm: () -> Unit
    ) :
        Holder<SecuritySettingCardSwitch, SafeItemBinding>() {
        companion object {
            private const val MAX_SUM = 999999
        }

        override fun bind(binding: SafeItemBinding, item: SecuritySettingCardSwitch) {
            val card = item.card
            (binding.edBarcode.tag as? TextWatcher)?.let {
                binding.edBarcode.removeTextChangedListener(it)
            }
            card.design.loadMini(binding.ivCardIcon, 0)
            binding.tvCardName.text = card.name
            binding.tvCardNumber.text = card.number
            binding.tvCardBalance.text =
                card.balance.getWithCurrency("${CardsUtils.getRuSymbolCcy(card.currency)} ")
            binding.tvSubtitle.text = binding.root.context.getString(
                R.string.sum_transactions_from,
                CardsUtils.getRuSymbolCcy(card.currency)
            )
            binding.ivChooseCard.isChecked = item.magneticTapeItem.state
            if (!item.magneticTapeItem.state) {
                binding.vDisableCard.visible()
                binding.vDisableInput.visible()
                binding.edBarcode.disable()
                binding.edBarcode.setText("${item.magneticTapeItem.limits?.default}")
                // While the switch is off, the shown amount and the stored current limit both fall
                // back to the default.
                item.magneticTapeItem.limits?.current = item.magneticTapeItem.limits?.default
            } else {
                binding.vDisableCard.gone()
                binding.vDisableInput.gone()
                binding.edBarcode.enable()
                binding.edBarcode.setText("${item.magneticTapeItem.limits?.current}")
            }
            binding.ivChooseCard.setSwitchColor(binding.root.context)
            binding.ivChooseCard.setOnClickListener {
                // Toggling changes only the state and the disabled overlays. The typed amount and
                // limits.current stay as they were.
                item.magneticTapeItem.state = !item.magneticTapeItem.state
                binding.ivChooseCard.isChecked = item.magneticTapeItem.state
                if (!item.magneticTapeItem.state) {
                    binding.vDisableCard.visible()
                    binding.vDisableInput.visible()
                    binding.edBarcode.disable()
                    // Both branches call enableConfirm, so any toggle enables the confirm action.
                    enableConfirm()
                }else{
                    binding.vDisableCard.gone()
                    binding.vDisableInput.gone()
                    binding.edBarcode.enable()
                    enableConfirm()
                }
            }
            val textWatcher =
                AmountFormatterTextWatcher().getTextWatcher(binding.edBarcode) {
                    // Null or empty text does nothing, so the previous error text and canSafe
                    // value stay as they were.
                    if (it != null && it.isNotEmpty()) {
                        // The formatted amount contains group separators; strip them before parsing
                        val value =
                            it.toString().replace("\\s".toRegex(), "").toIntOrNull()
                        if (value != null) {
                            when {
                                // Checks are tried in order. For example, 1000000 fails here
                                // against 999999 before the minimum is checked. A missing min goes
                                // through orZero.
                                value > MAX_SUM -> {
                                    binding.tvError.text = binding.root.context.getString(
                                        R.string.safe_max_sum
                                    ) + " ${CardsUtils.getRuSymbolCcy(card.currency)}"
                                    binding.tvError.visible()
                                    item.canSafe = false
                                    disableConfirm()
                                }
                                value < item.magneticTapeItem.limits?.min.orZero() -> {
                                    binding.tvError.text = binding.root.context.getString(
                                        R.string.safe_min_sum,
                                        "${item.magneticTapeItem.limits?.min.orZero()}"
                                    ) + " ${CardsUtils.getRuSymbolCcy(card.currency)}"
                                    binding.tvError.visible()
                                    item.canSafe = false
                                    disableConfirm()
                                }
                                else -> {
                                    binding.tvError.gone()
                                    item.canSafe = true
                                    // Only an amount that passes both checks is written to
                                    // limits.current. A rejected amount leaves the last accepted
                                    // value in place.
                                    item.magneticTapeItem.limits?.current = value
                                    enableConfirm()
                                }
                            }
                        }
                    }
                }
            // The watcher is stored in the tag so the next bind of this row can find it and remove
            // it. It is attached only after setText above, so the initial value does not trigger
            // validation.
            binding.edBarcode.tag = textWatcher
            binding.edBarcode.addTextChangedListener(textWatcher)
        }
    }
}
