/*
 * Immutable login record holding availability flags, optional messages and an upload value, plus a
 * client data block; every field has a default.
 */
package com.example.data.tools.model.entity

import androidx.annotation.Keep

/**
 * With no arguments, stories and client contacts are available and the other flags are off.
 */
@Keep
data class ToolsLoginDB(

    val id: Long = 0,
    val existingStory: Boolean = false,

    val availableStories: Boolean = true,
    val availableClientContacts: Boolean = true,

    val uploadDeviceData: Long? = null,
    val welcomeMessage: String? = null,
    val walletWelcomeMessage: String? = null,
    val atbPromo: Boolean = false,
    val energyIndependent: Boolean = false,


    val clientData: ClientDataDB = ClientDataDB("", "", "", "", "", "", "", null)
)
