/*
 * Contract between the confirmation screen and its logic: the activity reports the outcome through
 * setResult and closes once resultSendingLink emits, whatever its value.
 */
package ua.com.welnolor.core.modules.main.tds

import androidx.lifecycle.LiveData
import com.example.domain.signing_screen.model.SigningScreenResultType
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class TdsConfirmViewModel : BaseViewModel() {
    abstract val resultSendingLink: LiveData<Boolean>
    abstract fun setResult(ref: String, status: SigningScreenResultType)
}
