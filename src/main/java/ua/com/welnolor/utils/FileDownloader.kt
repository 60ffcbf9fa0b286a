/*
 * Downloads a file from a link into the app's external Downloads folder and returns it, or logs
 * any exception and returns null. First the link is passed through validateUrl. The last path
 * segment plus ".pdf" becomes the file name. The response body is then copied through a
 * one-megabyte buffer, and the connection is disconnected in the finally block whether or not the
 * copy succeeds.
 */
package ua.com.welnolor.utils

import android.content.Context
import android.os.Environment
import com.example.core.utils.LogUtils
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

fun downloadFile(context: Context, fileUrl: String?): File? {
    return try {
        val url = validateUrl(fileUrl.orEmpty())
        // For example, a link ending in /files/report is saved as report.pdf, while a link ending
        // in a slash is saved as just .pdf.
        val name = url.split("/").lastOrNull().orEmpty() + ".pdf"

        val c: HttpURLConnection = (URL(url).openConnection() as HttpURLConnection?)!!
        c.connect()

        val dir: File? = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        dir?.mkdirs()

        val file = File(dir, name)
        var fos: FileOutputStream? = null
        var myStreamFile: InputStream? = null
        try {
            fos = FileOutputStream(file)
            myStreamFile = c.inputStream

            fos.use { output ->
                val buffer = ByteArray(MEGABYTE)
                var size: Int

                // read returns -1 at end of stream, which ends the loop, and each pass writes only
                // the size bytes actually read into the buffer.
                while (myStreamFile?.read(buffer).also { size = it ?: 0 }!! > 0) {
                    output.write(buffer, 0, size)
                }
            }
        } finally {
            fos?.close()
            myStreamFile?.close()
            c.disconnect()
        }
        file
    } catch (e: Exception) {
        LogUtils.log(e)
        null
    }
}

/**
 * Turns Google Docs viewer and Google Drive share links into direct download links.
 */
private fun validateUrl(filePath: String): String {
    return when {
        filePath.contains(GOOGLE_DOCS_PREFIX) -> filePath.replace(GOOGLE_DOCS_PREFIX, "")
        filePath.contains(GOOGLE_DRIVE_PREFIX) -> {
            "https://drive.google.com/u/0/uc?id=" +
                filePath.replace(GOOGLE_DRIVE_PREFIX, "").substringBefore("/")
        }
        else -> filePath
    }
}

private const val GOOGLE_DOCS_PREFIX = "https://docs.google.com/gview?embedded=true&url="
private const val GOOGLE_DRIVE_PREFIX = "https://drive.google.com/file/d/"
private const val MEGABYTE = 1024 * 1024
