/*
 * Action defaults to "ucp" but precedes confirmRef, so confirmRef must be passed by name to keep
 * that default.
 */
package com.example.data.business.model.request

import com.google.gson.annotations.SerializedName

class SignatureRequest (
    @SerializedName("action")
    val action: String = "ucp",
    @SerializedName("confirmRef")
    val confirmRef: String?
)
