/*
 * Carries an optional business entry and three optional flags through a Parcel. As a data class,
 * its equality and copy come from these fields. The constructor and writeToParcel must keep the
 * same field order. The entry is written by its own writeToParcel and rebuilt through
 * ABusinessEntry's CREATOR.
 */
package com.example.domain.info.model

import android.os.Parcel
import android.os.Parcelable

data class InfoFop(
    val aBusinessEntry: ABusinessEntry?,
    val accounting: Boolean?,
    val fopReferralProgram: Boolean?,
    val qrAcquiring: Boolean?
) : Parcelable {
    // Each field is stored as a presence flag followed by its value
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else ABusinessEntry.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(aBusinessEntry?.run { 1 } ?: run { 0 });
        aBusinessEntry?.writeToParcel(parcel, flags)
        parcel.writeInt(accounting?.run { 1 } ?: run { 0 })
        // Each Boolean is stored as ints. True writes 1,1, false writes 1,0 and null writes only
        // 0, and reading treats any nonzero value as true.
        accounting?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(fopReferralProgram?.run { 1 } ?: run { 0 })
        fopReferralProgram?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(qrAcquiring?.run { 1 } ?: run { 0 })
        qrAcquiring?.let { parcel.writeInt(if (it) 1 else 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion object CREATOR gives Android the static CREATOR field it looks up.
     */
    companion object CREATOR : Parcelable.Creator<InfoFop> {
        override fun createFromParcel(parcel: Parcel): InfoFop {
            return InfoFop(parcel)
        }

        override fun newArray(size: Int): Array<InfoFop?> {
            return arrayOfNulls(size)
        }
    }
}
