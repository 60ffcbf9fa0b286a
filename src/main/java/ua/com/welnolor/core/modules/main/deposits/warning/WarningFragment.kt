/*
 * Shows a deposit warning with an optional title and text, one support button and a bottom button
 * that leaves the activity. Tapping the support button loads channels through the view model; once
 * they arrive, the navigator opens support with them.
 */
package ua.com.welnolor.core.modules.main.deposits.warning

import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.info.BaseInfoFragment
import ua.com.welnolor.core.modules.base.success.ActionSuccessButton
import ua.com.welnolor.core.modules.base.success.SuccessButton
import ua.com.welnolor.core.modules.main.deposits.DepositsNavigator
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible

class WarningFragment: BaseInfoFragment() {
    override val viewModel: WarningDepositViewModel by viewModel()
    override val navigator: DepositsNavigator = getKoinScope().get()

    override fun initViews() {
        super.initViews()

        // Without a TITLE argument the layout's own title text stays.
        arguments?.getString("TITLE")?.let {
            binding.tvTitle.text = it
        }

        // tvText is only made visible when TEXT is passed.
        arguments?.getString("TEXT")?.let {
            binding.tvText.visible()
            binding.tvText.text = it
        }

        binding.tvAction.text = getString(R.string.to_main_screen)
        binding.ivBack.gone()
        buttonsAdapter.itemsLoaded(
            listOf(
                SuccessButton(
                    title = getString(R.string.ask_a_question),
                    image = 0,
                    action = ActionSuccessButton.Support,
                    icon = IconLocal(R.attr.color_bg_fixed_v3, Icons.icon_help.getIconUrl())
                )
            )
        )
        onClickBtn = {
            viewModel.getChannels()
        }
        // The bottom action, labelled to return to the main screen, closes the whole activity
        // rather than navigating.
        onClickBottomBtn = {
            activity?.finish()
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Null values are skipped, so only a loaded channel list triggers navigation.
        bindDataTo(viewModel.channelsLiveData) { it?.let { channels -> navigator.goToSupport(channels) } }
    }

    override fun customOnBackPressed(): Boolean = true
}
