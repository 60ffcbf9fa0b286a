/*
 * Declares the contract the fragment relies on: addAddress(...) sends the street id, house, box
 * and flat, and the addAddress LiveData signals completion to the screen.
 */
package ua.com.welnolor.core.modules.main.communalInternet.addAddress

import androidx.lifecycle.LiveData

import com.example.domain.more.usecase.MoreUseCase

import ua.com.welnolor.core.modules.main.common.addAddress.AddAddressViewModel

abstract class AddAddressNewViewModel(
    moreUseCase: MoreUseCase,
) : AddAddressViewModel(moreUseCase) {

    abstract val addAddress: LiveData<Unit>

    abstract fun addAddress(addressId: String, house: String, box: String, flat: String)
}
