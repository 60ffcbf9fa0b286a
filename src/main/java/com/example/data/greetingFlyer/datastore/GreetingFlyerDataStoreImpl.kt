package com.example.data.greetingFlyer.datastore

import com.example.data.base.BaseRequest
import com.example.data.convertions.toDomain
import com.example.data.facade.GreetingFlyerDataStore
import com.example.data.greetingFlyer.api.GreetingFlyerApi
import com.example.data.greetingFlyer.model.request.GetDataChildFlyerRequest
import com.example.data.greetingFlyer.model.request.GetGreetingFlyerRequest
import com.example.data.greetingFlyer.model.request.GreetingFlyerCancelRequest
import com.example.data.greetingFlyer.model.request.GreetingFlyerConfirmRequest
import com.example.data.greetingFlyer.model.request.GreetingFlyerConstructorRequest
import com.example.data.greetingFlyer.model.request.GreetingFlyerCreateRequest
import com.example.data.greetingFlyer.model.request.GreetingFlyerSaveAnswerRequest
import com.example.domain.greetingFlyer.model.DataChildFlyer
import com.example.domain.greetingFlyer.model.GreetingFlyer
import com.example.domain.greetingFlyer.model.GreetingFlyerConstructor
import com.example.domain.greetingFlyer.model.GreetingFlyerCreate

/**
 * Хранилище для работы с открыткой с огоньком.
 */
internal class GreetingFlyerDataStoreImpl(
    private val api: GreetingFlyerApi
) : GreetingFlyerDataStore {

    override suspend fun constructor(
        cardB: String?,
        childFlyer: Boolean?,
        cardHashPan: String,
        amount: String,
        receiverPhone: String,
    ): GreetingFlyerConstructor {
        // The request constructor takes amount before cardHashPan, the opposite of this method's
        // parameter order. Both are Strings, so swapping them by mistake would still compile.
        return api.constructor(
            BaseRequest(GreetingFlyerConstructorRequest(cardB, childFlyer, amount, cardHashPan, receiverPhone))
        ).toDomain()
    }

    override suspend fun create(
        cardHashPan: String?,
        amount: String?,
        receiverPhone: String,
        paymentId: String?,
        imageId: String,
        textSender: String,
        comment: String,
        currency: String?,
        childFlyer: Boolean?
    ): GreetingFlyerCreate {
        // The request's argument order is cardHashPan, receiverPhone, paymentId, amount, currency,
        // imageId, textSender, comment, childFlyer. This differs from the method signature, and
        // several neighbouring arguments are Strings, so an order mistake here would compile
        // without error.
        return api.create(
            BaseRequest(
                GreetingFlyerCreateRequest(
                    cardHashPan, receiverPhone, paymentId, amount, currency, imageId, textSender, comment, childFlyer
                )
            )
        ).toDomain()
    }

    /**
     * The API returns no body for this call, so success means only that no exception was thrown.
     * The same holds for confirm and saveAnswer.
     */
    override suspend fun cancel(flyerId: String) {
        api.cancel(BaseRequest(GreetingFlyerCancelRequest(flyerId)))
    }

    /**
     * A null childFlyer is put into the request unchanged.
     */
    override suspend fun confirm(flyerId: String, childFlyer: Boolean?) {
        api.confirm(BaseRequest(GreetingFlyerConfirmRequest(flyerId, childFlyer)))
    }

    override suspend fun getFlyer(flyerId: String): GreetingFlyer {
        return api.getFlyer(BaseRequest(GetGreetingFlyerRequest(flyerId))).toDomain()
    }

    override suspend fun saveAnswer(flyerId: String, childFlyer: Boolean?) {
        api.saveAnswer(BaseRequest(GreetingFlyerSaveAnswerRequest(flyerId, childFlyer)))
    }

    /**
     * Takes no input, so the body wraps an argument-less GetDataChildFlyerRequest.
     */
    override suspend fun getDataChildFlyer(): DataChildFlyer {
        return api.getDataChildFlyer(BaseRequest(GetDataChildFlyerRequest())).toDomain()
    }
}
