/*
 * Implements the domain profile repository by passing each suspend call straight to the injected
 * ProfileDataStore, with no mapping, caching or error handling of its own.
 */
package com.example.data.profile.repository

import com.example.data.facade.ProfileDataStore
import com.example.domain.profile.model.ChannelsData
import com.example.domain.profile.model.ProfileButtonActualizationModel
import com.example.domain.profile.model.ProfileSettings
import com.example.domain.profile.repository.ProfileRepository

class ProfileRepositoryImpl(
    private val profileDataStore: ProfileDataStore
) : ProfileRepository {
    override suspend fun getChannels(): ChannelsData = profileDataStore.getChannels()
    /**
     * Both addresses go to the data store in the same argument order, and nothing is returned.
     */
    override suspend fun sendChangeEmail(newEmail: String, ekbEmail: String) {
        profileDataStore.sendChangeEmail(newEmail, ekbEmail)
    }

    override suspend fun getSettings(): ProfileSettings = profileDataStore.getSettings()

    override suspend fun getPersonalData(): List<ProfileButtonActualizationModel> =
        profileDataStore.getPersonalData()
}
