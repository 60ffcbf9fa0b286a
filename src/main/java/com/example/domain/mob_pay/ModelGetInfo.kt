/*
 * Carries top-up details as nullable strings plus an optional list of DenominationsModel items,
 * and lets Android pass it between components as a Parcelable. writeToParcel writes the fields in
 * a fixed order, and the Parcel constructor reads them back in that same order, so any added or
 * reordered field must change in both places. The list is stored as a presence int, then a size,
 * then each item via DenominationsModel's own writing and its CREATOR.
 */
package com.example.domain.mob_pay

import android.os.Parcel
import android.os.Parcelable

data class ModelGetInfo(
    val country: String?,
    val country_id: String?,
    val operator: String?,
    val operator_id: String?,
    val destination_currency: String?,
    val cancelTimer: String?,
    val amount_with_commission: String?,
    val currency: String?,
    val min_value: String?,
    val max_value: String?,
    val topupper: String?,
    val denominations: List<DenominationsModel>?,
    val showAnimation: String?
) : Parcelable {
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
        if (parcel.readInt() == 0) {
            // A zero flag restores null, unlike an empty list, which writes flag 1 and size 0 and
            // comes back as an empty list.
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<DenominationsModel>(size)
            for (i in 0 until size) {
                // Each item reads its own fields from the shared parcel, so a mismatch in
                // DenominationsModel's format shifts every later read, including showAnimation.
                list.add(DenominationsModel.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(country)
        dest.writeString(country_id)
        dest.writeString(operator)
        dest.writeString(operator_id)
        dest.writeString(destination_currency)
        dest.writeString(cancelTimer)
        dest.writeString(amount_with_commission)
        dest.writeString(currency)
        dest.writeString(min_value)
        dest.writeString(max_value)
        dest.writeString(topupper)
        // Presence flag, then size and each item
        if (denominations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(denominations.size)
            for (model in denominations) {
                model.writeToParcel(dest, flags)
            }
        }
        // Written after the list, matching the constructor, which reads showAnimation last.
        dest.writeString(showAnimation)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can find it when rebuilding ModelGetInfo from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ModelGetInfo> {
        override fun createFromParcel(parcel: Parcel): ModelGetInfo {
            return ModelGetInfo(parcel)
        }

        override fun newArray(size: Int): Array<ModelGetInfo?> {
            return arrayOfNulls(size)
        }
    }
}
