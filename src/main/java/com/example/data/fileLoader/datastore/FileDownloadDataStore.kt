/*
 * Downloads a URL to a local file path on the IO dispatcher and reports the outcome as a Kotlin
 * Result instead of throwing.
 */
package com.example.data.fileLoader.datastore

import com.example.data.fileLoader.service.FileDownloadService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class FileDownloadDataStore(
    private val service: FileDownloadService
) {

    suspend fun downloadFile(url: String, filePath: String): Result<File> = withContext(Dispatchers.IO) {
        try {
            val response = service.downloadFile(url)
            // Non-2xx responses become an IOException with status code and message, which the
            // catch below turns into Result.failure.
            if (!response.isSuccessful) throw IOException("HTTP ${response.code()} ${response.message()}")

            // A successful response can still have a null body, so that case also fails.
            val body = response.body() ?: throw IOException("Empty body")
            val file = File(filePath)

            // Both streams are closed by use even if copying throws; any partly written file stays
            // at filePath.
            body.byteStream().use { input ->
                FileOutputStream(file).use { output ->
                    input.copyTo(output)
                }
            }

            Result.success(file)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

}
