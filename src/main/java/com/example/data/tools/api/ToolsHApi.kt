/*
 * Declares a second Retrofit interface for tools calls: saving and reading client contacts,
 * listing countries, and lookups for device data, top cities, card PANs, bank names and Atb
 * results. Six methods post to the same tools/other path and differ only in the request type
 * inside BaseRequest and the response type they parse. The contact and country calls return RxJava
 * types. The tools/other calls are suspend functions.
 */
package com.example.data.tools.api

import com.example.data.base.BaseRequest
import com.example.data.network.annotation.ApiVersion
import com.example.data.tools.model.request.GetAtbResultsRequest
import com.example.data.tools.model.request.GetBankNameRequest
import com.example.data.tools.model.request.GetClientContactsRequest
import com.example.data.tools.model.request.GetTopCitiesRequest
import com.example.data.tools.model.request.SaveClientContactsRequest
import com.example.data.tools.model.request.ToolsCardPanRequest
import com.example.data.tools.model.request.ToolsCardPansRequest
import com.example.data.tools.model.request.ToolsDeviceDataRequest
import com.example.data.tools.model.response.AtbResultDataResponse
import com.example.data.tools.model.response.BankResponse
import com.example.data.tools.model.response.ToolsCardPanResponse
import com.example.data.tools.model.response.ToolsCardPansResponse
import com.example.data.tools.model.response.ToolsCountryResponse
import com.example.data.tools.model.response.ToolsPhonesResponse
import com.example.data.tools.model.response.TopCitiesResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface ToolsHApi {

    /**
     * Completable carries no body back; the caller learns only whether the save completed or
     * failed.
     */
    @POST("tools/save-client-contacts")
    @ApiVersion("v1")
    fun saveClientContacts(
        @Body body: BaseRequest<SaveClientContactsRequest>): Completable

    @POST("tools/get-client-contacts")
    @ApiVersion("v1")
    fun getClientContacts(
        @Body body: BaseRequest<GetClientContactsRequest>
    ): Single<ToolsPhonesResponse>

    /**
     * The payload is typed Any?, so nothing here constrains what goes in the body; the reply is
     * parsed as a list of countries.
     */
    @POST("tools/get-countries")
    @ApiVersion("v1")
    fun getCounties(
        @Body body: BaseRequest<Any?>
    ): Single<List<ToolsCountryResponse>>

    /**
     * Declares no return type, so no response body is parsed; an HTTP error is thrown as an
     * exception in the calling coroutine.
     */
    @POST("tools/other")
    @ApiVersion("v1")
    suspend fun uploadDeviceData(
        @Body body: BaseRequest<ToolsDeviceDataRequest>
    )

    /**
     * From here down, each call shares the tools/other path, so only its request and response
     * types tell them apart.
     */
    @POST("tools/other")
    @ApiVersion("v1")
    suspend fun getTopCities(
        @Body body: BaseRequest<GetTopCitiesRequest>
    ): TopCitiesResponse

    @POST("tools/other")
    @ApiVersion("v1")
    suspend fun getCardPan(
        @Body body: BaseRequest<ToolsCardPanRequest>,
    ): ToolsCardPanResponse

    /**
     * Plural form of getCardPan above, taking ToolsCardPansRequest and parsing
     * ToolsCardPansResponse.
     */
    @POST("tools/other")
    @ApiVersion("v1")
    suspend fun getCardPans(
        @Body body: BaseRequest<ToolsCardPansRequest>,
    ): ToolsCardPansResponse

    @POST("tools/other")
    @ApiVersion("v1")
    suspend fun getBankName(
        @Body body: BaseRequest<GetBankNameRequest>,
    ): BankResponse

    @POST("tools/other")
    @ApiVersion("v1")
    suspend fun getAtbResults(
        @Body body: BaseRequest<GetAtbResultsRequest>,
    ): AtbResultDataResponse
}
