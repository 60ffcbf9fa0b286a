/*
 * Holds one button's colour, deeplink, text and value strings and parcels them so they can be sent
 * through Android Intents or Bundles. The parcel constructor reads the five nullable strings back
 * in the same order that writeToParcel writes them. CREATOR is what the framework calls to rebuild
 * instances.
 */
package com.example.domain.signing_screen.model

import android.os.Parcel
import android.os.Parcelable

data class ConfirmationOfRiskyButton(
    val buttonColor: String?,
    val deeplink: String?,
    val text: String?,
    val textColor: String?,
    val value: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The order here must match the constructor's reads, or each field would come back holding its
     * neighbour's value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(buttonColor)
        parcel.writeString(deeplink)
        parcel.writeString(text)
        parcel.writeString(textColor)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfirmationOfRiskyButton> {
        override fun createFromParcel(parcel: Parcel): ConfirmationOfRiskyButton {
            return ConfirmationOfRiskyButton(parcel)
        }

        override fun newArray(size: Int): Array<ConfirmationOfRiskyButton?> {
            return arrayOfNulls(size)
        }
    }
}
