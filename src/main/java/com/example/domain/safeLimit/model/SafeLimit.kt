/*
 * Holds nullable display strings and an optional list of InsuranceDeal entries, and moves them
 * through a Parcel. writeToParcel and the Parcel constructor share one layout: seven strings in
 * declaration order, then a presence flag, then a count, then each deal's own record.
 */
package com.example.domain.safeLimit.model

import android.os.Parcel
import android.os.Parcelable

data class SafeLimit(
    var title: String?,
    var details: String?,
    var linkedString: String?,
    var successString: String?,
    var insuranceTitle: String?,
    var dateTitle: String?,
    var link: String?,
    var deals: List<InsuranceDeal>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<InsuranceDeal>(size).apply {
                repeat(size) {
                    add(InsuranceDeal.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            writeString(details)
            writeString(linkedString)
            writeString(successString)
            writeString(insuranceTitle)
            writeString(dateTitle)
            writeString(link)
            // For example, two deals write 1 and 2, then both deal records, while a null list
            // writes only 0.
            if (deals == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(deals!!.size)
                deals?.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android uses to
     * unparcel it.
     */
    companion object CREATOR : Parcelable.Creator<SafeLimit> {
        override fun createFromParcel(parcel: Parcel): SafeLimit {
            return SafeLimit(parcel)
        }

        override fun newArray(size: Int): Array<SafeLimit?> {
            return arrayOfNulls(size)
        }
    }

}
