/*
 * Wraps an optional list of basket items. It writes each item inline through
 * BasketItemModel.writeToParcel rather than as a nested Parcelable, so the parcel stores no class
 * name and the reader must know the item layout exactly.
 */
package com.example.domain.dynamo_marketplace.model

import android.os.Parcel
import android.os.Parcelable

class BasketModel(
    val basket: List<BasketItemModel>?,
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // A leading 0 marks a null list, 1 is followed by the size and the items
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (basket == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(basket.size)
            for (obj in basket) {
                obj.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<BasketModel> {
        override fun createFromParcel(parcel: Parcel): BasketModel {
            val model = mutableListOf<BasketItemModel>()
            var basketData: List<BasketItemModel>? = null

            // Any nonzero flag means a count follows. For example, 1, 2 and then two item blocks
            // gives a two-item list, while 1, 0 gives an empty list, which is kept apart from
            // null.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    model.add(BasketItemModel.createFromParcel(parcel))
                }
                basketData = model
            }
            return BasketModel(basketData)
        }

        override fun newArray(size: Int): Array<BasketModel?> {
            return arrayOfNulls(size)
        }
    }
}
