/*
 * Shows a warning screen built on BaseInfoFragment that cannot be left with back and offers a
 * single support button plus a bottom button leading to the main screen. Tapping the support
 * button asks InfoViewModel for channels. When channelsLiveData later emits, the binding set in
 * subscribeViewModel hands the value to DepositsNavigator.goToSupport.
 */
package ua.com.welnolor.core.modules.mainInfoFragment

import android.os.Bundle
import android.view.View
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.info.BaseInfoFragment
import ua.com.welnolor.core.modules.base.info.InfoViewModel
import ua.com.welnolor.core.modules.base.success.ActionSuccessButton
import ua.com.welnolor.core.modules.base.success.SuccessButton
import ua.com.welnolor.core.modules.main.MainActivity
import ua.com.welnolor.core.modules.main.deposits.DepositsNavigator
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone

class WarningInfoFragment : BaseInfoFragment() {

    override val viewModel by viewModel<InfoViewModel>()
    override val navigator: DepositsNavigator = get()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // postValue delivers Unit to observers on the main thread after this call returns, not at
        // once.
        viewModel.onEndProgress.postValue(Unit)
    }

    override fun initViews() {
        super.initViews()

        viewModel.onEndProgress.postValue(Unit)
        binding.tvAction.text = getString(R.string.to_main_screen)
        binding.ivBack.gone()

        // Replaces the adapter's items with a list holding exactly one button, the support entry
        // with the local help icon.
        buttonsAdapter.itemsLoaded(
            listOf(
                SuccessButton(
                    getString(R.string.ask_a_question),
                    0,
                    ActionSuccessButton.Support,
                    icon = IconLocal(
                        color = R.attr.color_bg_fixed_v3,
                        url = Icons.icon_help.getIconUrl()
                    )
                )
            )
        )
        // Only starts loading channels; navigation happens once channelsLiveData emits through the
        // binding in subscribeViewModel.
        onClickBtn = {
            viewModel.getChannels()
        }
        // Opens MainActivity through startClearTask, passing the hosting activity.
        onClickBottomBtn = {
            MainActivity.startClearTask(requireActivity())
        }
    }

    /**
     * Returns true on every call, with no condition checked.
     */
    override fun customOnBackPressed() = true

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.channelsLiveData, navigator::goToSupport)
    }
}
