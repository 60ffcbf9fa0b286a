/*
 * Implements TimesheetDataStore by turning plain arguments into request models, wrapping each in a
 * BaseRequest under data and calling the matching TimesheetApi suspend function. Responses are
 * converted with the toModel extensions. Nothing is cached or caught here, so any exception from
 * an API call reaches the caller of these suspend functions.
 */
package com.example.data.timesheet.dataStore

import com.example.data.base.BaseRequest
import com.example.data.convertions.toModel
import com.example.data.facade.TimesheetDataStore
import com.example.data.timesheet.api.TimesheetApi
import com.example.data.timesheet.model.request.CoordinatesRequest
import com.example.data.timesheet.model.request.CurrentStatusRequest
import com.example.data.timesheet.model.request.TimesheetCalendarRequest
import com.example.data.timesheet.model.request.TimesheetConfirmationRequest
import com.example.data.timesheet.model.request.TimesheetCorrectionRequest
import com.example.domain.timesheet.model.CurrentStatusModel
import com.example.domain.timesheet.model.TimesheetCorrectionType
import com.example.domain.timesheet.model.TimesheetWorkCalendar

class TimesheetDataStoreImpl(
    private val api: TimesheetApi
) : TimesheetDataStore {
    /**
     * Nests the coordinates in a CoordinatesRequest inside CurrentStatusRequest, the same shape
     * startFinishWork uses, so both requests carry location the same way.
     */
    override suspend fun getCurrentState(
        latitude: Double,
        longitude: Double
    ): CurrentStatusModel = api.getCurrentStatus(
        BaseRequest(
            data = CurrentStatusRequest(
                coordinates = CoordinatesRequest(
                    latitude = latitude,
                    longitude = longitude
                )
            )
        )
    ).toModel()

    /**
     * month is an Int and year a String, and both are forwarded unchanged with no range or format
     * check. For example, month 13 would be sent as is.
     */
    override suspend fun getCalendar(
        month: Int,
        year: String
    ): TimesheetWorkCalendar = api.getCalendar(
        BaseRequest(
            data = TimesheetCalendarRequest(
                month = month,
                year = year
            )
        )
    ).toModel()

    /**
     * A null type is sent as a null confirm_type.
     */
    override suspend fun startFinishWork(
        type: String?,
        latitude: Double,
        longitude: Double
    ): CurrentStatusModel = api.startEndWork(
        request = BaseRequest(
            data = TimesheetConfirmationRequest(
                confirmType = type,
                coordinates = CoordinatesRequest(
                    latitude = latitude,
                    longitude = longitude
                )
            )
        )
    ).toModel()

    /**
     * Converts the correction type by calling its invoke operator, and only that result goes into
     * the request.
     */
    override suspend fun timesheetCorrection(
        date: String,
        text: String,
        type: TimesheetCorrectionType
    ) {
        // The endpoint returns nothing, so there is no toModel step and the function completes
        // with Unit once the call returns.
        api.timesheetCorrection(
            request = BaseRequest(
                data = TimesheetCorrectionRequest(
                    type = type.invoke(),
                    date = date,
                    textApplication = text
                )
            )
        )
    }
}
