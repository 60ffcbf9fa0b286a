/*
 * Shows one payment template as a horizontal button whose name can be edited in place. tvTitle
 * shows the name, and etTitle holds an editable copy. Each edit goes to onTextChanged with the
 * typed text and the current tvTitle text. When etTitle loses focus it is reset from tvTitle and
 * hidden, and tvTitle appears again. A tap passes the item on, and a long press passes it together
 * with mcvButton.
 */
package ua.com.welnolor.core.modules.main.transferToCard.adapter

import android.view.View
import com.example.domain.payments.model.PaymentTemplateInfo
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemBaseButtonHorizontalEditableBinding
import ua.com.welnolor.utils.extensions.afterTextWatcher
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.loadImage
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class TemplateHolder(
    private val onItemClick: (PaymentTemplateInfo) -> Unit,
    private val onItemLongClick: (PaymentTemplateInfo, View) -> Unit,
    private val onTextChanged: (String, String) -> Unit,
) : Holder<PaymentTemplateInfo, ItemBaseButtonHorizontalEditableBinding>() {

    override fun bind(
        binding: ItemBaseButtonHorizontalEditableBinding,
        item: PaymentTemplateInfo
    ) {
        binding.apply {
            tvTitle.text = item.name
            // The name is set before this bind adds its watcher, so the watcher added here does
            // not report the initial name as an edit.
            etTitle.setText(item.name)
            etTitle.afterTextWatcher { text ->
                onTextChanged(text?.toString() ?: "", tvTitle.text.toString())
            }

            etTitle.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // Resetting from tvTitle drops any typed text that tvTitle does not already
                    // show.
                    etTitle.setText(tvTitle.text)
                    etTitle.gone()
                }
                tvTitle.visibleIfOrGone { !hasFocus }
            }

            // With no logo, ivIcon is cleared.
            if (!item.receiverLogo.isNullOrEmpty()) {
                ivIcon.loadImage(item.receiverLogo, 0)
            } else {
                ivIcon.setImageDrawable(null)
            }

            root.setOnClickListener { onItemClick(item) }
            root.setOnLongClickListener {
                onItemLongClick(item, mcvButton)
                return@setOnLongClickListener true
            }
        }
    }
}
