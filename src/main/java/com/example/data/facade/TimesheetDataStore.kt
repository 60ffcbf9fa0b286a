/*
 * Suspend calls for a work timesheet. Reading the current status and starting or finishing work
 * both send latitude and longitude and return a CurrentStatusModel; the others fetch a month
 * calendar and submit a correction for a date.
 */
package com.example.data.facade

import com.example.domain.timesheet.model.CurrentStatusModel
import com.example.domain.timesheet.model.TimesheetCorrectionType
import com.example.domain.timesheet.model.TimesheetWorkCalendar

interface TimesheetDataStore {

    suspend fun getCurrentState(latitude: Double, longitude: Double): CurrentStatusModel
    suspend fun startFinishWork(type: String?, latitude: Double, longitude: Double): CurrentStatusModel
    suspend fun getCalendar(month: Int, year: String): TimesheetWorkCalendar
    suspend fun timesheetCorrection(date: String, text: String, type: TimesheetCorrectionType)

}
