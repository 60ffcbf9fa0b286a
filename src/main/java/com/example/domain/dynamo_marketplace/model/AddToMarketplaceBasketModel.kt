/*
 * Carries a basket string and its list of size strings, and writes both to a Parcel in that order
 * so createFromParcel can read them back in the same order.
 */
package com.example.domain.dynamo_marketplace.model

import android.os.Parcel
import android.os.Parcelable

class AddToMarketplaceBasketModel(
    val basket: String,
    val size: List<String>
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(basket)
        dest.writeStringList(size)
    }

    companion object CREATOR : Parcelable.Creator<AddToMarketplaceBasketModel> {
        override fun createFromParcel(parcel: Parcel): AddToMarketplaceBasketModel {
            // Both reads use !!. A null basket string, or a list written as null
            // (createStringArrayList returns null for it), throws here.
            return AddToMarketplaceBasketModel(
                parcel.readString()!!,
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<AddToMarketplaceBasketModel?> {
            return arrayOfNulls(size)
        }
    }
}
