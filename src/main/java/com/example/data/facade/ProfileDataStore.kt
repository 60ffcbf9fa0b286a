/*
 * Contract for profile data: notification channels, personal-data buttons, settings, email change
 * and text built for sharing through messengers.
 */
package com.example.data.facade

import com.example.domain.profile.model.ChannelsData
import com.example.domain.profile.model.ProfileButtonActualizationModel
import com.example.domain.profile.model.ProfileSettings

interface ProfileDataStore {
    suspend fun getChannels(): ChannelsData
    suspend fun getPersonalData(): List<ProfileButtonActualizationModel>
    suspend fun getSettings(): ProfileSettings
    /**
     * Takes two addresses, the new one and the one passed as ekbEmail.
     */
    suspend fun sendChangeEmail(newEmail: String, ekbEmail: String)
    /**
     * All inputs are required, yet the result is nullable, so callers must handle a missing text.
     */
    suspend fun msbMessengerText(
        sum: String,
        debitIban: String,
        creditName: String,
        date: String,
        currency: String,
        fee: String
    ): String?

    suspend fun messengerText(
        message: String?,
        sum: String?,
        operation: String?,
        date: String?,
        currency: String?
    ): String
}
