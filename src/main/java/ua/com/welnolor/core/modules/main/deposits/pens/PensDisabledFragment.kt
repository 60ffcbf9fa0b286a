/*
 * Shows a screen with a condition link and a composed bottom sheet that offers two choices. The
 * green button sends an analytics event, then opens a success dialog, and the screen navigates
 * back only when that dialog is dismissed. The "not now" text sends a different event and
 * navigates back straight away. The bottom sheet content is set during onCreateView, after the
 * base class call, and the link and the back arrow are wired later in initViews.
 */
package ua.com.welnolor.core.modules.main.deposits.pens

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.utils.analytics.models.MainDepositsAnalytics
import ua.com.welnolor.databinding.FragmentPensDisabledBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.buttons.ButtonViewTransferObject
import ua.com.welnolor.utils.extensions.setHtmlText
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel

class PensDisabledFragment : BaseViewBindingFragment<FragmentPensDisabledBinding>() {

    override val layoutRes = R.layout.fragment_pens_disabled
    override val viewModel: StubViewModel by viewModel()
    /**
     * Koin resolves the navigator with get() when the fragment instance is built, while the view
     * model is resolved lazily by the viewModel delegate.
     */
    override val navigator: StubNavigator = get()

    /**
     * Copies the shared green button configuration and replaces only its text resource, so the
     * shared GREEN_BUTTON value keeps its own text.
     */
    private val button: ButtonViewTransferObject = ButtonViewConfigurator.GREEN_BUTTON.copy(
        buttonTextRes = mutableStateOf(R.string.deposit_pens_transfer_to)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The base call runs first, and the binding is read only after it returns.
        val view = super.onCreateView(inflater, container)

        binding.bottomView.setContent {
            BottomSheet {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Confirming sends the DOPOMOGA_YES event before the dialog appears, so the
                    // event is recorded even if the dialog is never dismissed.
                    BaseButton(button) {
                        abAnalytics.mainDepositsAnalytics
                            .sendClientEvent(MainDepositsAnalytics.EventType.DOPOMOGA_YES)
                        InAppFragmentDialog.showSuccess(
                            getString(R.string.deposit_dopomoga_sucess_text),
                            " ",
                            requireActivity(),
                            getString(R.string.deposit_dopomoga_sucess_title),
                            object : InAppFragmentDialog.DismissListener {
                                override fun onDismiss() {
                                    // Leaving the screen waits for the dialog to close, not for it
                                    // to open.
                                    navigator.back()
                                }
                            })
                    }

                    Text(
                        text = getString(R.string.deposit_pens_not_now),
                        style = TextBody.medium(color = getColorAttribute(R.attr.colorOnSurfaceVariant2)),
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = dimensionResource(id = R.dimen._12sdp))
                            .clickable {
                                // The event is sent before navigating back, and this path opens no
                                // dialog.
                                abAnalytics.mainDepositsAnalytics
                                    .sendClientEvent(MainDepositsAnalytics.EventType.DOPOMOGA_LATER)
                                navigator.back()
                            }
                    )
                }
            }
        }
        return view
    }

    override fun initViews() {
        super.initViews()
        binding.tvConditionLink.setHtmlText(getString(R.string.deposit_details_path))
        // LinkMovementMethod lets taps on links inside the HTML text reach their spans; without it
        // the links would show but not respond.
        binding.tvConditionLink.movementMethod = LinkMovementMethod.getInstance()
        // The back arrow leaves the screen without sending any analytics event, unlike the two
        // bottom sheet actions.
        binding.ivBack.setOnClickListener {
            navigator.back()
        }
    }
}
