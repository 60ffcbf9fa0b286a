/*
 * Carries a next step, deep link, optional timer, animation type and document type through a
 * Parcel. writeToParcel and CREATOR must handle the fields in the same order. The animation
 * travels as its enum constant name.
 */
package com.example.domain.actualizationDocuments.model

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.base.AnimationType

data class GetFamilyDiiaDeeplinkModel(
    val nextStep: String?,
    val deepLink: String?,
    val timer: Int?,
    val showAnimation: AnimationType,
    val documentType: String?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(nextStep)
        dest.writeString(deepLink)
        // A leading 0 marks a null timer and a 1 comes before the value, so a timer of 0 is still
        // told apart from no timer.
        if (timer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(timer)
        }
        dest.writeString(showAnimation.name)
        dest.writeString(documentType)
    }

    companion object CREATOR : Parcelable.Creator<GetFamilyDiiaDeeplinkModel> {
        override fun createFromParcel(parcel: Parcel): GetFamilyDiiaDeeplinkModel {
            // Arguments are read in write order; valueOf fails if the stored name matches no
            // AnimationType constant.
            return GetFamilyDiiaDeeplinkModel(
                nextStep = parcel.readString(),
                deepLink = parcel.readString(),
                timer = if (parcel.readInt() == 0) null else parcel.readInt(),
                showAnimation = AnimationType.valueOf(parcel.readString()!!),
                documentType = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<GetFamilyDiiaDeeplinkModel?> {
            return arrayOfNulls(size)
        }

    }
}
