/*
 * Carries the nullable reissue step and old PAN across Android Parcels using hand-written
 * Parcelable code.
 */
package com.example.domain.qr_acquiring.model

import android.os.Parcel
import android.os.Parcelable

data class CardReissueActivationModel(
    val step: String?,
    val panOld: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel, which rebuilds step
     * first and then panOld.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(step)
        dest.writeString(panOld)
    }

    companion object CREATOR : Parcelable.Creator<CardReissueActivationModel> {
        override fun createFromParcel(parcel: Parcel): CardReissueActivationModel {
            // Both properties accept null, so null strings survive the round trip unchanged.
            return CardReissueActivationModel(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CardReissueActivationModel?> {
            return arrayOfNulls(size)
        }
    }
}
