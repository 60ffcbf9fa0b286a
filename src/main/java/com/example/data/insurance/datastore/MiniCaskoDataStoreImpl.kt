/*
 * Wraps each domain request in a BaseRequest, hands it to the matching MiniCaskoApi call, and
 * turns the response into a domain model through extension converters. The only shared state is
 * the injected api. Most methods are suspending and return the converted model. The two that
 * return nothing drop the API response. One variant returns an RxJava Single, for callers that
 * poll progress reactively.
 */
package com.example.data.insurance.datastore

import com.example.data.base.BaseDataStore
import com.example.data.base.BaseRequest
import com.example.data.convertions.toModel
import com.example.data.convertions.toModelCitiesMiniCasko
import com.example.data.convertions.toModelConditionsCatalogMiniCasko
import com.example.data.convertions.toModelFieldsSearch
import com.example.data.convertions.toModelLocalitiesMiniCasko
import com.example.data.convertions.toModelMarksCatalog
import com.example.data.convertions.toModelMiniCaskoInProgress
import com.example.data.convertions.toModelModelsMiniCasko
import com.example.data.convertions.toModelProgrammsMiniCasko
import com.example.data.convertions.toModelSumInsuranceCatalog
import com.example.data.facade.MiniCaskoDataStore
import com.example.data.insurance.api.MiniCaskoApi
import com.example.data.insurance.model.ApplyMiniCaskoRequest
import com.example.data.insurance.model.CheckMiniCaskoProgressRequest
import com.example.data.insurance.model.CreateMiniCaskoRequest
import com.example.data.insurance.model.OsagoDictionaryRequest
import com.example.data.insurance.model.GetInsuranceConditionRequest
import com.example.data.insurance.model.GetLocalityCatalogMiniCasko
import com.example.data.insurance.model.MiniCaskoReceiveSmsRequest
import com.example.data.insurance.model.SearchMiniCaskoRequest
import com.example.data.insurance.model.SearchProgrammInsuranceRequest
import com.example.data.insurance.model.SetCityMiniCaskoRequest
import com.example.data.insurance.model.getInsuranceSumRequest
import com.example.domain.insurance.model.BaseCaskoInProgressModel
import com.example.domain.insurance.model.CitiesMiniCaskoModel
import com.example.domain.insurance.model.ConditionsCatalogMiniCaskoModel
import com.example.domain.insurance.model.FieldsMiniCaskoModel
import com.example.domain.insurance.model.FieldsSearchModel
import com.example.domain.insurance.model.LocalitiesMiniCaskoModel
import com.example.domain.insurance.model.MarksCatalogMiniCaskoModel
import com.example.domain.insurance.model.ModelsMiniCaskoModel
import com.example.domain.insurance.model.ProgrammsMiniCaskoModel
import com.example.domain.insurance.model.SumInsuranceCatalogModel

import io.reactivex.Single

/**
 * Holds no cache or retry logic, so nothing is stored between calls and any exception from the api
 * call reaches the caller unchanged.
 */
class MiniCaskoDataStoreImpl(private val api: MiniCaskoApi) : BaseDataStore(), MiniCaskoDataStore {
    /**
     * The created form comes back as FieldsMiniCaskoModel via the generic toModel converter,
     * unlike the named converters used by the other methods.
     */
    override suspend fun createMiniCasko(request: CreateMiniCaskoRequest): FieldsMiniCaskoModel {
        return api.createMiniCasko(BaseRequest(request)).toModel()
    }

    /**
     * The API result is not read; success is only the absence of an exception.
     */
    override suspend fun setCityMk(requesdt: SetCityMiniCaskoRequest) {
        api.setCityMk(BaseRequest(requesdt))
    }

    /**
     * Cities, marks and models share the OsagoDictionaryRequest type, so the method called, not
     * the request, selects which catalog comes back.
     */
    override suspend fun getCatalogMiniCasko(request: OsagoDictionaryRequest): CitiesMiniCaskoModel {
        return api.getCatalogMiniCasko(BaseRequest(request)).toModelCitiesMiniCasko()
    }

    override suspend fun getLocalityCatalogMiniCasko(request: GetLocalityCatalogMiniCasko): LocalitiesMiniCaskoModel {
        return  api.getLocalityCatalogMiniCasko(BaseRequest(request)).toModelLocalitiesMiniCasko()
    }

    /**
     * The response is mapped to a catalog of insurance sums, ready to offer as choices.
     */
    override suspend fun getCatalogInsuranceSumm(request: getInsuranceSumRequest): SumInsuranceCatalogModel {
        return api.getCatalogInsuranceSumm(BaseRequest(request)).toModelSumInsuranceCatalog()
    }

    override suspend fun getInsuranceConditions(request: GetInsuranceConditionRequest): ConditionsCatalogMiniCaskoModel {
        return api.getInsuranceConditions(BaseRequest(request)).toModelConditionsCatalogMiniCasko()
    }

    /**
     * The search result is converted with toModelFieldsSearch, a different shape from the
     * FieldsMiniCaskoModel that createMiniCasko returns.
     */
    override suspend fun searchMiniCasko(request: SearchMiniCaskoRequest): FieldsSearchModel {
        return api.searchMiniCasko(BaseRequest(request)).toModelFieldsSearch()
    }

    override suspend fun getMarksMiniCasko(request: OsagoDictionaryRequest): MarksCatalogMiniCaskoModel {
        return api.getMarksMiniCasko(BaseRequest(request)).toModelMarksCatalog()
    }

    override suspend fun getModelsMiniCasko(request: OsagoDictionaryRequest): ModelsMiniCaskoModel {
        return api.getModelsMiniCasko(BaseRequest(request)).toModelModelsMiniCasko()
    }

    override suspend fun searchProgrammInsurance(request: SearchProgrammInsuranceRequest): ProgrammsMiniCaskoModel {
        return api.searchProgrammInsurance(BaseRequest(request)).toModelProgrammsMiniCasko()
    }

    /**
     * Applying and checking progress both map through toModelMiniCaskoInProgress, so callers can
     * handle the apply result and later status checks as the same BaseCaskoInProgressModel.
     */
    override suspend fun applyMiniCasko(request: ApplyMiniCaskoRequest): BaseCaskoInProgressModel {
        return api.applyMiniCasko(BaseRequest(request)).toModelMiniCaskoInProgress()
    }

    override suspend fun checkMiniCaskoProgress(request: CheckMiniCaskoProgressRequest): BaseCaskoInProgressModel {
        return api.checkMiniCaskoProgress(BaseRequest(request)).toModelMiniCaskoInProgress()
    }

    /**
     * The converter runs inside map, so it is applied only when the Single emits a value; an error
     * signal passes through map without conversion.
     */
    override fun checkMiniCaskoProgressObservable(request: CheckMiniCaskoProgressRequest): Single<BaseCaskoInProgressModel> {
        return api.checkMiniCaskoProgressObservable(BaseRequest(request)).map { it.toModelMiniCaskoInProgress() }
    }


    /**
     * As with setCityMk, any response body is ignored and failures surface only as thrown
     * exceptions.
     */
    override suspend fun receiveSms(request: MiniCaskoReceiveSmsRequest) {
        api.receiveSms(BaseRequest(request))
    }
}
