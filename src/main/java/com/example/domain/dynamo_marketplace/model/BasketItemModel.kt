/*
 * One basket line item whose fields are all strings, flattened to a Parcel field by field.
 * BasketModel writes and reads these items back to back inside its own parcel, so any change to
 * the order here must be matched in createFromParcel.
 */
package com.example.domain.dynamo_marketplace.model

import android.os.Parcel
import android.os.Parcelable

class BasketItemModel(
    val name: String,
    val product_code: String,
    val type: String?,
    val price: String,
    val count: String,
    val url: String?,
    val size: String? = null,
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(product_code)
        dest.writeString(type)
        dest.writeString(price)
        dest.writeString(count)
        dest.writeString(url)
        // size is written last to match its read last, and it is null when the constructor
        // argument is omitted.
        dest.writeString(size)
    }

    companion object CREATOR : Parcelable.Creator<BasketItemModel> {
        override fun createFromParcel(parcel: Parcel): BasketItemModel {
            // name, product_code, price and count are read with !!, so a null in any of those
            // slots throws, while type, url and size may come back null.
            return BasketItemModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BasketItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
