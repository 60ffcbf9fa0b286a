/*
 * Implements ProfileDataStore by building a BaseRequest for each operation, calling ProfileApi,
 * and mapping the response into domain types. Because all calls share one endpoint, each request
 * carries an action string that selects the server operation. Network and parsing exceptions are
 * not caught here and pass up to the caller.
 */
package com.example.data.profile.datastore

import com.example.data.base.BaseRequest
import com.example.data.convertions.toButtonsActualization
import com.example.data.convertions.toChannelsData
import com.example.data.convertions.toDomain
import com.example.data.facade.ProfileDataStore
import com.example.data.profile.api.ProfileApi
import com.example.data.profile.model.request.ChangeEmailRequest
import com.example.data.profile.model.request.ChannelsRequest
import com.example.data.profile.model.request.MessengerTextRequest
import com.example.data.profile.model.request.ProfileSettingsRequest
import com.example.domain.profile.model.ChannelsData
import com.example.domain.profile.model.ProfileButtonActualizationModel
import com.example.domain.profile.model.ProfileSettings

class ProfileDataStoreImpl(
    private val profileApi: ProfileApi
) : ProfileDataStore {

    override suspend fun getChannels(): ChannelsData {
        // "getChannels" is the action name the shared profile endpoint dispatches on;
        // toChannelsData turns the raw response into the domain model.
        return profileApi.getChannels(BaseRequest(ChannelsRequest("getChannels"))).toChannelsData()

    }

    /**
     * ChangeEmailRequest takes its arguments positionally, so newEmail must stay before ekbEmail
     * or the two addresses are swapped on the wire.
     */
    override suspend fun sendChangeEmail(newEmail: String, ekbEmail: String) {
        profileApi.sendChangeEmail(
            BaseRequest(
                ChangeEmailRequest(
                    "changeEmail",
                    newEmail,
                    ekbEmail
                )
            )
        )
    }

    override suspend fun getSettings(): ProfileSettings {
        return profileApi.getSettings(BaseRequest(ProfileSettingsRequest("getSettings"))).toDomain()
    }

    override suspend fun messengerText(
        message: String?,
        sum: String?,
        operation: String?,
        date: String?,
        currency: String?
    ): String {
        // The transfer-specific fields debitIban, creditName and fee are sent as null; a null key
        // in the response is returned as an empty string rather than null.
        return profileApi.messengerText(
            BaseRequest(
                MessengerTextRequest(
                    textMessage = message,
                    sum = sum,
                    operation = operation,
                    date = date,
                    currency = currency,
                    debitIban = null,
                    creditName = null,
                    fee = null
                )
            )
        ).key.orEmpty()
    }

    /**
     * Shares the messengerText endpoint but fills the transfer fields instead of operation, and
     * sends textMessage as an empty string rather than null.
     */
    override suspend fun msbMessengerText(
        sum: String,
        debitIban: String,
        creditName: String,
        date: String,
        currency: String,
        fee: String
    ): String {
        return profileApi.messengerText(
            BaseRequest(
                MessengerTextRequest(
                    textMessage = "",
                    sum = sum,
                    operation = null,
                    date = date,
                    currency = currency,
                    debitIban = debitIban,
                    creditName = creditName,
                    fee = fee,
                )
            )
        ).key.orEmpty()
    }

    override suspend fun getPersonalData(): List<ProfileButtonActualizationModel> {
        // Sends ProfileSettingsRequest with the "getPersonalData" action, and the response becomes
        // a list of button actualization models.
        val request = ProfileSettingsRequest("getPersonalData")
        return profileApi
            .getPersonalData(BaseRequest(request))
            .toButtonsActualization()
    }
}
