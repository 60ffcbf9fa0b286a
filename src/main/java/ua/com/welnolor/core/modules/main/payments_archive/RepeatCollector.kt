/*
 * Handles a repeat-payment emission by type. P2P and P2P_OUT open P2P, and COMMUNAL requests
 * addresses only when clientAddrId exists. BY_REQUISITES requests templates with a possibly null
 * templateId, MY_PAYMENTS opens payment in Ukraine, and other types are ignored.
 */
package ua.com.welnolor.core.modules.main.payments_archive

import com.example.domain.commonwallet.model.PaymentRepeatType
import com.example.domain.payment.model.RepeatPaymentModel
import kotlinx.coroutines.flow.FlowCollector
import ua.com.welnolor.core.modules.main.payments_archive.navigator.PaymentsArchiveNavigator
import ua.com.welnolor.core.modules.main.payments_archive.viewModel.PaymentsArchiveViewModel

private class RepeatCollector(
	private val navigator: PaymentsArchiveNavigator,
	private val viewModel: PaymentsArchiveViewModel
) : FlowCollector<RepeatPaymentModel> {

	override suspend fun emit(value: RepeatPaymentModel) {
		when (value.repeatType) {
			PaymentRepeatType.P2P, PaymentRepeatType.P2P_OUT -> navigator.goToP2P(value)
			PaymentRepeatType.COMMUNAL -> value.params?.clientAddrId?.let {
				viewModel.getAddresses(it)
			}
			PaymentRepeatType.BY_REQUISITES -> viewModel.getTemplates(value.params?.templateId)
			PaymentRepeatType.MY_PAYMENTS -> navigator.goToUkrainianPayment()
			else -> {}
		}
	}
}
