/*
 * Holds a cost string and two optional flags, and writes each Boolean? to a Parcel as a presence
 * int followed by 1 for true or 0 for false. The constructor reads cost, isEnough and isFree in
 * the order writeToParcel wrote them.
 */
package com.example.domain.virtualCard.models

import android.os.Parcel
import android.os.Parcelable

data class ButtonAnnotationModel(
    val cost: String?,
    val isEnough: Boolean?,
    val isFree: Boolean?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        boolean(parcel),
        booleanVal(parcel)
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cost)
        if (isEnough == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, isEnough = false writes 1 and then 0, which boolean reads back as
            // false, while null writes a single 0.
            dest.writeInt(if (isEnough) 1 else 0)
        }
        if (isFree == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isFree) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ButtonAnnotationModel> {
        private fun boolean(parcel: Parcel): Boolean? {
            return if (parcel.readInt() == 0) null else parcel.readInt() != 0
        }

        /**
         * This reads the same layout as boolean with the branches swapped, so either helper
         * decodes either field.
         */
        private fun booleanVal(parcel: Parcel): Boolean? {
            return if (parcel.readInt() != 0) parcel.readInt() != 0 else null
        }

        override fun createFromParcel(parcel: Parcel): ButtonAnnotationModel {
            return ButtonAnnotationModel(parcel)
        }

        override fun newArray(size: Int): Array<ButtonAnnotationModel?> {
            return arrayOfNulls(size)
        }
    }
}
