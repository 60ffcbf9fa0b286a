/*
 * Sets up a success-style info screen with one support button and an action that closes the
 * activity. A click on onClickBtn only asks the view model for contact channels.
 * subscribeViewModel binds the channel LiveData to the navigator, so support opens when that data
 * arrives, not on the click itself.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.info.BaseInfoFragment
import ua.com.welnolor.core.modules.base.success.ActionSuccessButton
import ua.com.welnolor.core.modules.base.success.SuccessButton
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone

class CardSettingsSuccessFragment : BaseInfoFragment() {

    override val viewModel: CardSettingsViewModel by viewModel()

    /**
     * The navigator is fetched from Koin with get() when the fragment is constructed, while the
     * view model above is created lazily by its delegate.
     */
    override val navigator: CardSettingsNavigator = get()

    override fun initViews() {
        super.initViews()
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

        onClickBtn = {
            viewModel.getChannels()
        }
        // This finishes the whole hosting activity instead of returning to an earlier fragment.
        onClickBottomBtn = {
            activity?.finish()
        }

        binding.bgTop.setImageResource(R.drawable.shape_new_succes_payment)
        binding.ivWarning.setImageResource(R.drawable.ic_new_ok)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.getChannelsLiveData(), navigator::goToSupport)
    }

    /**
     * Returns true for every back press, so BaseInfoFragment gets the same answer whatever the
     * screen state.
     */
    override fun customOnBackPressed(): Boolean = true
}
