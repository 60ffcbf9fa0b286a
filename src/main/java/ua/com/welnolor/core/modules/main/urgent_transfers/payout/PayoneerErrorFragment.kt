/*
 * Error screen that shows a title and text taken from its arguments, one support button, and a
 * bottom button back to the transfers home. Pressing the support button asks the view model for
 * channels, and subscribeViewModel passes the result from channelsLD on to the navigator's support
 * screen. The bottom button and the back key both exit to MainTransfersFragment through
 * CoreManager.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers.payout

import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.info.BaseInfoFragment
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.core.modules.base.success.ActionSuccessButton
import ua.com.welnolor.core.modules.base.success.SuccessButton
import ua.com.welnolor.core.modules.main.deposits.DepositsNavigator
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.OpenAccountViewModel
import ua.com.welnolor.core.modules.main.urgent_transfers.MainTransfersFragment
import ua.com.welnolor.databinding.FragmentInfoBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone

/**
 * Error screen
 */
class PayoneerErrorFragment : BaseInfoFragment() {

    /**
     * requireArguments throws IllegalStateException when the fragment was created without
     * arguments.
     */
    override val viewModel: OpenAccountViewModel by viewModel {
        parametersOf(requireArguments())
    }
    override val navigator: DepositsNavigator = get()

    override fun initViews() {
        super.initViews()
        // When the TITLE or TEXT key is missing, the views keep whatever text they already hold.
        arguments?.getString("TITLE")?.let { binding.tvTitle.text = it }
        arguments?.getString("TEXT")?.let { binding.tvText.text = it }
        binding.tvAction.text = getString(R.string.to_main_screen)
        binding.ivBack.gone()
        buttonsAdapter.itemsLoaded(
            arrayListOf(
                SuccessButton(
                    getString(R.string.ask_a_question), 0, ActionSuccessButton.Support,
                    icon = IconLocal(R.attr.color_bg_fixed_v3, Icons.icon_help.getIconUrl())
                )
            )
        )
        onClickBtn = {
            viewModel.getChannels()
        }

        // The navigator is cast to BaseNavigator to reach its activity; if that reference yields
        // null, the click does nothing.
        onClickBottomBtn = {
            (navigator as BaseNavigator)
                .activity.get()
                ?.let { CoreManager.exitToFragment(it, MainTransfersFragment::class.java) }
        }
    }

    override fun customOnBackPressed(): Boolean {
        (navigator as BaseNavigator).activity.get()?.let {
            CoreManager.exitToFragment(it, MainTransfersFragment::class.java)
        }
        // Returns true even when no activity is available, so back is reported as handled either
        // way.
        return true
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.channelsLD, navigator::goToSupport)
    }
}
