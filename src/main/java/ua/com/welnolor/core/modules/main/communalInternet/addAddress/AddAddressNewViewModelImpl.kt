/*
 * Sends an address id, house, box and flat through CommunalUseCase and, in the callback given to
 * makeAction, emits Unit on addAddress for the screen to observe.
 */
package ua.com.welnolor.core.modules.main.communalInternet.addAddress

import androidx.lifecycle.MutableLiveData

import com.example.domain.communal.usecase.CommunalUseCase
import com.example.domain.more.usecase.MoreUseCase

class AddAddressNewViewModelImpl(
    private val communalUseCase: CommunalUseCase,
    moreUseCase: MoreUseCase
) : AddAddressNewViewModel(moreUseCase) {

    override val addAddress = MutableLiveData<Unit>()

    override fun addAddress(addressId: String, house: String, box: String, flat: String) {
        communalUseCase.addAddress(
            addressId,
            house,
            box,
            flat
        ).makeAction({
            // postValue can publish from a background thread as well as the main one.
            addAddress.postValue(Unit)
        })
    }
}
