/*
 * Lets the user pick a corporate credit statement period, then request and preview that statement.
 * The FopInquiryViewModel, built from the fragment arguments, opens the period dialog and exposes
 * two flows. The chosen period text fills the period field and enables the Compose button. The
 * statement link is downloaded and shown in a contract preview sheet. The button state lives in a
 * field, so the Compose content and the flow handlers change the same isEnabled value.
 */
package ua.com.welnolor.core.modules.main.business.inquiry.ui.fragment.corporateCredits

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.mutableStateOf

import com.google.accompanist.themeadapter.material.MdcTheme

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.PreviewContractBottomSheetDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.business.inquiry.FopInquiryNavigator
import ua.com.welnolor.core.modules.main.business.inquiry.vm.FopInquiryViewModel
import ua.com.welnolor.databinding.FragmentCorporateCreditPeriodBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.buttons.ButtonViewTransferObject
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.downloadFile
import ua.com.welnolor.views.motion.ToolbarInfo

class CorporateCreditPeriodFragment :
    BaseViewBindingFragment<FragmentCorporateCreditPeriodBinding>() {

    override val layoutRes: Int = R.layout.fragment_corporate_credit_period
    override val toolbarViewRes: Int = R.id.toolBar

    override val viewModel: FopInquiryViewModel by viewModel { parametersOf(requireArguments()) }
    override val navigator: FopInquiryNavigator = getKoinScope().get()

    /**
     * Copy of the green preset with its own text; the Compose BaseButton reads this object, so
     * later isEnabled changes reach it.
     */
    private val button: ButtonViewTransferObject =
        ButtonViewConfigurator.GREEN_BUTTON.copy(buttonTextRes = mutableStateOf(R.string.corporate_credits_period_create_btn))

    override fun initToolbar(): ToolbarInfo =
        ToolbarInfo(getString(R.string.corporate_credits_statement_header))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val rootView = super.onCreateView(inflater, container)

        // Runs after super.onCreateView, which the binding access here relies on to have inflated
        // the layout.
        binding.viewBottom.setContent {
            MdcTheme {
                BottomSheet {
                    BaseButton(buttonData = button, onClick = { viewModel.getCorporateCreditStatement() })
                }
            }
        }

        return rootView
    }

    override fun initViews() {
        super.initViews()

        // Disabled until a period arrives, so a statement cannot be requested before one is
        // chosen.
        button.isEnabled.value = false

        // Placeholder shown until periodSelected replaces it with the chosen range.
        binding.tvPeriod.text = "--.--.----  -  --.--.----"

        binding.cvPeriodContainer.setOnClickListener {
            viewModel.showCorporateCreditsPeriodDialog(childFragmentManager)
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.selectedCorporateCreditPeriodFlow, ::periodSelected)
        bindDataTo(viewModel.corporateCreditStatementLinkFlow, ::handleStatementLink)
    }

    private fun periodSelected(period: String) {
        binding.tvPeriod.text = period
        // Any selected period enables the button; nothing here disables it again.
        button.isEnabled.value = true
    }

    private fun handleStatementLink(url: String) {
        // The preview opens only inside the download callback, and it gets both the original url
        // and the downloaded file.
        requireActivity().downloadFile(url) { file ->
            PreviewContractBottomSheetDialog.show(
                childFragmentManager,
                contractInfo = PreviewContractBottomSheetDialog.ContractInfo(
                    url,
                    R.string.corporate_credits_period_send_btn,
                    null,
                ),
                file,
            )
        }
    }

    companion object {

        const val CREDIT = "credit"
    }
}
