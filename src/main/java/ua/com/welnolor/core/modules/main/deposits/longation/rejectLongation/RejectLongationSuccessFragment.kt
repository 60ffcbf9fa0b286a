/*
 * Builds a fixed success info screen on top of BaseInfoFragment. It fills the title, text and
 * action labels, hides the back icon, sets the success images and loads a single support button
 * into buttonsAdapter. onClickBtn asks DepositTerminationViewModel for channels, and
 * subscribeViewModel turns each non-null channels value into navigation to support through
 * DepositsNavigator. onClickBottomBtn closes the hosting activity.
 */
package ua.com.welnolor.core.modules.main.deposits.longation.rejectLongation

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

class RejectLongationSuccessFragment : BaseInfoFragment() {
    override val viewModel: DepositTerminationViewModel by viewModel()
    override val navigator: DepositsNavigator = get()

    override fun initViews() {
        super.initViews()
        with(binding) {
            tvTitle.visible()
            tvTitle.text = getString(R.string.happily)
            tvText.visible()
            tvText.text = getString(R.string.depo_success)
            tvAction.text = getString(R.string.to_main_screen)
            ivBack.gone()
            // The list holds one entry, so the screen offers only the ask-a-question action,
            // tagged with ActionSuccessButton.Support and a local help icon.
            buttonsAdapter.itemsLoaded(
                mutableListOf(
                    SuccessButton(
                        getString(R.string.ask_a_question),
                        0,
                        action = ActionSuccessButton.Support,
                        icon = IconLocal(
                            R.attr.color_bg_fixed_v3,
                            Icons.icon_help.getIconUrl()
                        )

                    )
                )
            )

            binding.bgTop.setImageResource(
                R.drawable.shape_new_succes_payment
            )

            binding.ivWarning.setImageResource(R.drawable.ic_new_ok)
        }
        // Nothing navigates here directly: the channels result comes back through
        // channelsLiveData, which is observed in subscribeViewModel.
        onClickBtn = {
            viewModel.getChannels()
        }
        // activity can be null once the fragment is detached, and the safe call makes the click do
        // nothing in that case.
        onClickBottomBtn = {
            activity?.finish()
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Null values are skipped, so only a loaded channels value opens support.
        bindDataTo(viewModel.channelsLiveData) { it?.let { channels -> navigator.goToSupport(channels) } }
    }

    override fun customOnBackPressed() = true
}
