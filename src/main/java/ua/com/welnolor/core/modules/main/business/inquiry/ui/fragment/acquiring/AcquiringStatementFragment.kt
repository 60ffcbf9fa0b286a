/*
 * Shows an acquiring statement screen where the user picks a terminal and a period, then requests
 * a statement file that is downloaded and shared. State lives in FopInquiryViewModel, which is
 * built from the fragment arguments and loaded by initAcquiringInfo once the view exists.
 * subscribeViewModel binds three view model flows to the merchant card, the period text and the
 * statement link. The Compose bottom-sheet button logs an analytics event and asks for the
 * statement; the emitted link then starts a download named from the shown period, followed by a
 * share.
 */
package ua.com.welnolor.core.modules.main.business.inquiry.ui.fragment.acquiring

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.res.ColorStateList
import androidx.compose.runtime.mutableStateOf
import androidx.core.widget.ImageViewCompat
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.business.inquiry.model.AcquiringTerminalUI
import ua.com.welnolor.core.modules.main.business.inquiry.vm.FopInquiryViewModel
import ua.com.welnolor.core.utils.analytics.models.FopAnalytics
import ua.com.welnolor.databinding.FragmentAcquiringStatementBinding
import ua.com.welnolor.databinding.ItemAcquiringStatementMerchantBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.buttons.ButtonViewTransferObject
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.downloadFile
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.shareFile
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.views.motion.ToolbarInfo

class AcquiringStatementFragment :
    BaseViewBindingFragment<FragmentAcquiringStatementBinding>() {

    override val layoutRes: Int = R.layout.fragment_acquiring_statement
    override val toolbarViewRes: Int? = R.id.toolBar
    /**
     * The whole arguments Bundle goes to the view model; requireArguments throws if the fragment
     * was created without arguments.
     */
    override val viewModel: FopInquiryViewModel by viewModel {
        parametersOf(requireArguments())
    }
    override val navigator: StubNavigator = getKoinScope().get()

    /**
     * Copies the green button preset and replaces only its label, leaving the preset itself
     * unchanged.
     */
    private val button: ButtonViewTransferObject = ButtonViewConfigurator.GREEN_BUTTON.copy(
        buttonTextRes = mutableStateOf(R.string.acquiring_statement_send)
    )

    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(title = getString(R.string.acquiring_statement_title))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = super.onCreateView(inflater, container)
        // Runs after super.onCreateView so that binding is already inflated when the Compose
        // content is attached.
        binding.viewBottom.setContent {
            MdcTheme {
                BottomSheet {
                    BaseButton(button, onClick = {
                        abAnalytics.fop.sendClientEvent(
                            FopAnalytics.EventType.GetAcquiringStatement,
                            "fop_events"
                        )
                        viewModel.getAcquiringStatement()
                    })
                }
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view reloads the acquiring info.
        viewModel.initAcquiringInfo()
        initClickListeners()
    }

    override fun initViews() {
        super.initViews()
        // The merchant switcher is shown only when more than one merchant was passed in
        binding.clMoreMerchants.visibleIfOrGone {
            // Any exception while reading the parcelable list becomes null, which counts as an
            // empty list and hides the switcher.
            val merchants: List<AcquiringTerminalUI>? = arguments?.let {
                try {
                    // API 33 and above use the typed overload; older versions fall back to the
                    // deprecated untyped call.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelableArrayList("merchants", AcquiringTerminalUI::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        it.getParcelableArrayList<AcquiringTerminalUI>("merchants")
                    }
                } catch (e: Exception) {
                    null
                }
            }
            (merchants ?: emptyList()).size > 1
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.selectedTerminalFlow, ::handleSelectedMerchant)
        bindDataTo(viewModel.selectedTerminalStatementLinkFlow, ::handleStatementLink)
        // Safe calls skip the update when the binding is absent.
        bindDataTo(viewModel.selectedTerminalPeriodFlow) { bindingNullable?.tvPeriod?.text = it }
    }

    private fun initClickListeners() {
        binding.ivNext.setOnClickListener {
            viewModel.showAcquiringTerminalsDialog(childFragmentManager)
        }
        binding.cvPeriodContainer.setOnClickListener {
            viewModel.showAcquiringPeriodDialog(childFragmentManager)
        }
    }

    private fun handleSelectedMerchant(merchant: AcquiringTerminalUI) {
        binding.includeMerchant.setInfo(merchant)
    }

    private fun handleStatementLink(link: String) {
        // Returns silently when the fragment is not attached to an activity.
        val activity = (activity ?: return)
        activity.downloadFile(link, getFileName()) {
            // The download callback receives a nullable file, and sharing happens only when it is
            // non-null.
            it?.let { file -> activity.shareFile(file) }
        }
    }

    private fun getFileName(): String {
        // Reads the period text at the moment the link arrives; a period shown as "X" yields
        // "Acquiring statement X.xlsx".
        return "Acquiring statement ${binding.tvPeriod.text}.xlsx"
    }

    companion object {
        /**
         * This extension on the item binding fills the card from one terminal and can be reused
         * wherever that item layout is bound.
         */
        fun ItemAcquiringStatementMerchantBinding.setInfo(
            item: AcquiringTerminalUI,
            clickCallback: ((AcquiringTerminalUI) -> Unit)? = null
        ) {
            tvMerchantName.text = item.name
            // nameColor is a theme attribute resolved through the view context, while
            // merchantColor is used directly as a colour int for the icon tint.
            tvMerchantName.setTextColor(root.context.resolveColorFromAttr(item.nameColor))
            tvMerchantAddress.text = item.address
            tvClosed.text = item.status
            ImageViewCompat.setImageTintList(ivMerchant, ColorStateList.valueOf(item.merchantColor))
            // The click listener is set only when a callback is given; otherwise any existing
            // listener on the root stays in place.
            clickCallback?.let { root.setOnClickListener { clickCallback(item) } }
        }
    }

}
