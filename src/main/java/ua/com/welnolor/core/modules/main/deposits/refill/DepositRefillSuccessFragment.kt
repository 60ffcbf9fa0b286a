/*
 * Shows a success info screen after a deposit refill by setting up the inherited info layout in
 * initViews: title and message texts, one support button, and a success background, icon and
 * animation. Pressing the main button asks the view model for support channels, and
 * subscribeViewModel navigates to support once channelsLiveData emits a non-null value. The bottom
 * action finishes the hosting activity, and customOnBackPressed returns true without calling the
 * base.
 */
package ua.com.welnolor.core.modules.main.deposits.refill

import com.example.domain.base.AnimationType
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.info.BaseInfoFragment
import ua.com.welnolor.core.modules.base.success.ActionSuccessButton
import ua.com.welnolor.core.modules.base.success.SuccessButton
import ua.com.welnolor.core.modules.main.deposits.DepositsNavigator
import ua.com.welnolor.core.modules.main.deposits.withdrawal.DepositTerminationViewModel
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible

class DepositRefillSuccessFragment : BaseInfoFragment() {
    override val viewModel: DepositTerminationViewModel by viewModel()
    override val navigator: DepositsNavigator = get()

    override fun initViews() {
        super.initViews()

        binding.tvTitle.visible()
        binding.tvTitle.text = getString(R.string.happily)

        binding.tvText.visible()
        binding.tvText.text = getString(R.string.depo__charging_success_msg)

        binding.tvAction.text = getString(R.string.to_main_screen)
        binding.ivBack.gone()

        // The list holds a single entry, which routes to support through
        // ActionSuccessButton.Support.
        buttonsAdapter.itemsLoaded(
            listOf(
                SuccessButton(
                    getString(R.string.ask_a_question),
                    0,
                    ActionSuccessButton.Support,
                    icon = IconLocal(R.attr.color_bg_fixed_v3, Icons.icon_help.getIconUrl())
                )
            )
        )

        // Navigation does not happen here; it waits for channelsLiveData to emit in
        // subscribeViewModel.
        onClickBtn = {
            viewModel.getChannels()
        }
        onClickBottomBtn = {
            activity?.finish()
        }

        binding.bgTop.setImageResource(R.drawable.shape_new_succes_payment)
        binding.ivWarning.setBackgroundResource(R.drawable.ic_new_ok)

        setAnimation(AnimationType.APPLE_FUNDRAISING)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Null emissions are ignored, so support opens only for a non-null channel value.
        bindDataTo(viewModel.channelsLiveData) { it?.let { channels -> navigator.goToSupport(channels) } }
    }

    /**
     * Returns true without calling super, so the base back handling is skipped on this screen.
     */
    override fun customOnBackPressed(): Boolean {
        return true
    }
}
