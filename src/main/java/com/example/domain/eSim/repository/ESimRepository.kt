/*
 * Declares the suspending data contract for eSIM operations. Most calls are keyed by an operator
 * id, and the commission, number and buy calls also take an integer package id. The commission
 * call carries the amount as a Double with a separate currency string. Both buy calls return the
 * same ESimPayModel; the international one also needs a receiver number and a country code. The
 * archive calls stand apart from operators: they page through items, mail one by its id, and fetch
 * an instruction URL for a type and night mode.
 */
package com.example.domain.eSim.repository

import com.example.domain.eSim.model.ESimArchiveItemModel
import com.example.domain.eSim.model.ESimCommissionModel
import com.example.domain.eSim.model.ESimCountry
import com.example.domain.eSim.model.ESimInternationalOperatorPackage
import com.example.domain.eSim.model.ESimNationalOperatorPackage
import com.example.domain.eSim.model.ESimNumberModel
import com.example.domain.eSim.model.ESimOperatorModel
import com.example.domain.eSim.model.ESimOperatorStrategy
import com.example.domain.eSim.model.ESimPayModel

interface ESimRepository {

    suspend fun getCommission(
        operatorId : String,
        operatorPackageId : Int,
        cardHashPan : String,
        amount : Double,
        currency:String
    ) : ESimCommissionModel

    suspend fun getOperators() : List<ESimOperatorModel>

    suspend fun getNumbers(
        operatorId : String,
        operatorPackageId : Int,
        strategy: ESimOperatorStrategy
    ) : List<ESimNumberModel>

    suspend fun getDictionary(operatorId: String) : List<ESimCountry>

    suspend fun getNationalOperatorPackages(operatorId: String) : List<ESimNationalOperatorPackage>

    /**
     * International packages are filtered by country code as well as operator, whereas national
     * packages need only the operator id.
     */
    suspend fun getInternationalOperatorPackages(
        operatorId : String,
        countryCode: String
    ) : List<ESimInternationalOperatorPackage>

    suspend fun buyNationalOperatorPackage(
        operatorId : String,
        operatorPackageId: Int,
        phoneNumber : String,
        cardHashPan: String
    ) : ESimPayModel

    suspend fun buyInternationalOperatorPackage(
        operatorId : String,
        operatorPackageId : Int,
        receiverPhoneNumber : String,
        cardHashPan: String,
        countryCode: String
    ) : ESimPayModel

    suspend fun getArchive(page:Int?) : List<ESimArchiveItemModel>

    suspend fun sendToMail(archieId : Int, email: String)

    suspend fun getArchiveItemInstructionUrl(type: String, nightMode : Boolean) : String
}
