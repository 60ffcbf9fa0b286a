/*
 * Reads the preview data from the arguments bundle during construction, wraps its uri and title in
 * the screen state, and handles the next action by uploading the photo and then reporting the
 * outcome to the repository. A failed upload does not stop the flow: it is reported as "ERROR"
 * with an empty ticket id. Progress start and end signals bracket the work. The repository's
 * result is emitted on goResult for the screen to collect.
 */
package ua.com.welnolor.core.modules.main.liveSelfie.preview

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.example.core.utils.storage.FileUtils
import com.example.domain.liveSelfie.model.LiveSelfieSetResultModel
import com.example.domain.liveSelfie.repository.LiveSelfieRepository
import com.example.domain.login.usecase.UploadPhotoUseCase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ua.com.welnolor.core.modules.main.liveSelfie.preview.model.LiveSelfiePreviewData
import ua.com.welnolor.core.modules.main.liveSelfie.preview.model.LiveSelfiePreviewState
import ua.com.welnolor.utils.Tool

internal class LiveSelfiePreviewViewModelImpl(
    args: Bundle,
    private val repository: LiveSelfieRepository,
    private val uploadPhotoUseCase: UploadPhotoUseCase
): LiveSelfiePreviewViewModel() {
    override val state: MutableState<LiveSelfiePreviewState>

    override val goResult: MutableSharedFlow<LiveSelfieSetResultModel> = MutableSharedFlow()

    /**
     * Uses the typed getParcelable on API 33 and above and casts the untyped result on older
     * versions; a thrown exception, a missing value or a wrong type all become null and then
     * IllegalArgumentException, so the view model cannot be built without valid data.
     */
    private val previewData: LiveSelfiePreviewData =
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                args.getParcelable("LIVE_SELFIE_PREVIEW_DATA", LiveSelfiePreviewData::class.java)
            else
                args.getParcelable<Parcelable>("LIVE_SELFIE_PREVIEW_DATA") as? LiveSelfiePreviewData
        } catch (_: Exception) { null } ?: throw IllegalArgumentException("Required value was null.")

    /**
     * Runs after the previewData initializer because Kotlin executes initializers and init blocks
     * in declaration order, and createState reads previewData.
     */
    init {
        state = mutableStateOf(
            createState(previewData = previewData)
        )
    }

    /**
     * The bound nextClick reference lets the UI invoke it with its own Context.
     */
    private fun createState(previewData: LiveSelfiePreviewData) =
        LiveSelfiePreviewState(
            previewData.uri,
            previewData.title,
            this::nextClick
        )

    internal fun nextClick(context: Context) {
        // When the uri cannot be resolved to a file path, the click does nothing, with no progress
        // and no result.
        val path = FileUtils.getRealPath(context, previewData.uri)?: return
        viewModelScope.launch {
            // Pairs a success flag with the ticket id, for example (true, ticketId) after an
            // upload and (false, "") after any exception.
            val toNext = try {
                onStartProgress.value = Unit
                val value = uploadPhotoUseCase.sendFileSuspend(
                    path,
                    previewData.photoType,
                    previewData.photoRef,
                    false
                )
                true to value.ticketId
            } catch (ex: Exception) {
                checkNetworkError()
                FirebaseCrashlytics.getInstance().recordException(ex)
                false to ""
            }

            // Checked after the upload attempt; when offline, only progress is ended, so no status
            // is sent and no result is emitted.
            if(Tool.isNetworkAvailable(context).not()) {
                onEndProgress.value = Unit
                return@launch
            }
            try {
                val result = repository.set(
                    if(toNext.first)
                        "DOWNLOADED"
                    else
                        "ERROR",
                    previewData.photoRef,
                    previewData.conditions,
                    toNext.second
                )
                // Progress ends before the emit, and on a repository failure it ends without any
                // emit.
                onEndProgress.value = Unit
                goResult.emit(result)
            } catch (ex: Exception) {
                onEndProgress.value = Unit
                checkNetworkError()
            }
        }
    }
}
