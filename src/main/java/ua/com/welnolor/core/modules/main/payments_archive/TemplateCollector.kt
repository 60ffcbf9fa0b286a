/*
 * Navigates on each emitted template. A non-null template opens the prefilled payment in Ukraine
 * with an empty string argument, and null falls back to the plain payment in Ukraine screen.
 */
package ua.com.welnolor.core.modules.main.payments_archive

import com.example.domain.communal.model.UkrainianPaymentTemplateNew
import kotlinx.coroutines.flow.FlowCollector
import ua.com.welnolor.core.modules.main.payments_archive.navigator.PaymentsArchiveNavigator
import ua.com.welnolor.modules.communal.ukraine.prepay.PrePayInfoFragment

private class TemplateCollector(
	private val navigator: PaymentsArchiveNavigator
) : FlowCollector<UkrainianPaymentTemplateNew?> {

	override suspend fun emit(value: UkrainianPaymentTemplateNew?) {
		if (value != null)
			navigator.goByTemplate(
				value,
				"",
				PrePayInfoFragment.PrePayCardsType.PAYMENT_IN_UKRAINE
			)
		else
			navigator.goToUkrainianPayment()
	}
}
