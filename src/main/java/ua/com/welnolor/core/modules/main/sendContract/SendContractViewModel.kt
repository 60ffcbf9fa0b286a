/*
 * Abstract view model contract for sending a contract by email: subclasses expose LiveData for the
 * send result, a success signal, and input validity and error states, and implement the send
 * variants and the address-change handler.
 */
package ua.com.welnolor.core.modules.main.sendContract

import android.content.Context
import androidx.lifecycle.LiveData
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class SendContractViewModel : BaseViewModel() {

    abstract val contractSendLiveData: LiveData<String>
    abstract val sendContractSuccessLiveData: LiveData<Unit>
    abstract val validInputLiveData: LiveData<Unit>
    abstract val invalidInputLiveData: LiveData<Unit>
    abstract val errorInputLiveData: LiveData<Unit>
    abstract val clearErrorInputLiveData: LiveData<Unit>

    abstract fun init()
    abstract fun sendContract(context: Context, model: SendContractModel, email: String)
    abstract fun sendContractNew(codeTech: String, contractNum: String, email: String)
    abstract fun sendContractQuickCash(context: Context, requestId: String?, email: String)
    /**
     * The address is nullable, so implementations must handle null input.
     */
    abstract fun addressChanged(address: String?)

}
