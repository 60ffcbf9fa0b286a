/*
 * Declares suspend calls for eSIM: operators, country dictionaries, international and national
 * packages, numbers, commission, purchase, and the purchase archive with its instructions and
 * email. International listing and purchase take a countryCode, while the national ones do not.
 * Both purchase calls take an operator id, an Int package id and a card hashPan.
 */
package com.example.data.facade

import com.example.domain.eSim.model.ESimArchiveItemModel
import com.example.domain.eSim.model.ESimCommissionModel
import com.example.domain.eSim.model.ESimCountry
import com.example.domain.eSim.model.ESimInternationalOperatorPackage
import com.example.domain.eSim.model.ESimNationalOperatorPackage
import com.example.domain.eSim.model.ESimNumberModel
import com.example.domain.eSim.model.ESimOperatorModel
import com.example.domain.eSim.model.ESimOperatorStrategy
import com.example.domain.eSim.model.ESimPayModel

interface ESimDataStore {

    suspend fun getDictionary(operatorId: String): List<ESimCountry>

    suspend fun getInternationalOperatorPackages(
        operatorId: String,
        countryCode: String
    ): List<ESimInternationalOperatorPackage>

    suspend fun getNationalOperatorPackages(operatorId: String): List<ESimNationalOperatorPackage>

    /**
     * page is nullable, so a caller may ask for the archive without a page.
     */
    suspend fun getArchive(page: Int?): List<ESimArchiveItemModel>

    /**
     * The strategy argument is passed alongside the operator and package ids.
     */
    suspend fun getNumbers(
        operatorId: String,
        operatorPackageId: Int,
        strategy: ESimOperatorStrategy
    ): List<ESimNumberModel>

    suspend fun getOperators(): List<ESimOperatorModel>

    /**
     * The amount is a Double with a separate currency string, while package ids are Ints.
     */
    suspend fun getCommission(
        operatorId: String,
        operatorPackageId: Int,
        cardHashPan: String,
        amount: Double,
        currency: String
    ): ESimCommissionModel

    suspend fun buyInternationalOperatorPackage(
        operatorId: String,
        operatorPackageId: Int,
        receiverPhoneNumber: String,
        cardHashPan: String,
        countryCode: String
    ): ESimPayModel

    suspend fun buyNationalOperatorPackage(
        operatorId: String,
        operatorPackageId: Int,
        phoneNumber: String,
        cardHashPan: String
    ): ESimPayModel

    /**
     * Returns a URL String chosen by type and nightMode.
     */
    suspend fun getArchiveItemInstructionUrl(
        type: String,
        nightMode: Boolean
    ): String

    suspend fun sendToMail(archieId: Int, email: String)

}
