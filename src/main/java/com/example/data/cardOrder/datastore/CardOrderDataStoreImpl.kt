package com.example.data.cardOrder.datastore

import com.example.core.api.Consts
import com.example.data.base.BaseDataStore
import com.example.data.base.BaseRequest
import com.example.data.cardOrder.api.CardOrderApi
import com.example.data.cardOrder.model.request.BaseCardOrderRequest
import com.example.data.cardOrder.model.request.CardOrderPinBlockRequest
import com.example.data.cardOrder.model.request.StepRequest
import com.example.data.cardOrder.model.response.CardOrderResponse
import com.example.data.convertions.toDomain
import com.example.data.facade.CardOrderDataStore
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.cardOrder.model.CardOrder
import com.google.gson.Gson

import io.reactivex.Single

class CardOrderDataStoreImpl(
    private val cardOrderApi: CardOrderApi,
    private val sharedPreferencesProvider: SharedPreferencesProvider
) : BaseDataStore(),
    CardOrderDataStore {

    override fun getStep(request: StepRequest): Single<CardOrder> {
        // Both the URL and the getIv value are read at call time, so a changed stored value
        // applies from the next request on.
        return cardOrderApi.getStep(sharedPreferencesProvider.getAuthUrl(), BaseRequest(request))
            .map { it.toDomain(sharedPreferencesProvider.getIv()) }
    }

    override fun nextStep(request: BaseCardOrderRequest): Single<CardOrder> {
        return cardOrderApi.nextStep(sharedPreferencesProvider.getAuthUrl(), BaseRequest(request))
            .map { it.toDomain(sharedPreferencesProvider.getIv()) }
    }

    /**
     * A null error becomes an empty string, so subscribers get "" when the response carries no
     * error text.
     */
    override fun setPinBlock(request: CardOrderPinBlockRequest): Single<String> {
        return cardOrderApi.setPinBlock(PIN_BLOCK_URL, request)
            .map { it.error ?: "" }
    }

    companion object {
        /**
         * The path is appended with no separator added, so any slash must already end
         * Consts.PIN_URL.
         */
        private val PIN_BLOCK_URL = Consts.PIN_URL + "pinblok/create"

        fun parseJson(json: String): CardOrder {
            return Gson().fromJson(json, CardOrderResponse::class.java).toDomain("cashIv")
        }

    }
}
