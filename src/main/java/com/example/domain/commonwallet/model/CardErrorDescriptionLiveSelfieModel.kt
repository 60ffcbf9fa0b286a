/*
 * Carries the data for a live-selfie step (page reference, photo type, page name, condition
 * strings and a timer) and stores it in a Parcel field by field. It implements Identification
 * rather than Parcelable directly. createFromParcel reads three strings, a string list and an int
 * in the same order that writeToParcel writes them.
 */
package com.example.domain.commonwallet.model

import android.os.Parcel
import android.os.Parcelable

data class CardErrorDescriptionLiveSelfieModel(
    val pageRef: String,
    val photoType: String,
    val pageName: String,
    val conditions: List<String>,
    val conditionTimer: Int
) : Identification {

    companion object CREATOR : Parcelable.Creator<CardErrorDescriptionLiveSelfieModel> {

        /**
         * Each !! throws if the parcel holds null at that slot. Because the properties are
         * non-null types, writeToParcel never writes a null there.
         */
        override fun createFromParcel(parcel: Parcel): CardErrorDescriptionLiveSelfieModel {
            return parcel.run {
                CardErrorDescriptionLiveSelfieModel(
                    pageRef = readString()!!,
                    photoType = readString()!!,
                    pageName = readString()!!,
                    conditions = createStringArrayList()!!,
                    conditionTimer = readInt(),
                )
            }
        }

        override fun newArray(size: Int): Array<CardErrorDescriptionLiveSelfieModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(pageRef)
            writeString(photoType)
            writeString(pageName)
            writeStringList(conditions)
            writeInt(conditionTimer)
        }
    }
}
