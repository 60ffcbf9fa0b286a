/*
 * Declares the suspending profile data source: it fetches channels, settings and a list of
 * personal-data models, and sends an email change that returns nothing.
 */
package com.example.domain.profile.repository

import com.example.domain.profile.model.ChannelsData
import com.example.domain.profile.model.ProfileButtonActualizationModel
import com.example.domain.profile.model.ProfileSettings

interface ProfileRepository {

    suspend fun getChannels(): ChannelsData
    suspend fun sendChangeEmail(newEmail: String, ekbEmail: String)
    suspend fun getSettings(): ProfileSettings
    suspend fun getPersonalData():List<ProfileButtonActualizationModel>
}
