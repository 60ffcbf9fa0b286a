/*
 * Wraps a single schedule text so it can pass through a Parcel. writeToParcel writes the string,
 * and CREATOR reads it back.
 */
package com.example.domain.branches.model

import android.os.Parcel
import android.os.Parcelable

data class BankPointSchedule2Model(
    val scheduleText: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankPointSchedule2Model> =
            object : Parcelable.Creator<BankPointSchedule2Model> {
                override fun createFromParcel(parcel: Parcel): BankPointSchedule2Model {
                    // The !! makes a null string in the parcel throw instead of producing a model
                    // with null text.
                    return BankPointSchedule2Model(
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<BankPointSchedule2Model?> {
                    return arrayOfNulls<BankPointSchedule2Model?>(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(scheduleText)
    }
}
