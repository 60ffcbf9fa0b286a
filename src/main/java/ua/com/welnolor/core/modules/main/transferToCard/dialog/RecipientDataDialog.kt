/*
 * Shows a bottom sheet of recipient fields and reports on save whether every field holds at least
 * two characters. Values are written onto the RecipientData objects the caller passed in, so they
 * stay visible to the caller. The dismiss listener clears them when the sheet closes without save.
 * validate, which is also handed to the row holder, keeps isValid and the save button in step. The
 * country comes either from isForeign at creation or from a country picker sheet.
 */
package ua.com.welnolor.core.modules.main.transferToCard.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.example.domain.tools.models.ToolsCountry
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.BaseBottomSheetDialog
import ua.com.welnolor.core.modules.main.transferToCard.adapter.RecipientDataHolder
import ua.com.welnolor.utils.LocaleHelper
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.enableIfOrDisable
import ua.com.welnolor.utils.extensions.resolveColorFromAttr

class RecipientDataDialog(
    private val recipientData: List<RecipientData>,
    private val toolsCountries: List<ToolsCountry>,
    private val isForeign: String?,
    private val callback: (Boolean) -> Unit,
) : BaseBottomSheetDialog() {

    /**
     * Set in onSave, so the dismiss listener can tell that the sheet closed through save and keep
     * the values.
     */
    private var isOnSaveBtnClicked = false
    /**
     * Recomputed only by validate; onSave passes whatever it last held to callback.
     */
    private var isValid = false

    override val title: String
        get() = context?.getString(R.string.p2p_recipient_title).orEmpty()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before super.onViewCreated, so a preset country is already written into
        // recipientData before the base class's own view setup.
        checkIsForeign()
        super.onViewCreated(view, savedInstanceState)
        // Sets the initial button state; for example, a preset country with empty name fields
        // still leaves save disabled.
        validate()
        // Replaces the dialog's dismiss listener. It wipes values only when save was not pressed,
        // then onDismiss(it) keeps the DialogFragment's own dismiss handling.
        dialog?.setOnDismissListener {
            if (!isOnSaveBtnClicked) {
                recipientData.forEach {
                    it.value = null
                    it.code = null
                }
            }
            onDismiss(it)
        }
    }

    override fun onDismiss() {
        recipientData.forEach {
            it.value = null
            it.code = null
        }
        Tool.hideSoftKeyboard(activity)
    }

    override fun onSave() {
        Tool.hideSoftKeyboard(activity)
        callback.invoke(isValid)
        // Must be set before dismiss() so the dismiss listener sees it.
        isOnSaveBtnClicked = true
        dismiss()
    }

    override fun setHolders(adapter: BaseViewBindingAdapter) {
        // One holder serves every RecipientData row, wired to onItemClick for taps and validate
        // for re-checks.
        val holder = RecipientDataHolder(
            compositeDisposable,
            isForeign,
            ::onItemClick,
            ::validate,
        )
        // Registers a new view type for RecipientData items
        val size = adapter.entities.size
        // The new type id is the map size before insertion, for example 2 when two types exist. A
        // prior mapping is kept, but itemsTyped and itemTypes still get the new id.
        if (!adapter.entities.containsKey(RecipientData::class.java)) {
            adapter.entities[RecipientData::class.java] = size
        }
        adapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.item_recipient_data, holder)
        adapter.itemTypes.add(size)
    }

    override fun itemsLoaded(): List<RecipientData> = recipientData

    fun onItemClick(model: RecipientData) {
        // Only the COUNTRY row opens a picker.
        when (model.type) {
            RecipientDataType.COUNTRY -> activity?.supportFragmentManager?.selectCountry()
            else -> {}
        }
    }

    private fun FragmentManager.selectCountry() {
        SelectCountryBottomSheet(toolsCountries) {
            // Refreshes just the country row; nothing happens when recipientData has no COUNTRY
            // entry.
            selectCountry(it)?.let { item -> adapter.itemChanged(item) }
        }.show(this, SelectCountryBottomSheet::class.java.name)
    }

    fun validate() {
        // A null value counts as empty, so a missing or one-letter entry makes the form invalid;
        // an empty list counts as valid.
        isValid = recipientData.firstOrNull { it.value.orEmpty().length < 2 } == null
        binding.tvSave.enableIfOrDisable { isValid }
        // The colour needs a Context to resolve the theme attribute, so it is skipped when the
        // fragment is detached, while enabling still updates.
        context?.let {
            binding.tvSave.setTextColor(
                it.resolveColorFromAttr(if (isValid) R.attr.color_text_accent_big_master else R.attr.colorOnSurfaceVariant2)
            )
        }
    }

    private fun checkIsForeign() {
        // isForeign is read as a numeric country code; non-numeric text or a code missing from
        // toolsCountries leaves the country unset.
        isForeign?.toIntOrNull()?.let { foreignCode ->
            toolsCountries.firstOrNull { it.code == foreignCode }?.let {
                selectCountry(it)
            }
        }
    }

    /**
     * Stores the country name in the current language as value and the code as text in the first
     * COUNTRY row, and returns that row or null.
     */
    private fun selectCountry(country: ToolsCountry) =
        recipientData.firstOrNull { it.type == RecipientDataType.COUNTRY }?.let {
            it.value = country.countryName.getName(LocaleHelper.getLanguage(context))
            it.code = country.code.toString()
            it
        }

    /**
     * equals and hashCode use only title and type, because the mutable fields are declared in the
     * body.
     */
    data class RecipientData(
        val title: String,
        val type: RecipientDataType,
    ) {
        var prepareValue: String? = null
        var value: String? = null
        var code: String? = null
    }

    enum class RecipientDataType {
        COUNTRY,
        SURNAME,
        NAME,
    }
}
