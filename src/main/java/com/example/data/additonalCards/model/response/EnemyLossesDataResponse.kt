/*
 * Wraps the personnel_units object found under the data key of an EnemyLossesResponse.
 */
package com.example.data.additonalCards.model.response

import com.google.gson.annotations.SerializedName

class EnemyLossesDataResponse(
    @SerializedName("personnel_units")
    val personnelUnits: PersonnelUnitsResponse?,
)
