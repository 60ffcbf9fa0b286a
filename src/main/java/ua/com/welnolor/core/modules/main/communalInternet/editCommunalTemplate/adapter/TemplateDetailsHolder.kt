/*
 * Binds one template detail row in one of two modes. When the item's config has no restriction,
 * the row is an editable field with a title, an optional length limit and an error message.
 * Otherwise it shows a read-only label and value. Text typed into the field is debounced, written
 * back into the item and reported through onAppointmentChanged.
 */
package ua.com.welnolor.core.modules.main.communalInternet.editCommunalTemplate.adapter

import android.text.InputFilter

import com.example.core.api.Consts

import io.reactivex.disposables.CompositeDisposable

import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.base.adapter.RecyclerViewHolder
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.ItemCommunalServiceTemplateBinding
import ua.com.welnolor.modules.communal.communalAndInet.templateDetails.model.TemplateDetailsLabelValue
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible

class TemplateDetailsHolder(private val disposer: CompositeDisposable,
                            private val onAppointmentChanged: (data: TemplateDetailsLabelValue) -> Unit)
    : Holder<TemplateDetailsLabelValue, ItemCommunalServiceTemplateBinding>() {

    override fun create(
        binding: ItemCommunalServiceTemplateBinding,
        items: List<Any?>,
        holder: RecyclerViewHolder<TemplateDetailsLabelValue, ItemCommunalServiceTemplateBinding>,
    ) {
        super.create(binding, items, holder)

        // Subscribed once in create rather than in bind, and it looks up the item by the holder's
        // current position when text arrives, so a recycled holder updates whichever item it is
        // showing at that moment. The disposable lives in the caller's CompositeDisposable, which
        // owns when it ends.
        disposer.add(binding.efMutable.editText.textObserver(Consts.DEFAULT_DEBOUNCE)
            .subscribe {
                // The holder may already be detached from the adapter (NO_POSITION)
                holder.adapterPosition.takeIf { position -> position != -1 }?.let { position -> items[position] }.let {data ->
                    if (data is TemplateDetailsLabelValue) {
                        // Changes the shared list item in place, so the item already holds the new
                        // text when the callback reads it.
                        data.value = it
                        onAppointmentChanged(data)
                    }
                }
            })
        // On focus, places the cursor at the end of the value; a null value or missing item gives
        // position 0 through orZero.
        binding.efMutable.editText.setOnFocusChangeListener { _, hasFocus ->
            val data = holder.adapterPosition.takeIf { it != -1 }?.let { items[it] } as? TemplateDetailsLabelValue
            if (hasFocus) binding.efMutable.editText.setSelection(data?.value?.length.orZero())
        }
    }

    override fun bind(binding: ItemCommunalServiceTemplateBinding, item: TemplateDetailsLabelValue) {
        // An editable field is used when restriction is null or empty; any non-empty restriction
        // switches the row to read-only.
        if (item.config?.restriction.isNullOrEmpty()) {
            binding.llImmutable.gone()
            binding.efMutable.visible()
            binding.efMutable.title.text = item.label
            // When config or max is null, the filters are reset to an empty array, so a recycled
            // view does not keep the previous row's length limit.
            binding.efMutable.editText.filters = item.config?.max?.let { arrayOf<InputFilter>(InputFilter.LengthFilter(it)) } ?: emptyArray<InputFilter>()
            binding.efMutable.editText.setText(item.value)

            // A non-empty error turns error display on; otherwise the error is cleared so a
            // recycled view does not keep an old message.
            if (item.error.isNullOrEmpty().not()) {
                binding.efMutable.inputLayout.isErrorEnabled = true
                binding.efMutable.inputLayout.error = item.error
            } else  binding.efMutable.inputLayout.error = null

            if (binding.efMutable.editText.text?.toString() != item.value) {
                binding.efMutable.editText.setText(item.value)
            }
        } else {
            binding.llImmutable.visible()
            binding.efMutable.gone()
            binding.tvImmutableTitle.text = item.label
            binding.tvImmutableValue.text = item.value
        }
    }
}
