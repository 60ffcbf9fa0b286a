/*
 * Parcelable pair of optional header and text strings. writeToParcel writes header and then text,
 * and the private constructor reads them back in that same order, so any change to one side must
 * be made on both.
 */
package com.example.domain.confirm.model

import android.os.Parcel
import android.os.Parcelable

data class BirthCertificateModel(
    val header: String?,
    val text: String?
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Returns zero because only strings are written and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        parcel.writeString(text)
    }

    companion object CREATOR : Parcelable.Creator<BirthCertificateModel> {
        override fun createFromParcel(parcel: Parcel): BirthCertificateModel {
            return BirthCertificateModel(parcel)
        }

        override fun newArray(size: Int): Array<BirthCertificateModel?> {
            return arrayOfNulls(size)
        }
    }
}
