package ua.com.welnolor.core.modules.main.actualization.fragments.diia

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import com.example.core.utils.LogUtils
import com.example.domain.actualizationDocuments.model.ActualizationGetDiiaModel
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationDiiaStatus
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationDiiaWaitModel
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepModel
import com.example.domain.actualizationDocuments.repository.ActualizationDocumentsRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * Reads the model passed in args, starts status polling and asks the UI to open the model's
 * deeplink, reporting the outcome through the three flows below.
 */
class ActualizationDiiaViewModelImpl(
    args: Bundle,
    private val repository: ActualizationDocumentsRepository,
) : ActualizationDiiaViewModel() {

    override val goToTimeout = MutableSharedFlow<ActualizationGetDiiaModel?>()
    /**
     * Replay of 1 keeps the deeplink emitted during init for a collector that subscribes later.
     */
    override val openLink = MutableSharedFlow<String>(replay = 1)
    /**
     * Receives the last polling result, which may be null or a wait model with a non-waiting
     * status.
     */
    override val goNextStep = MutableSharedFlow<ActualizationNextStepModel?>()

    init {
        // Any failure reading the argument yields null, so polling still runs with the default
        // interval and no link is opened.
        val diiaModel = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("DIIA_DEEP_LINK_MODEL", ActualizationGetDiiaModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>("DIIA_DEEP_LINK_MODEL") as? ActualizationGetDiiaModel
            }
        } catch (e: Exception) {
            null
        }
        checkDiiaStatus(diiaModel)
        viewModelScope.launch {
            val deeplink = diiaModel?.deeplink
            // A missing or empty deeplink emits nothing.
            if (deeplink.isNullOrEmpty()) return@launch
            openLink.emit(deeplink)
        }
    }

    private fun checkDiiaStatus(diiaModel: ActualizationGetDiiaModel?) {
        // Recheck is in seconds, for example 5 gives 5000 ms between calls; without a model or
        // recheck value the interval is 3 seconds.
        val delayTime = diiaModel?.recheck?.toLong() ?: 3L
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The whole wait, first delay included, is capped; expiry throws
                // TimeoutCancellationException, handled by the catch below.
                withTimeout(180_000L) { // 180 seconds
                    // Starts as WAITING so a first result that is not a wait model goes straight
                    // to goNextStep.
                    var status: ActualizationDiiaStatus? = ActualizationDiiaStatus.WAITING
                    delay(delayTime * 1_000L)
                    var result = repository.checkDiiaStatus()
                    // Poll while the server still reports the waiting status
                    while (result is ActualizationDiiaWaitModel) {
                        status = result.status
                        if (result.status != ActualizationDiiaStatus.WAITING) break
                        delay(delayTime * 1_000L)
                        result = repository.checkDiiaStatus()
                    }
                    // Only ERROR leads to goToTimeout; every other status moves on.
                    if (status != ActualizationDiiaStatus.ERROR) {
                        goNextStep.emit(result)
                    } else {
                        goToTimeout.emit(diiaModel)
                    }
                }
            } catch (e: Throwable) {
                // Cancellation other than the timeout is rethrown; timeouts and errors are logged
                // and reported as a timeout with the original model.
                if (e is CancellationException && e !is TimeoutCancellationException) throw e
                LogUtils.log(e)
                checkNetworkError()
                goToTimeout.emit(diiaModel)
            }
        }
    }

}
