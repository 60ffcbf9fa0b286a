/*
 * Maps an airport services response to its domain model, substituting defaults for nulls.
 */
package com.example.data.convertions

import com.example.data.vip.model.response.AirportServicesResponse
import com.example.domain.vip.model.AirportServicesModel

/**
 * Missing flags become false, `requiredTurnover` 0, `sum` 0.0 and `result` "".
 */
fun AirportServicesResponse.toDomain(): AirportServicesModel = AirportServicesModel(
    cardAge = this.cardAge ?: false,
    requiredTurnover = this.requiredTurnover ?: 0,
    result = this.result ?: "",
    status = this.status ?: false,
    sum = this.sum ?: 0.0,
    turnover = this.turnover ?: false
)
