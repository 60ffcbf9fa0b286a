/*
 * Wraps a list of PanLimitBean so it can travel in a Parcel as a count followed by each bean's own
 * fields. The Parcel constructor reads those beans back through PanLimitBean.CREATOR.
 */
package com.example.domain.commonwallet.model

import android.os.Parcel
import android.os.Parcelable

data class PanLimitsModel(
    val limitsBean: List<PanLimitBean>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<PanLimitBean>(size).apply {
                // Reads exactly as many beans as the count written first, so an empty list writes
                // 0 and comes back as an empty ArrayList.
                repeat(size) {
                    add(PanLimitBean.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(limitsBean.size)
        limitsBean.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PanLimitsModel> = object : Parcelable.Creator<PanLimitsModel> {
            override fun createFromParcel(parcel: Parcel): PanLimitsModel = PanLimitsModel(parcel)

            override fun newArray(size: Int): Array<PanLimitsModel?> = arrayOfNulls(size)
        }
    }
}
