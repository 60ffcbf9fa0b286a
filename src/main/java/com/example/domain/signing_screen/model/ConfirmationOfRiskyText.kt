/*
 * Holds three nullable strings (antiFraud, body and header) and parcels them so that
 * ConfirmationOfRiskyModel can nest them after a presence flag.
 */
package com.example.domain.signing_screen.model

import android.os.Parcel
import android.os.Parcelable

data class ConfirmationOfRiskyText(
    val antiFraud: String?,
    val body: String?,
    val header: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * These are written as antiFraud, body, header, the order the parcel constructor reads them.
     * ConfirmationOfRiskyModel writes these bytes inline, so any change here also shifts its
     * button data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(antiFraud)
        parcel.writeString(body)
        parcel.writeString(header)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfirmationOfRiskyText> {
        override fun createFromParcel(parcel: Parcel): ConfirmationOfRiskyText {
            return ConfirmationOfRiskyText(parcel)
        }

        override fun newArray(size: Int): Array<ConfirmationOfRiskyText?> {
            return arrayOfNulls(size)
        }
    }
}
