/*
 * Info screen for the kid card phone-number change after SMS confirmation. It fills the title,
 * text and action button from string resources and hides the back button. It lists one support
 * button. The onClickBtn handler asks the view model for channels, and onClickBottomBtn restarts
 * MainActivity with a cleared task.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.kidCard.changeFinNumber

import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.info.BaseInfoFragment
import ua.com.welnolor.core.modules.base.info.InfoViewModel
import ua.com.welnolor.core.modules.base.success.ActionSuccessButton
import ua.com.welnolor.core.modules.base.success.SuccessButton
import ua.com.welnolor.core.modules.main.MainActivity
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.stub.StubNavigator

class InfoFragment : BaseInfoFragment() {

    override val viewModel: InfoViewModel by viewModel()
    /**
     * The navigator is resolved from the Koin scope when the fragment is created, not lazily.
     */
    override val navigator = getKoinScope().get<StubNavigator>()

    override fun initViews() {
        super.initViews()

        // Set Title
        binding.tvTitle.apply {
            visible()
            text = getString(R.string.kid_card_phone_change_number_confirm_sms_confirm_info_title)
        }

        // Set Text
        binding.tvText.apply {
            visible()
            text = getString(R.string.kid_card_phone_change_number_confirm_sms_confirm_info_subtitle)
        }

        // Set Bottom Button
        binding.tvAction.text = getString(R.string.kid_card_phone_change_number_confirm_sms_confirm_btn)

        // Hide top back button
        binding.ivBack.gone()

        // There is exactly one entry, "ask a question", which uses the Support action and the help
        // icon on the bg_fixed_v3 colour attribute.
        buttonsAdapter.itemsLoaded(
                listOf(
                        SuccessButton(
                                title = getString(R.string.ask_a_question),
                                0,
                                action = ActionSuccessButton.Support,
                                icon = IconLocal(R.attr.color_bg_fixed_v3, Icons.icon_help.getIconUrl())
                        )
                )
        )

        onClickBtn = {
            viewModel.getChannels()
        }
        onClickBottomBtn = {
            activity?.let {
                // Runs only while the fragment is attached; when activity is null the click does
                // nothing.
                MainActivity.startClearTask(it)
            }
        }
    }

    override fun customOnBackPressed(): Boolean = true
}
