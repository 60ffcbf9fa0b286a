/*
 * Lists the same four suspending profile calls as ProfileRepository, as the contract callers
 * depend on; ProfileUseCaseImpl fulfils it.
 */
package com.example.domain.profile.usecase

import com.example.domain.profile.model.ChannelsData
import com.example.domain.profile.model.ProfileButtonActualizationModel
import com.example.domain.profile.model.ProfileSettings

interface ProfileUseCase {
    suspend fun getChannels(): ChannelsData
    suspend fun sendChangeEmail(newEmail: String, ekbEmail: String)
    suspend fun getSettings(): ProfileSettings
    suspend fun getPersonalData(): List<ProfileButtonActualizationModel>
}
