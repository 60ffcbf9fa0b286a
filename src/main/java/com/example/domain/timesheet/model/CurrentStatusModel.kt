/*
 * Groups an optional business card, operation time, zones and button status.
 */
package com.example.domain.timesheet.model

data class CurrentStatusModel(
        val businessCard: BusinessCardModel?,
        val operationTime: OperationTimeModel,
        val zones: List<ZoneModel>,
        val buttonStatus: ButtonStatus
)
