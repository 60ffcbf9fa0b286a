/*
 * Bundles seven BankPointScheduleItem values, one for each day from mon to sun, into a Parcelable
 * week schedule. writeToParcel has each item write itself in the fixed order mon to sun, with no
 * count or presence markers. The private constructor reads seven items back in exactly that order.
 * Reordering or adding a day on only one side shifts every later day onto the wrong field.
 */
package com.example.domain.branches.model

import android.os.Parcel
import android.os.Parcelable

data class BankPointScheduleModel(
    val mon: BankPointScheduleItem,
    val tue : BankPointScheduleItem,
    val wed : BankPointScheduleItem,
    val thu : BankPointScheduleItem,
    val fri : BankPointScheduleItem,
    val sat : BankPointScheduleItem,
    val sun : BankPointScheduleItem
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankPointScheduleModel> = Creator()
    }

    class Creator : Parcelable.Creator<BankPointScheduleModel> {
        override fun createFromParcel(source: Parcel): BankPointScheduleModel =
            BankPointScheduleModel(source)

        override fun newArray(size: Int): Array<BankPointScheduleModel?> =
            arrayOfNulls(size)
    }

    /**
     * Each createFromParcel call consumes two strings, so rebuilding the week takes fourteen
     * string reads in a row.
     */
    private constructor(source: Parcel) : this(
        mon = BankPointScheduleItem.CREATOR.createFromParcel(source),
        tue = BankPointScheduleItem.CREATOR.createFromParcel(source),
        wed = BankPointScheduleItem.CREATOR.createFromParcel(source),
        thu = BankPointScheduleItem.CREATOR.createFromParcel(source),
        fri = BankPointScheduleItem.CREATOR.createFromParcel(source),
        sat = BankPointScheduleItem.CREATOR.createFromParcel(source),
        sun = BankPointScheduleItem.CREATOR.createFromParcel(source)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        mon.writeToParcel(dest, flags)
        tue.writeToParcel(dest, flags)
        wed.writeToParcel(dest, flags)
        thu.writeToParcel(dest, flags)
        fri.writeToParcel(dest, flags)
        sat.writeToParcel(dest, flags)
        sun.writeToParcel(dest, flags)
    }
}
