/*
 * Declares the operations the domain layer offers for this insurance product: car lookup, program
 * selection, purchase, payment, deal lists, and handling of policies added through
 * addExternalPolicy. Most operations are suspend functions that return a domain model or a String.
 * loadNewDealsCaches, getDictionary and getCarModels instead return RxJava streams, so callers
 * need coroutines for the former and a subscription for the latter. The null defaults declared
 * here for privilegeType are the ones every caller gets, because a Kotlin override cannot declare
 * defaults of its own.
 */
package com.example.domain.insurance.usecase

import com.example.domain.insurance.model.AddExternalPolicyModel
import com.example.domain.insurance.model.BaseCaskoInProgressModel
import com.example.domain.insurance.model.CarSearchOsagoModel
import com.example.domain.insurance.model.ContractIdByProgramID
import com.example.domain.insurance.model.CreateOsagoModel
import com.example.domain.insurance.model.OsagoAdditonalLimit
import com.example.domain.insurance.model.OsagoCarModels
import com.example.domain.insurance.model.OsagoDictionary
import com.example.domain.insurance.model.OsagoDocFieldsPrivilegesModel
import com.example.domain.insurance.model.OsagoNewDealsResponseModel
import com.example.domain.insurance.model.OsagoPaymentModel
import com.example.domain.insurance.model.OsagoProgramsFranchiseModel
import com.example.domain.insurance.model.PrivilegesDocsModel
import com.example.domain.insurance.model.SearchInsuranceModel

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

interface OsagoUseCase {
    suspend fun createOsago(): CreateOsagoModel
    /**
     * privilegeType defaults to null, so callers may omit it; the implementation then forwards
     * that null to the repository unchanged.
     */
    suspend fun carSearchOsago(
        govNum: String,
        cityCode: String,
        regionId: String,
        privilegeType: Int? = null
    ): CarSearchOsagoModel
    suspend fun findOsagoFastSelection(
        idCar: String,
        cityCode: String,
        regionId: String,
        dateFrom: String,
        privilegeDocs: PrivilegesDocsModel?,
        privilegeType: Int? = null
    ): OsagoProgramsFranchiseModel
    suspend fun checkOsago(): BaseCaskoInProgressModel
    suspend fun loadDeals(): BaseCaskoInProgressModel
    suspend fun loadNewDeals(): OsagoNewDealsResponseModel
    /**
     * Unlike the suspend calls, this returns an Observable and takes a CompositeDisposable from
     * the caller; the implementation passes it straight through, so the repository decides how it
     * is used.
     */
    fun loadNewDealsCaches(
        disposer: CompositeDisposable
    ): Observable<OsagoNewDealsResponseModel>
    /**
     * Returns a Single instead of suspending, so the result arrives only through a subscription
     * the caller makes.
     */
    fun getDictionary(
        type: String
    ): Single<OsagoDictionary>

    fun getCarModels(
        type: String,
        brand: String
    ): Single<OsagoCarModels>
    suspend fun buyPolicy(
        otp: String,
        type: String
    ): BaseCaskoInProgressModel
    /**
     * Every parameter here is nullable. In findOsagoFastSelection, idCar, cityCode, regionId and
     * dateFrom are required; here any of them may be absent, and nulls are forwarded as given.
     */
    suspend fun findOsagoFullSelection(
        brand: String?,
        category: String?,
        categoryName: String?,
        cityCode: String?,
        engineSize: String?,
        govNum: String?,
        model: String?,
        regionId: String?,
        vin: String?,
        yearCar: String?,
        dateFrom: String?,
        privilegeDocs: PrivilegesDocsModel?,
        privilegeType: Int? = null
    ): OsagoProgramsFranchiseModel
    suspend fun policyToEmail(
        email: String,
        contractRef: String
    ): String
    suspend fun getPoliceForShare(
        contractRef: String
    ): String
    suspend fun getJsonForWallet(
        contractRef: String
    ): String
    suspend fun addExternalPolicy(
        govNum: String,
        dateEnd: String,
        vin: String,
        brand: String,
        model: String,
        polisNumber: String
    ): AddExternalPolicyModel
    suspend fun searchPolicy(
        numberCar: String,
    ): SearchInsuranceModel
    suspend fun deleteOsagoPolicy(
        contractRef: String,
        polisNamber: String
    ): String

    /**
     * deletePolicyExternal, editExternalPolicy and receiveSms return no value, so a caller learns
     * of a failure only through a thrown exception.
     */
    suspend fun deletePolicyExternal(polisNumber: String)
    suspend fun editExternalPolicy(
        gowNum: String,
        dateEnd: String,
        polisNumber: String,
    )

    /**
     * adl, quickOpening and partCount are nullable but have no defaults, so every caller must pass
     * them explicitly, null included.
     */
    suspend fun getContractIdByProgramId(
        programId: String,
        dateStart: String,
        hashPan: String,
        email: String,
        adl: OsagoAdditonalLimit?,
        quickOpening: Boolean?,
        partCount: Int?
    ): ContractIdByProgramID
    suspend fun receiveSms(type: String)
    suspend fun getOsagoPayment(contractRef: String): OsagoPaymentModel
    /**
     * privilegeType is a required non-null Int here, while the search and selection methods take
     * it as an optional Int? defaulting to null.
     */
    suspend fun checkPrivilege(
        privilegeType: Int,
        category: String?,
        engineSize: String?,
        idCar: String?
    ): OsagoDocFieldsPrivilegesModel

}
