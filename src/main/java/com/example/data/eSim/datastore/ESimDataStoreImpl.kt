/*
 * Fetches eSim data and submits eSim purchases. Each method wraps its arguments in a request model
 * inside BaseRequest, makes one suspend call to ESimApi (or to ToolsApi for instruction links),
 * and maps the response to domain models. No state is shared between calls, so they can be made in
 * any order. A list missing from a response becomes an empty list. Exceptions thrown by either API
 * are not caught here and reach the caller.
 */
package com.example.data.eSim.datastore

import com.example.data.base.BaseRequest
import com.example.data.convertions.toDomain
import com.example.data.convertions.toInternational
import com.example.data.convertions.toModel
import com.example.data.convertions.toNational
import com.example.data.eSim.api.ESimApi
import com.example.data.eSim.model.request.ESimArchiveRequest
import com.example.data.eSim.model.request.ESimCommissionRequest
import com.example.data.eSim.model.request.ESimDictionaryRequest
import com.example.data.eSim.model.request.ESimOperatorPackageNumbersRequest
import com.example.data.eSim.model.request.ESimOperatorPackagesRequest
import com.example.data.eSim.model.request.ESimPayRequest
import com.example.data.eSim.model.request.ESimSendToMailRequest
import com.example.data.facade.ESimDataStore
import com.example.data.tools.api.ToolsApi
import com.example.data.tools.model.request.ToolsInfoRequest
import com.example.domain.eSim.model.ESimArchiveItemModel
import com.example.domain.eSim.model.ESimCommissionModel
import com.example.domain.eSim.model.ESimCountry
import com.example.domain.eSim.model.ESimInternationalOperatorPackage
import com.example.domain.eSim.model.ESimNationalOperatorPackage
import com.example.domain.eSim.model.ESimNumberModel
import com.example.domain.eSim.model.ESimOperatorModel
import com.example.domain.eSim.model.ESimOperatorStrategy
import com.example.domain.eSim.model.ESimPayModel

/**
 * The two injected APIs are the only state; nothing is cached, so every call goes to the network.
 */
class ESimDataStoreImpl(
    private val api: ESimApi,
    private val toolsApi: ToolsApi
) : ESimDataStore {

    /**
     * The operators endpoint takes no parameters, so the request body is Unit; a null operators
     * list yields an empty result.
     */
    override suspend fun getOperators() =
        api.getOperators(BaseRequest(Unit))
            .operators
            .orEmpty()
            .map { it.toDomain() }

    /**
     * The page is forwarded unchanged, including null, and the archive keeps the server's order.
     */
    override suspend fun getArchive(page: Int?) =
        api.getArchive(BaseRequest(ESimArchiveRequest(page = page)))
            .archive
            .orEmpty()
            .map { it.toDomain() }

    /**
     * National and international packages share one endpoint, and a null countryCode selects
     * the national list. Only national packages are reordered by their sort field; international
     * ones keep the server's order.
     */
    override suspend fun getNationalOperatorPackages(operatorId: String) =
        api.getOperatorPackages(
            BaseRequest(
                ESimOperatorPackagesRequest(operatorId = operatorId, countryCode = null)
            )
        )
            .packages
            .orEmpty()
            .map { it.toNational() }
            .sortedBy { it.sort }

    /**
     * Reads the same packages field as the national variant but maps it with toInternational, so
     * both lists come from one response shape.
     */
    override suspend fun getInternationalOperatorPackages(operatorId: String, countryCode: String) =
        api.getOperatorPackages(
            BaseRequest(
                ESimOperatorPackagesRequest(
                    operatorId = operatorId,
                    countryCode = countryCode
                )
            )
        )
            .packages
            .orEmpty()
            .map { it.toInternational() }

    /**
     * The strategy is sent as its enum constant name, so renaming an ESimOperatorStrategy constant
     * changes the value the server receives.
     */
    override suspend fun getNumbers(
        operatorId: String,
        operatorPackageId: Int,
        strategy: ESimOperatorStrategy
    ) =
        api.getOperatorPackageNumbers(
            BaseRequest(
                ESimOperatorPackageNumbersRequest(
                    operatorId = operatorId,
                    packageId = operatorPackageId,
                    strategy = strategy.name
                )
            )
        )
            .numbers
            .orEmpty()
            .map { it.toModel() }

    override suspend fun getCommission(
        operatorId: String,
        operatorPackageId: Int,
        cardHashPan: String,
        amount: Double,
        currency: String
    ) =
        api.getCommission(
            BaseRequest(
                ESimCommissionRequest(
                    amount = amount,
                    currency = currency,
                    operatorId = operatorId,
                    packageId = operatorPackageId,
                    hashPan = cardHashPan
                )
            )
        )
            .toDomain()

    /**
     * Countries for the given operator come back in server order, and a null countries list yields
     * an empty result.
     */
    override suspend fun getDictionary(operatorId: String) =
        api.getDictionary(BaseRequest(ESimDictionaryRequest(operatorId = operatorId)))
            .countries
            .orEmpty()
            .map { it.toDomain() }

    override suspend fun sendToMail(archieId: Int, email: String) {
        // The response is not read, so a failure reaches the caller only as an exception from the
        // API call.
        api.sendToMail(
            BaseRequest(
                ESimSendToMailRequest(
                    archiveId = archieId,
                    mail = email
                )
            )
        )
    }

    /**
     * The type picks the info entry, and nightMode picks between its dark and light link. If the
     * chosen link is null, the result is an empty string; for example, nightMode true with a null
     * dark link returns "" even when a light link exists.
     */
    override suspend fun getArchiveItemInstructionUrl(type: String, nightMode: Boolean) =
        toolsApi.getInfoSuspend(
            BaseRequest(
                ToolsInfoRequest(type = type)
            )
        )
            .url
            .let { url -> if (nightMode) url.dark else url.light }
            .orEmpty()

    /**
     * Shares the pay endpoint with international purchases. A null countryCode is what marks
     * this as a national purchase, so it must stay null here.
     */
    override suspend fun buyNationalOperatorPackage(
        operatorId: String,
        operatorPackageId: Int,
        phoneNumber: String,
        cardHashPan: String
    ) =
        api.pay(
            request = BaseRequest(
                ESimPayRequest(
                    countryCode = null,
                    hashPan = cardHashPan,
                    number = phoneNumber,
                    operatorId = operatorId,
                    packageId = operatorPackageId,
                )
            )
        )
            .toModel()

    /**
     * The country code goes in countryCode, which is the only request field that differs from
     * a national purchase.
     */
    override suspend fun buyInternationalOperatorPackage(
        operatorId: String,
        operatorPackageId: Int,
        receiverPhoneNumber: String,
        cardHashPan: String,
        countryCode: String
    ) =
        api.pay(
            request = BaseRequest(
                ESimPayRequest(
                    countryCode = countryCode,
                    hashPan = cardHashPan,
                    number = receiverPhoneNumber,
                    operatorId = operatorId,
                    packageId = operatorPackageId
                )
            )
        )
            .toModel()
}
