/*
 * Defines the contract the email screen depends on. The Unit streams are signals with no payload
 * that toggle the button and the field error. The String stream carries the success message that
 * is shown after sending.
 */
package ua.com.welnolor.core.modules.main.sendContract

import android.content.Context
import androidx.lifecycle.LiveData
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class SendToEmailViewModel : BaseViewModel() {

    abstract val errorInputLiveData: LiveData<Unit?>
    abstract val clearErrorInputLiveData: LiveData<Unit?>
    abstract val invalidInputLiveData: LiveData<Unit?>
    abstract val validInputLiveData: LiveData<Unit?>
    abstract val contractSendLiveData: LiveData<String?>

    abstract fun init()
    abstract fun addressChanged(address: String?)
    abstract fun sendContract(context: Context, sendContractModel: SendContractModel, email: String)
}
