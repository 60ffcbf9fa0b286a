/*
 * Adapts the suspending GreenCardApi to the GreenCardDataStore contract. Each override wraps its
 * request as the data of a new BaseRequest, awaits the matching api call, and converts the
 * response into a domain model. The class keeps no state beyond the injected api, so its methods
 * have no required call order. Nothing is caught here, so exceptions from the api or the
 * converters reach the caller as they are.
 */
package com.example.data.insurance.datastore

import com.example.data.base.BaseDataStore
import com.example.data.base.BaseRequest
import com.example.data.convertions.toDomain
import com.example.data.convertions.toModel
import com.example.data.convertions.toModelMiniCaskoInProgress
import com.example.data.facade.GreenCardDataStore
import com.example.data.insurance.api.GreenCardApi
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

/**
 * Every result comes from the injected api. BaseDataStore supplies the base type and
 * GreenCardDataStore supplies the contract.
 */
class GreenCardDataStoreImpl(
    private val api: GreenCardApi,
) : BaseDataStore(), GreenCardDataStore {
    /**
     * createGreenCard and checkGreenCard both take a GreenCardRequest, but only this one converts
     * with toModel into CreateGreenCard.
     */
    override suspend fun createGreenCard(request: GreenCardRequest): CreateGreenCard {
        return api.createGreenCard(
            BaseRequest(
                data = request,
            )
        ).toModel()
    }

    /**
     * Only data is set on the BaseRequest, so any other BaseRequest parameters keep their
     * defaults. The same holds for every call in this class.
     */
    override suspend fun searchPolicy(request: GreenCardSearchCarRequest): SearchGreenCardModel {
        return api.searchPolicy(
            BaseRequest(
                data = request,
            )
        ).toModel()
    }

    /**
     * The response type of the api call decides which toModel extension runs and yields
     * SearchDestinationModel.
     */
    override suspend fun searchDestination(request: GreenCardDestinationRequest): SearchDestinationModel {
        return api.searchDestination(
            BaseRequest(
                data = request
            )
        ).toModel()
    }

    /**
     * This uses the same OsagoDictionaryRequest type as getPeriodOfValidity but yields
     * DirectionsModel.
     */
    override suspend fun getCatalogDestination(request: OsagoDictionaryRequest): DirectionsModel {
        return api.getCatalogDestination(
            BaseRequest(
                data = request
            )
        ).toModel()
    }

    /**
     * This takes the same OsagoDictionaryRequest as getCatalogDestination, so one request
     * object can query both.
     */
    override suspend fun getPeriodOfValidity(request: OsagoDictionaryRequest): PeriodsModel {
        return api.getPeriodOfValidity(
            BaseRequest(
                data = request
            )
        ).toModel()
    }

    override suspend fun getProgramsGreenCard(request: GetProgramsGreenCard): ProgramsModel {
        return api.getProgramsGreenCard(
            BaseRequest(
                data = request,
            )
        ).toModel()
    }

    override suspend fun getPreviewProgramGreenCard(request: GreenCardProgramRequest): PreviewProgramModel {
        return api.getPreviewProgramGreenCard(
            BaseRequest(
                data = request,
            )
        ).toModel()
    }

    /**
     * applyGreenCard and checkGreenCard convert with toModelMiniCaskoInProgress rather than
     * toModel, so both return BaseCaskoInProgressModel.
     */
    override suspend fun applyGreenCard(request: ApplyGreenCard): BaseCaskoInProgressModel {
        return api.applyGreenCard(
            BaseRequest(
                data = request,
            )
        ).toModelMiniCaskoInProgress()
    }

    /**
     * This takes the same GreenCardRequest type as createGreenCard yet returns the in-progress
     * model, so one request object can be passed to either method.
     */
    override suspend fun checkGreenCard(request: GreenCardRequest): BaseCaskoInProgressModel {
        return api.checkGreenCard(
            BaseRequest(
                data = request,
            )
        ).toModelMiniCaskoInProgress()
    }

    override suspend fun getContract(request: GetContractRequest): ContractIdByProgramID {
        return api.getContractIdByProgramID(
            BaseRequest(
                data = request,
            )
        ).toDomain()
    }
}
