/*
 * Shows a bottom sheet listing Ukrainian and English, with the entry matching the SELECTED_LANG
 * argument marked (Ukrainian if the argument is absent). Tapping a row marks only that row,
 * reloads the list and enables Save. Save passes the tapped entry to onSelectedLanguage and then
 * dismisses.
 */
package ua.com.welnolor.core.modules.main.business.inquiry.ui.dialog

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.BaseBottomSheetDialog
import ua.com.welnolor.core.modules.main.business.inquiry.model.LanguageData
import ua.com.welnolor.core.modules.main.business.inquiry.ui.adapter.LanguageItemHolder
import ua.com.welnolor.core.utils.localizer.Locales
import ua.com.welnolor.utils.extensions.enableIfOrDisable

class LanguagesBottomSheet: BaseBottomSheetDialog() {

    /**
     * Called from onSave with the tapped entry; when it is null, saving only dismisses.
     */
    var onSelectedLanguage: ((data: LanguageData) -> Unit)? = null
    /**
     * Stays null until the user taps a row, even when a row arrives preselected, so Save starts
     * disabled.
     */
    private var selectedLanguage: LanguageData? = null

    /**
     * Built once on first access; onClick mutates these same objects and reloads them into the
     * adapter.
     */
    private val languages by lazy {
        val selectedLocale = this.arguments?.getString(SELECTED_LANG) ?: Locales.UKRAINIAN.raw
        getLanguages(selectedLocale)
    }

    override val title: String get() = getString(R.string.reference_language)

    override fun onDismiss() = dismiss()
    override fun onSave() {
        selectedLanguage?.let {
            this.onSelectedLanguage?.invoke(it)
        }
        dismiss()
    }

    override fun itemsLoaded() = languages

    override fun setHolders(adapter: BaseViewBindingAdapter) {
        // Row taps are routed to onClick.
        val holder = LanguageItemHolder(::onClick)
        // Register the item type under the next free view type index
        val size = adapter.entities.size
        if (!adapter.entities.containsKey(LanguageData::class.java)) {
            adapter.entities[LanguageData::class.java] = size
        }
        adapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.item_select_language, holder)
        adapter.itemTypes.add(size)
        binding.tvSave.enableIfOrDisable { selectedLanguage != null }
    }

    private fun onClick(item: LanguageData) {
        selectedLanguage = item
        binding.tvSave.enableIfOrDisable { selectedLanguage != null }
        // Used only for its side effect: the entries equal to the tapped item end up selected and
        // every other entry is cleared.
        languages.map {
            it.isSelected = item == it
        }
        adapter.itemsLoaded(languages)
    }

    private fun getLanguages(selectedLocale: String): ArrayList<LanguageData> {
        return ArrayList<LanguageData>().apply {
            // Each entry is flagged selected when its locale code equals selectedLocale; passing
            // ENGLISH's code marks only the second row.
            add(LanguageData(getString(R.string.ua_language), R.drawable.flag_ua, Locales.UKRAINIAN.raw, selectedLocale == Locales.UKRAINIAN.raw))
            add(LanguageData(getString(R.string.en_language), R.drawable.flag_en, Locales.ENGLISH.raw, selectedLocale == Locales.ENGLISH.raw))
        }
    }

    companion object {
        const val SELECTED_LANG = "SELECTED_LANG"
    }
}
