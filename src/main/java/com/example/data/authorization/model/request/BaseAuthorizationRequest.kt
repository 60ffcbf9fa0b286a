/*
 * Gson-mapped request bodies for the authorization calls, kept as a sealed class so the three
 * variants form a closed set. Each variant maps its Kotlin properties to snake_case JSON keys
 * through @SerializedName.
 */
package com.example.data.authorization.model.request

import com.google.gson.annotations.SerializedName

sealed class BaseAuthorizationRequest {
    /**
     * Init sends either the login or the encrypted data, plus optional auth details, and sid is
     * its only required field.
     */
    class Init(
        @SerializedName("login")
        val login: String?,
        @SerializedName("encrypted_data")
        val encryptedData: String?,
        @SerializedName("auth_detail")
        val authDetail: InitAuthDetailRequest?,
        @SerializedName("sid")
        val sid: String
    ) : BaseAuthorizationRequest()

    /**
     * CheckPin reuses InitAuthDetailRequest for auth_detail and requires both action and sid.
     */
    class CheckPin(
        @SerializedName("action")
        val action: String,
        @SerializedName("sid")
        val sid: String,
        @SerializedName("operation_id")
        val operationId: String?,
        @SerializedName("auth_detail")
        val authDetail: InitAuthDetailRequest?
    ) : BaseAuthorizationRequest()

    /**
     * CheckConfirm requires confirm_id alongside sid, while password and action may be null.
     */
    class CheckConfirm(
        @SerializedName("sid")
        val sid: String,
        @SerializedName("confirm_id")
        val confirmId: String,
        @SerializedName("password")
        val password: String?,
        @SerializedName("action")
        val action: String?
    ) : BaseAuthorizationRequest()
}
