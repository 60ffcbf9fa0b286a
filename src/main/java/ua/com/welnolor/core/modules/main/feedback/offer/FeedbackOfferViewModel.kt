/*
 * Defines what the offer screen needs from its logic. It takes the picked file and send requests,
 * and exposes the selected file, a completion signal and error text.
 */
package ua.com.welnolor.core.modules.main.feedback.offer

import androidx.lifecycle.LiveData
import java.io.File
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class FeedbackOfferViewModel : BaseViewModel() {

    abstract val fileData: LiveData<File?>
    abstract val resultLiveData: LiveData<Unit>
    abstract val feedbackError: LiveData<String>

    abstract fun setImageFile(file: File?)
    abstract fun sendData(message: String, theme: String, lang: String, errorSize: () -> Unit)

}
