/*
 * Turns each emitted triple into a mobile-payment navigation: the navigator receives the first
 * string, then the third, then the model and its payment_id, with null as the last argument.
 */
package ua.com.welnolor.core.modules.main.payments_archive

import com.example.domain.mob_pay.CheckPhoneModel
import kotlinx.coroutines.flow.FlowCollector
import ua.com.welnolor.core.modules.main.payments_archive.navigator.PaymentsArchiveNavigator

private class MobPayCollector(
	private val navigator: PaymentsArchiveNavigator
) : FlowCollector<Triple<String, CheckPhoneModel, String>> {

	override suspend fun emit(value: Triple<String, CheckPhoneModel, String>) {
		navigator.goToMobPay(value.first, value.third, value.second, value.second?.payment_id, null)
	}
}
