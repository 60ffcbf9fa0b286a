/*
 * Shows the success screen after a payout. It fills the title and subtitle from the fragment
 * arguments and offers one support button. That button asks the view model for channels, and the
 * channels that arrive through channelsLD open support through the navigator. The main-screen link
 * and the back press both exit to MainTransfersFragment through CoreManager, but only when the
 * navigator's activity reference holds a FragmentActivity.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers.payout

import androidx.fragment.app.FragmentActivity
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.success.ActionSuccessButton
import ua.com.welnolor.core.modules.base.success.BaseSuccessFragment
import ua.com.welnolor.core.modules.base.success.SuccessButton
import ua.com.welnolor.core.modules.main.deposits.DepositsNavigator
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.OpenAccountViewModel
import ua.com.welnolor.core.modules.main.urgent_transfers.MainTransfersFragment
import ua.com.welnolor.databinding.FragmentBaseSuccessBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible

class PayoneerSuccessFragment: BaseSuccessFragment() {

    companion object {
        const val MESSAGE = "MESSAGE"
        const val SUM = "SUM"
        const val CURRENCY = "CURRENCY"
    }

    /**
     * The fragment's arguments become the view model's Koin parameter, and requireArguments throws
     * if the fragment was created without any.
     */
    override val viewModel by viewModel<OpenAccountViewModel> { parametersOf(requireArguments()) }
    override val navigator = getKoinScope().get<DepositsNavigator>()

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Support opens only when channelsLD emits, so nothing opens until getChannels, called
        // from the button, delivers a result.
        bindDataTo(viewModel.channelsLD) {
            navigator.goToSupport(it)
        }
    }

    override fun initViews() {
        super.initViews()
        // A missing MESSAGE argument gives an empty title instead of null.
        binding.tvTitleSuccess.text = arguments?.getString(MESSAGE) ?: ""

        // The leading newline puts a blank line above the subtitle. If SUB_MESSAGE is missing,
        // only that newline is shown.
        binding.tvSubtitleSuccess.text = "\n" + (arguments?.getString("SUB_MESSAGE") ?: "")
        // This hides the other subtitle view in the layout and shows the one filled above.
        binding.tvSubTitleSuccess.gone()
        binding.tvSubtitleSuccess.visible()

        val list = mutableListOf<SuccessButton>()

        // There is a single button, a support action with the help icon.
        list += SuccessButton(getString(R.string.ask_a_question), 0, ActionSuccessButton.Support, icon = IconLocal(R.attr.color_bg_fixed_v3, Icons.icon_help.getIconUrl()))
        buttonsAdapter.itemsLoaded(list)

        // The click only requests channels. Navigation happens later in the channelsLD observer.
        onClickBtn = {
            viewModel.getChannels()
        }

        (binding as FragmentBaseSuccessBinding).tvMainScreen.setOnClickListener {
            (navigator.activity.get() as? FragmentActivity)?.let { activity ->
                CoreManager.exitToFragment(activity, MainTransfersFragment::class.java)
            }
        }
    }

    override fun customOnBackPressed(): Boolean {
        (navigator.activity.get() as? FragmentActivity)?.let { activity ->
            CoreManager.exitToFragment(activity, MainTransfersFragment::class.java)
        }
        // Back is reported as handled even when the activity is not a FragmentActivity and no exit
        // happens.
        return true
    }
}
