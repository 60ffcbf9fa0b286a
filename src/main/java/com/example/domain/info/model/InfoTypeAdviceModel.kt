/*
 * Holds an advice entry's active flag and priority parsed from JSON, plus ignoreForCurrentCard,
 * which has no SerializedName and defaults to false. All three are parceled as ints in one fixed
 * order, and createFromParcel reads them back in that same order.
 */
package com.example.domain.info.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InfoTypeAdviceModel(
    @SerializedName("Active")
    val active: Boolean,
    @SerializedName("Priority")
    val priority: Int,
    val ignoreForCurrentCard: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(if (active) 1 else 0)
            writeInt(priority)
            // The unannotated flag is parceled too, so its value survives the round trip.
            writeInt(if (ignoreForCurrentCard) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<InfoTypeAdviceModel> {
        override fun createFromParcel(parcel: Parcel): InfoTypeAdviceModel {
            return InfoTypeAdviceModel(
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<InfoTypeAdviceModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InfoTypeAdviceModel> = Creator()
    }
}
