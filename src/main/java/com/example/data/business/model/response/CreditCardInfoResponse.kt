/*
 * Holds card details parsed by Gson. Every field is nullable, so a key missing from the JSON
 * leaves its property null instead of failing the parse. CreditConstructorAResponse nests this
 * object under its cardInfo key.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

class CreditCardInfoResponse(
    @SerializedName(value = "pb_card") val pb_card:Boolean?,
    @SerializedName(value = "open_date") val open_date:String?,
    @SerializedName(value = "card_state") val card_state:String?,
    @SerializedName(value = "cardstate") val cardstate:String?,
    @SerializedName(value = "contract_state") val contract_state:String?,
    @SerializedName(value = "contract_type") val contract_type:String?,
    @SerializedName(value = "product_type") val product_type:String?,
    @SerializedName(value = "refcontract") val refcontract:String?,
    @SerializedName(value = "exdate") val exdate:String?,
    @SerializedName(value = "fio_contract") val fio_contract:String?,
    @SerializedName(value = "countryCode") val countryCode:String?,
    @SerializedName(value = "bankName") val bankName:String?,
    @SerializedName(value = "bankCode") val bankCode:String?,
    @SerializedName(value = "currency") val currency:Int?,
    @SerializedName(value = "inn") val inn:String?,
    @SerializedName(value = "fio") val fio:String?,
    @SerializedName(value = "phone") val phone:String?,
    @SerializedName(value = "ekbId") val ekbId:Int?,
    @SerializedName(value = "pan") val pan:String?,
)
