/*
 * Shows the list of inquiry documents, driven by a FopInquiryViewModel that is built from this
 * fragment's arguments. onCreate asks the view model for the document buttons. subscribeViewModel
 * then wires the view model's LiveData to three places: the buttons adapter, the navigator's
 * screen transitions and the certificate preview. A certificate link is always downloaded first,
 * and only then shown in a PreviewContractBottomSheetDialog.
 */
package ua.com.welnolor.core.modules.main.business.inquiry.ui.fragment

import android.os.Bundle
import androidx.annotation.StringRes
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.PreviewContractBottomSheetDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.business.inquiry.FopInquiryNavigator
import ua.com.welnolor.core.modules.main.business.inquiry.model.DocumentButton
import ua.com.welnolor.core.modules.main.business.inquiry.ui.adapter.DocumentButtonHolder
import ua.com.welnolor.core.modules.main.business.inquiry.vm.FopInquiryViewModel
import ua.com.welnolor.databinding.FragmentFopChooseInquiryTypeBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.downloadFile
import ua.com.welnolor.views.motion.ToolbarInfo

class InquiryTypeFragment : BaseViewBindingFragment<FragmentFopChooseInquiryTypeBinding>() {

    companion object {
        const val TYPE = "TYPE"
    }

    override val layoutRes: Int
        get() = R.layout.fragment_fop_choose_inquiry_type

    override val toolbarViewRes: Int?
        get() = R.id.toolbarView

    override val rvButtonsRes: Int?
        get() = R.id.rvItems

    /**
     * The arguments bundle is passed as the Koin parameter, and requireArguments throws if the
     * fragment was created without arguments.
     */
    override val viewModel: FopInquiryViewModel by viewModel {
        parametersOf(requireArguments())
    }
    /**
     * Resolved from the Koin scope when the fragment instance is constructed, not lazily.
     */
    override val navigator: FopInquiryNavigator = getKoinScope().get()

    override fun initToolbar() = ToolbarInfo(getString(R.string.inquiry))

    override fun initButtonsAdapter(): BaseViewBindingAdapter = super.initButtonsAdapter().apply {
        // Registers the document button view type under the next free type index
        val holder = DocumentButtonHolder(viewModel::onDocumentClick)
        // The new view type takes the next index after those already registered. For example, if
        // the base adapter registered types 0 and 1, DocumentButton gets 2.
        val type = entities.size
        // If DocumentButton is already mapped, its earlier index is kept, but the layout and
        // holder are still stored under the new index below.
        if (!entities.containsKey(DocumentButton::class.java)) {
            entities[DocumentButton::class.java] = type
        }
        // Clicks on document buttons are forwarded through the holder to the view model's
        // onDocumentClick.
        itemsTyped[type] = BaseAdapterItemModel(R.layout.item_additional_large_button, holder)
        itemTypes.add(type)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested in onCreate, so it runs once per fragment instance rather than on every view
        // recreation.
        viewModel.getDocumentButtons()
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.debtCertificateLinkLD, ::showDebtCertificate)

        // The first value of the pair is the link and the second is a ready-made title string.
        bindDataTo(viewModel.showContractPreviewLD) { pair ->
            showCertificate(pair.first, title = pair.second)
        }

        bindDataTo(viewModel.documentsButtonsLiveData, buttonsAdapter::itemsLoaded)
        bindDataTo(viewModel.goToAccountsLiveData, navigator::goToAccounts)
        bindDataTo(viewModel.goToStatementLiveData, navigator::goToStatement)
        bindDataTo(viewModel.goToAccountTurnoverLiveData, navigator::goToAccountTurnover)
        bindDataTo(viewModel.acquiringTerminalsLiveData, navigator::goToAcquiringStatement)
        bindDataTo(viewModel.corporateCreditsLiveData, navigator::goToCorporateCredits)
    }

    /**
     * A caller passes either a string resource title or a plain title; both default to null.
     */
    private fun showCertificate(link: String, @StringRes titleRes: Int? = null, title: String? = null) {
        activity?.let { activity ->
            activity.downloadFile(link) {
                // The activity is looked up again here because the fragment may have detached
                // while the download ran.
                PreviewContractBottomSheetDialog.show(
                        this@InquiryTypeFragment.activity?.supportFragmentManager,
                        PreviewContractBottomSheetDialog.ContractInfo(
                                link,
                                R.string.share_transfers,
                                titleRes,
                                title
                        ),
                        it
                )
            }
        }
    }

    internal fun showDebtCertificate(link: String) {
        // Uses the indebtedness certificate string resource as the dialog title.
        showCertificate(link, R.string.certificate_of_indebtedness)
    }
}
