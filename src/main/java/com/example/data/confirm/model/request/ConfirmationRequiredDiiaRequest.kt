/*
 * Carries only action and confirmRef, the pair most sibling request bodies also send.
 */
package com.example.data.confirm.model.request

import com.google.gson.annotations.SerializedName

class ConfirmationRequiredDiiaRequest(
    @SerializedName("action")  val action: String?,
    @SerializedName("confirmRef")  val confirmRef: String?
)
