/*
 * Declares the green card operations, mirroring GreenCardRepository method for method with the
 * same suspend signatures. The one difference is a null default for email in getProgramsGreenCard,
 * so callers can leave it out. GreenCardUseCaseImpl implements it and adds no logic of its own.
 */
package com.example.domain.insurance.usecase

import com.example.domain.insurance.model.BaseCaskoInProgressModel
import com.example.domain.insurance.model.ContractIdByProgramID
import com.example.domain.insurance.model.CreateGreenCard
import com.example.domain.insurance.model.DirectionsModel
import com.example.domain.insurance.model.PeriodsModel
import com.example.domain.insurance.model.PreviewProgramModel
import com.example.domain.insurance.model.ProgramsModel
import com.example.domain.insurance.model.SearchDestinationModel
import com.example.domain.insurance.model.SearchGreenCardModel

interface GreenCardUseCase {

    suspend fun receiveSms(type: String)

    suspend fun createGreenCard(): CreateGreenCard

    suspend fun searchPolicy(govNum: String): SearchGreenCardModel

    suspend fun searchDestination(
        brand: String,
        model: String,
        vin: String,
        yearCar: String,
        category: String,
        idCar: String
    ): SearchDestinationModel

    suspend fun getCatalogDestination(): DirectionsModel

    suspend fun getPeriodOfValidity(): PeriodsModel

    /**
     * Kotlin forbids an override from redeclaring a default value. The null default set here
     * therefore applies whether callers hold this interface or GreenCardUseCaseImpl.
     */
    suspend fun getProgramsGreenCard(
        zoneId: Int,
        periodId: Int,
        name: String,
        surname: String,
        dateStart: String,
        email: String? = null
    ): ProgramsModel

    suspend fun getPreviewProgramGreenCard(id: String?): PreviewProgramModel

    suspend fun applyGreenCard(otp: String, hashPan: String): BaseCaskoInProgressModel

    suspend fun checkGreenCard(): BaseCaskoInProgressModel

    suspend fun getContractIdByProgramId(hashPan: String): ContractIdByProgramID

}
