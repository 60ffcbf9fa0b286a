/*
 * Binds one text field of a configurable form. The field's config sets its title and visibility.
 * The shown text comes from the stored value, a payer name or a default, and each edit is written
 * back to propertyContent and validated. Each bind disposes the subscription kept in the EditText
 * tag before subscribing again through the field's own disposer. That disposer is added to the one
 * passed in, so the owner can end every subscription together. After each check onChange receives
 * the field, so the owner sees its current value and error.
 */
package ua.com.welnolor.core.modules.main.regularPayments.holder

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.communalInternet.addCompany.adapter.BaseFormsHolders
import ua.com.welnolor.databinding.ItemAddCommunalCompanyNewEditTextBinding
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.EditTextForm
import ua.com.welnolor.utils.extensions.enableIf
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone

/**
 * Fields whose alias is in ignoreAliases are collapsed like hidden ones. payer fills a FIO field
 * only when the field carries no payer of its own.
 */
class EditTextItemViewHolder(
    private val disposer: CompositeDisposable,
    private val onChange: (form: EditTextForm) -> Unit,
    private val forEditTemplate: Boolean = false,
    private val isQrPayments: Boolean = false,
    private val payer: String? = null,
    private val ignoreAliases: List<String> = listOf()
): Holder<EditTextForm, ItemAddCommunalCompanyNewEditTextBinding>() {
    companion object {
        /**
         * Stores the trimmed text in both value and valueObj but validates the untrimmed text, so
         * typing " 42 " stores "42" while validation still sees the spaces.
         */
        private fun handleTextChange(
            item: EditTextForm,
            holder: EditTextItemViewHolder,
            viewBinding: ItemAddCommunalCompanyNewEditTextBinding,
            it: String
        ) {
            item.propertyContent?.value = it.trim()
            item.propertyContent?.valueObj = it.trim()
            holder.checkError(item, it, viewBinding.efEdit.inputLayout)
        }
    }

    override fun bind(binding: ItemAddCommunalCompanyNewEditTextBinding, item: EditTextForm) {
        binding.efEdit.title.text = item.propertyContent?.configContent?.name + if (item.propertyContent?.configContent?.required == true) "*" else ""

        binding.root.enableIf { item.propertyContent?.configContent?.restriction != "HIDE" }

        if (item.propertyContent?.configContent?.restriction != "HIDE" && !ignoreAliases.contains(item.propertyContent?.alias)) {
            binding.root.visible()
            val params = binding.root.layoutParams
            params.height = WRAP_CONTENT
            params.width = MATCH_PARENT
            binding.root.layoutParams = params

            binding.root.visibleIfOrGone { item.propertyContent?.configContent?.restriction != "HIDE".lowercase() || item.propertyContent?.alias == "FIO"}

            // Editing is allowed only when the restriction is not RO and the root stayed enabled
            // after the HIDE check above.
            val enabledRestriction = item.propertyContent?.configContent?.restriction != "RO" && binding.root.isEnabled == true

            binding.efEdit.editText.enableIf { enabledRestriction }

            (binding.efEdit.editText.tag as? Disposable)?.dispose()
            // The subscription kept in the tag was disposed just above, so a reused view never
            // writes into the item it showed before. Read-only fields get no subscription at all.
            if (enabledRestriction) {
                // Drops any subscription made by an earlier bind of this same item before adding
                // the new one.
                item.disposer.clear()
                val subscription = binding.efEdit.editText.textObserver()
                    .subscribe {
                        handleTextChange(item, this, binding, it)
                    }
                binding.efEdit.editText.tag = subscription
                item.disposer.add(subscription)
            }

            // Set initial value
            if (item.propertyContent?.value is String && (item.propertyContent?.value as String).isNotBlank()) {
                item.propertyContent?.value?.let {
                    // For FIO, the field's own payer wins, then the payer given to the holder; any
                    // other alias shows the stored value.
                    if (item.propertyContent?.payer != null && item.propertyContent?.alias == "FIO") {
                        binding.efEdit.editText.setText(item.propertyContent?.payer)
                    } else {
                        if (item.propertyContent?.alias == "FIO" && !payer.isNullOrEmpty()) {
                            binding.efEdit.editText.setText(payer)

                        } else {
                            binding.efEdit.editText.setText(it as String)

                        }
                    }
                }

            } else {
                val str = item.propertyContent?.valueObj?.toString()
                // valueObj text is stripped of its wrapper, so "{value=120}" becomes "120". With
                // no valueObj the config default is used, or else an empty string.
                val value = if (!str.isNullOrEmpty()) {
                    item.propertyContent?.valueObj.toString()
                        .replace("{value=", "")
                        .replace("}", "")
                } else {
                    item.propertyContent?.configContent?.default ?: ""
                }
                if (item.propertyContent?.payer != null && item.propertyContent?.alias == "FIO") {
                    binding.efEdit.editText.setText(item.propertyContent?.payer)
                } else {
                    if (item.propertyContent?.alias == "FIO" && !payer.isNullOrEmpty()) {
                        binding.efEdit.editText.setText(payer)
                    } else {
                        binding.efEdit.editText.setText(value)
                    }
                }
                // For SUM, the resolved text is written back to value so the amount is present
                // even if the user never types. A read-only field has no text subscription, so
                // the text it shows from valueObj is stored the same way.
                if (item.propertyContent?.alias == "SUM") {
                    item.propertyContent?.value = value
                } else if (!enabledRestriction && !str.isNullOrEmpty()) {
                    item.propertyContent?.value = binding.efEdit.editText.text?.toString()?.trim()
                }

            }
            // valueObj serves only once, as a source for the first text; clearing it makes later
            // binds rely on value or the default.
            item.propertyContent?.valueObj = null

            // Template editing skips this first validation, so no error shows and onChange is not
            // called until the text changes.
            if (!forEditTemplate) checkError(
                item,
                binding.efEdit.editText.text?.toString() ?: "",
                binding.efEdit.inputLayout
            )

            disposer.add(item.disposer)
        } else {
            // Hidden or ignored fields are shrunk to zero width and height so they take no space.
            binding.root.gone()
            val params = binding.root.layoutParams
            params.height = 0
            params.width = 0
            binding.root.layoutParams = params
        }
    }

    /**
     * Validates inside the scope of BaseFormsHolders.EditTextItemViewHolder. It shows item.error
     * on the layout, or turns error display off when item.error is null, then always reports the
     * item through onChange.
     */
    private fun checkError(item: EditTextForm, it: String, inputLayout: TextInputLayout) {
        with(BaseFormsHolders.EditTextItemViewHolder) { item.validate(it) }
        inputLayout.isErrorEnabled = item.error != null
        if (inputLayout.isErrorEnabled) {
            inputLayout.error = item.error
        }
        onChange.invoke(item)
    }
}
