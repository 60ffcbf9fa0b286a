/*
 * Declares the data-layer contract for OSAGO insurance: deal lookup, dictionaries, program
 * selection, checks, purchase, policy delivery and external-policy management. Most operations are
 * suspend functions that take a data-layer request object and return a domain model, so the change
 * from data types to domain types happens inside the implementation. Three members instead return
 * RxJava types: getNewDealsCaches returns an Observable, and getCarModels and getDictionary return
 * Singles. Callers must subscribe to these rather than call them from a coroutine.
 */
package com.example.data.facade

import com.example.data.insurance.model.AddExternalPolicyRequest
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

interface OsagoDataStore {
    /**
     * Suspend counterpart of getNewDealsCaches: it takes the same request and gives one
     * OsagoNewDealsResponseModel per call.
     */
    suspend fun getNewDeals(request: OsagoDealsRequest): OsagoNewDealsResponseModel

    /**
     * The caller passes in its own CompositeDisposable, so the implementation can tie its
     * subscriptions to the caller's lifetime. The return type is an Observable, so more than one
     * model may be emitted for a single request.
     */
    fun getNewDealsCaches(disposer: CompositeDisposable, request: OsagoDealsRequest): Observable<OsagoNewDealsResponseModel>

    /**
     * Car models and the general dictionary are both queried with an OsagoDictionaryRequest; the
     * result type depends on which method is called.
     */
    fun getCarModels(request: OsagoDictionaryRequest): Single<OsagoCarModels>

    fun getDictionary(request: OsagoDictionaryRequest): Single<OsagoDictionary>

    suspend fun createOsago(request: OsagoDealsRequest): CreateOsagoModel

    /**
     * The fast and full selection take different request types but return the same
     * OsagoProgramsFranchiseModel, so one code path can handle either result.
     */
    suspend fun findOsagoFastSelection(request: OsagoFindRequest): OsagoProgramsFranchiseModel

    suspend fun findOsagoFullSelection(request: OsagoProgramSelectionRequest): OsagoProgramsFranchiseModel

    /**
     * Returns the same BaseCaskoInProgressModel as buyPolicy, so check and purchase results are
     * handled with one type.
     */
    suspend fun checkOsago(request: OsagoDealsRequest): BaseCaskoInProgressModel

    suspend fun checkOsagoPrivileges(request: OsagoCheckPrivilegesRequest): OsagoDocFieldsPrivilegesModel

    suspend fun buyPolicy(request: OsagoBuyPolicyRequest): BaseCaskoInProgressModel

    /**
     * Returns a plain String rather than a model, as policyToEmail and getJsonPoliceForWallet do;
     * any structure in it is left to the caller.
     */
    suspend fun getPoliceForShare(request: OsagoPolicyToShareRequest): String

    suspend fun getOsagoPayment(request: OsagoPolicyGetPaymentRequest): OsagoPaymentModel

    suspend fun policyToEmail(request: OsagoPolicyToEmailRequest): String

    suspend fun getJsonPoliceForWallet(request: OsagoPolicyGetJsonRequest): String

    /**
     * Returns nothing, so the caller only learns that the call finished.
     */
    suspend fun receiveSms(request: OsagoReceiveSmsRequest)

    /**
     * Identifies the policy by two plain strings rather than a request object and returns a String
     * result.
     */
    suspend fun deleteOsagoPolicy(contractRef: String, polisNumber: String): String

    suspend fun getContractIdByProgramId(request: GetContractIDByProgramID): ContractIdByProgramID

    suspend fun carSearchOsago(request: OsagoCarSearchRequest): CarSearchOsagoModel

    suspend fun addExternalPolicy(request: AddExternalPolicyRequest): AddExternalPolicyModel

    /**
     * Edits an external policy using separate string fields, with the policy number as the key.
     * deletePolicyExternal uses the same key.
     */
    suspend fun editExternalPolicy(gowNum: String, dateEnd: String, polisNumber: String)

    suspend fun deletePolicyExternal(polisNumber: String)

    suspend fun searchPolicy(request: SearchInsuranceRequest): SearchInsuranceModel
}
