package com.example.domain.tools.repository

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

/**
 * Mixes RxJava Single/Completable with suspend functions, so callers need both an Rx subscription
 * and a coroutine scope.
 */
interface ToolsRepository {
    fun getInfo(type: ToolsInfoType): Single<ToolsInfoUrls>
    fun getCountries(): Single<List<ToolsCountry>>
    fun saveClientContacts(
        toolsContact: List<@JvmSuppressWildcards ToolsContact>,
        isRooted: Boolean
    ): Completable

    fun loadClientContacts(isRooted: Boolean): Single<List<ToolsContact>>
    fun logOut(): Completable

    suspend fun getTopCities(): TopCitiesModel

    suspend fun getAtbResults(): AtbResultModel
    suspend fun getBankName(pan: String?): BankNameModel

    fun getClientContacts(): Single<List<ToolsContact>>

    fun logIn(): Completable

    /**
     * Overloads differ in return type: LiveData tied to the given owner here, a Single in the
     * overload below.
     */
    fun getToolsLogin(owner: LifecycleOwner): LiveData<ToolsLogin>

    fun getToolsLogin(): Single<ToolsLogin>

    fun updateToolsLogin(toolsLogin: ToolsLogin): Completable

    fun getAddress(
        addressType: ToolsAddressType,
        addressName: String,
        outerId: String
    ): Single<List<ToolsAddressModel>>

    suspend fun getCardPan(hashPan: String?): String
    suspend fun getCardPans(hashPans: List<String>?): CardPans
    /**
     * Map<*, *> accepts any key and value types; nothing is checked at compile time.
     */
    suspend fun uploadDeviceData(deviceData: Map<*, *>?)
}
