/*
 * Implements the tools data store by wrapping each request in a BaseRequest, sending it to one of
 * two remote APIs and mapping the responses into domain models. Most calls go straight to the
 * network. Contacts and the login record are also written to local DAOs, and getClientContacts and
 * both getToolsLogin overloads read back what loadClientContacts, logIn or updateToolsLogin stored
 * there. Some calls use RxJava Single/Completable and others are suspend functions, matching the
 * signatures of the ToolsDataStore interface.
 */
package com.example.data.tools.dataStore

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.example.data.base.BaseRequest
import com.example.data.convertions.toDB
import com.example.data.convertions.toDb
import com.example.data.convertions.toDomain
import com.example.data.convertions.toModel
import com.example.data.convertions.toRequest
import com.example.data.facade.ToolsDataStore
import com.example.data.tools.api.ToolsApi
import com.example.data.tools.api.ToolsHApi
import com.example.data.tools.dao.ToolsContactDao
import com.example.data.tools.dao.ToolsLoginDao
import com.example.data.tools.model.entity.ToolsLoginDB
import com.example.data.tools.model.request.GetAtbResultsRequest
import com.example.data.tools.model.request.GetBankNameRequest
import com.example.data.tools.model.request.GetClientContactsRequest
import com.example.data.tools.model.request.GetTopCitiesRequest
import com.example.data.tools.model.request.LoginAuthRequest
import com.example.data.tools.model.request.SaveClientContactsRequest
import com.example.data.tools.model.request.ToolsCardPanRequest
import com.example.data.tools.model.request.ToolsCardPansRequest
import com.example.data.tools.model.request.ToolsDeviceDataRequest
import com.example.data.tools.model.request.ToolsGetAddressRequest
import com.example.data.tools.model.request.ToolsInfoRequest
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
 * Needs both APIs for remote calls and both DAOs for the contact and login caches.
 */
class ToolsDataStoreImpl(
    private val toolsApi: ToolsApi,
    private val toolsHApi: ToolsHApi,
    private val contactDao: ToolsContactDao,
    private val loginDao: ToolsLoginDao
) : ToolsDataStore {

    override fun getInfo(type: ToolsInfoType): Single<ToolsInfoUrls> =
        toolsApi.getInfo(BaseRequest(ToolsInfoRequest(type())))
            .map { response -> response.toDomain() }


    /**
     * No payload is sent, so the request wraps null; each country in the response is mapped on its
     * own.
     */
    override fun getCountries(): Single<List<ToolsCountry>> =
        toolsHApi.getCounties(BaseRequest(null)).map { response -> response.map { it.toDomain() } }

    /**
     * Contacts are converted to request items and sent with the isRooted flag; nothing is written
     * to the local contact cache here.
     */
    override fun saveClientContacts(toolsContact: List<ToolsContact>, isRooted: Boolean): Completable {
        val list = toolsContact.map { it.toRequest() }
        val request = SaveClientContactsRequest(list, isRooted)
        return toolsHApi.saveClientContacts(BaseRequest(request))
    }

    override suspend fun getBankName(pan: String): BankNameModel {
        val request = BaseRequest(data = GetBankNameRequest(pan = pan))
        val response = toolsHApi.getBankName(request)

        return response.toModel()
    }

    override suspend fun getTopCities(): TopCitiesModel {
        val response = toolsHApi.getTopCities(BaseRequest(data = GetTopCitiesRequest()))
        return response.toModel()
    }

    override suspend fun getAtbResults(): AtbResultModel {
        val response = toolsHApi.getAtbResults(BaseRequest(data = GetAtbResultsRequest()))
        return response.toDomain()
    }

    /**
     * A response without a pan yields an empty string, not null.
     */
    override suspend fun getCardPan(hashPan: String): String {
        val response = toolsHApi.getCardPan(BaseRequest(data = ToolsCardPanRequest("get_pan", hashPan)))
        return response.pan.orEmpty()
    }

    /**
     * Same as getCardPan, but resolves a whole list of hashes in one request under the "get_pans"
     * action.
     */
    override suspend fun getCardPans(hashPans: List<String>): CardPans =
        toolsHApi.getCardPans(BaseRequest(data = ToolsCardPansRequest("get_pans", hashPans))).toDomain()

    /**
     * The response is discarded; the caller only waits for the upload call to finish.
     */
    override suspend fun uploadDeviceData(deviceData: Map<*, *>) {
        val request = ToolsDeviceDataRequest("upload_device_data", deviceData)
        toolsHApi.uploadDeviceData(BaseRequest(data = request))
    }

    /**
     * Steps run in order: fetch, convert to DB entities, clear the cache, insert, then map the
     * inserted rows to domain models. deleteAll must complete before insert, so the cache ends up
     * holding exactly the fetched set. If it held 5 contacts and the server returns 3, it then
     * holds 3. A network error stops the chain before deleteAll, leaving the old cache in place.
     */
    override fun loadClientContacts(isRooted: Boolean): Single<List<ToolsContact>> {
        val request = GetClientContactsRequest(isRooted = isRooted)
        return toolsHApi.getClientContacts(BaseRequest(data = request))
            .map { response -> response.phones.map { it.toDB() } }
            .flatMap { contacts -> contactDao.deleteAll().toSingle { contacts } }
            .flatMap { contacts -> contactDao.insert(contacts) }
            .map { contacts -> contacts.map { it.toDomain() } }
    }

    /**
     * Reads only the local cache and makes no network call.
     */
    override fun getClientContacts(): Single<List<ToolsContact>> {
        return contactDao.getContacts()
            .map { contacts -> contacts.map { it.toDomain() } }
    }

    /**
     * Completes once the converted login response has been stored through the same insertItem used
     * by updateToolsLogin.
     */
    override fun logIn(): Completable =
        toolsApi.logIn(BaseRequest(LoginAuthRequest()))
            .flatMapCompletable { loginDao.insertItem(it.toDb()) }

    /**
     * Each call creates a new LiveData fed by the DAO's LiveData for as long as the owner's
     * lifecycle allows. A null row becomes a null value.
     */
    override fun getToolsLogin(owner: LifecycleOwner): LiveData<ToolsLogin> {
        val data = MutableLiveData<ToolsLogin>()
        loginDao.getToolsLogin().observe(owner, { item ->
            data.value = item?.toDomain()
        })
        return data
    }

    /**
     * Any DAO error, such as a missing row, is replaced by a default ToolsLoginDB, so subscribers
     * receive a ToolsLogin instead of an error.
     */
    override fun getToolsLogin(): Single<ToolsLogin> =
        loginDao.getSingleToolsLogin()
            .onErrorResumeNext { Single.just(ToolsLoginDB()) }
            .map { it.toDomain() }

    override fun updateToolsLogin(toolsLogin: ToolsLogin): Completable =
        loginDao.insertItem(toolsLogin.toDb())

    /**
     * addressType() supplies the type field, and each returned item is converted with toModel().
     */
    override fun getAddress(
        addressType: ToolsAddressType,
        addressName: String,
        outerId: String
    ): Single<List<ToolsAddressModel>> =
        toolsApi.getAddress(
            BaseRequest(ToolsGetAddressRequest(type = addressType(), outerId = outerId, name = addressName))
        )
            .map { list -> list.map { it.toModel() } }

    /**
     * Calls only the remote API; the stored login row is left untouched.
     */
    override fun logOut(): Completable =
        toolsApi.logOut(BaseRequest(null))
}
