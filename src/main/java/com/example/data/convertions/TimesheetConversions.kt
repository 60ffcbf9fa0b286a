/*
 * Turns timesheet API responses into domain models for the current attendance status and the work
 * calendar. CurrentStatusResponse.toModel calls the business card, operation time and zone
 * mappers, and the zone mapper calls the coordinates mapper. The calendar mapper calls the
 * workdays mapper. Missing strings become empty, missing numbers become 0 or 0.0, and missing
 * nested objects become their model's no-argument instance. Raw status values are resolved by
 * lookup functions on the model types.
 */
package com.example.data.convertions

import com.example.data.timesheet.model.request.CoordinatesRequest
import com.example.data.timesheet.model.response.BusinessCardResponse
import com.example.data.timesheet.model.response.CurrentStatusResponse
import com.example.data.timesheet.model.response.OperationTimeResponse
import com.example.data.timesheet.model.response.TimesheetCalendarResponse
import com.example.data.timesheet.model.response.TimesheetWorkdaysResponse
import com.example.data.timesheet.model.response.ZoneResponse
import com.example.domain.timesheet.model.BusinessCardModel
import com.example.domain.timesheet.model.ButtonStatus
import com.example.domain.timesheet.model.CoordinatesModel
import com.example.domain.timesheet.model.CurrentStatusModel
import com.example.domain.timesheet.model.OperationTimeModel
import com.example.domain.timesheet.model.TimeStatus
import com.example.domain.timesheet.model.TimesheetWorkCalendar
import com.example.domain.timesheet.model.TimesheetWorkdayStatus
import com.example.domain.timesheet.model.TimesheetWorkdays
import com.example.domain.timesheet.model.ZoneModel

/**
 * Only businessCard may stay null, because no card model is built when it is absent. A missing
 * operationTime becomes OperationTimeModel(), and missing zones become an empty list. The raw
 * buttonStatus, null or not, is handed to ButtonStatus.getButtonStatus.
 */
fun CurrentStatusResponse.toModel(): CurrentStatusModel {
    return CurrentStatusModel(
        businessCard = this.businessCard?.toModel(),
        operationTime = operationTime?.toModel() ?: OperationTimeModel(),
        zones = zones?.map { it.toModel() } ?: emptyList(),
        buttonStatus = ButtonStatus.getButtonStatus(this.buttonStatus)
    )
}

/**
 * A missing position or url becomes an empty string.
 */
fun BusinessCardResponse.toModel(): BusinessCardModel {
    return BusinessCardModel(
        position = this.position.orEmpty(),
        url = this.url.orEmpty()
    )
}

/**
 * Times stay as the strings sent, with null turned into an empty string. The raw state goes to
 * TimeStatus.getState.
 */
fun OperationTimeResponse.toModel(): OperationTimeModel {
    return OperationTimeModel(
        currentTime = this.currentTime.orEmpty(),
        enter = this.enter.orEmpty(),
        out = this.out.orEmpty(),
        state = TimeStatus.getState(this.state)
    )
}

/**
 * A zone with no distance or id gets 0.0 and 0, and missing coordinates become CoordinatesModel().
 */
fun ZoneResponse.toModel(): ZoneModel {
    return ZoneModel(
        coordinates = this.coordinates?.toModel() ?: CoordinatesModel(),
        distance = this.distance ?: 0.0,
        zoneId = this.zoneId ?: 0
    )
}

/**
 * A zone's coordinates arrive as a CoordinatesRequest. A missing latitude or longitude becomes
 * 0.0, so a point with neither reads as (0.0, 0.0).
 */
fun CoordinatesRequest.toModel(): CoordinatesModel {
    return CoordinatesModel(
        latitude = this.latitude ?: 0.0,
        longitude = this.longitude ?: 0.0
    )
}

/**
 * For example, a response with a null date, null holidays and null workdays yields date "", an
 * empty holiday list and TimesheetWorkdays(). The result therefore always has all three parts.
 */
fun TimesheetCalendarResponse.toModel(): TimesheetWorkCalendar {
    return TimesheetWorkCalendar(
        date = this.date.orEmpty(),
        holidays = this.holidays ?: emptyList(),
        workdays = this.workdays?.toModel() ?: TimesheetWorkdays()
    )
}

/**
 * All 31 day slots are converted one by one, and each raw value is passed to
 * TimesheetWorkdayStatus.getStatus however many days the month has. dayN in the response always
 * lands in dayN of the model, so adding or renaming slots must keep both sides aligned.
 */
fun TimesheetWorkdaysResponse.toModel(): TimesheetWorkdays {
    return TimesheetWorkdays(
        day1 = TimesheetWorkdayStatus.getStatus(this.day1),
        day2 = TimesheetWorkdayStatus.getStatus(this.day2),
        day3 = TimesheetWorkdayStatus.getStatus(this.day3),
        day4 = TimesheetWorkdayStatus.getStatus(this.day4),
        day5 = TimesheetWorkdayStatus.getStatus(this.day5),
        day6 = TimesheetWorkdayStatus.getStatus(this.day6),
        day7 = TimesheetWorkdayStatus.getStatus(this.day7),
        day8 = TimesheetWorkdayStatus.getStatus(this.day8),
        day9 = TimesheetWorkdayStatus.getStatus(this.day9),
        day10 = TimesheetWorkdayStatus.getStatus(this.day10),
        day11 = TimesheetWorkdayStatus.getStatus(this.day11),
        day12 = TimesheetWorkdayStatus.getStatus(this.day12),
        day13 = TimesheetWorkdayStatus.getStatus(this.day13),
        day14 = TimesheetWorkdayStatus.getStatus(this.day14),
        day15 = TimesheetWorkdayStatus.getStatus(this.day15),
        day16 = TimesheetWorkdayStatus.getStatus(this.day16),
        day17 = TimesheetWorkdayStatus.getStatus(this.day17),
        day18 = TimesheetWorkdayStatus.getStatus(this.day18),
        day19 = TimesheetWorkdayStatus.getStatus(this.day19),
        day20 = TimesheetWorkdayStatus.getStatus(this.day20),
        day21 = TimesheetWorkdayStatus.getStatus(this.day21),
        day22 = TimesheetWorkdayStatus.getStatus(this.day22),
        day23 = TimesheetWorkdayStatus.getStatus(this.day23),
        day24 = TimesheetWorkdayStatus.getStatus(this.day24),
        day25 = TimesheetWorkdayStatus.getStatus(this.day25),
        day26 = TimesheetWorkdayStatus.getStatus(this.day26),
        day27 = TimesheetWorkdayStatus.getStatus(this.day27),
        day28 = TimesheetWorkdayStatus.getStatus(this.day28),
        day29 = TimesheetWorkdayStatus.getStatus(this.day29),
        day30 = TimesheetWorkdayStatus.getStatus(this.day30),
        day31 = TimesheetWorkdayStatus.getStatus(this.day31)
    )
}
