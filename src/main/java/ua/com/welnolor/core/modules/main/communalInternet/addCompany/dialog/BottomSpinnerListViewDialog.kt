/*
 * Shows a bottom-anchored dialog that lists spinner items, filters them as the user types, and
 * returns the picked one. The list starts as the form's shownList. For combo-form configs each
 * debounced phrase also calls the caller's searchRequest, and results arriving through
 * searchLiveData replace the adapter contents after mapping by PropertiesFactory. Tapping a row
 * passes the item to onSelect and closes the dialog, and every dismissal ends with the caller's
 * onDismiss. The LiveData binding is made in onCreate, before the view and search field exist.
 */
package ua.com.welnolor.core.modules.main.communalInternet.addCompany.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import com.example.core.api.Consts
import com.example.domain.communal.model.SpinnerContent
import com.example.domain.communal.model.findCompany.ConfigContent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.core.modules.main.communalInternet.findCompany.PropertiesFactory
import ua.com.welnolor.databinding.DialogBottomListViewBinding
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.SpinnerForm
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.SpinnerItem
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.textObserver

class BottomSpinnerListViewDialog(
    private val data: SpinnerForm,
    private val onSelect: (SpinnerItem) -> Unit,
    private val companyId: String?,
    private val companyOwner: String?,
    private val searchRequest: (String, ConfigContent, String, String) -> Unit,
    private val searchLiveData: LiveData<SpinnerContent>,
    private val onDismiss: () -> Unit,
) : BaseViewBindingDialog<DialogBottomListViewBinding>() {

    override val layoutId: Int = R.layout.dialog_bottom_list_view
    override val gravity: Int = Gravity.BOTTOM
    override val dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * Runs on every read of this property, so it registers SpinnerItem rows with item_spinner_new
     * and sends their clicks to onItemClick. A new type takes the next free index, so with two
     * types already registered SpinnerItem gets index 2.
     */
    override val buttonsAdapter: BaseViewBindingAdapter
        get() = super.buttonsAdapter.apply {
            val holder = ChooseSpinnerItemHolder(::onItemClick)
            val typeIndex = entities.size
            if (!entities.containsKey(SpinnerItem::class.java))
                entities[SpinnerItem::class.java] = typeIndex

            itemsTyped[typeIndex] = BaseAdapterItemModel(R.layout.item_spinner_new, holder)
            itemTypes += (typeIndex)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscribeData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            container.setBackgroundResource(R.drawable.back_corner_dialog_top)
            rvItems.adapter = buttonsAdapter

            // Captured once, so every local filter works on the form's initial list and never on
            // server results.
            val originList = data.shownList
            buttonsAdapter.itemsLoaded(originList)
            // Combo form configs also query the server with the typed phrase
            val useServerSearch = data.propertyContent?.configContent?.config == "ComboFormConf"
            compositeDisposable.add(
                searchLayout
                    .textObserver(Consts.LONG_DEBOUNCE)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { searchPhrase ->
                        buttonsAdapter.itemsLoaded(originList?.filter {
                            // Matches a substring case-insensitively, so an empty phrase keeps
                            // every item. A null originList passes null to itemsLoaded.
                            it.title.lowercase()
                                .contains(searchPhrase.lowercase())
                        })
                        if (useServerSearch)
                            // The search is sent only when both companyId and the config are
                            // non-null, and a null owner is sent as an empty string.
                            safeLet(companyId, data.propertyContent?.configContent) { id, config ->
                                searchRequest(id, config, searchPhrase, companyOwner.orEmpty())
                            }
                    })
        }
    }

    private fun subscribeData() {
        bindDataTo(searchLiveData, ::mapResult)
    }

    /**
     * Server rows replace the whole list. The next typed phrase filters originList again and
     * overwrites them before a new request goes out.
     */
    private fun mapResult(spinnerContent: SpinnerContent) {
        buttonsAdapter.itemsLoaded(
            PropertiesFactory.getSpinnersItems(
                data.propertyContent?.configContent?.viewContent,
                spinnerContent.model?.row
            )
        )
    }

    /**
     * onSelect runs before dismiss. The dismissal then also triggers the onDismiss override below.
     */
    private fun onItemClick(item: SpinnerItem) {
        onSelect(item)
        dismiss()
    }

    /**
     * Fires on every dismissal, whether after a pick or when the user closes the dialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss.invoke()
    }
}
