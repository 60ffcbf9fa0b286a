/*
 * Helpers for downloading, copying and locating files in the app's own storage. downloadFile
 * builds a target path with getNewFilePath, runs the injected FileDownloadRepository on the
 * activity's lifecycle coroutine scope and reports the resulting File, or null, through a
 * callback. getFileFromUri copies a picked Uri's bytes into a new file named by
 * getNameFromExistingFile. The remaining functions build timestamped default names with a given
 * extension.
 */
package ua.com.welnolor.utils.extensions

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.example.domain.fileLoader.repository.FileDownloadRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import ua.com.welnolor.apcore.dialogs.progress.ProgressBarDialog
import ua.com.welnolor.utils.common.date.DatesHelper

private const val JPG = ".jpg"
private const val BUFFER_SIZE = 1024 * 1024 // buffer 1MiB
private const val MEGABYTE = 1024 * 1024

private const val CONTENT = "content"
private const val DEFAULT_FILE_NAME = "file"
private const val SLASH = "/"
const val PNG = ".png"
const val PDF = ".pdf"
const val XLSX = ".xlsx"

fun FragmentActivity.downloadFile(
    url: String?,
    fileName: String = getDefaultName(),
    onComplete: (File?) -> Unit
) {
    // The repository is looked up from the Koin container on each call, so a binding must be
    // registered before this runs.
    val fileDownloadInteractor: FileDownloadRepository = getKoin().get()
    ProgressBarDialog()
        .setCancelable(true)
    val validatedUrl = url?.validateUrl()
    // Colons in the name become dashes, so a timestamp such as "12:30" is stored as "12-30".
    val filePath = getNewFilePath(fileName.replace(":", "-"))
    // Tied to the activity's lifecycle, so the download is cancelled when the activity is
    // destroyed.
    lifecycleScope.launch {
        val result = runCatching {
            fileDownloadInteractor.downloadFile(
                validatedUrl ?: "",
                filePath
            )
        }
        result.onSuccess {
            // The repository returns a Result itself, so a failure it reports becomes a null file
            // here rather than an exception.
            onComplete.invoke(it.getOrNull())
        }
        result.exceptionOrNull()?.let {
            FirebaseCrashlytics.getInstance().recordException(it)
            // Every exception, cancellation included, is recorded in Crashlytics, but only
            // non-cancellation failures call onComplete with null; after cancellation the callback
            // is never invoked.
            if (it !is CancellationException) onComplete.invoke(null)
        }
    }
}

// Turns Google Docs viewer and Google Drive links into direct download links
private fun String.validateUrl(): String = when {
    contains("https://docs.google.com/gview?embedded=true&url=") ->
        replace("https://docs.google.com/gview?embedded=true&url=", "")
    contains("https://drive.google.com/file/d/") ->
        "https://drive.google.com/u/0/uc?id=${
            replace("https://drive.google.com/file/d/", "").substringBefore(SLASH)
        }"
    else -> this
}

fun Context.getUriFromFile(file: File?): Uri? {
    // FileProvider throws when the file lies outside the paths configured for the authority taken
    // from provider_str; that case, like a null file, yields null.
    return try {
        file?.let {
            FileProvider.getUriForFile(
                this,
                getString(ua.com.welnolor.R.string.provider_str),
                file
            ) ?: null
        }
    } catch (ex: Exception) {
        null
    }
}

fun Context.getNewFilePath(fileName: String = getDefaultName()): String {
    // Uses the first app-specific external files directory when external storage is mounted. It
    // falls back to internal filesDir when storage is unmounted or that directory entry is null.
    // Only the path string is built; no file is created.
    val path: String? = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
        ContextCompat.getExternalFilesDirs(applicationContext, null)[0]?.absolutePath
    } else {
        null
    }
    return if (path == null) {
        applicationContext.filesDir.absolutePath + SLASH + fileName
    } else {
        "$path$SLASH$fileName"
    }
}

fun Activity.getFileFromUri(uri: Uri?): File {
    // A null Uri still produces a file, an empty one named "file".
    val newFile = File(getNewFilePath(getNameFromExistingFile(uri)))
    val inputStream = uri?.let { contentResolver.openInputStream(it) }
    val fileOutputStream = FileOutputStream(newFile)
    try {
        // available() may report 0 even when data remains, so a full buffer is used then
        val bufferSize =
            inputStream?.available()?.let { if (it > 0) it.coerceAtMost(BUFFER_SIZE) else BUFFER_SIZE }
        // For example, available() of 4096 gives a 4096-byte buffer, while 5 MiB is capped at
        // BUFFER_SIZE.
        val buffer = bufferSize?.let { ByteArray(it) }
        var len: Int
        if (inputStream != null) {
            while (inputStream.read(buffer).also { len = it } != -1) {
                fileOutputStream.write(buffer, 0, len)
            }
        }
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
        // On a read or memory failure the partial copy is deleted, but the File object is still
        // returned, now pointing at a missing file.
        newFile.delete()
    } catch (e: IOException) {
        e.printStackTrace()
        newFile.delete()
    } catch (e: OutOfMemoryError) {
        e.printStackTrace()
        newFile.delete()
    } finally {
        inputStream?.close()
        fileOutputStream.close()
    }
    return newFile
}

fun Context.getNameFromExistingFile(uri: Uri?): String =
    uri?.let {
        // Content Uris are asked for their DISPLAY_NAME through the resolver; any other scheme
        // skips straight to the path.
        val nameByContent: String? = if (uri.scheme == CONTENT) {
            val cursor = contentResolver.query(uri, null, null, null, null)
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                } else {
                    null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } finally {
                cursor?.close()
            }
        } else {
            null
        }
        // Without a display name the last path segment is used, for example "a.pdf" from
        // "/storage/docs/a.pdf".
        val nameByPath = nameByContent ?: run {
            val path = uri.path
            val index = path?.lastIndexOf(SLASH)
            if (path == null || index == null || index == -1) {
                path
            } else {
                path.substring(index + 1)
            }
        }
        // Names that are empty, "." or ".." are rejected, so the result falls back to
        // DEFAULT_FILE_NAME.
        nameByPath?.substringAfterLast(SLASH)?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
    } ?: DEFAULT_FILE_NAME

private fun getDefaultName() = getName(".pdf")

/**
 * The current time formatted by fileNameFormatter, followed by the given extension, which defaults
 * to none.
 */
fun getName(format: String = "") = DatesHelper.DateFormatters.fileNameFormatter.format(Date()) + format

fun Context.getNewImageFilePath(fileName: String = getDefaultImageName()): String {
    return getNewFilePath("$fileName${JPG}")
}

fun getDefaultImageName(): String = DatesHelper.DateFormatters.fileNameFormatter.format(Date())

fun Context.getNewPngImageFilePath(fileName: String = getDefaultImageName()): String {
    return getNewFilePath("$fileName$PNG")
}

fun getDefaultXlsName() = DatesHelper.DateFormatters.fileNameFormatter.format(Date()) + XLSX
