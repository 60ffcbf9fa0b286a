/*
 * Binds support-channel buttons into item views, either as plain tap targets or as a single-choice
 * radio list. One holder instance serves many bindings and keeps in previousSelectedView the
 * binding that was last checked. Checking a new row can then clear the old row's radio and green
 * border. A selection reaches onCliCk in two ways: when a pre-selected item is bound, and when the
 * user taps a row.
 */
package ua.com.welnolor.core.modules.main.support.adapter

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.more.model.AdditionalButton
import ua.com.welnolor.core.modules.main.more.model.AdditionalButtonAction
import ua.com.welnolor.databinding.ItemAdditionalButtonBinding
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone

object SupportViewHolders {

    class SupportViewHolder(private val onCliCk: (AdditionalButton) -> Unit) :
        Holder<AdditionalButton, ItemAdditionalButtonBinding>() {

        // Binding of the currently checked item in single-choice mode
        private var previousSelectedView: ItemAdditionalButtonBinding? = null

        /**
         * Every item's action must be an AdditionalButtonAction.ChannelData, because the unchecked
         * casts below throw for any other action.
         */
        override fun bind(binding: ItemAdditionalButtonBinding, item: AdditionalButton) {

            item.contentDescription?.let {
                binding.clContainer.contentDescription = binding.root.context.getString(it)
            }

            binding.apply {
                ivImage.setImageResource(item.image)
                tvLabel.text = item.title
                rbSelect.visibleIfOrGone { (item.action as AdditionalButtonAction.ChannelData).isSingleChoice }
                // Views are reused, so the hint text and border are reset to their defaults first
                // and set again only for the selected item.
                tvText.gone()
                clContainer.setBackgroundResource(R.drawable.bg_borders)
                if ((item.action as AdditionalButtonAction.ChannelData).isSingleChoice) {
                    if ((item.action as? AdditionalButtonAction.ChannelData)?.isSelected == true) {
                        binding.tvText.text = root.context.getString(R.string.selected_now)
                        binding.tvText.visible()
                        previousSelectedView?.rbSelect?.isChecked = false
                        previousSelectedView?.clContainer?.setBackgroundResource(R.drawable.bg_borders)
                        clContainer.setBackgroundResource(R.drawable.shape_white_green_corners)
                        rbSelect.isChecked = true
                        // Binding a pre-selected item reports it to onCliCk, so the callback fires
                        // each time that row is bound again, not only on taps.
                        onCliCk(item)
                        previousSelectedView = binding
                    } else {
                        // A reused binding that was the last checked one loses its checked mark
                        // and green border, since this item is not selected.
                        if (binding == previousSelectedView) {
                            rbSelect.isChecked = false
                            previousSelectedView?.clContainer?.setBackgroundResource(R.drawable.bg_borders)
                        }
                    }
                    // A tap moves the check. The previous binding is cleared, this row gets the
                    // radio mark and green border, the callback fires, and this binding becomes
                    // the one cleared on the next tap.
                    binding.root.setOnClickListener {
                        previousSelectedView?.rbSelect?.isChecked = false
                        previousSelectedView?.clContainer?.setBackgroundResource(R.drawable.bg_borders)
                        rbSelect.isChecked = true
                        clContainer.setBackgroundResource(R.drawable.shape_white_green_corners)
                        onCliCk(item)
                        previousSelectedView = binding
                    }
                } else {
                    binding.root.setOnClickListener { onCliCk(item) }
                }
            }
        }
    }
}
