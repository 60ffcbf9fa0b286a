/*
 * Binds the two row kinds of the confirmation-type list: a centered title and a button row with
 * title and icon. A button row passes only its action to the callback its owning screen supplies,
 * so the screen decides what each choice does.
 */
package ua.com.welnolor.core.modules.base.confirm.adapter

import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.base.confirm.model.ConfirmTypeButton
import ua.com.welnolor.core.modules.base.confirm.model.ConfirmTypeButtonAction
import ua.com.welnolor.databinding.ItemAdditionalButtonBigBinding
import ua.com.welnolor.databinding.ItemSelectDocsTextCenterBinding
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.gone

interface ConfirmHolders {

    class CenterTextViewHolder : Holder<Int, ItemSelectDocsTextCenterBinding>() {
        override fun bind(binding: ItemSelectDocsTextCenterBinding, item: Int) {
            // The Int item is a string resource id, so this calls TextView's resource overload
            // rather than showing the number.
            binding.tvTitle.setText(item)
        }
    }

    class ConfirmTypeHolder(
        private val onCLick: (ConfirmTypeButtonAction) -> Unit,
    ) : Holder<ConfirmTypeButton, ItemAdditionalButtonBigBinding>() {
        override fun bind(binding: ItemAdditionalButtonBigBinding, item: ConfirmTypeButton) {
            binding.tvButtonDescription.setText(item.title)

            binding.shimmerView.gone()

            binding.ivButtonIcon.setImageResource(item.image)

            binding.root.clickWithDebounce {
                onCLick.invoke(item.action)
            }
        }
    }
}
