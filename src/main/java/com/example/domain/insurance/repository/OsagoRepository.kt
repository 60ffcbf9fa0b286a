/*
 * Declares the data source for the OSAGO flow. It covers car search, fast and full program
 * selection, privilege checks, new deals, external policies added, edited and deleted by polis
 * number, and email, share, wallet and payment lookups by contractRef. It also covers an SMS step,
 * buying and getting a contract id. Most methods suspend. getDictionary and getCarModels return
 * RxJava Singles and getNewDealsCaches an Observable, so those need a subscriber rather than a
 * coroutine.
 */
package com.example.domain.insurance.repository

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

interface OsagoRepository {

    suspend fun createOsago(): CreateOsagoModel

    /**
     * privilegeType is nullable here and in both selection methods, so a search without a
     * privilege passes null.
     */
    suspend fun carSearchOsago(
        govNum: String, cityCode: String,
        regionId: String, privilegeType: Int?
    ): CarSearchOsagoModel

    /**
     * Fast selection takes a single idCar instead of the separate vehicle fields that
     * findOsagoFullSelection accepts. Privilege documents and type are both optional.
     */
    suspend fun findOsagoFastSelection(
        idCar: String, cityCode: String, regionId: String,
        dateFrom: String, privilegesDocsModel: PrivilegesDocsModel?, privilegeType: Int?
    ): OsagoProgramsFranchiseModel

    /**
     * Every parameter is nullable, so which missing fields are acceptable is decided by the
     * implementation. privilegeDocs has the same PrivilegesDocsModel type the fast selection
     * takes.
     */
    suspend fun findOsagoFullSelection(
        brand: String?, category: String?, categoryName: String?,
        cityCode: String?, engineSize: String?, govNum: String?, model: String?,
        regionId: String?, vin: String?, yearCar: String?, dateFrom: String?,
        privilegeDocs: PrivilegesDocsModel?, privilegeType: Int?
    ): OsagoProgramsFranchiseModel

    suspend fun getNewDeals(): OsagoNewDealsResponseModel

    /**
     * privilegeType must be given here, while category, engineSize and idCar may be null.
     */
    suspend fun checkPrivilege(
        privilegeType: Int,
        category: String?,
        engineSize: String?,
        idCar: String?
    ): OsagoDocFieldsPrivilegesModel

    /**
     * Every field is a required String. polisNumber is the same key that deletePolicyExternal,
     * editExternalPolicy and deleteOsagoPolicy take.
     */
    suspend fun addExternalPolicy(
        govNum: String,
        dateEnd: String,
        vin: String,
        brand: String,
        model: String,
        polisNumber: String,
    ): AddExternalPolicyModel

    /**
     * Returns an Observable, which may emit several values, and receives the caller's
     * CompositeDisposable. What gets added to that container is up to the implementation.
     */
    fun getNewDealsCaches(disposer: CompositeDisposable): Observable<OsagoNewDealsResponseModel>

    suspend fun policyToEmail(
        email: String,
        contractRef: String,
    ): String

    suspend fun loadDeals(): BaseCaskoInProgressModel

    suspend fun getPoliceForShare(contractRef: String): String

    suspend fun getJsonForWallet(contractRef: String): String

    suspend fun getOsagoPayment(contractRef: String): OsagoPaymentModel

    /**
     * Needs both the contractRef and the polisNumber, whereas deletePolicyExternal takes the
     * polisNumber alone.
     */
    suspend fun deleteOsagoPolicy(contractRef: String, polisNumber: String): String

    fun getDictionary(type: String): Single<OsagoDictionary>

    fun getCarModels(type: String, brand: String): Single<OsagoCarModels>

    suspend fun searchPolicy(carNumber: String): SearchInsuranceModel

    suspend fun deletePolicyExternal(
        polisNumber: String
    )

    /**
     * Only gowNum, dateEnd and polisNumber are passed, unlike addExternalPolicy, which also takes
     * vin, brand and model.
     */
    suspend fun editExternalPolicy(
        gowNum: String,
        dateEnd: String,
        polisNumber: String
    )

    suspend fun checkOsago(
    ): BaseCaskoInProgressModel

    suspend fun receiveSms(type: String)

    /**
     * Takes an otp and a type string; receiveSms also takes a type string.
     */
    suspend fun buyPolicy(
        otp: String,
        type: String
    ): BaseCaskoInProgressModel

    /**
     * Matches the MiniCaskoRepository signature, plus the nullable quickOpening and partCount
     * inputs.
     */
    suspend fun getContractIdByProgramId(
        programId: String, dateStart: String, hashPan: String, email: String,
        adl: OsagoAdditonalLimit?, quickOpening: Boolean?,
        partCount: Int?
    ): ContractIdByProgramID

}
