/*
 * Declares the Retrofit endpoints for the staff timesheet. Each one is a suspend POST whose body
 * is a BaseRequest envelope around a request model, and each carries an ApiVersion value: v2 for
 * the calendar and v1 for the rest. TimesheetDataStoreImpl builds these envelopes and maps the
 * responses to domain models.
 */
package com.example.data.timesheet.api

import com.example.data.base.BaseRequest
import com.example.data.network.annotation.ApiVersion
import com.example.data.timesheet.model.request.CurrentStatusRequest
import com.example.data.timesheet.model.request.TimesheetCalendarRequest
import com.example.data.timesheet.model.request.TimesheetConfirmationRequest
import com.example.data.timesheet.model.request.TimesheetCorrectionRequest
import com.example.data.timesheet.model.response.CurrentStatusResponse
import com.example.data.timesheet.model.response.TimesheetCalendarResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface TimesheetApi {
    @ApiVersion("v2")
    @POST("staff/timesheet/calendar")
    suspend fun getCalendar(@Body request: BaseRequest<TimesheetCalendarRequest>): TimesheetCalendarResponse

    @ApiVersion("v1")
    @POST("staff/timesheet/current-status")
    suspend fun getCurrentStatus(@Body request: BaseRequest<CurrentStatusRequest>): CurrentStatusResponse


    /**
     * Returns the same response type as getCurrentStatus, so callers can convert both results
     * through the same mapping.
     */
    @ApiVersion("v1")
    @POST("staff/timesheet/confirmation")
    suspend fun startEndWork(@Body request: BaseRequest<TimesheetConfirmationRequest>): CurrentStatusResponse

    /**
     * Sits under the help-desk path rather than the timesheet one and declares no return type, so
     * any response body is discarded.
     */
    @ApiVersion("v1")
    @POST("staff/help-desk/submit-application")
    suspend fun timesheetCorrection(@Body request: BaseRequest<TimesheetCorrectionRequest>)
}
