/*
 * Describes one goods entry: four required strings, optional url and available, and an optional
 * list of sizes, parcelled in declaration order. MarketplaceGoodsModel writes these items inline
 * one after another, so changing the field order here shifts every following item in that parcel.
 */
package com.example.domain.dynamo_marketplace.model

import android.os.Parcel
import android.os.Parcelable

class MarketplaceGoodsItemModel(
    val name: String,
    val product_code: String,
    val type: String,
    val price: String,
    val url: String?,
    val available: String?,
    val size: List<String>?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(product_code)
        dest.writeString(type)
        dest.writeString(price)
        dest.writeString(url)
        dest.writeString(available)
        // writeStringList stores a null list as a marker that createStringArrayList turns back
        // into null, so a missing size list survives the round trip.
        dest.writeStringList(size)
    }

    companion object CREATOR : Parcelable.Creator<MarketplaceGoodsItemModel> {
        override fun createFromParcel(parcel: Parcel): MarketplaceGoodsItemModel {
            // The first four reads use !!, so a null name, product_code, type or price throws
            // here.
            return MarketplaceGoodsItemModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<MarketplaceGoodsItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
