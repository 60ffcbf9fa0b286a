/*
 * Implements ToolsRepository by forwarding every call unchanged to the single ToolsDataStore
 * passed into the constructor, with no caching, mapping or error handling of its own. Each method
 * keeps the data store's style. The Single and Completable results do nothing until subscribed,
 * and suspend functions must run inside a coroutine. One getToolsLogin overload returns LiveData
 * tied to a LifecycleOwner.
 */
package com.example.data.tools.repository

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import com.example.data.facade.ToolsDataStore
import com.example.domain.tools.models.AtbResultModel
import com.example.domain.tools.models.BankNameModel
import com.example.domain.tools.models.CardPans
import com.example.domain.tools.models.ToolsAddressModel
import com.example.domain.tools.models.ToolsAddressType
import com.example.domain.tools.models.ToolsContact
import com.example.domain.tools.models.ToolsCountry
import com.example.domain.tools.models.ToolsInfoType
import com.example.domain.tools.models.ToolsInfoUrls
import com.example.domain.tools.models.ToolsLogin
import com.example.domain.tools.models.TopCitiesModel
import com.example.domain.tools.repository.ToolsRepository

import io.reactivex.Completable
import io.reactivex.Single

class ToolsRepositoryImpl(private val dataStore: ToolsDataStore) : ToolsRepository {
    override fun getInfo(type: ToolsInfoType): Single<ToolsInfoUrls> {
        return dataStore.getInfo(type)
    }

    override fun getCountries(): Single<List<ToolsCountry>> {
        return dataStore.getCountries()
    }

    /**
     * The isRooted flag is not checked here; it is only passed on to the data store together with
     * the request.
     */
    override fun loadClientContacts(isRooted: Boolean): Single<List<ToolsContact>> {
        return dataStore.loadClientContacts(isRooted)
    }

    override suspend fun getTopCities(): TopCitiesModel {
        return dataStore.getTopCities()
    }

    override suspend fun getAtbResults(): AtbResultModel {
        return dataStore.getAtbResults()
    }

    override fun logOut(): Completable {
        return dataStore.logOut()
    }

    override suspend fun getBankName(pan: String): BankNameModel {
        return dataStore.getBankName(pan)
    }

    override fun getClientContacts(): Single<List<ToolsContact>> {
        return dataStore.getClientContacts()
    }

    /**
     * The same isRooted flag is handed over with the contact list, so saving and loading both
     * carry it through to the data store.
     */
    override fun saveClientContacts(
        toolsContact: List<ToolsContact>,
        isRooted: Boolean
    ): Completable {
        return dataStore.saveClientContacts(toolsContact, isRooted)
    }

    override fun logIn(): Completable = dataStore.logIn()

    /**
     * The owner goes straight to the data store, which ties the returned LiveData to that
     * lifecycle; the overload below gives the same login data as a one-shot Single.
     */
    override fun getToolsLogin(owner: LifecycleOwner): LiveData<ToolsLogin> {
        return dataStore.getToolsLogin(owner)
    }

    override fun getToolsLogin(): Single<ToolsLogin> {
        return  dataStore.getToolsLogin()
    }

    override fun updateToolsLogin(toolsLogin: ToolsLogin): Completable {
        return dataStore.updateToolsLogin(toolsLogin)
    }

    override fun getAddress(
        addressType: ToolsAddressType,
        addressName: String,
        outerId: String
    ): Single<List<ToolsAddressModel>> {
        return dataStore.getAddress(addressType, addressName, outerId)
    }

    /**
     * Resolves one hash; getCardPans below takes a list of hashes and returns a CardPans result
     * instead of a String.
     */
    override suspend fun getCardPan(hashPan: String): String {
        return dataStore.getCardPan(hashPan)
    }

    override suspend fun getCardPans(hashPans: List<String>): CardPans {
        return dataStore.getCardPans(hashPans)
    }

    /**
     * The map's key and value types are unchecked here; the map is passed on as given, and the
     * call returns once the data store's suspend call finishes.
     */
    override suspend fun uploadDeviceData(deviceData: Map<*, *>) {
        dataStore.uploadDeviceData(deviceData)
    }
}
