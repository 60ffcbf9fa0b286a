/*
 * Card details parsed by Gson that @Parcelize also lets travel between Android components in a
 * Bundle or Intent.
 */
package com.example.data.cardOrder.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardOrderCardInfoResponse(

    @SerializedName("biometry")
    val biometry: Boolean?,

    @SerializedName("card4")
    val card4: String?,

    @SerializedName("cardName")
    val cardName: String?,

    @SerializedName("currency")
    val currency: String?,

    @SerializedName("imageType")
    val imageType: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("pin_ref")
    val pinRef: String?,

    @SerializedName("hashPan")
    val hashPan: String?,

    @SerializedName("balance")
    val balance: Double?
) : Parcelable
