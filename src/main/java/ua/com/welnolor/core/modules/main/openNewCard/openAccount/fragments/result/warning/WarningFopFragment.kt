/*
 * Shows a warning screen during account opening, with the title and text taken from fragment
 * arguments. It offers one support button and a bottom action that closes the activity. Tapping
 * the support button asks the view model for channels, and subscribeViewModel binds the resulting
 * channelsLD to the navigator, which opens support.
 */
package ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.result.warning

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.info.BaseInfoFragment
import ua.com.welnolor.core.modules.base.success.ActionSuccessButton
import ua.com.welnolor.core.modules.base.success.SuccessButton
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.OpenAccountNavigator
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.OpenAccountViewModel
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible

class WarningFopFragment : BaseInfoFragment() {
    /**
     * The fragment arguments are passed into the view model, and requireArguments throws if the
     * fragment has none.
     */
    override val viewModel: OpenAccountViewModel by viewModel { parametersOf(requireArguments()) }
    override val navigator: OpenAccountNavigator = getKoinScope().get()
    override fun initViews() {
        super.initViews()

        // If TITLE or TEXT is missing, the matching view keeps whatever the base layout set.
        arguments?.getString("TITLE")
            ?.let { binding.tvTitle.text = it }
        arguments?.getString("TEXT")
            ?.let {
                binding.tvText.visible()
                binding.tvText.text = it
            }
        binding.tvAction.text = getString(R.string.to_main_screen)

        binding.ivBack.gone()
        // Exactly one button is supplied, and its Support action routes to help.
        buttonsAdapter.itemsLoaded(
            listOf(
                SuccessButton(
                    title = getString(R.string.ask_a_question),
                    0,
                    action = ActionSuccessButton.Support,
                    icon = IconLocal(R.attr.color_bg_fixed_v3, Icons.icon_help.getIconUrl()),
                )
            )
        )

        // This does not navigate directly; navigation happens once channelsLD emits, through the
        // binding in subscribeViewModel.
        onClickBtn = {
            viewModel.getChannels()
        }

        // Nothing happens if the fragment is no longer attached to an activity.
        onClickBottomBtn = {
            activity?.finish()
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(
            viewModel.channelsLD, navigator::goToSupport
        )
    }
}
