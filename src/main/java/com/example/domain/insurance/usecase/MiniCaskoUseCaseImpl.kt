/*
 * Implements MiniCaskoUseCase by delegating to the injected MiniCaskoRepository, with no
 * validation, caching or state of its own. Most methods forward their arguments unchanged, with
 * two exceptions. Both checkMiniCaskoProgress and checkMiniKaskoProgressWithFlow call the
 * repository's suspending progress check. getContractIdByProgramId fills in null for the
 * repository's extra adl parameter. Results and exceptions from the repository reach the caller
 * untouched.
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
import com.example.domain.insurance.repository.MiniCaskoRepository

import io.reactivex.Single

/**
 * The repository is the sole dependency and is given at construction.
 */
class MiniCaskoUseCaseImpl(
    private val repository: MiniCaskoRepository
) : MiniCaskoUseCase {
    override suspend fun createMiniCasko(): FieldsMiniCaskoModel {
        return repository.createMiniCasko()
    }

    override suspend fun getCatalogMiniCasko(): CitiesMiniCaskoModel {
        return repository.getCatalogMiniCasko()
    }

    override suspend fun getLocalityCatalogMiniCasko(cityName: String): LocalitiesMiniCaskoModel {
        return repository.getLocalityCatalogMiniCasko(cityName)
    }

    override suspend fun getCatalogInsuranceSumm(insuranceConditions: String): SumInsuranceCatalogModel {
        return repository.getCatalogInsuranceSumm(insuranceConditions)
    }

    override suspend fun getInsuranceConditions(): ConditionsCatalogMiniCaskoModel {
        return repository.getInsuranceConditions()
    }

    /**
     * Arguments are forwarded by position, so the order must match
     * MiniCaskoRepository.searchMiniCasko. Every parameter is a String, so the compiler would not
     * catch a swap.
     */
    override suspend fun searchMiniCasko(
        govNum: String,
        cityName: String,
        regionId: String,
        cityCode: String,
        insuranceConditions: String,
        insuranceSum: String,
        email: String
    ): FieldsSearchModel {
        return repository.searchMiniCasko(
            govNum,
            cityName,
            regionId,
            cityCode,
            insuranceConditions,
            insuranceSum,
            email
        )
    }

    override suspend fun getMarksMiniCasko(): MarksCatalogMiniCaskoModel {
        return repository.getMarksMiniCasko()
    }

    override suspend fun getModelsMiniCasko(brand: String): ModelsMiniCaskoModel {
        return repository.getModelsMiniCasko(brand)
    }

    override suspend fun searchProgrammInsurance(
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
    ): ProgrammsMiniCaskoModel {
        // Twelve String arguments go through by position. Swapping, say, vin and yearCar would
        // still compile, so keep this list aligned with the repository declaration.
        return repository.searchProgrammInsurance(
            regionId,
            cityCode,
            cityName,
            govNum,
            insuranceSum,
            insuranceConditions,
            brand,
            model,
            vin,
            yearCar,
            category,
            email
        )
    }

    /**
     * otp is forwarded untouched, and any checking of it is left to the repository.
     */
    override suspend fun applyMiniCasko(otp: String): BaseCaskoInProgressModel {
        return repository.applyMiniCasko(otp)
    }

    override suspend fun checkMiniCaskoProgress(check: String): BaseCaskoInProgressModel {
        return repository.checkMiniCaskoProgress(check)
    }

    /**
     * Calls the same repository method as checkMiniCaskoProgress, so the two behave identically.
     * Each suspends once and returns one model for the given check string.
     */
    override suspend fun checkMiniKaskoProgressWithFlow(check: String): BaseCaskoInProgressModel {
        return repository.checkMiniCaskoProgress(check)
    }

    /**
     * Returns the repository's Single as is, without subscribing or choosing schedulers; the
     * caller does both. Unlike the suspending variants, it passes no check string.
     */
    override fun checkMiniKaskoProgressWithObservable(): Single<BaseCaskoInProgressModel> {
        return repository.checkMiniCaskoProgressObservable()
    }

    override suspend fun getContractIdByProgramId(
        programId: String,
        dateStart: String,
        hashPan: String,
        email: String
    ): ContractIdByProgramID {
        // adl is fixed to null, so every contract request from this use case goes out without one.
        // For example, getContractIdByProgramId("p1", dateStart, hashPan, email) reaches the
        // repository as ("p1", dateStart, hashPan, email, null).
        return repository.getContractIdByProgramId(programId, dateStart, hashPan, email, null)
    }

    /**
     * The email parameter becomes the repository call's only argument.
     */
    override suspend fun receiveSms(email: String) {
        repository.receiveSms(email)
    }

    /**
     * Returns Unit, so the repository's handling of cityCode and regionId is the only effect.
     */
    override suspend fun setCityMk(cityCode: String, regionId: String) {
        repository.setCityMk(cityCode, regionId)
    }
}
