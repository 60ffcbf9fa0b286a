/*
 * One fine inside PayFineRequest.fines, identified by car number, fine series and fine number,
 * with its amount held as a String.
 */
package com.example.data.fines.model.request

import com.google.gson.annotations.SerializedName

/**
 * divisionId, serviceId and fio are nullable, so a fine can be built without them; unlike the
 * other request bodies, this one has no action field.
 */
data class PenaltyRequest(
    @SerializedName("car_number")
    val carNumber: String,

    @SerializedName("fine_number")
    val fineNumber: String,

    @SerializedName("fine_series")
    val fineSeries: String,

    @SerializedName("amount")
    val amount: String,

    @SerializedName("division_id")
    val divisionId: String?,

    @SerializedName("service_id")
    val serviceId: String?,

    @SerializedName("fio")
    val fio: String?
)
