/*
 * Parcels an optional SpinnerModelContent by writing an int flag before the payload, so a null
 * model survives the round trip.
 */
package com.example.domain.communal.model

import android.os.Parcel
import android.os.Parcelable

data class SpinnerContent(
    val model: SpinnerModelContent?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (model == null)
        {
            // A 0 flag alone marks null, and no model bytes follow it.
            dest.writeInt(0)
        }
        else{
            dest.writeInt(1)
            model.writeToParcel(dest, flags)

        }

    }
    companion object CREATOR : Parcelable.Creator<SpinnerContent> {
        override fun createFromParcel(parcel: Parcel): SpinnerContent {
            // The flag read here must line up with the one written, or the following model fields
            // would be read from the wrong position.
            return SpinnerContent(
                model = if (parcel.readInt() == 0){
                    null
                } else
                {
                    SpinnerModelContent.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<SpinnerContent?> {
            return arrayOfNulls(size)
        }
    }
}
