/*
 * Lists finance-status buttons passed in through the fragment arguments and opens a detail screen
 * for the tapped one. initViews reads the parcelable list from the arguments and hands it to the
 * view model. subscribeViewModel binds the view model's finButtons to the adapter's itemsLoaded.
 * initButtonsAdapter registers FinStatusButtonModel as a view type drawn by FinStatusViewHolder,
 * whose clicks send the item's TypeAction to the navigator.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.finStatus

import android.os.Build

import com.example.domain.actualizationDocuments.model.FinanceStatusButtonModel
import com.example.domain.actualizationDocuments.model.TypeAction

import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.profileSettings.fragments.finStatus.adapter.FinStatusViewHolder
import ua.com.welnolor.core.modules.main.profileSettings.fragments.finStatus.model.FinStatusButtonModel
import ua.com.welnolor.databinding.FragmentFinStatusBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.views.motion.ToolbarInfo

class FinStatusFragment : BaseViewBindingFragment<FragmentFinStatusBinding>(){

    override val layoutRes : Int = R.layout.fragment_fin_status

    override val viewModel: FinStatusViewModel by viewModel()

    override val navigator : FinStatusNavigator = get()

    override val toolbarViewRes: Int = R.id.toolbarView
    override val rvButtonsRes: Int = R.id.rvButtons

    /**
     * Returns null when there are no arguments, when the key is missing, or when reading the list
     * throws. On TIRAMISU and later it uses the typed overload that takes the element class.
     */
    private fun getFinanceStatusButtons(): List<FinanceStatusButtonModel>? {
           return arguments?.let {
               try {
                   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                       it.getParcelableArrayList(
                           FINANCE_STATUS_LIST,
                           FinanceStatusButtonModel::class.java
                       )
                   } else {
                       it.getParcelableArrayList(FINANCE_STATUS_LIST)
                   }
               } catch (_: Exception) {
                   null
               }
           }
    }

    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        val adapter = super.initButtonsAdapter()

        val factory = FinStatusViewHolder(onItemClick = this::onClick)

        // The new view type id is the current number of registered entity classes; for example,
        // two registered classes give id 2.
        val buttonViewTypeId = adapter.entities.size

        if(!adapter.entities.containsKey(FinStatusButtonModel::class.java)) {
            adapter.entities[FinStatusButtonModel::class.java] = buttonViewTypeId
        }
        adapter.itemsTyped[buttonViewTypeId] = BaseAdapterItemModel(R.layout.references_and_statements_menu_item, factory)

        adapter.itemTypes.add(buttonViewTypeId)

        return adapter
    }

    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(
            title = "",
        )
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.finButtons, buttonsAdapter::itemsLoaded)
    }

    override fun initViews() {
        super.initViews()
        binding.ivBack.setOnClickListener { navigator.back() }
        // Buttons reach the view model only when the arguments yield a list; otherwise initButtons
        // is never called from here.
        getFinanceStatusButtons()?.let { viewModel.initButtons(it) }
    }

    private fun onClick(type: TypeAction) {
        navigator.goToFinInfo(type)
    }
    companion object {
        /**
         * Argument key under which callers put the ArrayList of FinanceStatusButtonModel that
         * getFinanceStatusButtons reads.
         */
        const val FINANCE_STATUS_LIST = "FINANCE_STATUS_LIST_BUTTONS"
    }
}
