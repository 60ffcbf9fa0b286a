/*
 * Gson model for the nested texts object of ReopenPhysicalResponse, holding three button strings
 * that are each null when absent from the JSON.
 */
package com.example.data.commonwallet.model.response

import com.google.gson.annotations.SerializedName

data class ReopenPhysicalTextsResponse(
    @SerializedName("buttonPhysicalDelivery" ) val buttonPhysicalDelivery : String?,
    @SerializedName("buttonPhysicalIssue"    ) val buttonPhysicalIssue    : String?,
    @SerializedName("buttonPhysicalName"     ) val buttonPhysicalName     : String?
)
