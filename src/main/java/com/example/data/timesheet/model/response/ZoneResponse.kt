/*
 * Gson-mapped zone in a response: its coordinates, a distance and a zone id, each left null when
 * the JSON omits it.
 */
package com.example.data.timesheet.model.response

import com.example.data.timesheet.model.request.CoordinatesRequest
import com.google.gson.annotations.SerializedName

data class ZoneResponse(
	@SerializedName("coordinates")
	val coordinates: CoordinatesRequest?,
	@SerializedName("distance")
	val distance: Double?,
	@SerializedName("zone_id")
	val zoneId: Int?
)
