/*
 * Carries one delivery option's transfer details (codes, names, amounts, currencies and rates, all
 * as nullable strings) plus an optional nested AdditionalModel, so Android can pass it between
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor reads them back in that same order, so the two must always change together. The
 * nested model is preceded by an int presence flag.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable

data class DeliveryOptionsListModel(
    val deliveryOptionCode: String?,
    val name: String?,
    val deliveryOptionName: String?,
    val deliveryOptionDisplayName: String?,
    val countryCodeISO2: String?,
    val transferCurrency: String?,
    val transferSendCurrency: String?,
    val transferToPointId: String?,
    val transferToPointShortName: String?,
    val transferSendAmount: String?,
    val transferAmount: String?,
    val transferTotalFeeAmount: String?,
    val transferTotalSendAmount: String?,
    val transferExchangeRate: String?,
    val additionalResponse: AdditionalModel?,
    val receiveSum: String?,
    val receiveCurrency: String?,
    val exchangeRate: String?
) : Parcelable {
    /**
     * Reads follow writeToParcel's order exactly: fourteen strings, then the flag, then three
     * strings. A flag of 0 gives null; any other value hands the parcel to AdditionalModel's
     * creator, which consumes its own fields at that position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else AdditionalModel.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deliveryOptionCode)
        parcel.writeString(name)
        parcel.writeString(deliveryOptionName)
        parcel.writeString(deliveryOptionDisplayName)
        parcel.writeString(countryCodeISO2)
        parcel.writeString(transferCurrency)
        parcel.writeString(transferSendCurrency)
        parcel.writeString(transferToPointId)
        parcel.writeString(transferToPointShortName)
        parcel.writeString(transferSendAmount)
        parcel.writeString(transferAmount)
        parcel.writeString(transferTotalFeeAmount)
        parcel.writeString(transferTotalSendAmount)
        parcel.writeString(transferExchangeRate)
        // Presence flag precedes the nested model
        if (additionalResponse == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested model writes into the same parcel, so its data sits between
            // transferExchangeRate and receiveSum.
            additionalResponse.writeToParcel(parcel, flags)
        }
        parcel.writeString(receiveSum)
        parcel.writeString(receiveCurrency)
        parcel.writeString(exchangeRate)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it when unparceling; newArray returns nulls for
     * the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<DeliveryOptionsListModel> {
        override fun createFromParcel(parcel: Parcel): DeliveryOptionsListModel {
            return DeliveryOptionsListModel(parcel)
        }

        override fun newArray(size: Int): Array<DeliveryOptionsListModel?> {
            return arrayOfNulls(size)
        }
    }
}
