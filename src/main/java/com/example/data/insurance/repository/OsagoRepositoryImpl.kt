/*
 * Adapts the domain OsagoRepository to OsagoDataStore: each method packs its arguments into a
 * request object, usually led by a fixed action string such as "find_osago" or "catalog", and
 * returns the data store's result unchanged. The class keeps no state beyond the injected data
 * store, so its methods do not depend on one another's call order. Most methods are suspend
 * functions, while getDictionary, getCarModels and getNewDealsCaches return RxJava Single or
 * Observable streams instead. Optional privilege documents and additional-limit data become nested
 * request objects only when present; otherwise the nested field is null.
 */
package com.example.data.insurance.repository

import com.example.data.facade.OsagoDataStore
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
import com.example.data.insurance.model.OsagoVCLRequest
import com.example.data.insurance.model.PrivilegesRequest
import com.example.data.insurance.model.SearchInsuranceRequest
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

class OsagoRepositoryImpl(
    private val osagoDataStore: OsagoDataStore
) : OsagoRepository {
    /**
     * Sends only the create_osago action, with no caller data, and hands back whatever model the
     * data store builds.
     */
    override suspend fun createOsago(): CreateOsagoModel {
        return osagoDataStore.createOsago(OsagoDealsRequest("create_osago"))
    }

    override suspend fun carSearchOsago(
        govNum: String, //необязательное поле
        cityCode: String, //необязательное поле
        regionId: String, //необязательное поле
        privilegeType: Int?, //необязательное поле
    ): CarSearchOsagoModel {
        // All filters are passed through unchanged.
        return osagoDataStore.carSearchOsago(
            OsagoCarSearchRequest(
                "car_search_osago",
                govNum,
                cityCode,
                regionId,
                privilegeType
            )
        )
    }

    /**
     * Selects programs for the car identified by idCar. It shares the find_osago action with
     * findOsagoFullSelection, which sends brand, model, VIN and the other car fields in an
     * OsagoProgramSelectionRequest instead.
     */
    override suspend fun findOsagoFastSelection(
        idCar: String,
        cityCode: String,
        regionId: String,
        dateFrom: String,
        privilegesDocsModel: PrivilegesDocsModel?,
        privilegeType: Int?,
    ): OsagoProgramsFranchiseModel {
        return osagoDataStore.findOsagoFastSelection(
            OsagoFindRequest(
                "find_osago",
                idCar,
                cityCode,
                regionId,
                dateFrom,
                privilegesDocsModel?.let {
                    // Copies the four document fields one to one. When privilegesDocsModel is
                    // null, let is skipped and the request's privilege field is null.
                    PrivilegesRequest(
                        it.docSeries,
                        it.docNumber,
                        it.dataIssued,
                        it.byIssued
                    )
                },
                privilegeType
            )
        )
    }

    override suspend fun checkOsago(): BaseCaskoInProgressModel {
        return osagoDataStore.checkOsago(
            OsagoDealsRequest("check_osago")
        )
    }

    /**
     * Builds the identical check_osago request and calls checkOsago on the data store, so it
     * returns the same model as checkOsago.
     */
    override suspend fun loadDeals(): BaseCaskoInProgressModel {
        return osagoDataStore.checkOsago(
            OsagoDealsRequest("check_osago")
        )
    }

    override suspend fun getNewDeals(): OsagoNewDealsResponseModel {
        return osagoDataStore.getNewDeals(
            OsagoDealsRequest("all_deals")
        )
    }

    /**
     * Stream counterpart of getNewDeals, built on the same all_deals request. The disposer is
     * forwarded unchanged, which leaves any subscription handling to the data store.
     */
    override fun getNewDealsCaches(
        disposer: CompositeDisposable,
    ): Observable<OsagoNewDealsResponseModel> {
        return osagoDataStore.getNewDealsCaches(
            disposer,
            OsagoDealsRequest("all_deals")
        )
    }

    /**
     * Uses the catalog action with only the dictionary type. getCarModels uses the same action
     * with a brand added.
     */
    override fun getDictionary(type: String): Single<OsagoDictionary> {
        return osagoDataStore.getDictionary(
            OsagoDictionaryRequest(
                "catalog",
                type
            )
        )
    }

    /**
     * Adds brand as a third argument to the same catalog request getDictionary sends, narrowing
     * the catalog to that brand's models.
     */
    override fun getCarModels(type: String, brand: String): Single<OsagoCarModels> {
        return osagoDataStore.getCarModels(
            OsagoDictionaryRequest(
                "catalog",
                type,
                brand
            )
        )
    }

    /**
     * Every field is nullable and passed positionally, so the argument order must match
     * OsagoProgramSelectionRequest's constructor. Nulls go into the request unchanged.
     */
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
        return osagoDataStore.findOsagoFullSelection(
            OsagoProgramSelectionRequest(
                "find_osago",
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
                privilegeDocs?.let {
                    // Same one-to-one mapping as in findOsagoFastSelection. A null privilegeDocs
                    // leaves the nested field null.
                    PrivilegesRequest(
                        it.docSeries,
                        it.docNumber,
                        it.dataIssued,
                        it.byIssued
                    )
                },
                privilegeType
            )
        )
    }

    /**
     * Sends the otp and type under the apply_osago action. The result uses the same model type as
     * checkOsago.
     */
    override suspend fun buyPolicy(otp: String, type: String): BaseCaskoInProgressModel {
        return osagoDataStore.buyPolicy(
            OsagoBuyPolicyRequest(
                "apply_osago",
                otp,
                type
            )
        )
    }

    /**
     * Sends email and contractRef under send_to_email and returns the data store's String result
     * as is.
     */
    override suspend fun policyToEmail(email: String, contractRef: String): String {
        return osagoDataStore.policyToEmail(
            OsagoPolicyToEmailRequest(
                "send_to_email",
                email,
                contractRef
            )
        )
    }

    /**
     * Uses the get_url action for the given contractRef and returns the String the data store
     * produces.
     */
    override suspend fun getPoliceForShare(contractRef: String): String {
        return osagoDataStore.getPoliceForShare(
            OsagoPolicyToShareRequest(
                "get_url",
                contractRef
            )
        )
    }

    /**
     * Unlike the other requests here, OsagoPolicyGetJsonRequest is built from contractRef alone,
     * with no action string.
     */
    override suspend fun getJsonForWallet(contractRef: String): String {
        return osagoDataStore.getJsonPoliceForWallet(
            OsagoPolicyGetJsonRequest(
                contractRef
            )
        )
    }

    override suspend fun addExternalPolicy(
        govNum: String,
        dateEnd: String,
        vin: String,
        brand: String,
        model: String,
        polisNumber: String,
    ): AddExternalPolicyModel {
       // The arguments are positional, so this order, with dateEnd ahead of govNum, is exactly
       // what AddExternalPolicyRequest receives.
       return osagoDataStore.addExternalPolicy(
           AddExternalPolicyRequest(
               "add_external_polises",
               dateEnd,
               govNum,
               vin,
               brand,
               model,
               polisNumber,
           )
       )
    }

    /**
     * Wraps the car number in a car_search_polises request.
     */
    override suspend fun searchPolicy(carNumber: String): SearchInsuranceModel {
        return osagoDataStore.searchPolicy(
            SearchInsuranceRequest(
                "car_search_polises",
                carNumber
            )
        )
    }

    /**
     * Passes contractRef and polisNumber straight to the data store without a request object, as
     * the two methods below also do.
     */
    override suspend fun deleteOsagoPolicy(contractRef: String, polisNumber: String): String {
        return osagoDataStore.deleteOsagoPolicy(
            contractRef,
            polisNumber
        )
    }

    /**
     * Returns nothing. Only the polis number is forwarded.
     */
    override suspend fun deletePolicyExternal(polisNumber: String) {
        osagoDataStore.deletePolicyExternal(
            polisNumber
        )
    }

    /**
     * gowNum, dateEnd and polisNumber are passed through in this order, with no return value.
     */
    override suspend fun editExternalPolicy(gowNum: String, dateEnd: String, polisNumber: String) {
        osagoDataStore.editExternalPolicy(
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
        partCount: Int?,
    ): ContractIdByProgramID {
        // The request is positional, and hashPan, dateStart and programId appear in a different
        // order than in the parameter list, so this order is what GetContractIDByProgramID gets.
        return osagoDataStore.getContractIdByProgramId(
            GetContractIDByProgramID(
                "contract_osago",
                hashPan,
                dateStart,
                programId,
                email,
                adl?.let {
                    // Each of amount, insurSum and tariff is sent as its toString() text. A null
                    // adl skips this block and leaves the field null, while quickOpening and
                    // partCount pass through even when null.
                    OsagoVCLRequest(
                        it.amount.toString(),
                        it.insurSum.toString(),
                        it.tariff.toString()
                    )
                },
                quickOpening,
                partCount
            )
        )
    }

    /**
     * Fire-and-forget from the caller's view: the type goes out under receive_sms and nothing is
     * returned.
     */
    override suspend fun receiveSms(type: String) {
        osagoDataStore.receiveSms(
            OsagoReceiveSmsRequest(
                "receive_sms",
                type
            )
        )
    }

    /**
     * Fetches payment data for one contract via the osago_by_contract action.
     */
    override suspend fun getOsagoPayment(contractRef: String): OsagoPaymentModel {
        return osagoDataStore.getOsagoPayment(
            OsagoPolicyGetPaymentRequest(
                "osago_by_contract",
                contractRef
            )
        )
    }

    /**
     * Unlike the selection methods, privilegeType is required here, while category, engineSize and
     * idCar may be null.
     */
    override suspend fun checkPrivilege(
        privilegeType: Int,
        category: String?,
        engineSize: String?,
        idCar: String?
    ): OsagoDocFieldsPrivilegesModel {
        return osagoDataStore.checkOsagoPrivileges(
            OsagoCheckPrivilegesRequest(
                "check_privilege",
                privilegeType,
                category,
                engineSize,
                idCar
            )
        )
    }
}
