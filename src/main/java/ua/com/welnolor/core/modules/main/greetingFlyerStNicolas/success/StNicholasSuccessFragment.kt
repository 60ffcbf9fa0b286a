/*
 * Shows the success screen for a created greeting flyer, reusing the shared success layout with
 * flyer texts and no subtitle. The buttons send confirm or cancel to the flyer view model. Its
 * timer starts the cancel fade, its info items fill the adapter, and its finish signal closes the
 * activity.
 */
package ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.success

import android.os.Bundle
import android.view.View
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.example.domain.base.AnimationType
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.success.BaseSuccessFragment
import ua.com.welnolor.core.modules.main.greetingFlyer.GreetingFlyerNavigator
import ua.com.welnolor.core.modules.main.greetingFlyer.GreetingFlyerViewModel
import ua.com.welnolor.databinding.FragmentBaseSuccessBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone

class StNicholasSuccessFragment :
    BaseSuccessFragment(){

    /**
     * Created lazily with this fragment's arguments, and requireArguments throws if the fragment
     * was started without an arguments bundle.
     */
    override val viewModel: GreetingFlyerViewModel by viewModel { parametersOf(requireArguments()) }
    /**
     * Unlike the view model, this is resolved as soon as the fragment is constructed.
     */
    override val navigator: GreetingFlyerNavigator = getKoinScope().get()

    companion object {
        const val CREATED_FLYER = "CREATED_FLYER"
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvSubTitleSuccess.gone()
        binding.tvTitleSuccess.setText(R.string.greeting_flyer_success_title)
        binding.tvMainScreen.setText(R.string.greeting_flyer_success_btn)
        binding.tvCancel.setText(R.string.greeting_flyer_success_cancel_btn)
        binding.tvMainScreen.setOnClickListener {
            viewModel.confirmFlyer()
        }
        binding.tvCancel.setOnClickListener {
            viewModel.cancelFlyer()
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
        // The safe call skips finishing if the fragment is already detached from its activity.
        bindDataTo(viewModel.finishFlyerFlow) {
            activity?.finish()
        }
    }

    /**
     * Returns true for every back press, whatever state the flyer is in.
     */
    override fun customOnBackPressed(): Boolean {
        return true
    }
}
