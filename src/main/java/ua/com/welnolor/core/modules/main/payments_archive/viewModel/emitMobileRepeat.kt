/*
 * Emits the phone, check result and sum together as one triple to the mobile repeat flow.
 */
package ua.com.welnolor.core.modules.main.payments_archive.viewModel

import com.example.domain.mob_pay.CheckPhoneModel

internal suspend fun PaymentsArchiveViewModelImpl.emitMobileRepeat(
    phone: String,
    model: CheckPhoneModel,
    sum: String
) {
    mobileRepeatLiveData.emit(Triple(phone, model, sum))
}
