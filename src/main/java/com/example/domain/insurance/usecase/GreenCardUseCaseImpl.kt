/*
 * Implements GreenCardUseCase by passing each call straight to the injected GreenCardRepository,
 * with arguments in the same order. The repository's result or exception comes back unchanged. It
 * holds no state beyond that reference, so call order, threading and error handling are whatever
 * the repository does. Each method suspends only while the repository call does.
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
import com.example.domain.insurance.repository.GreenCardRepository

/**
 * The repository is supplied through the constructor and is the only collaborator, so swapping it
 * changes every method's behaviour.
 */
class GreenCardUseCaseImpl(
    private val repository: GreenCardRepository
) : GreenCardUseCase {
    override suspend fun createGreenCard(): CreateGreenCard {
        return repository.createGreenCard()
    }

    override suspend fun searchPolicy(govNum: String): SearchGreenCardModel {
        return repository.searchPolicy(govNum)
    }

    override suspend fun searchDestination(
        brand: String,
        model: String,
        vin: String,
        yearCar: String,
        category: String,
        idCar: String
    ): SearchDestinationModel {
        return repository.searchDestination(brand, model, vin, yearCar, category, idCar)
    }

    override suspend fun getCatalogDestination(): DirectionsModel {
        return repository.getCatalogDestination()
    }

    override suspend fun getPeriodOfValidity(): PeriodsModel {
        return repository.getPeriodOfValidity()
    }

    /**
     * When a caller omits email, the interface default has already made it null, and it is passed
     * on as null. For example, getProgramsGreenCard(1, 2, name, surname, dateStart) reaches the
     * repository with email = null.
     */
    override suspend fun getProgramsGreenCard(
        zoneId: Int,
        periodId: Int,
        name: String,
        surname: String,
        dateStart: String,
        email: String?
    ): ProgramsModel {
        return repository.getProgramsGreenCard(zoneId, periodId, name, surname, dateStart, email)
    }

    override suspend fun getPreviewProgramGreenCard(id: String?): PreviewProgramModel {
        return repository.getPreviewProgramGreenCard(id)
    }

    /**
     * Neither otp nor hashPan is checked here, so an empty string is forwarded as is.
     */
    override suspend fun applyGreenCard(otp: String, hashPan: String): BaseCaskoInProgressModel {
        return repository.applyGreenCard(otp, hashPan)
    }

    override suspend fun checkGreenCard(): BaseCaskoInProgressModel {
        return repository.checkGreenCard()
    }

    override suspend fun getContractIdByProgramId(hashPan: String): ContractIdByProgramID {
        return repository.getContractIdByProgramId(hashPan)
    }

    /**
     * Nothing here catches exceptions, so a failure in the repository's SMS request propagates to
     * the caller.
     */
    override suspend fun receiveSms(type: String) {
        repository.receiveSms(type)
    }
}
