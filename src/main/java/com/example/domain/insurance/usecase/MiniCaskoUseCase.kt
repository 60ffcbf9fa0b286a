/*
 * Declares the mini casko operations offered on top of MiniCaskoRepository: catalogue lookups, the
 * two searches, applying with an otp, progress checks and getting a contract id. It exposes three
 * progress checks where the repository has two. Its getContractIdByProgramId drops the
 * repository's adl parameter.
 */
package com.example.domain.insurance.usecase

import com.example.domain.insurance.model.BaseCaskoInProgressModel
import com.example.domain.insurance.model.CitiesMiniCaskoModel
import com.example.domain.insurance.model.ConditionsCatalogMiniCaskoModel
import com.example.domain.insurance.model.ContractIdByProgramID
import com.example.domain.insurance.model.FieldsMiniCaskoModel
import com.example.domain.insurance.model.FieldsSearchModel
import com.example.domain.insurance.model.LocalitiesMiniCaskoModel
import com.example.domain.insurance.model.MarksCatalogMiniCaskoModel
import com.example.domain.insurance.model.ModelsMiniCaskoModel
import com.example.domain.insurance.model.ProgrammsMiniCaskoModel
import com.example.domain.insurance.model.SumInsuranceCatalogModel

import io.reactivex.Single

interface MiniCaskoUseCase {

    suspend fun createMiniCasko(): FieldsMiniCaskoModel

    suspend fun getCatalogMiniCasko(): CitiesMiniCaskoModel

    suspend fun getLocalityCatalogMiniCasko(cityName: String): LocalitiesMiniCaskoModel

    suspend fun getCatalogInsuranceSumm(insuranceConditions: String): SumInsuranceCatalogModel

    suspend fun getInsuranceConditions(): ConditionsCatalogMiniCaskoModel

    suspend fun searchMiniCasko(
        govNum: String, cityName: String, regionId: String, cityCode: String,
        insuranceConditions: String, insuranceSum: String, email: String
    ): FieldsSearchModel

    suspend fun getMarksMiniCasko(): MarksCatalogMiniCaskoModel

    suspend fun getModelsMiniCasko(brand: String): ModelsMiniCaskoModel

    /**
     * Parameters follow the same order as MiniCaskoRepository.searchProgrammInsurance, which the
     * implementation relies on when it forwards them positionally.
     */
    suspend fun searchProgrammInsurance(
        regionId: String,
        cityCode: String,
        cityName: String,
        govNum: String,
        insuranceSum: String,
        insuranceConditions: String,
        brand: String,
        model: String,
        vin: String,
        yearCar: String,
        category: String,
        email: String
    ): ProgrammsMiniCaskoModel

    suspend fun applyMiniCasko(
        otp: String
    ): BaseCaskoInProgressModel

    /**
     * check is a plain string, and checkMiniKaskoProgressWithFlow has the same signature.
     */
    suspend fun checkMiniCaskoProgress(check: String): BaseCaskoInProgressModel

    /**
     * Returns a Single instead of suspending and takes no check value, so callers subscribe rather
     * than use a coroutine.
     */
    fun checkMiniKaskoProgressWithObservable(): Single<BaseCaskoInProgressModel>

    /**
     * Suspends and returns one model, with the same signature as checkMiniCaskoProgress.
     */
    suspend fun checkMiniKaskoProgressWithFlow(check: String): BaseCaskoInProgressModel

    /**
     * There is no adl argument here, so callers of this interface have no way to pass an adl
     * value.
     */
    suspend fun getContractIdByProgramId(
        programId: String,
        dateStart: String,
        hashPan: String,
        email: String
    ): ContractIdByProgramID

    /**
     * Takes an email, whereas receiveSms in the green card and OSAGO repositories takes a type
     * string.
     */
    suspend fun receiveSms(email: String)

    suspend fun setCityMk(
        cityCode: String,
        regionId: String
    )

}
