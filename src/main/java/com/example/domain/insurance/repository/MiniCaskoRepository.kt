/*
 * Declares the data source for the mini casko flow. It covers city, locality, condition,
 * insured-sum, brand and model catalogues, two searches over location and vehicle data, applying
 * with an otp, progress checks and getting a contract id. Every method suspends except
 * checkMiniCaskoProgressObservable, which returns an RxJava Single. MiniCaskoUseCaseImpl delegates
 * all of its calls here.
 */
package com.example.domain.insurance.repository

import com.example.domain.insurance.model.BaseCaskoInProgressModel
import com.example.domain.insurance.model.CitiesMiniCaskoModel
import com.example.domain.insurance.model.ConditionsCatalogMiniCaskoModel
import com.example.domain.insurance.model.ContractIdByProgramID
import com.example.domain.insurance.model.FieldsMiniCaskoModel
import com.example.domain.insurance.model.FieldsSearchModel
import com.example.domain.insurance.model.LocalitiesMiniCaskoModel
import com.example.domain.insurance.model.MarksCatalogMiniCaskoModel
import com.example.domain.insurance.model.ModelsMiniCaskoModel
import com.example.domain.insurance.model.OsagoAdditonalLimit
import com.example.domain.insurance.model.ProgrammsMiniCaskoModel
import com.example.domain.insurance.model.SumInsuranceCatalogModel

import io.reactivex.Single

interface MiniCaskoRepository {

    suspend fun createMiniCasko(): FieldsMiniCaskoModel

    suspend fun getCatalogMiniCasko(): CitiesMiniCaskoModel

    suspend fun getLocalityCatalogMiniCasko(cityName: String): LocalitiesMiniCaskoModel

    /**
     * Takes an insuranceConditions string, the same name searchMiniCasko and
     * searchProgrammInsurance carry.
     */
    suspend fun getCatalogInsuranceSumm(insuranceConditions: String): SumInsuranceCatalogModel

    suspend fun getInsuranceConditions(): ConditionsCatalogMiniCaskoModel

    suspend fun searchMiniCasko(
        govNum: String, cityName: String, regionId: String, cityCode: String,
        insuranceConditions: String, insuranceSum: String, email: String
    ): FieldsSearchModel

    suspend fun getMarksMiniCasko(): MarksCatalogMiniCaskoModel

    suspend fun getModelsMiniCasko(brand: String): ModelsMiniCaskoModel

    /**
     * Takes all of searchMiniCasko's location, sum, conditions and email inputs plus brand, model,
     * vin, yearCar and category. All are non-null strings, so positional callers must keep this
     * exact order.
     */
    suspend fun searchProgrammInsurance(
        regionId: String, cityCode: String,
        cityName: String, govNum: String, insuranceSum: String,
        insuranceConditions: String, brand: String,
        model: String, vin: String, yearCar: String, category: String, email: String
    ): ProgrammsMiniCaskoModel

    suspend fun applyMiniCasko(
        otp: String
    ): BaseCaskoInProgressModel

    suspend fun checkMiniCaskoProgress(check: String): BaseCaskoInProgressModel

    /**
     * This is the only non-suspending method. It returns a Single, which delivers one success or
     * one error to its subscriber, and unlike checkMiniCaskoProgress it takes no check argument.
     */
    fun checkMiniCaskoProgressObservable(): Single<BaseCaskoInProgressModel>

    /**
     * adl is nullable, and MiniCaskoUseCaseImpl always passes null for it.
     */
    suspend fun getContractIdByProgramId(
        programId: String, dateStart: String, hashPan: String, email: String,
        adl: OsagoAdditonalLimit?
    ): ContractIdByProgramID

    suspend fun receiveSms(email: String)

    /**
     * Returns nothing, so any effect of setting cityCode and regionId lives in the implementation.
     */
    suspend fun setCityMk(
        cityCode: String,
        regionId: String
    )

}
