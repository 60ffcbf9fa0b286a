/*
 * Shows a currency-exchange error with header and body from the model's message and a
 * currency-data list. Tapping the tip logs an analytics event and requests cards and accounts.
 * When cardAccountLiveData emits, the navigator opens the account or card flow.
 */
package ua.com.welnolor.core.modules.main.business.currencyExchange.fragments

import androidx.annotation.LayoutRes
import ua.com.welnolor.R
import ua.com.welnolor.core.utils.analytics.models.FopAnalytics
import ua.com.welnolor.databinding.FragmentMsbCurrencyExchangeErrorBinding
import ua.com.welnolor.utils.extensions.bindDataTo

class MsbCurrencyExchangeErrorFragment
	: BaseMsbCurrencyExchangeFragment<FragmentMsbCurrencyExchangeErrorBinding>() {

	@get:LayoutRes
	override val layoutRes get() = R.layout.fragment_msb_currency_exchange_error

	override fun getRecycler() = binding.currencyData

	override fun initViews() {
		super.initViews()
		binding.apply {
			// A null model or message sets null text, which leaves the view empty.
			tvError.text = model?.message?.header
			tvErrorTip.text = model?.message?.body
			cvErrorTip.setOnClickListener {
				// The event is sent before the request, so it is logged even if loading fails.
				abAnalytics.fop.sendClientEvent(FopAnalytics.EventType.OpenCurrencyAccount, "fop_events")
				viewModel.getAvailableCardAndAccounts()
			}
			ivBack.setOnClickListener { navigator.back() }
		}
	}

	override fun subscribeViewModel() {
		super.subscribeViewModel()
		bindDataTo(viewModel.cardAccountLiveData, navigator::goToOpenFopAccountOrCard)
	}
}
