/*
 * Bottom sheet that lists countries, lets the user highlight one and passes it to a callback on
 * save. The list comes in through the secondary constructor and is returned by itemsLoaded, which
 * the search also filters from. Rows use the holder registered in setHolders, and a row click
 * stores the pick in countryItem and moves the highlight.
 */
package ua.com.welnolor.core.modules.authorization.phone.dialog

import android.os.Bundle
import android.view.View

import com.example.core.api.Consts

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.authorization.phone.holders.AuthPhoneHolders
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.BaseBottomSheetDialog
import ua.com.welnolor.core.utils.countryCode.data.models.CountryAssetModel
import ua.com.welnolor.databinding.DialogBaseSimpleBinding
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible

class CountryBottomSheet() : BaseBottomSheetDialog() {

    private var countries: List<CountryAssetModel>? = null
    private var countryItem: CountryAssetModel? = null
    private var onItemClick: ((CountryAssetModel) -> Unit)? = null

    /**
     * When the sheet is rebuilt through the no-argument constructor, countries and onItemClick
     * stay null, so the list is empty and saving calls nothing.
     */
    constructor(
        requisites: List<CountryAssetModel>?,
        onItemClick: (CountryAssetModel) -> Unit
    ) : this() {
        countries = requisites
        this.onItemClick = onItemClick
    }

    override val title: String
        get() = context?.getString(R.string.auth_country_code).orEmpty()

    override val contentHeight: Int?
        get() = context?.resources?.getDimensionPixelSize(R.dimen._250sdp)

    override fun onDismiss() {
        Tool.hideSoftKeyboard(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSearch()
    }

    /**
     * The callback runs only when both a listener and a picked country exist; the sheet closes
     * either way.
     */
    override fun onSave() {
        safeLet(
            onItemClick,
            countryItem
        ) { listener, item ->
            listener.invoke(item)
        }
        this.dismiss()
    }

    override fun setHolders(adapter: BaseViewBindingAdapter) {
        // On click, remember the item, clear the old highlights, then mark this row and redraw it
        // at its index in the adapter.
        val holder = AuthPhoneHolders.CountryItemViewHolder { item ->
            countryItem = item
            unSelectedItems()
            adapter.apply {
                item.isSelected = true
                notifyItemChanged(getAllItems().indexOf(item), item)
            }
        }
        with(adapter) {
            val typeClass = CountryAssetModel::class.java
            // The next view-type key is the current map size; the class is mapped to it only the
            // first time, while the layout and holder are stored under that key on every call.
            val lastKey = entities.size
            if (!entities.containsKey(typeClass)) {
                entities[typeClass] = lastKey
            }
            itemsTyped[lastKey] = BaseAdapterItemModel(
                R.layout.item_country,
                holder
            )
            itemTypes.add(lastKey)
        }
    }

    override fun itemsLoaded(): List<CountryAssetModel> {
        return countries.orEmpty()
    }

    /**
     * Only rows that are currently selected are reset and redrawn.
     */
    private fun unSelectedItems() {
        adapter.getAllItems().forEachIndexed { index, item ->
            val requisite = item as? CountryAssetModel
            if (requisite?.isSelected == true) {
                requisite.isSelected = false
                adapter.notifyItemChanged(index, item)
            }
        }
    }

    private fun initSearch() {

        (binding as DialogBaseSimpleBinding).etSearch.visible()

        compositeDisposable.add(
            (binding as DialogBaseSimpleBinding).etSearch.textObserver(Consts.DEFAULT_DEBOUNCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { query: String ->
                    adapter.itemsLoaded(
                        if (query.isNotBlank()) {
                            // Filtering always starts from the full list: names match without
                            // regard to case, and codes match as text with a leading plus, so "+4"
                            // matches dial code 44; a blank query restores everything.
                            itemsLoaded().filter {
                                it.name.lowercase().contains(query.lowercase())
                                        || "+${it.dialCode}".contains(query)
                            }
                        } else itemsLoaded()
                    )
                }
        )
    }
}
