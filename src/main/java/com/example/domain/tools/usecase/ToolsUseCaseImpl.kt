/*
 * Implements ToolsUseCase by forwarding each call to the injected ToolsRepository with the same
 * arguments. It adds no validation, caching, threading or error handling. Rx streams and LiveData
 * are returned exactly as the repository builds them, so schedulers, subscription timing and
 * errors all come from there. Suspend methods run in the caller's coroutine and pass on whatever
 * the repository throws. A method added to the interface needs a matching repository method and a
 * delegating line here.
 */
package com.example.domain.tools.usecase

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
import com.example.domain.tools.repository.ToolsRepository

import io.reactivex.Completable
import io.reactivex.Single

/**
 * The repository is the only dependency, supplied through the constructor; the class keeps no
 * state of its own.
 */
class ToolsUseCaseImpl(private val repository: ToolsRepository) : ToolsUseCase {

    override fun getInfo(type: ToolsInfoType): Single<ToolsInfoUrls> = repository.getInfo(type)

    override fun getCountries(): Single<List<ToolsCountry>> = repository.getCountries()

    override fun saveClientContacts(
        toolsContact: List<ToolsContact>,
        isRooted: Boolean
    ): Completable =
        repository.saveClientContacts(toolsContact, isRooted)

    override fun loadClientContacts(isRooted: Boolean): Single<List<ToolsContact>> =
        repository.loadClientContacts(isRooted)

    override fun logOut(): Completable = repository.logOut()

    override suspend fun getTopCities(): TopCitiesModel = repository.getTopCities()

    override suspend fun getAtbResults(): AtbResultModel = repository.getAtbResults()

    override suspend fun getBankName(pan: String): BankNameModel = repository.getBankName(pan)

    override fun getClientContacts(): Single<List<ToolsContact>> = repository.getClientContacts()

    override fun logIn(): Completable = repository.logIn()

    override fun getToolsLogin(owner: LifecycleOwner): LiveData<ToolsLogin> =
        repository.getToolsLogin(owner)

    override fun getToolsLogin(): Single<ToolsLogin> = repository.getToolsLogin()

    override fun updateToolsLogin(toolsLogin: ToolsLogin): Completable =
        repository.updateToolsLogin(toolsLogin)

    override fun getAddress(
        addressType: ToolsAddressType,
        addressName: String,
        outerId: String
    ): Single<List<ToolsAddressModel>> =
        repository.getAddress(addressType, addressName, outerId)

    override suspend fun getCardPan(hashPan: String): String = repository.getCardPan(hashPan)

    override suspend fun getCardPans(hashPans: List<String>): CardPans =
        repository.getCardPans(hashPans)

    /**
     * Block body returning Unit; it behaves the same as the expression-bodied delegations above.
     */
    override suspend fun uploadDeviceData(deviceData: Map<*, *>) {
        repository.uploadDeviceData(deviceData)
    }
}
