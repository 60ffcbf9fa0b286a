/*
 * Shows a bottom-aligned dialog listing the countries passed to the constructor. Above the list is
 * a search field that narrows the list by name. Picking a country passes it to `onClick` and
 * closes the dialog. The countries live only in the constructor fields, and a recreated dialog
 * dismisses itself.
 */
package ua.com.welnolor.core.modules.main.transferToCard.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.domain.tools.models.ToolsCountry
import java.util.Locale
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.core.modules.main.transferToCard.adapter.ToolsCountryHolder
import ua.com.welnolor.databinding.BottomSheetSelectCountryBinding
import ua.com.welnolor.utils.LocaleHelper
import ua.com.welnolor.utils.extensions.afterTextWatcher
import ua.com.welnolor.utils.extensions.attachAdapter

/**
 * The default values let the class be built without arguments, which fragment recreation requires.
 * A dialog built that way shows an empty list and its click does nothing.
 */
class SelectCountryBottomSheet(
    private val toolsCountries: List<ToolsCountry> = emptyList(),
    private val onClick: (ToolsCountry) -> Unit = {},
) : BaseViewBindingDialog<BottomSheetSelectCountryBinding>() {

    override val layoutId: Int = R.layout.bottom_sheet_select_country
    override val gravity: Int = Gravity.BOTTOM
    override val dialogWidth: Int = ConstraintLayout.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = ConstraintLayout.LayoutParams.WRAP_CONTENT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The countries and callback are not kept across recreation, so a recreated sheet closes
        // instead of showing no countries.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivClose.setOnClickListener { dismiss() }

        val rvAdapter = BaseViewBindingAdapter()
        // The holder receives the current app language from `LocaleHelper`, along with a click
        // callback that forwards the country and dismisses.
        val countryHolder = ToolsCountryHolder(
            LocaleHelper.getLanguage(context),
            onClick = {
                onClick(it)
                dismiss()
            }
        )
        // Uses the same registration pattern as the other sheets. The type id is the current
        // number of registered classes, and the `containsKey` check avoids remapping
        // `ToolsCountry` if it is already present.
        val countryType = rvAdapter.entities.size
        if (!rvAdapter.entities.containsKey(ToolsCountry::class.java)) {
            rvAdapter.entities[ToolsCountry::class.java] = countryType
        }
        rvAdapter.itemsTyped[countryType] = BaseAdapterItemModel(R.layout.item_tools_country_name, countryHolder)
        rvAdapter.itemTypes.add(countryType)

        binding.rvCountry.attachAdapter(rvAdapter)
        // Shows the full list before any search text is entered.
        rvAdapter.itemsLoaded(toolsCountries)

        // A blank query, including one made only of spaces, restores the full list. Every other
        // query filters the original `toolsCountries`, not the previous result, so deleting
        // characters widens the list again.
        binding.etSearch.afterTextWatcher { text ->
            if (text.isNullOrBlank()) rvAdapter.itemsLoaded(toolsCountries)
            else {
                val filteredList = toolsCountries.filter {
                    // This is a case-insensitive substring match, and the query is not trimmed.
                    // For example, "ukr" matches "Ukraine", but " ukr" with a leading space does
                    // not. `Locale.ROOT` keeps lowercasing the same whatever the device locale is.
                    it.countryName.toString().lowercase(Locale.ROOT).contains(text.toString().lowercase(Locale.ROOT))
                }

                rvAdapter.itemsLoaded(filteredList)
            }
        }
    }
}
