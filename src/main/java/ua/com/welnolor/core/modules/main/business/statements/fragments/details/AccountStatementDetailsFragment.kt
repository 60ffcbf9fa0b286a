/*
 * Shows the details of one account statement transaction: a header filled from the view model, a
 * list of purpose, company-info and expandable history rows, and a row of action buttons. The view
 * model is built from the fragment arguments, and onViewCreated asks it to parse the transaction
 * after the base setup. LiveData streams from the view model fill both adapters, open a receipt
 * preview, start repeat payments or open the support chat. Button clicks go back to the view model
 * as actions. A downloaded receipt PDF is kept in filePdf and reused on later receipt requests.
 */
package ua.com.welnolor.core.modules.main.business.statements.fragments.details

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.PreviewContractBottomSheetDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.holders.ButtonViewHolders
import ua.com.welnolor.core.modules.base.lifecycle.lazyWithLifecycle
import ua.com.welnolor.core.modules.main.business.statements.AccountStatementNavigator
import ua.com.welnolor.core.modules.main.business.statements.adapter.AccStatementHolders
import ua.com.welnolor.core.modules.main.business.statements.model.details.AccountDetailsTransactionHistoryContainer
import ua.com.welnolor.core.modules.main.business.statements.model.details.AccountDetailsTransactionToolbarInfo
import ua.com.welnolor.core.modules.main.business.statements.model.details.AccountStatementButton
import ua.com.welnolor.core.modules.main.business.statements.model.details.CompanyInfo
import ua.com.welnolor.core.modules.main.business.statements.model.details.PurposeItem
import ua.com.welnolor.core.modules.main.business.statements.vm.AccStatementDetailsViewModel
import ua.com.welnolor.databinding.FragmentAccountStatementDetailsBinding
import ua.com.welnolor.utils.extensions.attachAdapter
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.downloadFile
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.onScrollListener
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.visible

class AccountStatementDetailsFragment : BaseViewBindingFragment<FragmentAccountStatementDetailsBinding>() {

    companion object {
        const val TRANSACTION_INFO = "transaction_info"
    }

    override val layoutRes: Int = R.layout.fragment_account_statement_details
    override val toolbarViewRes: Int? = R.id.toolbarView
    override val rvButtonsRes: Int? = R.id.rvStatementButtons

    /**
     * The whole arguments bundle is passed to the view model through Koin; requireArguments throws
     * if the fragment was created without arguments.
     */
    override val viewModel by viewModel<AccStatementDetailsViewModel> {
        parametersOf(requireArguments())
    }

    /**
     * Resolved from the fragment's Koin scope once, when the fragment instance is constructed.
     */
    override val navigator: AccountStatementNavigator = getKoinScope().get()

    /**
     * Each type id is entities.size read before that class is inserted, so on an adapter with no
     * entries yet purpose gets 0, company info 1 and history 2. The same id keys itemsTyped and is
     * appended to itemTypes.
     */
    private val infoAdapter by lazyWithLifecycle {
        BaseViewBindingAdapter().apply {
            // each item class gets its own view type bound to a layout and a holder
            val purposeType = entities.size
            if (!entities.containsKey(PurposeItem::class.java)) {
                entities[PurposeItem::class.java] = purposeType
            }
            itemsTyped[purposeType] = BaseAdapterItemModel(
                R.layout.item_account_details_transaction_purpose,
                AccStatementHolders.DetailsTransactionPurposeHolder()
            )
            itemTypes.add(purposeType)

            val companyInfoType = entities.size
            if (!entities.containsKey(CompanyInfo::class.java)) {
                entities[CompanyInfo::class.java] = companyInfoType
            }
            itemsTyped[companyInfoType] = BaseAdapterItemModel(
                R.layout.item_account_details_transaction_company_info,
                AccStatementHolders.DetailsTransactionCompanyInfoHolder()
            )
            itemTypes.add(companyInfoType)

            val historyType = entities.size
            if (!entities.containsKey(AccountDetailsTransactionHistoryContainer::class.java)) {
                entities[AccountDetailsTransactionHistoryContainer::class.java] = historyType
            }
            itemsTyped[historyType] = BaseAdapterItemModel(
                R.layout.item_account_details_transaction_history,
                AccStatementHolders.DetailsTransactionHistoryHolder(::onExpandCollapseHistoryClick)
            )
            itemTypes.add(historyType)
        }
    }

    private val itemDecorator = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Only the item at adapter position 0 gets the extra 12sdp top gap. Every other item
            // keeps the default offsets from super, as does a view being removed, whose position
            // is reported as -1.
            if (parent.getChildAdapterPosition(view) == 0)
                outRect.top = resources.getDimensionPixelOffset(R.dimen._12sdp)
        }
    }

    /**
     * Stays null until the first download completes. After that, showReceiptDialog opens the
     * dialog without downloading again.
     */
    private var filePdf: File? = null

    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        // Adds the statement button type to the base buttons adapter using the same size-based id
        // scheme. If the base adapter already registered two classes, the button type gets id 2.
        return super.initButtonsAdapter().apply {
            val buttonType = entities.size
            if (!entities.containsKey(AccountStatementButton::class.java)) {
                entities[AccountStatementButton::class.java] = buttonType
            }
            itemsTyped[buttonType] = BaseAdapterItemModel(
                R.layout.item_base_button,
                ButtonViewHolders.BaseButtonDataViewHolder(::onBtnClick)
            )
            itemTypes.add(buttonType)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.parseTransactionInfo()
    }

    override fun initViews() {
        super.initViews()
        // The header views are filled only when the view model has toolbar info; otherwise they
        // keep their layout defaults.
        viewModel.transactionDetailsToolbarInfo?.let { initToolbarInfo(it) }
        binding.rvDetailsStatement.attachAdapter(infoAdapter)
        binding.rvDetailsStatement.addItemDecoration(itemDecorator)
        // Scroll changes are forwarded to the toolbar so it can show or hide its shadow.
        binding.scroll.onScrollListener(binding.toolbarView::visibilityShadow)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // Each emission replaces the contents of the matching adapter.
        bindDataTo(viewModel.detailsButtonsLiveData, buttonsAdapter::itemsLoaded)
        bindDataTo(viewModel.detailsInfoLiveData, infoAdapter::itemsLoaded)
        bindDataTo(viewModel.receiptUrlLiveData, ::showReceiptDialog)
        bindDataTo(viewModel.repeatIbanPaymentLiveData, navigator::goToIbanPayment)
        // The emitted value is ignored; only the event matters for opening P2P.
        bindDataTo(viewModel.repeatP2pPaymentLiveData) { navigator.goToP2P() }
        bindDataTo(viewModel.urlStartChatFlow) {
            // The loader is removed before leaving for support, so it is not left showing.
            removeLoader()
            navigator.goToSupport(it, false)
        }
    }

    private fun initToolbarInfo(toolBarInfo: AccountDetailsTransactionToolbarInfo) {
        binding.tvStatementType.setText(toolBarInfo.statementType)
        binding.tvStatementDate.setText(toolBarInfo.statementDate)
        binding.statementImage.setImageResource(toolBarInfo.statementImage)
        binding.tvOperationAmount.setText(toolBarInfo.operationAmount)
        // operationAmountColor is a theme attribute, resolved against the current context into a
        // colour value.
        val color = requireContext().resolveColorFromAttr(toolBarInfo.operationAmountColor)
        binding.tvOperationAmount.setTextColor(color)

        // The fee and currency-equivalent rows become visible only when their values are non-null.
        toolBarInfo.operationFee?.let { handleOperationFee(it.toDouble()) }
        toolBarInfo.operationCurrencyEquivalent?.let { handleOperationCurrencyEquivalent(it) }
    }

    private fun handleOperationFee(fee: Double) {
        binding.tvFee.visible()
        val string = getString(R.string.details_commission)
        // The fee is always formatted with the "UAH" currency code, and the final text is the
        // commission label, a space, and that formatted amount.
        val feeStr = fee.getWithCurrency("UAH")
        binding.tvFee.setText("$string $feeStr")
    }

    private fun handleOperationCurrencyEquivalent(equivalent: String) {
        binding.tvEquivalent.visible()
        binding.tvEquivalent.setText(equivalent)
    }

    fun onBtnClick(button: AccountStatementButton) {
        // Only the button's action is forwarded; its results come back through the LiveData
        // observed in subscribeViewModel.
        viewModel.detailsButtonClick(button.action)
    }

    fun onExpandCollapseHistoryClick(historyContainer: AccountDetailsTransactionHistoryContainer) {
        // The container is found by equality among the adapter's current items. Passing a non-null
        // payload asks RecyclerView for a partial rebind of that one row.
        val indexOf = infoAdapter.items.indexOf(historyContainer)
        infoAdapter.notifyItemChanged(indexOf, Unit)
    }

    fun showReceiptDialog(url: String) {
        // With a cached file, the dialog opens at once and the method returns. Otherwise the
        // activity downloads the URL, and its callback stores the file before showing the dialog.
        filePdf?.let { this.showFileDialog(url); return }
        requireActivity().downloadFile(url) {
            filePdf = it
            this.showFileDialog(url)
        }
    }

    private fun showFileDialog(url: String) {
        // Shown on childFragmentManager, so the dialog belongs to this fragment. It receives the
        // URL, the send-button and receipt text resources, and the cached file.
        PreviewContractBottomSheetDialog.show(
            childFragmentManager, PreviewContractBottomSheetDialog.ContractInfo(
                url, R.string.common_send, R.string.receipt_text
            ), filePdf
        )
    }
}
