package ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.flyer

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.dialog.BaseComposeDialog
import ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.StNicholasViewModel
import ua.com.welnolor.utils.extensions.bindDataTo

/**
 *  Dialog for displaying postcard
 */
class DialogPostcardStNicholas : BaseComposeDialog() {
    companion object {
        const val GREETING_FLYER = "GREETING_FLYER"
    }

    override val gravity: Int = Gravity.CENTER
    override val dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight = ViewGroup.LayoutParams.MATCH_PARENT

    private val viewModel by viewModel<StNicholasViewModel> {
        // requireArguments throws if the dialog was shown without an arguments bundle; the bundle
        // is passed to the view model.
        parametersOf(requireArguments())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each finishFlyerFlow emission dismisses the dialog.
        bindDataTo(this, viewModel.finishFlyerFlow) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Back press and outside taps don't close it; dismissal comes from finishFlyerFlow.
        setCancelable(false)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val params = window?.attributes
        // Zero dim keeps the content behind the full-screen dialog undimmed.
        params?.dimAmount = 0.0f
        window?.attributes = params
    }

    @Composable
    override fun ScreenContent() {
        GreetingFlyerScreen(viewModel)
    }

}
