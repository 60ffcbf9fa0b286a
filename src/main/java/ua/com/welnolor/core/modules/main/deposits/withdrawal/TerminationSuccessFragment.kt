/*
 * Shows the success screen after a deposit is terminated, using the base info layout. initViews
 * fills in the texts, hides the back icon and lists one ask-a-question button. onClickBtn asks the
 * view model for support channels, and subscribeViewModel opens the support screen when
 * channelsLiveData delivers them, so the two act as request and reply. The bottom button finishes
 * the hosting activity.
 */
package ua.com.welnolor.core.modules.main.deposits.withdrawal

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.info.BaseInfoFragment
import ua.com.welnolor.core.modules.base.success.ActionSuccessButton
import ua.com.welnolor.core.modules.base.success.SuccessButton
import ua.com.welnolor.core.modules.main.deposits.DepositsNavigator
import ua.com.welnolor.databinding.FragmentInfoBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible

class TerminationSuccessFragment : BaseInfoFragment() {

    override val viewModel: DepositTerminationViewModel by viewModel()
    /**
     * Resolved from the Koin scope when the fragment is constructed, while viewModel is created
     * lazily on first access.
     */
    override val navigator: DepositsNavigator = getKoinScope().get()

    override fun initViews() {
        super.initViews()
        binding.tvTitle.visible()
        binding.tvTitle.text = getString(R.string.happily)
        binding.tvText.visible()
        binding.tvText.text = getString(R.string.depo_success)
        binding.tvAction.text = getString(R.string.to_main_screen)
        binding.ivBack.gone()
        buttonsAdapter.itemsLoaded(
            listOf(
                SuccessButton(
                    getString(R.string.ask_a_question),
                    0,
                    action = ActionSuccessButton.Support,
                    icon = IconLocal(R.attr.color_bg_fixed_v3, Icons.icon_help.getIconUrl())
                )
            )
        )
        // Only starts the request; navigation waits for the channelsLiveData observer below.
        onClickBtn = { viewModel.getChannels() }
        onClickBottomBtn = {
            activity?.finish()
        }
        binding.bgTop.setImageResource(R.drawable.shape_new_succes_payment)
        binding.ivWarning.setImageResource(R.drawable.ic_new_ok)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Null values are skipped, so navigation happens only once a channel list arrives.
        bindDataTo(viewModel.channelsLiveData) { it?.let { channels -> navigator.goToSupport(channels) } }
    }

    override fun customOnBackPressed(): Boolean {
        return true
    }
}
