/*
 * Declares a suspending download from a URL to a file path, returning the File inside a Result.
 */
package com.example.domain.fileLoader.repository

import java.io.File

interface FileDownloadRepository {
    suspend fun downloadFile(url: String, filePath: String): Result<File>
}
