/*
 * Implements the domain download repository by passing each request, URL and target path
 * unchanged, to the injected data store.
 */
package com.example.data.fileLoader.repository

import com.example.data.fileLoader.datastore.FileDownloadDataStore
import com.example.domain.fileLoader.repository.FileDownloadRepository

internal class FileDownloadRepositoryImpl(private val dataStore: FileDownloadDataStore) :
    FileDownloadRepository {

    override suspend fun downloadFile(url: String, filePath: String) =
        dataStore.downloadFile(url, filePath)
}
