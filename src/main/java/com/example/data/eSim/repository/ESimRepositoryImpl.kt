/*
 * Implements the domain ESimRepository by forwarding every call unchanged to the injected
 * ESimDataStore and returning whatever it yields. It holds no state beyond that store, so any
 * caching, mapping or error handling happens in the store or in callers. Each method suspends, so
 * callers must invoke it from a coroutine.
 */
package com.example.data.eSim.repository

import com.example.data.facade.ESimDataStore
import com.example.domain.eSim.model.ESimArchiveItemModel
import com.example.domain.eSim.model.ESimCommissionModel
import com.example.domain.eSim.model.ESimCountry
import com.example.domain.eSim.model.ESimInternationalOperatorPackage
import com.example.domain.eSim.model.ESimNationalOperatorPackage
import com.example.domain.eSim.model.ESimNumberModel
import com.example.domain.eSim.model.ESimOperatorModel
import com.example.domain.eSim.model.ESimOperatorStrategy
import com.example.domain.eSim.model.ESimPayModel
import com.example.domain.eSim.repository.ESimRepository

/**
 * The data store is the only source for every method below, so replacing it changes every e-SIM
 * data path at once.
 */
class ESimRepositoryImpl(
    private val dataStore: ESimDataStore,
) : ESimRepository {

    override suspend fun getOperators(): List<ESimOperatorModel> {
        return dataStore.getOperators()
    }

    /**
     * A null page is passed through as is; this class does not pick a default page.
     */
    override suspend fun getArchive(page: Int?): List<ESimArchiveItemModel> {
        return dataStore.getArchive(page)
    }

    override suspend fun getNationalOperatorPackages(operatorId: String): List<ESimNationalOperatorPackage> {
        return dataStore.getNationalOperatorPackages(operatorId)
    }

    override suspend fun getInternationalOperatorPackages(
        operatorId: String,
        countryCode: String
    ): List<ESimInternationalOperatorPackage> {
        return dataStore.getInternationalOperatorPackages(operatorId, countryCode)
    }

    override suspend fun getNumbers(
        operatorId: String,
        operatorPackageId: Int,
        strategy: ESimOperatorStrategy
    ): List<ESimNumberModel> {
        return dataStore.getNumbers(operatorId, operatorPackageId, strategy)
    }

    /**
     * Arguments are passed by position. operatorId, cardHashPan and currency are all Strings, so
     * reordering them here would still compile but would send the wrong values.
     */
    override suspend fun getCommission(
        operatorId: String,
        operatorPackageId: Int,
        cardHashPan: String,
        amount: Double,
        currency: String
    ): ESimCommissionModel {
        return dataStore.getCommission(operatorId, operatorPackageId, cardHashPan, amount, currency)
    }

    override suspend fun getDictionary(operatorId: String): List<ESimCountry> {
        return dataStore.getDictionary(operatorId)
    }

    /**
     * The store's Unit result is returned directly, so this call completes only when the store
     * call does.
     */
    override suspend fun sendToMail(archieId: Int, email: String) {
        return dataStore.sendToMail(archieId, email)
    }

    override suspend fun getArchiveItemInstructionUrl(
        type: String,
        nightMode: Boolean
    ): String {
        return dataStore.getArchiveItemInstructionUrl(type, nightMode)
    }

    /**
     * Purchase calls return the store's ESimPayModel; no payment logic runs here.
     */
    override suspend fun buyNationalOperatorPackage(
        operatorId: String,
        operatorPackageId: Int,
        phoneNumber: String,
        cardHashPan: String
    ): ESimPayModel {
        return dataStore.buyNationalOperatorPackage(
            operatorId,
            operatorPackageId,
            phoneNumber,
            cardHashPan
        )
    }

    /**
     * The same positional rule applies: receiverPhoneNumber, cardHashPan and countryCode are all
     * Strings, so their order must match the store's signature.
     */
    override suspend fun buyInternationalOperatorPackage(
        operatorId: String,
        operatorPackageId: Int,
        receiverPhoneNumber: String,
        cardHashPan: String,
        countryCode: String
    ): ESimPayModel {
        return dataStore.buyInternationalOperatorPackage(
            operatorId,
            operatorPackageId,
            receiverPhoneNumber,
            cardHashPan,
            countryCode
        )
    }
}
