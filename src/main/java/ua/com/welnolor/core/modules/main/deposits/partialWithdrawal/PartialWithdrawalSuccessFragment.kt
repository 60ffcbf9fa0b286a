/*
 * Shows the success screen after a partial deposit withdrawal by filling the shared info layout
 * with a title, a message and one support button, and by hiding the back icon. Tapping the main
 * button asks the view model for support channels. The result comes back through channelsLiveData,
 * and the subscription then opens support through the navigator. The bottom button finishes the
 * host activity.
 */
package ua.com.welnolor.core.modules.main.deposits.partialWithdrawal

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.info.BaseInfoFragment
import ua.com.welnolor.core.modules.base.success.ActionSuccessButton
import ua.com.welnolor.core.modules.base.success.SuccessButton
import ua.com.welnolor.core.modules.main.deposits.DepositsNavigator
import ua.com.welnolor.core.modules.main.deposits.withdrawal.DepositTerminationViewModel
import ua.com.welnolor.databinding.FragmentInfoBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons

class PartialWithdrawalSuccessFragment : BaseInfoFragment() {

    override val viewModel by viewModel<DepositTerminationViewModel>()
    /**
     * Resolved from the current Koin scope when the fragment is constructed, not lazily, so a
     * DepositsNavigator must already be registered in that scope.
     */
    override val navigator: DepositsNavigator = getKoinScope().get()

    // Back navigation is blocked on the success screen
    override fun customOnBackPressed(): Boolean = true

    companion object {
        const val CARD_NUMBER = "CARD_NUMBER"
    }

    override fun initViews() {
        super.initViews()

        binding.tvTitle.visible()
        binding.tvTitle.text = getString(R.string.happily)
        binding.tvText.visible()
        // Uses the generic deposit success text when the caller passes no "TEXT" argument or
        // passes it as null.
        binding.tvText.text = requireArguments().getString("TEXT") ?: getString(R.string.depo_success)
        binding.tvAction.text = getString(R.string.to_main_screen)
        binding.ivBack.gone()

        buttonsAdapter.itemsLoaded(listOf(SuccessButton(title = getString(R.string.ask_quick),
                0,
                action = ActionSuccessButton.Support,
                icon = IconLocal(color = R.attr.color_bg_fixed_v3, url = Icons.icon_help.getIconUrl())
            )
        ))

        // Navigation does not happen here; the channels arrive asynchronously and are handled in
        // subscribeViewModel.
        onClickBtn = {
            viewModel.getChannels()
        }

        onClickBottomBtn = {
            activity?.finish()
        }

        binding.bgTop.setImageResource(R.drawable.shape_new_succes_payment)
        binding.ivWarning.setImageResource(R.drawable.ic_new_ok)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Null emissions are skipped, so support opens only once a non-null channels value has
        // been delivered.
        bindDataTo(viewModel.channelsLiveData) { it?.let { channels -> navigator.goToSupport(channels) } }
    }
}
