/*
 * Shows a payment template as a card with a name that can be edited in place. Like TemplateHolder,
 * it reports each etTitle edit together with the current tvTitle text. Here only mcvButton takes
 * taps, and there is no long press. Focus also sets the card stroke: the focus colour while
 * editing, and the default colour once focus leaves, when the field is reset, hidden and the
 * keyboard closed.
 */
package ua.com.welnolor.core.modules.main.transferToCard.adapter

import com.example.domain.payments.model.PaymentTemplateInfo
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemTransferTemplateMoreBinding
import ua.com.welnolor.utils.extensions.afterTextWatcher
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.hideKeyboard
import ua.com.welnolor.utils.extensions.loadImage
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class TemplateMoreHolder(
    private val onItemClick: (PaymentTemplateInfo) -> Unit,
    private val onTextChanged: (String, String) -> Unit,
) : Holder<PaymentTemplateInfo, ItemTransferTemplateMoreBinding>() {

    override fun bind(
        binding: ItemTransferTemplateMoreBinding,
        item: PaymentTemplateInfo
    ) {
        binding.apply {
            mcvButton.setOnClickListener { onItemClick(item) }
            tvTitle.text = item.name
            // The name is set before this bind adds its watcher, so this bind's watcher does not
            // report it as an edit.
            etTitle.setText(item.name)
            etTitle.afterTextWatcher { text ->
                onTextChanged(text?.toString() ?: "", tvTitle.text.toString())
            }

            // With no logo, ivIcon is cleared.
            if (!item.receiverLogo.isNullOrEmpty()) {
                ivIcon.loadImage(item.receiverLogo, 0)
            } else {
                ivIcon.setImageDrawable(null)
            }

            etTitle.setOnFocusChangeListener { _, hasFocus ->
                val colorRes = if (hasFocus) R.attr.color_border_focus else R.attr.color_border_default

                if (!hasFocus) {
                    etTitle.setText(tvTitle.text)
                    etTitle.gone()
                    root.context.hideKeyboard(etTitle)
                }
                tvTitle.visibleIfOrGone { !hasFocus }
                // colorRes is a theme attribute resolved against root's context, so the stroke
                // colour follows the current theme.
                mcvButton.setStrokeColor(root.context.resolveColorFromAttr(colorRes))
            }
        }
    }
}
