package com.example.domain.timesheet.repository

import com.example.domain.timesheet.model.CurrentStatusModel
import com.example.domain.timesheet.model.TimesheetCorrectionType
import com.example.domain.timesheet.model.TimesheetWorkCalendar

interface TimesheetRepository {
    suspend fun getCurrentStatus(latitude: Double, longitude: Double): CurrentStatusModel

    suspend fun getCalendar(month: Int, year: String): TimesheetWorkCalendar

    suspend fun startFinishWork(type: String, latitude: Double, longitude: Double): CurrentStatusModel

    suspend fun timesheetCorrection(date: String, text: String, type: TimesheetCorrectionType)
}
