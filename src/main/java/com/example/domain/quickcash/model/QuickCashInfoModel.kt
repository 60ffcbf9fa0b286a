/*
 * Puts a map from string keys to QuickCashInfoResponseDataModel values into a Parcel as an entry
 * count followed by key/value pairs. Each value is written and read by its own writeToParcel and
 * CREATOR.
 */
package com.example.domain.quickcash.model

import android.os.Parcel
import android.os.Parcelable

data class QuickCashInfoModel(
    val info: HashMap<String, QuickCashInfoResponseDataModel>,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        HashMap<String, QuickCashInfoResponseDataModel>().apply {
            // n is the size written first by writeToParcel; for example, 2 means two key/value
            // pairs follow.
            val n = parcel.readInt()
            repeat(n) {
                // A null key is read back as an empty string, and a repeated key replaces the
                // earlier entry in the map.
                put(
                    parcel.readString() ?: "",
                    QuickCashInfoResponseDataModel.CREATOR.createFromParcel(parcel)
                )
            }
        }
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(info.size)
        // HashMap iteration order is not fixed, but each key is written next to its value, so
        // reading rebuilds the same mapping.
        info.forEach {
            parcel.writeString(it.key)
            it.value.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuickCashInfoModel> {
        override fun createFromParcel(parcel: Parcel): QuickCashInfoModel {
            return QuickCashInfoModel(parcel)
        }

        override fun newArray(size: Int): Array<QuickCashInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
