/*
 * Converts profile responses from the data layer into domain models, turning missing values into
 * fixed defaults instead of passing nulls on. Channel data is converted button by button through
 * toChannelButton, and button actualization entries are filtered by whether their type resolves.
 */
package com.example.data.convertions

import com.example.data.profile.model.response.ChannelButtonResponse
import com.example.data.profile.model.response.ChannelsDataResponse
import com.example.data.profile.model.response.ProfilePersonalDataResponse
import com.example.data.profile.model.response.ProfileSettingsResponse
import com.example.domain.profile.model.ChannelButton
import com.example.domain.profile.model.ChannelsData
import com.example.domain.profile.model.ProfileButtonActualizationModel
import com.example.domain.profile.model.ProfileButtonActualizationType
import com.example.domain.profile.model.ProfileSettings

/**
 * Buttons keep their response order, and the default message data goes through the same
 * toChannelButton conversion as each listed button.
 */
fun ChannelsDataResponse.toChannelsData(): ChannelsData {
    return ChannelsData (buttons.map { it.toChannelButton() }, defaultMessageData.toChannelButton())
}

/**
 * Only alias gets a fallback of ""; index, name and urlStartChat are copied unchanged.
 */
fun ChannelButtonResponse.toChannelButton(): ChannelButton {
    return ChannelButton(
        alias = alias ?: "",
        index = index,
        name = name,
        urlStartChat = urlStartChat
    )
}

fun ProfileSettingsResponse.toDomain(): ProfileSettings {
    // Comparing with true maps both null and false to false, so only an explicit true enables
    // either old setting.
    return ProfileSettings(changeDesignToOld = changeDesignToOld == true, changeSoundsToOld = changeSoundsToOld == true)
}


fun ProfilePersonalDataResponse.toButtonsActualization(): List<ProfileButtonActualizationModel> {
    // A null list gives an empty list; within the list, entries whose type getType cannot resolve
    // are dropped by mapNotNull, and the rest get available false, id 0 and needUpdating false
    // when those are null.
    return buttonsActualization?.mapNotNull {
       val type = ProfileButtonActualizationType.getType(it.type) ?: return@mapNotNull null
        ProfileButtonActualizationModel(
            available = it.available ?: false,
            id = it.id ?: 0,
            needUpdating = it.needUpdating ?: false,
            type = type
        )
    } ?: emptyList()
}
