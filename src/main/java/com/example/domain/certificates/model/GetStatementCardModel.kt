/*
 * Holds one nullable document string and parcels it as a single string, which the private
 * constructor reads back, so a null value stays null.
 */
package com.example.domain.certificates.model

import android.os.Parcel
import android.os.Parcelable

data class GetStatementCardModel(
    val document: String?
): Parcelable {
    private constructor(parcel: Parcel) : this(
        document = parcel.readString()
    )
    companion object CREATOR : Parcelable.Creator<GetStatementCardModel> {
        override fun createFromParcel(parcel: Parcel): GetStatementCardModel {
            return GetStatementCardModel(parcel)
        }

        override fun newArray(size: Int): Array<GetStatementCardModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This must stay the only value written, because the constructor reads exactly one string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(document)
    }
}
