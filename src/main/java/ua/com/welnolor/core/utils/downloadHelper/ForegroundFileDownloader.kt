package ua.com.welnolor.core.utils.downloadHelper

import android.content.Context
import androidx.fragment.app.FragmentActivity
import java.io.File
import ua.com.welnolor.utils.extensions.downloadFile

/**
 * Downloads a file in the screen's own scope and saves it under the given name. onSuccess gets
 * the saved file; a failed download, or a context that is no FragmentActivity, calls nothing.
 */
class ForegroundFileDownloader(
    private val context: Context,
    private val onSuccess: (File) -> Unit
) {
    fun downloadFile(url: String, fileName: String) {
        val activity = context as? FragmentActivity ?: return
        activity.downloadFile(url, fileName) { file -> file?.let(onSuccess) }
    }
}
