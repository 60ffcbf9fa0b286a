/*
 * Shows an info screen saying card reissue is not available, with optional extra text, one support
 * button and a bottom action. Tapping the support button asks the view model for channels, and the
 * value emitted on channelsLD is passed to the navigator's goToSupport, so navigation waits for
 * that result. The bottom action closes the whole activity.
 */
package ua.com.welnolor.core.modules.main.card_reissue

import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.info.BaseInfoFragment
import ua.com.welnolor.core.modules.base.success.ActionSuccessButton
import ua.com.welnolor.core.modules.base.success.SuccessButton
import ua.com.welnolor.core.modules.main.deposits.DepositsNavigator
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.OpenAccountViewModel
import ua.com.welnolor.databinding.FragmentInfoBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone

class WarningCardReissueFragment : BaseInfoFragment() {

    /**
     * requireArguments throws IllegalStateException if the fragment has no arguments when the view
     * model is first created.
     */
    override val viewModel: OpenAccountViewModel by viewModel {
        parametersOf(requireArguments())
    }
    override val navigator: DepositsNavigator = getKoinScope().get()

    override fun initViews() {
        super.initViews()
        binding.tvTitle.text = getString(R.string.reissue_not_avialable1)
        // When TEXT is absent, tvText keeps whatever text it already had.
        arguments?.getString("TEXT")?.let { binding.tvText.text = it }
        binding.tvAction.text = getString(R.string.to_main_screen)
        binding.ivBack.gone()
        buttonsAdapter.itemsLoaded(
            arrayListOf(
                SuccessButton(
                    getString(R.string.ask_a_question),
                    0,
                    ActionSuccessButton.Support,
                    icon = IconLocal(R.attr.color_bg_fixed_v3, Icons.icon_help.getIconUrl())
                )
            )
        )
        // The tap only starts the channel request; navigation happens when channelsLD emits, as
        // bound in subscribeViewModel.
        onClickBtn = {
            viewModel.getChannels()
        }
        // Finishes the host activity instead of popping back, so the user leaves this whole flow.
        onClickBottomBtn = {
            activity?.finish()
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.channelsLD, navigator::goToSupport)
    }
}
