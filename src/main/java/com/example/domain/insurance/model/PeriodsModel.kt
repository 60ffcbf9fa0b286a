/*
 * Wraps an optional list of validity periods for parcelling. A leading int flag tells whether the
 * list exists; when it does, the list's size follows, then each PeriodOfValidityModel in turn.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class PeriodsModel(val periodOfValidity: List<PeriodOfValidityModel>?) :Parcelable{

    /**
     * Unlike PartPaymentOsago's calendar, the elements carry no per-item flag, so the reader reads
     * exactly size entries back to back.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }?.run { parcel.run {
                val size = readInt()
                ArrayList<PeriodOfValidityModel>(size).apply {
                    for (_i in 0 until size) {
                        this.add(PeriodOfValidityModel.CREATOR.createFromParcel(parcel))
                    }
                }
            } }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // Inside run, this is the list, and each element's writeToParcel is the element's own.
            // An empty list writes 1 then 0, which reads back as an empty list, not null.
            this@PeriodsModel.periodOfValidity?.run { writeInt(1); writeInt(this.size); forEach { it.writeToParcel(dest, flags) } } ?: writeInt(0)
        }
    }

    override fun describeContents(): Int = 0
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PeriodsModel> = object : Parcelable.Creator<PeriodsModel> {
            override fun createFromParcel(parcel: Parcel): PeriodsModel = PeriodsModel(parcel)

            override fun newArray(size: Int): Array<PeriodsModel?> = arrayOfNulls(size)
        }
    }
}
