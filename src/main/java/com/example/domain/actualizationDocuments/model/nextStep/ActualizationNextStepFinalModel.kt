/*
 * Holds the final step's animation and optional texts and parcels them by hand, writing the
 * animation name, then message, then subMessage, in an order CREATOR must read back.
 */
package com.example.domain.actualizationDocuments.model.nextStep

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.base.AnimationType

data class ActualizationNextStepFinalModel(
    val animation: AnimationType,
    val message: String? = null,
    val subMessage: String? = null
) : ActualizationNextStepModel, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(animation.name)
        dest.writeString(message)
        dest.writeString(subMessage)
    }

    companion object CREATOR : Parcelable.Creator<ActualizationNextStepFinalModel> {
        /**
         * The animation comes back through its enum name: a null string fails the non-null
         * assertion and an unknown name makes valueOf throw, while null texts stay null.
         */
        override fun createFromParcel(parcel: Parcel): ActualizationNextStepFinalModel {
            return ActualizationNextStepFinalModel(
                animation = AnimationType.valueOf(parcel.readString()!!),
                message = parcel.readString(),
                subMessage = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ActualizationNextStepFinalModel?> {
            return arrayOfNulls(size)
        }
    }
}
