/*
 * Closed set of payloads that pair a CardOrderCmd with the values a card-order step sends. Because
 * the class is sealed, a handler can switch exhaustively with when over the subclasses. Each
 * subclass only adds read-only fields on top of the shared cmd and defines no behavior of its own.
 */
package com.example.domain.cardOrder.model.delegate

import com.example.domain.cardOrder.model.AutoValidationRejectReason
import com.example.domain.cardOrder.model.CardOrderCmd
import com.example.domain.cardOrder.model.CardOrderLiveSelfieCondition
import com.example.domain.cardOrder.model.CardOrderSourcesType

/**
 * cmd is set through the base constructor, so any case can be read for its command without
 * checking the subclass.
 */
sealed class CardOrderDelegateModel(val cmd: CardOrderCmd) {
    class Mps(cmd: CardOrderCmd, val mps: String) : CardOrderDelegateModel(cmd)
    class Button(cmd: CardOrderCmd, val button: String) : CardOrderDelegateModel(cmd)
    class EdsDeviceKeyId(cmd: CardOrderCmd, val keyId: String) : CardOrderDelegateModel(cmd)
    class CardCvc(cmd: CardOrderCmd, val cvc: String, val number: String) : CardOrderDelegateModel(cmd)
    /**
     * pin is required here, but card4 and sessionId may be null and must be checked before use.
     */
    class PinBlock(cmd: CardOrderCmd, val pin: String, val card4: String?, val sessionId: String?) : CardOrderDelegateModel(cmd)
    class PinCards(cmd: CardOrderCmd, val action: String, val hashPan: String, val operationId: String) : CardOrderDelegateModel(cmd)
    class NP(cmd: CardOrderCmd, val action: String, val branchNumber: String, val city: String, val region: String) : CardOrderDelegateModel(cmd)
    class Pin(cmd: CardOrderCmd, val newPin: String) : CardOrderDelegateModel(cmd)
    /**
     * All address parts are non-null strings, so empty values would have to be passed as empty
     * strings rather than null.
     */
    class Address(cmd: CardOrderCmd,
                  val street: String,
                  val corpus: String,
                  val flat: String,
                  val house: String,
                  val outerId: String) : CardOrderDelegateModel(cmd)
    class Itn(cmd: CardOrderCmd, val action: String, val itn: String, val sources: List<CardOrderSourcesType>) : CardOrderDelegateModel(cmd)
    class ConfirmItn(cmd: CardOrderCmd, val action: String, val itn: String) : CardOrderDelegateModel(cmd)
    class ConfirmationRequiredEds(cmd: CardOrderCmd, val action: String, val confirmRef: String) : CardOrderDelegateModel(cmd)
    /**
     * data may be null, and even when present its dict list can be null or empty.
     */
    class FillForm(cmd: CardOrderCmd, val data: CardOrderDictFillForm?) : CardOrderDelegateModel(cmd)
    /**
     * action and sources are always supplied, while itn and rejectReason may be absent.
     */
    class SentPhotoAction(cmd: CardOrderCmd,
                          val action: String,
                          val sources: List<CardOrderSourcesType>,
                          val itn: String?,
                          val rejectReason: AutoValidationRejectReason?) : CardOrderDelegateModel(cmd)
    /**
     * Carries only the selfie conditions and no action, unlike LiveSelfieSend.
     */
    class BackButtonAutoSelfie(cmd: CardOrderCmd, val conditions: List<CardOrderLiveSelfieCondition>) : CardOrderDelegateModel(cmd)
    class LiveSelfieSend(cmd: CardOrderCmd, val action: String, val conditions: List<CardOrderLiveSelfieCondition>) : CardOrderDelegateModel(cmd)
    class Action(cmd: CardOrderCmd, val action: String) : CardOrderDelegateModel(cmd)
    /**
     * Holds nothing beyond the shared command.
     */
    class BackButton(cmd: CardOrderCmd) : CardOrderDelegateModel(cmd)
}
