/*
 * Holds a document's series, number, issue date and issuer as four non-null strings and lets them
 * travel through an Android Parcel. writeToParcel writes them in declaration order and the Parcel
 * constructor reads them back in that same order, so the two must change together.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class PrivilegesDocsModel(
    val docSeries: String,
    val docNumber: String,
    val dataIssued: String,
    val byIssued: String
):Parcelable {
    /**
     * Each readString result is asserted with !!, so a parcel holding a null at any of these four
     * positions throws instead of building the model.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(docSeries)
        parcel.writeString(docNumber)
        parcel.writeString(dataIssued)
        parcel.writeString(byIssued)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PrivilegesDocsModel> {
        override fun createFromParcel(parcel: Parcel): PrivilegesDocsModel {
            return PrivilegesDocsModel(parcel)
        }

        override fun newArray(size: Int): Array<PrivilegesDocsModel?> {
            return arrayOfNulls(size)
        }
    }


}
