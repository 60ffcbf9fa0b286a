/*
 * Declares the suspend data source for programs. It lists programs by an optional hashPan, looks
 * up the details for a type and status (which may yield null), and sends a button action with no
 * result.
 */
package com.example.domain.diiaPrograms.repository

import com.example.domain.diiaPrograms.model.DiiaProgramData
import com.example.domain.diiaPrograms.model.DiiaProgramDataStatus
import com.example.domain.diiaPrograms.model.DiiaProgramDetailsData

interface DiiaProgramsRepository {

    suspend fun getData(hashPan: String?) : List<DiiaProgramData>

    suspend fun programScreenInfo(programType: String, programStatus: DiiaProgramDataStatus) : DiiaProgramDetailsData?

    suspend fun sendBtnAction(action: String, type: String)
}
