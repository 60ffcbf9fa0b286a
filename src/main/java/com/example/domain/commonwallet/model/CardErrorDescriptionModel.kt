/*
 * Holds the text and optional follow-up parts of a card error (body, header, buttons, antifraud
 * text, videocall and live-selfie data) and flattens them into an Android Parcel. writeToParcel
 * writes the fields in a fixed order, with nested models written inline. Creator.createFromParcel
 * reads them back in exactly that order, so any change to one side must be mirrored in the other,
 * or later fields are read from the wrong position.
 */
package com.example.domain.commonwallet.model

import android.os.Parcel
import android.os.Parcelable

data class CardErrorDescriptionModel(
    val body: String,
    val buttons: CardErrorDescriptionButtonsModel,
    val header: String,
    val antifraud: String? = null,
    val videocall: CardErrorDescriptionVideocallModel?,
    val liveSelfie: CardErrorDescriptionLiveSelfieModel?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(body)
        // Buttons are written inline with no presence flag, so the reader must call the buttons
        // creator right after reading body.
        buttons.writeToParcel(dest, flags)
        dest.writeString(header)
        // writeString accepts null, so antifraud needs no flag and is read back as null when
        // absent.
        dest.writeString(antifraud)

        // Optional parts are preceded by a presence flag: 0 = absent, 1 = present
        videocall.let {
            if (it==null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }

        // Written after videocall, so the bytes follow a fixed order: for example, no videocall
        // but a selfie gives 0, then 1, then the selfie fields.
        liveSelfie.let {
            if (it == null){
                dest.writeInt(0)
            } else{
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }

    }

    override fun describeContents(): Int { return 0 }

    class Creator : Parcelable.Creator<CardErrorDescriptionModel> {
        override fun createFromParcel(parcel: Parcel): CardErrorDescriptionModel {
            return CardErrorDescriptionModel(
                parcel.readString()!!,
                CardErrorDescriptionButtonsModel.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    CardErrorDescriptionVideocallModel.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() != 0) { CardErrorDescriptionLiveSelfieModel.CREATOR.createFromParcel(parcel) } else { null }
            )
        }

        override fun newArray(size: Int): Array<CardErrorDescriptionModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardErrorDescriptionModel> = Creator()
    }
}
