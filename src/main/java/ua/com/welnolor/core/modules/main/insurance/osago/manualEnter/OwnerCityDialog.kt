/*
 * Shows a bottom sheet titled with the car registration city text whose only content is a single
 * tip string drawn with the city owner layout. There are no buttons. setHolders maps the String
 * item class to a view type before itemsLoaded supplies the content for the base dialog to show.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.BaseBottomSheetDialog
import ua.com.welnolor.core.modules.main.insurance.osago.adapter.OwnerCityAdapter

class OwnerCityDialog() : BaseBottomSheetDialog() {

    override val title: String
        get() = requireContext().getString(R.string.city_registration_car).orEmpty()

    override fun setHolders(adapter: BaseViewBindingAdapter) {
        // Register the String item type once and bind it to the city owner layout
        val holder = OwnerCityAdapter()
        // Reading the count before inserting gives a new String key the next unused index; with an
        // empty map it becomes 0.
        val size = adapter.entities.size
        if (!adapter.entities.containsKey(String::class.java)) {
            adapter.entities[String::class.java] = size
        }
        // The holder model is keyed by the same index and also appended to the list of known
        // types.
        adapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.dialog_city_owner, holder)
        adapter.itemTypes.add(size)
    }

    override fun itemsLoaded(): MutableList<Any> {
        // A single String item, so the holder registered for String renders it.
        return mutableListOf(
            requireContext().getString(R.string.osago_owner_city_registration_tip)
        )
    }

    override fun haveButtons(): Boolean {
        return false
    }

    /**
     * Dismiss and save do nothing.
     */
    override fun onDismiss() {}

    override fun onSave() {}
}
