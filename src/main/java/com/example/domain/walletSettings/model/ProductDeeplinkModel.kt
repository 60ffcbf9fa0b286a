/*
 * Pairs a product name and deep link with an onboarding flag. It passes false, null, null and name
 * followed by deepLink to WalletProducts, and parcels its three fields in order.
 */
package com.example.domain.walletSettings.model

import android.os.Parcel
import android.os.Parcelable

data class ProductDeeplinkModel(
    val name: String,
    val deepLink: String,
    val showOnboarding: Boolean
) : WalletProducts(false, null, null, "$name$deepLink") {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(deepLink)
        dest.writeInt(if (showOnboarding) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductDeeplinkModel> {
        override fun createFromParcel(parcel: Parcel): ProductDeeplinkModel {
            return ProductDeeplinkModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProductDeeplinkModel?> {
            return arrayOfNulls(size)
        }
    }
}
