/*
 * Shows the success screen after a greeting flyer is created, reusing BaseSuccessFragment's layout
 * with flyer-specific texts and animation. The view model is built from the fragment arguments,
 * and its observed streams drive the cancel-button fade timer, the info list and closing the
 * screen. The two buttons forward confirm or cancel to the view model.
 */
package ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.success

import android.os.Bundle
import android.view.View

import com.example.domain.base.AnimationType

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.success.BaseSuccessFragment
import ua.com.welnolor.core.modules.main.greetingFlyer.GreetingFlyerNavigator
import ua.com.welnolor.core.modules.main.greetingFlyer.GreetingFlyerViewModel
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone

class GreetingFlyerSuccessFragment : BaseSuccessFragment() {

    /**
     * The view model is created lazily with the arguments bundle, and requireArguments throws if
     * the fragment was opened without one.
     */
    private val flyerViewModel: GreetingFlyerViewModel by viewModel { parametersOf(requireArguments()) }
    override val navigator = getKoinScope().get<GreetingFlyerNavigator>()

    override val viewModel: GreetingFlyerViewModel
        get() = flyerViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            tvSubTitleSuccess.gone()
            tvTitleSuccess.setText(R.string.greeting_flyer_success_title)
            tvMainScreen.setText(R.string.greeting_flyer_success_btn)
            tvCancel.setText(R.string.greeting_flyer_success_cancel_btn)

            tvMainScreen.setOnClickListener { viewModel.confirmFlyer() }
            tvCancel.setOnClickListener { viewModel.cancelFlyer() }
        }
    }

    override fun initViews() {
        super.initViews()
        setAnimation(AnimationType.APPLE_CASH)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.successFlyerTimer, ::startCancelFadeAnimation)
        bindDataTo(viewModel.infoItems, infoAdapter::itemsLoaded)
        // Finishing the flow closes the whole host activity, not just this fragment; the safe call
        // skips it when the fragment is detached.
        bindDataTo(viewModel.finishFlyerFlow) {
            activity?.finish()
        }
    }

    override fun customOnBackPressed(): Boolean = true

    companion object {
        const val CREATED_FLYER = "CREATED_FLYER"
    }
}
