/*
 * Declares the data-access contract for the mini casko insurance flow. It covers catalog lookups
 * for cities, localities, car marks and models, insurance conditions and sums, plus the search,
 * SMS receipt, creation, application and progress-check calls. Each call takes its own request
 * class from the data insurance model package and returns a domain model, except receiveSms and
 * setCityMk, which return nothing. All members suspend except checkMiniCaskoProgressObservable,
 * which exposes the progress check as an RxJava Single.
 */
package com.example.data.facade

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

interface MiniCaskoDataStore {
    suspend fun getCatalogMiniCasko(request: OsagoDictionaryRequest): CitiesMiniCaskoModel
    suspend fun getLocalityCatalogMiniCasko(request: GetLocalityCatalogMiniCasko): LocalitiesMiniCaskoModel
    /**
     * Cities, marks and models all use OsagoDictionaryRequest, so that one type must carry
     * whatever each lookup needs.
     */
    suspend fun getMarksMiniCasko(request: OsagoDictionaryRequest): MarksCatalogMiniCaskoModel
    suspend fun getModelsMiniCasko(request: OsagoDictionaryRequest): ModelsMiniCaskoModel
    suspend fun searchMiniCasko(request: SearchMiniCaskoRequest): FieldsSearchModel
    /**
     * Returns Unit, so an implementation can report failure only by throwing.
     */
    suspend fun receiveSms(request: MiniCaskoReceiveSmsRequest)
    suspend fun createMiniCasko(request: CreateMiniCaskoRequest): FieldsMiniCaskoModel
    /**
     * Applying and checking progress share BaseCaskoInProgressModel, so one result type describes
     * both the first response and each later check.
     */
    suspend fun applyMiniCasko(request: ApplyMiniCaskoRequest): BaseCaskoInProgressModel
    suspend fun checkMiniCaskoProgress(request: CheckMiniCaskoProgressRequest): BaseCaskoInProgressModel
    /**
     * Takes the same request and gives the same model as checkMiniCaskoProgress, but wrapped in a
     * Single that does nothing until subscribed and can be combined with Rx operators such as
     * retry or repeat.
     */
    fun checkMiniCaskoProgressObservable(request: CheckMiniCaskoProgressRequest): Single<BaseCaskoInProgressModel>
    suspend fun getInsuranceConditions(request: GetInsuranceConditionRequest): ConditionsCatalogMiniCaskoModel
    suspend fun getCatalogInsuranceSumm(request: getInsuranceSumRequest): SumInsuranceCatalogModel
    /**
     * The parameter is spelled requesdt, and callers using named arguments must use that exact
     * spelling.
     */
    suspend fun setCityMk(requesdt: SetCityMiniCaskoRequest)
    suspend fun searchProgrammInsurance(request: SearchProgrammInsuranceRequest): ProgrammsMiniCaskoModel
}
