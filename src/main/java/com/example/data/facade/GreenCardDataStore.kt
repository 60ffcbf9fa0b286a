/*
 * Declares the suspend data contract for green cards. Each call takes a request model from the
 * data layer and returns a domain model, so implementations map between the two layers.
 * checkGreenCard and createGreenCard take the same GreenCardRequest but return different models.
 * checkGreenCard and applyGreenCard share the BaseCaskoInProgressModel result type.
 */
package com.example.data.facade

import com.example.data.insurance.model.ApplyGreenCard
import com.example.data.insurance.model.OsagoDictionaryRequest
import com.example.data.insurance.model.GetContractRequest
import com.example.data.insurance.model.GetProgramsGreenCard
import com.example.data.insurance.model.GreenCardDestinationRequest
import com.example.data.insurance.model.GreenCardProgramRequest
import com.example.data.insurance.model.GreenCardRequest
import com.example.data.insurance.model.GreenCardSearchCarRequest
import com.example.domain.insurance.model.BaseCaskoInProgressModel
import com.example.domain.insurance.model.ContractIdByProgramID
import com.example.domain.insurance.model.CreateGreenCard
import com.example.domain.insurance.model.DirectionsModel
import com.example.domain.insurance.model.PeriodsModel
import com.example.domain.insurance.model.PreviewProgramModel
import com.example.domain.insurance.model.ProgramsModel
import com.example.domain.insurance.model.SearchDestinationModel
import com.example.domain.insurance.model.SearchGreenCardModel

interface GreenCardDataStore {
    suspend fun checkGreenCard(request: GreenCardRequest): BaseCaskoInProgressModel
    suspend fun getCatalogDestination(request: OsagoDictionaryRequest): DirectionsModel
    suspend fun createGreenCard(request: GreenCardRequest): CreateGreenCard
    suspend fun searchPolicy(request: GreenCardSearchCarRequest): SearchGreenCardModel
    suspend fun getProgramsGreenCard(request: GetProgramsGreenCard): ProgramsModel
    suspend fun searchDestination(request: GreenCardDestinationRequest): SearchDestinationModel
    /**
     * Returns the same BaseCaskoInProgressModel type as checkGreenCard, so one result path can
     * handle both calls.
     */
    suspend fun applyGreenCard(request: ApplyGreenCard): BaseCaskoInProgressModel
    /**
     * Shares OsagoDictionaryRequest with getCatalogDestination; only the returned model
     * differs.
     */
    suspend fun getPeriodOfValidity(request: OsagoDictionaryRequest): PeriodsModel
    suspend fun getPreviewProgramGreenCard(request: GreenCardProgramRequest): PreviewProgramModel
    /**
     * The non-null return type leaves a thrown exception as the only way to report a failed
     * lookup.
     */
    suspend fun getContract(request: GetContractRequest): ContractIdByProgramID
}
