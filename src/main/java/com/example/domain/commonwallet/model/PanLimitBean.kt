/*
 * Holds one named limit with its maximum, current and used amounts, optional temporary maximum and
 * allowed excess, and currency, and moves it across Android Parcels. writeToParcel writes the
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order, so the two must change together.
 */
package com.example.domain.commonwallet.model

import android.os.Parcel
import android.os.Parcelable

data class PanLimitBean(
    val name: String,
    val maxValue: Double,
    val panSystemId: Int,
    val ownerNumber: Int,
    var currentLimitValue: Double,
    var usedLimitValue: Double,
    val id: Int,
    val tempMaxValue: Double?,
    val maxValueAllowedExcess: Double?,
    var currency: String? = null
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; the !! on name throws if a
     * null name was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeDouble(maxValue)
        parcel.writeInt(panSystemId)
        parcel.writeInt(ownerNumber)
        parcel.writeDouble(currentLimitValue)
        parcel.writeDouble(usedLimitValue)
        parcel.writeInt(id)
        // Each nullable double goes out as a marker int, 0 for null or 1 followed by the value,
        // and the constructor checks the marker before reading a double; e.g. tempMaxValue 5.0
        // writes 1 then 5.0.
        if (tempMaxValue == null) parcel.writeInt(0) else  {
            parcel.writeInt(1)
            parcel.writeDouble(tempMaxValue)
        }
        if (maxValueAllowedExcess == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(maxValueAllowedExcess)
        }
        parcel.writeString(currency)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PanLimitBean> = object : Parcelable.Creator<PanLimitBean> {
            override fun createFromParcel(parcel: Parcel): PanLimitBean = PanLimitBean(parcel)

            override fun newArray(size: Int): Array<PanLimitBean?> = arrayOfNulls(size)
        }
    }
}
