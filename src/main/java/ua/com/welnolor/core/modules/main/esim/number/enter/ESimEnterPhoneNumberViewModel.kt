/*
 * Declares the contract the fragment reads: Compose state for drawing, plus back and payment event
 * streams that the fragment turns into navigation.
 */
package ua.com.welnolor.core.modules.main.esim.number.enter

import androidx.compose.runtime.State
import androidx.lifecycle.LiveData
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.esim.pay.national.model.ESimPayNational

abstract class ESimEnterPhoneNumberViewModel : BaseViewModel() {
    abstract val state: State<ESimEnterPhoneState>
    abstract val backClick: LiveData<Unit>
    abstract val goToPay: LiveData<ESimPayNational>
}
