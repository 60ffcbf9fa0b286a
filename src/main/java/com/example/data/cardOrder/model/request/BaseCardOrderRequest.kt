/*
 * Request bodies for the card-order nextStep call, one sealed subclass per kind of step payload.
 * Gson serializes the runtime object, so each body carries the shared "cmd" key from the base
 * class plus the subclass's own fields. JSON keys come from @SerializedName rather than the
 * property names. Under Gson's default settings, nullable fields that are null are left out of the
 * body.
 */
package com.example.data.cardOrder.model.request

import com.google.gson.annotations.SerializedName

/**
 * Because cmd lives in the base constructor, every subtype must supply it and sends it under
 * "cmd".
 */
sealed class BaseCardOrderRequest(@SerializedName("cmd") val cmd: String) {
    class Action(cmd: String, @SerializedName("action") val action: String) : BaseCardOrderRequest(cmd)
    class Button(cmd: String, @SerializedName("button") val button: String) : BaseCardOrderRequest(cmd)
    /**
     * A null dict is allowed.
     */
    class FillForm(cmd: String, @SerializedName("dict") val dict: List<FillFormDataRequest>?) : BaseCardOrderRequest(cmd)
    /**
     * Itn differs from ConfirmItn below only by the extra "sources" list.
     */
    class Itn(
        cmd: String,
        @SerializedName("action") val action: String,
        @SerializedName("itn") val itn: String,
        @SerializedName("sources") val sources: List<String>
    ) : BaseCardOrderRequest(cmd)

    /**
     * operationId goes out under the key "operation_id".
     */
    class PinCards(
        cmd: String,
        @SerializedName("action") val action: String,
        @SerializedName("hashPan") val hashPan: String,
        @SerializedName("operation_id") val operationId: String
    ) : BaseCardOrderRequest(cmd)

    /**
     * keyId is sent as "eds_device_key_id", not "keyId".
     */
    class EdsDeviceKeyId(
        cmd: String,
        @SerializedName("action") val action: String,
        @SerializedName("eds_device_key_id") val keyId: String
    ) : BaseCardOrderRequest(cmd)

    class ConfirmationRequiredEds(
        cmd: String,
        @SerializedName("action") val action: String,
        @SerializedName("confirm_ref") val confirmRef: String
    ) : BaseCardOrderRequest(cmd)

    class LiveSelfieAction(
        cmd: String,
        @SerializedName("action") val action: String,
        @SerializedName("conditions") val conditions: List<LiveSelfieDataRequest>
    ) :
        BaseCardOrderRequest(cmd)

    class ConfirmItn(
        cmd: String,
        @SerializedName("action") val action: String,
        @SerializedName("itn") val itn: String
    ) :
        BaseCardOrderRequest(cmd)

    /**
     * itn and rejectReason are nullable; rejectReason is sent as "auto_validation_reject_reason".
     */
    class SentPhotoAction(
        cmd: String, @SerializedName("action") val action: String, @SerializedName("sources") val sources: List<String>,
        @SerializedName("itn") val itn: String?,
        @SerializedName("auto_validation_reject_reason") val rejectReason: String?
    ) :
        BaseCardOrderRequest(cmd)

    /**
     * number is sent under "cardNumber", and both fields may be null.
     */
    class CardCvc(cmd: String, @SerializedName("cvc") val cvc: String?, @SerializedName("cardNumber") val number: String?) : BaseCardOrderRequest(cmd)

    /**
     * Address carries no "action" field, unlike most other subtypes.
     */
    class Address(
        cmd: String,
        @SerializedName("street") val street: String,
        @SerializedName("corpus") val corpus: String,
        @SerializedName("flat") val flat: String,
        @SerializedName("house") val house: String,
        @SerializedName("outerId") val outerId: String
    ) : BaseCardOrderRequest(cmd)

    class NP(
        cmd: String,
        @SerializedName("action") val action: String,
        @SerializedName("branchNumber") val branchNumber: String,
        @SerializedName("city") val city: String,
        @SerializedName("region") val region: String,
    ) : BaseCardOrderRequest(cmd)

    /**
     * newPin goes out under the key "new_pin".
     */
    class Pin(cmd: String, @SerializedName("new_pin") val newPin: String) : BaseCardOrderRequest(cmd)

    /**
     * card4 is nullable, so this body can carry only "cmd".
     */
    class PinBlock(cmd: String, @SerializedName("card4") val card4: String?) : BaseCardOrderRequest(cmd)

    class Mps(cmd: String, @SerializedName("mps") val mps: String) : BaseCardOrderRequest(cmd)
}
