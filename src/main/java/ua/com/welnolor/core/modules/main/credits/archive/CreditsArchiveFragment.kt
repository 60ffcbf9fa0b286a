/*
 * Shows a list of archived loans that arrive through the fragment arguments, followed by one "more
 * loans" row, or an empty-list text when no loans were passed. The adapter registers three row
 * types when the fragment is constructed, before initViews hands it the list. Tapping a loan asks
 * the shared view model for a document, and getDocLiveData then opens a bottom-sheet preview.
 * creditArchiveDetailsLiveData drives navigation to the details screen.
 */
package ua.com.welnolor.core.modules.main.credits.archive

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.PreviewContractBottomSheetDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.credits.CreditsNavigator
import ua.com.welnolor.core.modules.main.credits.CreditsViewModel
import ua.com.welnolor.core.modules.main.credits.archive.adapter.ArchiveHolder
import ua.com.welnolor.core.modules.main.credits.model.ErrorModel
import ua.com.welnolor.core.modules.main.credits.model.MoreLoansModel
import ua.com.welnolor.databinding.FragmentCreditsArchiveBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.onScrollListener
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.views.motion.ToolbarInfo
import com.example.domain.loans.model.ArchiveLoanModel

class CreditsArchiveFragment : BaseViewBindingFragment<FragmentCreditsArchiveBinding>() {
    override val layoutRes: Int = R.layout.fragment_credits_archive
    /**
     * Scoped to the hosting activity, so this fragment shares one CreditsViewModel instance with
     * other fragments that use activityViewModel in the same activity.
     */
    override val viewModel: CreditsViewModel by activityViewModel()
    override val navigator: CreditsNavigator = getKoinScope().get()
    override val toolbarViewRes: Int = R.id.toolbarView

    // Each model class gets its own view type bound to a layout and a holder
    private val adapter = BaseViewBindingAdapter().apply {
        // The contract reference is turned into a string for getDoc, and the answer comes back
        // through getDocLiveData in subscribeViewModel.
        val itemHolder = ArchiveHolder.ItemHolder { loan -> viewModel.getDoc(loan.contractRef.toString()) }
        // The new type number is the current size of entities, so if entities starts empty the
        // loan, error and more-loans rows get types 0, 1 and 2.
        val itemType = entities.size
        if (!entities.containsKey(ArchiveLoanModel::class.java)) {
            entities[ArchiveLoanModel::class.java] = itemType
        }
        itemsTyped[itemType] = BaseAdapterItemModel(R.layout.item_archive_credit_new, itemHolder)
        itemTypes.add(itemType)

        val errorHolder = ArchiveHolder.ErrorHolder()
        val errorType = entities.size
        if (!entities.containsKey(ErrorModel::class.java)) {
            entities[ErrorModel::class.java] = errorType
        }
        itemsTyped[errorType] = BaseAdapterItemModel(R.layout.item_error_view_new, errorHolder)
        itemTypes.add(errorType)

        val moreLoansHolder = ArchiveHolder.MoreLoansHolder { viewModel.getButtons() }
        val moreLoansType = entities.size
        if (!entities.containsKey(MoreLoansModel::class.java)) {
            entities[MoreLoansModel::class.java] = moreLoansType
        }
        itemsTyped[moreLoansType] = BaseAdapterItemModel(R.layout.item_more_loans_archive, moreLoansHolder)
        itemTypes.add(moreLoansType)
    }

    /**
     * Missing arguments or a missing LOANS entry give an empty list, which initViews treats as the
     * empty state. Each call reads the bundle again.
     */
    private fun getLoans() = arguments?.getParcelableArrayList<ArchiveLoanModel>(LOANS)
        ?: emptyList<ArchiveLoanModel>()


    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.getDocLiveData) {
            // The document value is turned into a string and used as the URL of the preview.
            showPdf(it.document.toString())
        }

        bindDataTo(viewModel.creditArchiveDetailsLiveData) {
            navigator.goToReferencesAndStatementsOfAccountDetailsFragment(it)
        }
    }

    override fun initToolbar() = ToolbarInfo(CoreManager.getString(R.string.archive_credits_new))

    override fun initViews() {
        super.initViews()

        // Loans are checked before anything is built, so an empty archive shows only the text and
        // no "more loans" row.
        if (getLoans().isEmpty()) {
            binding.rvCreditsArchive.gone()
            binding.emptyListTv.visible()
        } else {
            binding.rvCreditsArchive.visible()
            binding.emptyListTv.gone()

            val list = mutableListOf<Any>()
            list.addAll(getLoans())
            // The more-loans marker always goes after the last loan.
            list.add(MoreLoansModel())

            // The adapter is attached only when the RecyclerView has none yet.
            if (binding.rvCreditsArchive.adapter == null)
                binding.rvCreditsArchive.adapter = adapter
            adapter.itemsLoaded(list)

            // Each scroll delta is passed to the toolbar to toggle its shadow.
            binding.rvCreditsArchive.onScrollListener { dy ->
                binding.toolbarView.visibilityShadow(dy)
            }
        }
    }

    private fun showPdf(url: String) {
        PreviewContractBottomSheetDialog.show(
            activity?.supportFragmentManager,
            PreviewContractBottomSheetDialog.ContractInfo(
                url,
                R.string.send1,
                R.string.close_loan_doc
            ))
    }

    companion object {
        /**
         * Callers must store a parcelable ArrayList of ArchiveLoanModel under this key.
         */
        const val LOANS = "loans"
    }
}
