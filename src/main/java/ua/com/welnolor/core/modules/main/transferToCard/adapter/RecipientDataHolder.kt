/*
 * Binds one editable recipient field and writes each edit straight back into the RecipientData
 * item, calling onItemChanged after each change. The EditText's tag holds its current text
 * subscription, so a recycled row drops the old one from the shared compositeDisposable before
 * subscribing again. Country rows are not editable and are chosen through ivChoose. When isForeign
 * is set, the other rows accept only Latin input.
 */
package ua.com.welnolor.core.modules.main.transferToCard.adapter

import android.text.InputFilter
import android.widget.EditText
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.transferToCard.dialog.RecipientDataDialog.RecipientData
import ua.com.welnolor.core.modules.main.transferToCard.dialog.RecipientDataDialog.RecipientDataType
import ua.com.welnolor.databinding.ItemRecipientDataBinding
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class RecipientDataHolder(
    private val compositeDisposable: CompositeDisposable,
    private val isForeign: String?,
    private val onItemClick: (RecipientData) -> Unit,
    private val onItemChanged: () -> Unit,
) : Holder<RecipientData, ItemRecipientDataBinding>() {

    override fun bind(binding: ItemRecipientDataBinding, item: RecipientData) {
        binding.tvTitle.setText(item.title)
        binding.ivChoose.setOnClickListener { onItemClick(item) }
        val isCountry = RecipientDataType.COUNTRY == item.type
        binding.ivChoose.visibleIfOrGone { isCountry }
        (binding.etValue.tag as? Disposable)?.let { compositeDisposable.remove(it) }
        // Country rows of a foreign transfer get their input filters cleared before the value is
        // set.
        if (!isForeign.isNullOrBlank() && isCountry)
            binding.etValue.filters = arrayOf()
        binding.etValue.setText(item.value)
        binding.etValue.isClickable = !isCountry
        binding.etValue.isEnabled = !isCountry
        if (!isForeign.isNullOrBlank() && !isCountry)
            binding.etValue.makeLatin()
        // The subscription is stored in the tag so the next bind of this view can find and remove
        // it.
        compositeDisposable.add(
            binding.etValue.textObserver().subscribe {
                item.value = it
                onItemChanged()
            }.also { binding.etValue.tag = it }
        )
        // An empty field is prefilled with prepareValue, stored on the item and reported once
        // through onItemChanged.
        if (item.value.isNullOrBlank()) {
            binding.etValue.setText(item.prepareValue)
            item.value = item.prepareValue
            onItemChanged()
        }
    }

    // Keeps only Latin letters, hyphens and whitespace in the input
    private fun EditText.makeLatin() {
        // The filter ignores the span arguments and returns the whole cleaned source, so pasted
        // "Abc 12" becomes "Abc ".
        val pattern = "[^A-Za-z-\\s]".toRegex()
        filters = arrayOf(InputFilter { source, _, _, _, _, _ ->
            source.replace(pattern, "")
        })
    }
}
