/*
 * One selectable answer, an id with its text, parcelled as int then string. AcquiringCheckbox
 * writes and reads these inline within its own parcel.
 */
package com.example.domain.business.acquiring.model

import android.os.Parcel
import android.os.Parcelable

data class AcquiringCheckboxOption(
    val id: Int,
    val text: String
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AcquiringCheckboxOption> = Creator()
    }

    class Creator : Parcelable.Creator<AcquiringCheckboxOption> {
        override fun createFromParcel(parcel: Parcel): AcquiringCheckboxOption {
            // Reads in write order. A null text throws, which also aborts reading the enclosing
            // AcquiringCheckbox.
            return AcquiringCheckboxOption(parcel.readInt(), parcel.readString()!!)
        }
        override fun newArray(size: Int): Array<AcquiringCheckboxOption?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.id)
        dest.writeString(this.text)
    }

    override fun describeContents(): Int {
        return 0
    }
}
