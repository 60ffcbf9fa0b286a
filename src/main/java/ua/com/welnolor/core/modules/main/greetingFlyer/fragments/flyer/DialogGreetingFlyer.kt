package ua.com.welnolor.core.modules.main.greetingFlyer.fragments.flyer

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.dialog.BaseComposeDialog
import ua.com.welnolor.core.modules.main.greetingFlyer.GreetingFlyerViewModel
import ua.com.welnolor.utils.extensions.bindDataTo

class DialogGreetingFlyer: BaseComposeDialog() {
    /**
     * requireArguments() throws if the dialog was shown without arguments; the bundle goes to the
     * view model.
     */
    private val viewModel: GreetingFlyerViewModel  by viewModel() { parametersOf(requireArguments()) }

    override val gravity: Int = Gravity.CENTER
    override val dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = ViewGroup.LayoutParams.MATCH_PARENT


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindDataTo(viewModel.finishFlyerFlow) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Back press and outside taps cannot close it; dismissal comes from finishFlyerFlow.
        this.isCancelable = false
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val layoutParams = window?.attributes
        // Zero dim keeps the content behind visible; set in onStart, once the dialog window
        // exists.
        layoutParams?.dimAmount = 0.0f
        window?.attributes = layoutParams
    }

    @Composable
    override fun ScreenContent() {
        GreetingFlyerScreen(viewModel = viewModel)
    }

    companion object {
        const val GREETING_FLYER = "GREETING_FLYER"
    }
}
