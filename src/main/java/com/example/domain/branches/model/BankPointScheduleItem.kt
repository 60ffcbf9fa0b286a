/*
 * Holds one day's hours as two strings and parcels them by hand. writeToParcel writes work and
 * then pause, and the private constructor, reached through Creator, reads them back in that same
 * order.
 */
package com.example.domain.branches.model

import android.os.Parcel
import android.os.Parcelable

data class BankPointScheduleItem(
    val work: String,
    val pause : String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankPointScheduleItem> = Creator()
    }

    class Creator : Parcelable.Creator<BankPointScheduleItem> {
        override fun createFromParcel(source: Parcel): BankPointScheduleItem =
            BankPointScheduleItem(source)

        override fun newArray(size: Int): Array<BankPointScheduleItem?> =
            arrayOfNulls(size)
    }

    /**
     * The !! assertions throw if the parcel has a null string at either position, so the reads
     * must line up with what writeToParcel wrote.
     */
    private constructor(source: Parcel) : this(
        work = source.readString()!!,
        pause = source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(work)
        writeString(pause)
    }
}
