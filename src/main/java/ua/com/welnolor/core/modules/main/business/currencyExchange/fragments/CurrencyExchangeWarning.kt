/*
 * Shows a currency-exchange warning on the shared info layout, with one support button and a
 * bottom action that closes the hosting activity. Pressing the button asks the view model for
 * channels. When channelsLD later emits, the navigator opens support with that value.
 */
package ua.com.welnolor.core.modules.main.business.currencyExchange.fragments

import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.info.BaseInfoFragment
import ua.com.welnolor.core.modules.base.success.ActionSuccessButton
import ua.com.welnolor.core.modules.base.success.SuccessButton
import ua.com.welnolor.core.modules.main.business.currencyExchange.MsbCurrencyExchangeNavigator
import ua.com.welnolor.core.modules.main.business.currencyExchange.MsbCurrencyExchangeViewModel
import ua.com.welnolor.utils.extensions.bindDataTo

class CurrencyExchangeWarning : BaseInfoFragment() {

	/**
	 * requireArguments throws if the fragment was created without arguments, so callers must
	 * always supply them.
	 */
	override val viewModel by viewModel<MsbCurrencyExchangeViewModel> { parametersOf(requireArguments()) }

	override val navigator: MsbCurrencyExchangeNavigator = get()

	override fun initViews() {
		super.initViews()
		binding.tvAction.text = getString(R.string.to_main_screen)
		buttonsAdapter.itemsLoaded(
			listOf(SuccessButton(
				getString(R.string.ask_a_question),
				0,
				action = ActionSuccessButton.Support,
				icon = IconLocal(
					R.attr.color_bg_fixed_v3, Icons.icon_help.getIconUrl()))))
		// This only starts the request; navigation happens later, through the channelsLD binding
		// in subscribeViewModel.
		onClickBtn = { viewModel.getChannels() }
		// The label says main screen, but this finishes the whole activity; activity is null once
		// detached, so the tap then does nothing.
		onClickBottomBtn = { activity?.finish() }
	}

	override fun subscribeViewModel() {
		super.subscribeViewModel()
		bindDataTo(viewModel.channelsLD, navigator::goToSupport)
	}
}
