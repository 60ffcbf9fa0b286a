/*
 * QuickCashAchResponseV holds a single nullable stage string and makes it Parcelable. Writing and
 * reading it is one string write and one string read.
 */
package com.example.domain.quickcash.model

import android.os.Parcel
import android.os.Parcelable

data class QuickCashAchResponseV(val stage: String?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(stage)
    }

    /**
     * Companion named CREATOR so Android finds the Parcelable factory; createFromParcel must read
     * exactly what writeToParcel wrote.
     */
    companion object CREATOR : Parcelable.Creator<QuickCashAchResponseV> {

        override fun createFromParcel(parcel: Parcel): QuickCashAchResponseV {
            return QuickCashAchResponseV(
                stage = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<QuickCashAchResponseV?> {
            return arrayOfNulls(size)
        }
    }

}
