/*
 * Turns domain client-cabinet objects into request bodies and sends them through two Retrofit
 * interfaces: quick buttons go through ClientCabinetApi and settings go through ClientSettingsApi.
 * Each method builds a BaseRequest envelope around a request model and returns the API's
 * Completable directly. Nothing is sent until that Completable is subscribed, and errors pass
 * straight to the caller.
 */
package com.example.data.clientCabinet.datastore

import com.example.data.base.BaseRequest
import com.example.data.clientCabinet.api.ClientCabinetApi
import com.example.data.clientCabinet.api.ClientSettingsApi
import com.example.data.clientCabinet.model.request.ClientSettingsRequest
import com.example.data.clientCabinet.model.request.FastButtonsRequest
import com.example.data.convertions.toFastButtonRequest
import com.example.data.facade.ClientCabinetDataStore
import com.example.domain.clientCabinet.model.ClientSettingWrapper
import com.example.domain.clientCabinet.model.FastButtonClientSettings

import io.reactivex.Completable

class ClientCabinetDataStoreImpl(
    private val api: ClientCabinetApi,
    private val settingsApi: ClientSettingsApi
) : ClientCabinetDataStore {

    /**
     * Buttons are converted one by one, in list order, by toFastButtonRequest, and an empty list
     * still sends an empty quick_buttons array. Only data is set, so the envelope's other fields
     * take BaseRequest's defaults.
     */
    override fun setFastButtons(buttons: List<FastButtonClientSettings>): Completable {
        return api.setFastButtons(
            BaseRequest(
                data = FastButtonsRequest(
                    quickButtons = buttons.map { it.toFastButtonRequest() }
                )
            )
        )
    }

    /**
     * Each setting field is copied one to one. lang is sent twice, once inside data and once on
     * the envelope, while sid goes only on the envelope.
     */
    override fun saveClientSetting(settings: ClientSettingWrapper): Completable {
        return settingsApi.saveClientSetting(
            BaseRequest(
                data = ClientSettingsRequest(
                    lang = settings.lang,
                    design = settings.design,
                    theme = settings.theme,
                    enableBalance = settings.enableBalance,
                    enableCoins = settings.enableCoins,
                    enableLabels = settings.enableLabels,
                    enableBiometrics = settings.enableBiometrics,
                    font = settings.font,
                    sound = settings.sound
                ),
                lang = settings.lang,
                sid = settings.sid
            )
        )
    }
}
