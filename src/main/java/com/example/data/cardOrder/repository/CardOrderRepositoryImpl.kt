/*
 * Sends card-order flow requests to the data store and returns each resulting step as an RxJava
 * Single of CardOrder. getStep converts an optional step query into a request. nextStep picks a
 * branch by the variant of the delegate model. Most variants send one converted request, but the
 * PIN block and CVC variants chain two calls in sequence. The class keeps no state, so calls can
 * be made in any order.
 */
package com.example.data.cardOrder.repository

import com.example.data.convertions.toPinBlockRequest
import com.example.data.convertions.toRequest
import com.example.data.facade.CardOrderDataStore
import com.example.domain.cardOrder.model.CardOrder
import com.example.domain.cardOrder.model.delegate.CardOrderDelegateModel
import com.example.domain.cardOrder.model.delegate.CardOrderGetStep
import com.example.domain.cardOrder.repository.CardOrderRepository

import io.reactivex.Single

class CardOrderRepositoryImpl(
    private val dataStore: CardOrderDataStore
) : CardOrderRepository {

    /**
     * getStep is nullable, and toRequest is called on it without a null check, so that conversion
     * must accept a null receiver and build the request from it.
     */
    override fun getStep(getStep: CardOrderGetStep?): Single<CardOrder> =
        dataStore.getStep(
            getStep.toRequest()
        )

    override fun nextStep(delegateModel: CardOrderDelegateModel): Single<CardOrder> {
        // This when is used as an expression and has no else branch, so it must cover every
        // subtype of CardOrderDelegateModel. Adding a subtype breaks compilation until a branch is
        // added here.
        return when (delegateModel) {
            is CardOrderDelegateModel.Button -> dataStore.nextStep(delegateModel.toRequest())
            is CardOrderDelegateModel.BackButton -> dataStore.nextStep(delegateModel.toRequest())
            is CardOrderDelegateModel.BackButtonAutoSelfie -> dataStore.nextStep(delegateModel.toRequest())
            is CardOrderDelegateModel.Action -> dataStore.nextStep(delegateModel.toRequest())
            is CardOrderDelegateModel.SentPhotoAction -> dataStore.nextStep(delegateModel.toRequest())
            is CardOrderDelegateModel.Address -> dataStore.nextStep(delegateModel.toRequest())
            is CardOrderDelegateModel.Itn -> dataStore.nextStep(delegateModel.toRequest())
            is CardOrderDelegateModel.ConfirmItn -> dataStore.nextStep(delegateModel.toRequest())
            is CardOrderDelegateModel.FillForm -> dataStore.nextStep(delegateModel.toRequest())
            is CardOrderDelegateModel.Pin -> dataStore.nextStep(delegateModel.toRequest())
            is CardOrderDelegateModel.PinBlock ->
                dataStore.setPinBlock(delegateModel.toPinBlockRequest()).flatMap {
                    // flatMap subscribes to nextStep only after setPinBlock emits successfully,
                    // and the value it emitted is ignored. If setPinBlock fails, the error reaches
                    // the caller and no step request is sent.
                    dataStore.nextStep(delegateModel.toRequest())
                }
            is CardOrderDelegateModel.Mps -> dataStore.nextStep(delegateModel.toRequest())
            // CVC is first submitted without sending, then sent in a second step
            is CardOrderDelegateModel.CardCvc ->
                dataStore.nextStep(delegateModel.toRequest(sendSvs = false))
                    .flatMap {
                        // This is subscribed only after the first call succeeds. The first
                        // response is discarded, so callers get the step from the sendSvs = true
                        // request.
                        dataStore.nextStep(delegateModel.toRequest(sendSvs = true))
                    }

            is CardOrderDelegateModel.NP -> dataStore.nextStep(delegateModel.toRequest())

            is CardOrderDelegateModel.PinCards -> dataStore.nextStep(delegateModel.toRequest())
            is CardOrderDelegateModel.EdsDeviceKeyId -> dataStore.nextStep(delegateModel.toRequest())
            is CardOrderDelegateModel.ConfirmationRequiredEds -> dataStore.nextStep(delegateModel.toRequest())
            is CardOrderDelegateModel.LiveSelfieSend -> dataStore.nextStep(delegateModel.toRequest())
        }
    }
}
