/*
 * Parcels two optional nested models, a CardErrorDescriptionLiveSelfieModel and a
 * VideoCallTextModel. Before each one it writes an int flag, 0 for null and 1 for present,
 * followed by the model's own data when present. createFromParcel reads flag and data in the same
 * order. For example, selfie = null with texts present writes 0, then 1, then the texts data.
 */
package com.example.domain.signing_screen

import android.os.Parcel
import android.os.Parcelable

import com.example.domain.commonwallet.model.CardErrorDescriptionLiveSelfieModel
import com.example.domain.commonwallet.model.VideoCallTextModel

data class SelfiePaymentConfirmationModel(
    val selfie: CardErrorDescriptionLiveSelfieModel?,
    val texts: VideoCallTextModel?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        if (selfie == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested model's data follows its flag directly, so the next flag can only be
            // found after this model's reader has consumed all of it.
            selfie.writeToParcel(parcel, flags)

        }
        if (texts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            texts.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelfiePaymentConfirmationModel> {
        override fun createFromParcel(parcel: Parcel): SelfiePaymentConfirmationModel {
            // Any non-zero value counts as present. When the flag is 0 no data was written, so
            // CREATOR must not be called.
            var selfieNotNull = parcel.readInt() != 0
            val selfie: CardErrorDescriptionLiveSelfieModel?
            if (selfieNotNull) {
                selfie = CardErrorDescriptionLiveSelfieModel.CREATOR.createFromParcel(parcel)
            } else {
                selfie = null
            }
            var textNotNull = parcel.readInt() != 0
            val texts: VideoCallTextModel?
            if (textNotNull) {
                texts = VideoCallTextModel.CREATOR.createFromParcel(parcel)
            } else {
                texts = null
            }
            return SelfiePaymentConfirmationModel(selfie, texts)
        }

        override fun newArray(size: Int): Array<SelfiePaymentConfirmationModel?> {
            return arrayOfNulls(size)
        }
    }
}
