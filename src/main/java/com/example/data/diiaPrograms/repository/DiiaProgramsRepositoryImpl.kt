/*
 * Implements the domain DiiaProgramsRepository by passing each of its three suspend calls
 * unchanged to DiiaProgramsDataStore. It adds no caching, mapping or error handling of its own.
 */
package com.example.data.diiaPrograms.repository

import com.example.data.diiaPrograms.datastore.DiiaProgramsDataStore
import com.example.domain.diiaPrograms.model.DiiaProgramData
import com.example.domain.diiaPrograms.model.DiiaProgramDataStatus
import com.example.domain.diiaPrograms.model.DiiaProgramDetailsData
import com.example.domain.diiaPrograms.repository.DiiaProgramsRepository

internal class DiiaProgramsRepositoryImpl(
    private val dataStore: DiiaProgramsDataStore
): DiiaProgramsRepository {
    /**
     * hashPan may be null and is passed on as is, so how a null value is handled depends on the
     * data store.
     */
    override suspend fun getData(hashPan: String?): List<DiiaProgramData> {
        return dataStore.getData(hashPan)
    }

    override suspend fun programScreenInfo(
        programType: String,
        programStatus: DiiaProgramDataStatus
    ): DiiaProgramDetailsData {
        return dataStore.programScreenInfo(programType, programStatus)
    }

    override suspend fun sendBtnAction(action: String, type: String) {
        dataStore.sendBtnAction(action, type)
    }
}
