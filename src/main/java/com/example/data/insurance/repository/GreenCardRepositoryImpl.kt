/*
 * Turns each green-card call into a request object that starts with a fixed action string,
 * followed by the caller's arguments. Every method except receiveSms sends that request through
 * the green-card data store and returns the store's result unchanged. receiveSms goes through the
 * OSAGO data store instead. The class keeps no state of its own beyond the two stores, and it does
 * not enforce any order between calls. Where a caller may pass null for an email or program id, an
 * empty string is sent instead.
 */
package com.example.data.insurance.repository

import com.example.data.facade.GreenCardDataStore
import com.example.data.facade.OsagoDataStore
import com.example.data.insurance.model.ApplyGreenCard
import com.example.data.insurance.model.OsagoDictionaryRequest
import com.example.data.insurance.model.GetContractRequest
import com.example.data.insurance.model.GetProgramsGreenCard
import com.example.data.insurance.model.GreenCardDestinationRequest
import com.example.data.insurance.model.GreenCardProgramRequest
import com.example.data.insurance.model.GreenCardRequest
import com.example.data.insurance.model.GreenCardSearchCarRequest
import com.example.data.insurance.model.OsagoReceiveSmsRequest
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

class GreenCardRepositoryImpl(
    private val dataStore: GreenCardDataStore,
    private val osagoDataStore: OsagoDataStore
) : GreenCardRepository {
    override suspend fun createGreenCard(): CreateGreenCard {
        // The request carries only the action string, with no vehicle or person data.
        return dataStore.createGreenCard(GreenCardRequest("create_gc"))
    }

    override suspend fun searchPolicy(govNum: String): SearchGreenCardModel {
        return dataStore.searchPolicy(GreenCardSearchCarRequest("car_search_gc", govNum))
    }

    override suspend fun searchDestination(
        brand: String,
        model: String,
        vin: String,
        yearCar: String,
        category: String,
        idCar: String
    ): SearchDestinationModel {
        // Arguments are passed by position after the "conditions_gc" action, so their order must
        // match the request constructor's parameters. All six are Strings, so a swapped pair would
        // still compile but send the wrong values.
        return dataStore.searchDestination(
            GreenCardDestinationRequest(
                "conditions_gc",
                brand,
                model,
                vin,
                yearCar,
                category,
                idCar
            )
        )
    }

    override suspend fun getCatalogDestination(): DirectionsModel {
        // Catalog lookups reuse the OSAGO dictionary request with the "catalog" action, and the
        // second value picks the dictionary. For example, "direction" here and
        // "period_of_validity" below.
        return dataStore.getCatalogDestination(OsagoDictionaryRequest("catalog", "direction"))
    }

    override suspend fun getPeriodOfValidity(): PeriodsModel {
        return dataStore.getPeriodOfValidity(OsagoDictionaryRequest("catalog", "period_of_validity"))
    }

    override suspend fun getProgramsGreenCard(
        zoneId: Int,
        periodId: Int,
        name: String,
        surname: String,
        dateStart: String,
        email: String?
    ): ProgramsModel {
        // The zone and period ids are sent as Ints, while the date is forwarded as the caller's
        // string without parsing. A null email becomes "", so the request never holds a null
        // email.
        return dataStore.getProgramsGreenCard(
            GetProgramsGreenCard(
                "find_gc",
                zoneId,
                periodId,
                name,
                surname,
                dateStart,
                email ?: ""
            )
         )
    }

    override suspend fun getPreviewProgramGreenCard(id: String?): PreviewProgramModel {
        // A null id is sent as "" rather than being rejected, so the store still receives a
        // request.
        return dataStore.getPreviewProgramGreenCard(GreenCardProgramRequest("preview_gc", id ?: ""))
    }

    override suspend fun applyGreenCard(otp: String, hashPan: String): BaseCaskoInProgressModel {
        return dataStore.applyGreenCard(ApplyGreenCard("apply_gc", otp))
    }

    override suspend fun checkGreenCard(): BaseCaskoInProgressModel {
        return dataStore.checkGreenCard(GreenCardRequest("check_gc"))
    }

    override suspend fun getContractIdByProgramId(hashPan: String): ContractIdByProgramID {
        // The hashPan value from the caller becomes the contract request's second value after the
        // "contract_gc" action.
        return dataStore.getContract(GetContractRequest("contract_gc", hashPan))
    }

    override suspend fun receiveSms(type: String) {
        // This call goes through the OSAGO data store rather than the green-card one and returns
        // nothing. The type string is sent as given.
        osagoDataStore.receiveSms(OsagoReceiveSmsRequest("receive_sms", type))
    }
}
