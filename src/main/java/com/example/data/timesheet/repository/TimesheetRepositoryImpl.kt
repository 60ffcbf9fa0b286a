/*
 * Implements the domain TimesheetRepository by passing every call, with its arguments unchanged,
 * to the TimesheetDataStore facade. It adds no caching, mapping or error handling, so results and
 * exceptions come straight from the data store.
 */
package com.example.data.timesheet.repository

import com.example.data.facade.TimesheetDataStore
import com.example.domain.timesheet.model.CurrentStatusModel
import com.example.domain.timesheet.model.TimesheetCorrectionType
import com.example.domain.timesheet.model.TimesheetWorkCalendar
import com.example.domain.timesheet.repository.TimesheetRepository

class TimesheetRepositoryImpl(private val dataStore: TimesheetDataStore): TimesheetRepository {

    /**
     * Forwards to the data store's getCurrentState; the coordinates are not range-checked here.
     */
    override suspend fun getCurrentStatus(latitude: Double, longitude: Double): CurrentStatusModel = dataStore.getCurrentState(latitude, longitude)

    override suspend fun getCalendar(month: Int, year: String): TimesheetWorkCalendar = dataStore.getCalendar(month, year)

    /**
     * The type string is passed on unchecked, so any check of its value happens in the data store.
     */
    override suspend fun startFinishWork(type: String, latitude: Double, longitude: Double): CurrentStatusModel = dataStore.startFinishWork(type, latitude, longitude)

    override suspend fun timesheetCorrection(date: String, text: String, type: TimesheetCorrectionType) = dataStore.timesheetCorrection(date, text, type)

}
