/*
 * Implements the use-case contract by delegating each call to the single OsagoRepository supplied
 * through the constructor. No method transforms arguments or results, or adds caching, threading
 * or error handling. Suspend methods return what the repository returns and let its exceptions
 * reach the caller. The Rx methods hand back the repository's Observable or Single without
 * subscribing. Apart from the repository reference, the class keeps no state.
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
import com.example.domain.insurance.repository.OsagoRepository

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/**
 * The repository is injected, so this class works with any OsagoRepository implementation and
 * never builds one itself.
 */
class OsagoUseCaseImpl(
    private val osagoRepository: OsagoRepository
) : OsagoUseCase {
    override suspend fun createOsago(): CreateOsagoModel {
        return osagoRepository.createOsago()
    }

    /**
     * No default is declared on this override; when callers omit privilegeType, the interface's
     * null applies and goes to the repository as is.
     */
    override suspend fun carSearchOsago(
        govNum: String,
        cityCode: String,
        regionId: String,
        privilegeType: Int?
    ): CarSearchOsagoModel {
        return osagoRepository.carSearchOsago(govNum, cityCode, regionId, privilegeType)
    }

    override suspend fun findOsagoFastSelection(
        idCar: String,
        cityCode: String,
        regionId: String,
        dateFrom: String,
        privilegeDocs: PrivilegesDocsModel?,
        privilegeType: Int?
    ): OsagoProgramsFranchiseModel {
        // Arguments are passed by position. idCar, cityCode, regionId and dateFrom are all
        // Strings, so swapping two would still compile; the order must match the repository
        // signature.
        return osagoRepository.findOsagoFastSelection(
            idCar,
            cityCode,
            regionId,
            dateFrom,
            privilegeDocs,
            privilegeType
        )
    }

    override suspend fun checkOsago(): BaseCaskoInProgressModel {
        return osagoRepository.checkOsago()
    }

    override suspend fun loadDeals(): BaseCaskoInProgressModel {
        return osagoRepository.loadDeals()
    }

    /**
     * The contract's loadNewDeals maps to the repository's getNewDeals; the names differ only at
     * this boundary.
     */
    override suspend fun loadNewDeals(): OsagoNewDealsResponseModel {
        return osagoRepository.getNewDeals()
    }

    /**
     * The disposer goes straight to the repository, and the returned Observable is not subscribed
     * here, so subscribing is left to the caller.
     */
    override fun loadNewDealsCaches(disposer: CompositeDisposable): Observable<OsagoNewDealsResponseModel> {
        return osagoRepository.getNewDealsCaches(disposer)
    }

    override fun getDictionary(type: String): Single<OsagoDictionary> {
        return osagoRepository.getDictionary(type)
    }

    override fun getCarModels(type: String, brand: String): Single<OsagoCarModels> {
        return osagoRepository.getCarModels(type, brand)
    }

    override suspend fun buyPolicy(
        otp: String,
        type: String
    ): BaseCaskoInProgressModel {
        return osagoRepository.buyPolicy(otp, type)
    }

    override suspend fun findOsagoFullSelection(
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
        privilegeType: Int?
    ): OsagoProgramsFranchiseModel {
        // Thirteen positional arguments, eleven of them String?, from brand through dateFrom. A
        // swap of two would compile silently, so keep the order identical to the repository
        // method.
        return osagoRepository.findOsagoFullSelection(
            brand,
            category,
            categoryName,
            cityCode,
            engineSize,
            govNum,
            model,
            regionId,
            vin,
            yearCar,
            dateFrom,
            privilegeDocs,
            privilegeType
        )
    }


    override suspend fun policyToEmail(
        email: String,
        contractRef: String
    ): String {
        return osagoRepository.policyToEmail(email, contractRef)
    }

    override suspend fun getPoliceForShare(contractRef: String): String {
        return osagoRepository.getPoliceForShare(contractRef)
    }

    override suspend fun getJsonForWallet(contractRef: String): String {
        return osagoRepository.getJsonForWallet(contractRef)
    }

    override suspend fun addExternalPolicy(
        govNum: String,
        dateEnd: String,
        vin: String,
        brand: String,
        model: String,
        polisNumber: String
    ): AddExternalPolicyModel {
        // All six values are non-null Strings passed by position, with govNum first and
        // polisNumber last; the compiler would not catch two of them trading places.
        return osagoRepository.addExternalPolicy(
            govNum,
            dateEnd,
            vin,
            brand,
            model,
            polisNumber
        )
    }

    override suspend fun searchPolicy(numberCar: String): SearchInsuranceModel {
        return osagoRepository.searchPolicy(numberCar)
    }

    override suspend fun deleteOsagoPolicy(contractRef: String, polisNamber: String): String {
        return osagoRepository.deleteOsagoPolicy(contractRef, polisNamber)
    }

    /**
     * Any value the repository call yields is dropped; the method finishes when that call finishes
     * or throws.
     */
    override suspend fun deletePolicyExternal(polisNumber: String) {
        osagoRepository.deletePolicyExternal(polisNumber)
    }

    override suspend fun editExternalPolicy(
        gowNum: String,
        dateEnd: String,
        polisNumber: String
    ) {
        osagoRepository.editExternalPolicy(
            gowNum,
            dateEnd,
            polisNumber
        )
    }

    override suspend fun getContractIdByProgramId(
        programId: String,
        dateStart: String,
        hashPan: String,
        email: String,
        adl: OsagoAdditonalLimit?,
        quickOpening: Boolean?,
        partCount: Int?
    ): ContractIdByProgramID {
        // quickOpening and partCount stay nullable all the way to the repository; no value is
        // substituted here for a null.
        return osagoRepository.getContractIdByProgramId(
            programId,
            dateStart,
            hashPan,
            email,
            adl,
            quickOpening,
            partCount
        )
    }

    /**
     * Suspends until the repository call completes; nothing is returned to the caller.
     */
    override suspend fun receiveSms(type: String) {
        osagoRepository.receiveSms(type)
    }

    override suspend fun getOsagoPayment(contractRef: String): OsagoPaymentModel {
        return osagoRepository.getOsagoPayment(contractRef)
    }

    override suspend fun checkPrivilege(
        privilegeType: Int,
        category: String?,
        engineSize: String?,
        idCar: String?
    ): OsagoDocFieldsPrivilegesModel {
        // privilegeType arrives as a non-null Int, and the three nullable fields are forwarded as
        // given; nothing here checks idCar against category or engineSize.
        return osagoRepository.checkPrivilege(
            privilegeType,
            category,
            engineSize,
            idCar
        )
    }
}
