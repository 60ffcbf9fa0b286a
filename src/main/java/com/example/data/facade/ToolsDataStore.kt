/*
 * Mixes three access styles for tools data. RxJava covers the stored ToolsLogin, log in and log
 * out, info URLs, countries, contacts and addresses; LiveData covers observing the login; and
 * suspend functions cover device data upload, bank name, card PAN lookups, results and top cities.
 */
package com.example.data.facade

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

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

import io.reactivex.Completable
import io.reactivex.Single

interface ToolsDataStore {

    fun getToolsLogin(): Single<ToolsLogin>
    /**
     * The Single overload gives one value; this one returns LiveData tied to the given
     * LifecycleOwner.
     */
    fun getToolsLogin(owner: LifecycleOwner): LiveData<ToolsLogin>
    fun updateToolsLogin(toolsLogin: ToolsLogin): Completable
    fun logIn(): Completable
    fun logOut(): Completable
    fun getInfo(type: ToolsInfoType): Single<ToolsInfoUrls>
    fun getCountries(): Single<List<ToolsCountry>>
    /**
     * Loading and saving contacts take an isRooted flag, while getClientContacts does not.
     */
    fun loadClientContacts(isRooted: Boolean):Single<List<ToolsContact>>
    fun getClientContacts():Single<List<ToolsContact>>
    fun saveClientContacts(
        toolsContact: List<ToolsContact>,
        isRooted: Boolean
    ):Completable
    fun getAddress(
        addressType: ToolsAddressType,
        addressName: String,
        outerId: String
    ): Single<List<ToolsAddressModel>>

    /**
     * Map<*, *> accepts a map of any key and value types.
     */
    suspend fun uploadDeviceData(deviceData: Map<*, *>)
    suspend fun getBankName(pan: String): BankNameModel
    suspend fun getCardPan(hashPan: String): String
    suspend fun getCardPans(hashPans: List<String>): CardPans
    suspend fun getAtbResults(): AtbResultModel
    suspend fun getTopCities(): TopCitiesModel
}
