/*
 * Shows a searchable list of offline bank branches. Search text passes through a filter to the
 * view model's getBranches. The resulting list comes back through departmentsLiveData into the
 * adapter. Tapping a row hides the keyboard and opens a details dialog. The search subscription is
 * added to subscriptionDisposer so it is held alongside the screen's other subscriptions.
 */
package ua.com.welnolor.core.modules.live_departments

import com.example.domain.branches.model.BankPointItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.nearest_bank.adapter.PowerBankItem
import ua.com.welnolor.core.modules.main.nearest_bank.dialog.NearestDialogFragment
import ua.com.welnolor.databinding.FragmentLiveDepartmentsBinding
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visibleIfOrGoneAnimated
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.views.motion.ToolbarInfo

class OfflineDepartmentsFragment : BaseViewBindingFragment<FragmentLiveDepartmentsBinding>() {

    override val layoutRes: Int = R.layout.fragment_live_departments

    /**
     * Passes the powerbank_branches_new string resource as the Koin parameter to the view model
     * factory.
     */
    override val viewModel: OfflineDepartmentsViewModel by viewModel {
        parametersOf(getString(R.string.powerbank_branches_new))
    }
    override val navigator: StubNavigator = get()

    override val toolbarViewRes: Int = R.id.toolbarView

    override fun initToolbar() = ToolbarInfo(getString(R.string.offline_branches_title))

    // Registers the bank point holder for BankPointItem entries
    val adapter: BaseViewBindingAdapter = BaseViewBindingAdapter().apply {
        // The new view type is the number of entities registered before this one, so with none
        // registered BankPointItem gets type 0.
        val type = entities.size
        // An existing mapping for BankPointItem is kept rather than overwritten.
        if (!entities.containsKey(BankPointItem::class.java)) {
            entities[BankPointItem::class.java] = type
        }
        itemsTyped[type] = BaseAdapterItemModel(
            R.layout.item_powerbank,
            PowerBankItem(isOffline = true) {
                onShowDialog(it)
            }
        )
        itemTypes.add(type)
    }

    override fun initViews() {
        super.initViews()
        binding.rvItems.adapter = adapter
        binding.etSearch.hint = getString(R.string.nearest_search_hint_translatable)
        // Results arrive on the main thread. Numeric text passes at any length, other text only
        // from three characters, and empty text passes so the full list returns; for example "12"
        // and "" pass, while "ab" is dropped.
        binding.etSearch.textObserver(1000L)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter { str -> (str.toIntOrNull() != null && str.isNotEmpty()) || str.length >= 3 || str.isEmpty() }
            .subscribe { filter ->
                binding.btnClearQuery.visibleIfOrGoneAnimated { filter.isNotEmpty() }
                // Each accepted query, the empty one included, searches all loaded branches again.
                viewModel.getBranches(filter)
            }
            ?.let { subscriptionDisposer.add(it) }
    }

    override fun subscribeViewModel() {
        bindDataTo(viewModel.departmentsLiveData) {
            // Every posted list, filtered or full, is handed to the adapter through itemsLoaded.
            adapter.itemsLoaded(it)
        }
    }

    private fun onShowDialog(model: BankPointItem) {
        model.let {
            Tool.hideSoftKeyboard(activity)
            // The dialog gets no map target and an empty callback.
            NearestDialogFragment.show(
                fragmentManager = childFragmentManager,
                model = model,
                toMap = null
            ) {
            }
        }
    }
}
