/*
 * Gson deserialization target for a login response. It holds boolean flags, two message strings, a
 * Long read from "upload_device_data" and nested ClientDataResponse. Every field is nullable, so
 * any key absent from the JSON arrives as null.
 */
package com.example.data.tools.model.response

import com.google.gson.annotations.SerializedName

class ToolsLoginResponse(
    @SerializedName("existing_story")
    val existingStory: Boolean?,

    @SerializedName("available_stories")
    val availableStories: Boolean?,

    @SerializedName("available_client_contacts")
    val availableClientContacts: Boolean?,

    @SerializedName("upload_device_data")
    val uploadDeviceData: Long?,

    @SerializedName("welcome_message")
    val welcomeMessage: String?,

    @SerializedName("wallet_welcome_message")
    val walletWelcomeMessage: String?,

    @SerializedName("atb_promo")
    val atbPromo: Boolean?,

    @SerializedName("energy_independent")
    val energyIndependent: Boolean?,

    @SerializedName("client_data")
    val clientData: ClientDataResponse?,
)
