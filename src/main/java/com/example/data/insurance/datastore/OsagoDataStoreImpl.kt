/*
 * Wraps each OSAGO request in BaseRequest, sends it through OsagoApi (or ToolsApi for the wallet
 * JSON), and turns the response into a domain model with the conversion extensions. Most
 * operations are one-shot suspend calls. The dictionary and car-model lookups return Rx Singles
 * instead. The new-deals cache path combines a network Observable and an InsuranceDao stream
 * through BaseDataStore.getInfo. The stored session id from SharedPreferencesProvider is the only
 * preference read; it is passed into the deal conversions and the database writes.
 */
package com.example.data.insurance.datastore

import com.example.data.base.BaseDataStore
import com.example.data.base.BaseRequest
import com.example.data.convertions.toModel
import com.example.data.convertions.toDomain
import com.example.data.convertions.toOsagoCarModels
import com.example.data.convertions.toOsagoDeals
import com.example.data.convertions.toDB
import com.example.data.convertions.toNewDealModel
import com.example.data.convertions.toModelMiniCaskoInProgress
import com.example.data.facade.OsagoDataStore
import com.example.data.facade.SharedPreferencesProvider
import com.example.data.insurance.api.OsagoApi
import com.example.data.insurance.dao.InsuranceDao
import com.example.data.insurance.model.AddExternalPolicyRequest
import com.example.data.insurance.model.DeleteExternalRequest
import com.example.data.insurance.model.DeleteOsagoRequest
import com.example.data.insurance.model.EditExternalPolicyRequest
import com.example.data.insurance.model.GetContractIDByProgramID
import com.example.data.insurance.model.OsagoBuyPolicyRequest
import com.example.data.insurance.model.OsagoCarSearchRequest
import com.example.data.insurance.model.OsagoCheckPrivilegesRequest
import com.example.data.insurance.model.OsagoDealsRequest
import com.example.data.insurance.model.OsagoDictionaryRequest
import com.example.data.insurance.model.OsagoFindRequest
import com.example.data.insurance.model.OsagoPolicyGetJsonRequest
import com.example.data.insurance.model.OsagoPolicyGetPaymentRequest
import com.example.data.insurance.model.OsagoPolicyToEmailRequest
import com.example.data.insurance.model.OsagoPolicyToShareRequest
import com.example.data.insurance.model.OsagoProgramSelectionRequest
import com.example.data.insurance.model.OsagoReceiveSmsRequest
import com.example.data.insurance.model.SearchInsuranceRequest
import com.example.data.tools.api.ToolsApi
import com.example.domain.insurance.model.AddExternalPolicyModel
import com.example.domain.insurance.model.BaseCaskoInProgressModel
import com.example.domain.insurance.model.CarSearchOsagoModel
import com.example.domain.insurance.model.ContractIdByProgramID
import com.example.domain.insurance.model.CreateOsagoModel
import com.example.domain.insurance.model.OsagoCarModels
import com.example.domain.insurance.model.OsagoDictionary
import com.example.domain.insurance.model.OsagoDocFieldsPrivilegesModel
import com.example.domain.insurance.model.OsagoNewDealsResponseModel
import com.example.domain.insurance.model.OsagoPaymentModel
import com.example.domain.insurance.model.OsagoProgramsFranchiseModel
import com.example.domain.insurance.model.SearchInsuranceModel

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

class OsagoDataStoreImpl(
    private val osagoApi: OsagoApi,
    private val toolsApi: ToolsApi,
    private val osagoDao: InsuranceDao,
    private val sharedPreferencesProvider: SharedPreferencesProvider
) : OsagoDataStore, BaseDataStore() {

    override suspend fun createOsago(request: OsagoDealsRequest): CreateOsagoModel =
        osagoApi.createOsago(BaseRequest(request)).toModel()

    override suspend fun carSearchOsago(request: OsagoCarSearchRequest): CarSearchOsagoModel =
        osagoApi.carSearchOsago(BaseRequest(request)).toModel()

    override suspend fun checkOsago(request: OsagoDealsRequest): BaseCaskoInProgressModel =
        osagoApi.checkOsago(BaseRequest(request)).toModelMiniCaskoInProgress()

    /**
     * The session id is read on every call and replaced with an empty string when none is stored,
     * so toNewDealModel always receives a non-null value.
     */
    override suspend fun getNewDeals(request: OsagoDealsRequest): OsagoNewDealsResponseModel =
        osagoApi.getNewDeals(BaseRequest(request))
            .toNewDealModel(sharedPreferencesProvider.getSid() ?: "")

    /**
     * Hands getInfo three things: the network stream mapped with the session id, the database
     * deals mapped without it, and a callback that stores a result in the database. How getInfo
     * combines them is decided in BaseDataStore.
     */
    override fun getNewDealsCaches(
        disposer: CompositeDisposable,
        request: OsagoDealsRequest
    ): Observable<OsagoNewDealsResponseModel> {
        // Read once, before the streams are built, so the network mapping and the database write
        // in the callback use the same session id even if the stored value changes while the
        // Observable is active.
        val sid = sharedPreferencesProvider.getSid() ?: ""

        return getInfo(disposer,
            osagoApi.getNewDealsForCaches(BaseRequest(request))
                .map { it.toNewDealModel(sid) },
            osagoDao.getDealsDB().map { it.toNewDealModel() }
        ) {
            // Each result passed to the callback is converted with toDB using the same session id
            // and written through insertOrUpdate, so later reads of getDealsDB can return it.
            osagoDao.insertOrUpdate(it.toDB(sid))
        }
    }

    /**
     * Unlike the suspend calls, the conversion sits inside map on the returned Single, so it runs
     * only when a subscriber receives the response.
     */
    override fun getDictionary(request: OsagoDictionaryRequest): Single<OsagoDictionary> =
        osagoApi.getDictionary(BaseRequest(request)).map { it.toOsagoDeals() }

    override fun getCarModels(request: OsagoDictionaryRequest): Single<OsagoCarModels> =
        osagoApi.getCarModels(BaseRequest(request)).map { it.toOsagoCarModels() }

    override suspend fun findOsagoFastSelection(request: OsagoFindRequest): OsagoProgramsFranchiseModel =
        osagoApi.findOsagoFastSelection(BaseRequest(request)).toModel()

    override suspend fun findOsagoFullSelection(request: OsagoProgramSelectionRequest): OsagoProgramsFranchiseModel =
        osagoApi.findOsagoFullSelection(BaseRequest(request)).toModel()

    override suspend fun buyPolicy(request: OsagoBuyPolicyRequest): BaseCaskoInProgressModel =
        osagoApi.buyPolicy(BaseRequest(request)).toModelMiniCaskoInProgress()

    /**
     * Only the text field of the response is returned; the rest of the response is dropped.
     */
    override suspend fun policyToEmail(request: OsagoPolicyToEmailRequest): String =
        osagoApi.policyToEmail(BaseRequest(request)).text

    /**
     * Returns just the link field from the share response.
     */
    override suspend fun getPoliceForShare(request: OsagoPolicyToShareRequest): String =
        osagoApi.getPoliceForShare(BaseRequest(request)).link

    /**
     * The only call that goes through ToolsApi; only the json field of its response is passed
     * back.
     */
    override suspend fun getJsonPoliceForWallet(request: OsagoPolicyGetJsonRequest): String =
        toolsApi.getJsonPoliceForWallet(BaseRequest(request)).json

    override suspend fun addExternalPolicy(request: AddExternalPolicyRequest): AddExternalPolicyModel =
        osagoApi.addExternalPolicy(BaseRequest(request)).toModel()

    override suspend fun searchPolicy(request: SearchInsuranceRequest): SearchInsuranceModel =
        osagoApi.searchPolicy(BaseRequest(request)).toModel()

    /**
     * Unlike the other calls, this request is not wrapped in BaseRequest. The operation name
     * "terminate_deal" travels inside the request together with the contract reference and policy
     * number.
     */
    override suspend fun deleteOsagoPolicy(contractRef: String, polisNumber: String): String {
        val result = osagoApi.deletePolicy(
            DeleteOsagoRequest("terminate_deal", contractRef, polisNumber)
        )

        // Only the result field of the API response reaches the caller.
        return result.result
    }

    /**
     * The operation name "delete_external_polises" is sent inside the request. The response is not
     * read, so callers learn only that the suspend call returned.
     */
    override suspend fun deletePolicyExternal(polisNumber: String) {
        osagoApi.deletePolicyExternal(
            BaseRequest(DeleteExternalRequest("delete_external_polises", polisNumber))
        )
    }

    override suspend fun editExternalPolicy(
        gowNum: String,
        dateEnd: String,
        polisNumber: String
    ) {
        // The arguments are passed to EditExternalPolicyRequest by position after the operation
        // name. Reordering the parameters here or in the request class would send values in the
        // wrong fields.
        osagoApi.editExternalPolicy(
            BaseRequest(
                EditExternalPolicyRequest(
                    "edit_external_polises",
                    gowNum,
                    dateEnd,
                    polisNumber
                )
            )
        )
    }

    override suspend fun getContractIdByProgramId(request: GetContractIDByProgramID)
            : ContractIdByProgramID = osagoApi.getContractIdByProgramID(
        BaseRequest(request)
    ).toDomain()

    /**
     * The API response is not read; the function returns Unit once the call completes.
     */
    override suspend fun receiveSms(request: OsagoReceiveSmsRequest) {
        osagoApi.receiveSms(BaseRequest(request))
    }

    override suspend fun getOsagoPayment(request: OsagoPolicyGetPaymentRequest): OsagoPaymentModel =
        osagoApi.getOsagoPayment(BaseRequest(request)).toModel()

    override suspend fun checkOsagoPrivileges(request: OsagoCheckPrivilegesRequest): OsagoDocFieldsPrivilegesModel =
        osagoApi.checkPrivileges(BaseRequest(request)).toDomain()
}
