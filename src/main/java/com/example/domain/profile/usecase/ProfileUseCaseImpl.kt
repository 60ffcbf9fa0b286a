/*
 * Implements ProfileUseCase by forwarding every call, with its arguments unchanged, to the
 * injected ProfileRepository and returning the repository's result as is.
 */
package com.example.domain.profile.usecase

import com.example.domain.profile.model.ChannelsData
import com.example.domain.profile.model.ProfileButtonActualizationModel
import com.example.domain.profile.model.ProfileSettings
import com.example.domain.profile.repository.ProfileRepository

/**
 * Adds no mapping, caching or error handling, so any exception the repository throws goes straight
 * to the caller.
 */
public class ProfileUseCaseImpl(
    private val profileRepository: ProfileRepository
) : ProfileUseCase {
    override suspend fun getChannels(): ChannelsData {
        return profileRepository.getChannels()
    }

    override suspend fun sendChangeEmail(newEmail: String, ekbEmail: String) {
        // Both email strings go to the repository in the same order, and its Unit result is passed
        // back.
        return profileRepository.sendChangeEmail(newEmail, ekbEmail)
    }

    override suspend fun getSettings(): ProfileSettings {
        return profileRepository.getSettings()
    }

    override suspend fun getPersonalData(): List<ProfileButtonActualizationModel> {
        return profileRepository.getPersonalData()
    }
}
