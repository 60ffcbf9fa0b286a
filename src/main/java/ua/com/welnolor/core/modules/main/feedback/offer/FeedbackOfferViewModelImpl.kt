/*
 * Keeps the photo chosen for feedback in live data. On send, it rejects a photo larger than
 * MAX_PHOTO_SIZE_MB. Otherwise it passes the file, message, theme and language to the use case and
 * reports success or the error message through live data.
 */
package ua.com.welnolor.core.modules.main.feedback.offer

import androidx.lifecycle.MutableLiveData
import com.example.core.utils.getSizeInMb
import com.example.domain.feedback.usecase.FeedbackUseCase
import java.io.File
import ua.com.welnolor.core.utils.extensions.orZero

class FeedbackOfferViewModelImpl(private val useCase: FeedbackUseCase) : FeedbackOfferViewModel() {
    companion object {
        const val MAX_PHOTO_SIZE_MB = 10.0
    }

    override val fileData = MutableLiveData<File?>()

    override val feedbackError = MutableLiveData<String>()

    override val resultLiveData = MutableLiveData<Unit>()

    override fun setImageFile(file: File?) {
        fileData.value = file
    }

    override fun sendData(message: String, theme: String, lang: String, errorSize: () -> Unit) {
        val file = fileData.value
        // A 12.5 MB photo exceeds the 10.0 limit, so only errorSize runs and nothing is sent. A
        // missing file goes through orZero before the comparison.
        if (file?.getSizeInMb().orZero() > MAX_PHOTO_SIZE_MB) { errorSize.invoke(); return }
        makeAction(useCase.sendFeedback(file, message, theme, lang), { resultLiveData.postValue(Unit) }, ::onError)
    }

    private fun onError(error: Throwable) {
        feedbackError.postValue(error.message)
    }
}
