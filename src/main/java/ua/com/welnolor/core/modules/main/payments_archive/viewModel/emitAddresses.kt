/*
 * Sends the user to the templates of the first address whose hos matches, or to the address list
 * when none match.
 */
package ua.com.welnolor.core.modules.main.payments_archive.viewModel

import com.example.domain.communal.model.AddressContent

internal suspend fun PaymentsArchiveViewModelImpl.emitAddresses(
    addresses: List<AddressContent>?,
    hos: String
) {
    // A null list also gives null here, so an empty list is emitted.
    val address = addresses?.find { it.hos == hos }

    if (address == null) {
        onGoAddressLiveData.emit(addresses.orEmpty())
    } else {
        onGoTemplatesLiveData.emit(address)
    }
}
