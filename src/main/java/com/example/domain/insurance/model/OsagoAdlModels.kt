/*
 * Wraps a list of OsagoAdl and parcels it as a count followed by each element's fields written
 * inline, with no per-element presence flag, so no element can be null.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class OsagoAdlModels(val models : List<OsagoAdl>) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(models.size)
        for (m in models) {
            m.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OsagoAdlModels> {
        override fun createFromParcel(parcel: Parcel): OsagoAdlModels {
            // The count written first sizes the list: for example 3 gives three reads of float,
            // int, float through OsagoAdl's parcel constructor, and 0 gives an empty list.
            val sz = parcel.readInt()
            val ls = ArrayList<OsagoAdl>(sz)
            for (i in 0 until sz) {
                ls.add(OsagoAdl(parcel))
            }
            return OsagoAdlModels(ls)
        }

        override fun newArray(size: Int): Array<OsagoAdlModels?> {
            return arrayOfNulls(size)
        }
    }
}
