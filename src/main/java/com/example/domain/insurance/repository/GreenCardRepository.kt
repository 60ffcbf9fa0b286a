/*
 * Declares the data-access contract for the green card flow. It covers destination and period
 * catalogues, policy and destination search, program listing with a preview, an SMS step, applying
 * with an otp and a hashPan, a progress check and getting a contract id. Every method is a suspend
 * function, so callers need a coroutine. GreenCardUseCaseImpl reads only from this interface.
 */
package com.example.domain.insurance.repository

import com.example.domain.insurance.model.BaseCaskoInProgressModel
import com.example.domain.insurance.model.ContractIdByProgramID
import com.example.domain.insurance.model.CreateGreenCard
import com.example.domain.insurance.model.DirectionsModel
import com.example.domain.insurance.model.PeriodsModel
import com.example.domain.insurance.model.PreviewProgramModel
import com.example.domain.insurance.model.ProgramsModel
import com.example.domain.insurance.model.SearchDestinationModel
import com.example.domain.insurance.model.SearchGreenCardModel

interface GreenCardRepository {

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
     * email is the only nullable parameter here, so programs can be requested without it.
     * GreenCardUseCase puts a null default on top of this.
     */
    suspend fun getProgramsGreenCard(
        zoneId: Int,
        periodId: Int,
        name: String,
        surname: String,
        dateStart: String,
        email: String?
    ): ProgramsModel

    /**
     * id is nullable, and how a null id is handled is left to the implementation.
     */
    suspend fun getPreviewProgramGreenCard(id: String?): PreviewProgramModel

    suspend fun applyGreenCard(otp: String, hashPan: String): BaseCaskoInProgressModel

    suspend fun checkGreenCard(): BaseCaskoInProgressModel

    suspend fun getContractIdByProgramId(hashPan: String): ContractIdByProgramID

}
