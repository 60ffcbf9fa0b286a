/*
 * Holds a wallet product entry with a name, icon, deep link, currency code and product fields, and
 * moves it through a Parcel. It passes false, null and null to WalletProducts, plus a text key
 * built from name, deepLink and icon, where any null field appears as "null".
 */
package com.example.domain.walletSettings.model

import android.os.Parcel
import android.os.Parcelable

data class CardOrderItemModel(
    val name: String?,
    val icon: String?,
    val deepLink: String?,
    val currencyCode: Int?,
    val product: String?,
    val productType: String?
) : WalletProducts(false, null, null, name + deepLink + icon) {

    companion object CREATOR : Parcelable.Creator<CardOrderItemModel> {

        /**
         * Read order mirrors writeToParcel: three strings, the currency flag and value, then
         * product and productType.
         */
        override fun createFromParcel(parcel: Parcel): CardOrderItemModel {
            return CardOrderItemModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CardOrderItemModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(icon)
        parcel.writeString(deepLink)
        // Only currencyCode needs a presence flag, because strings carry their own nulls.
        if (currencyCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currencyCode)
        }
        parcel.writeString(product)
        parcel.writeString(productType)
    }
}
