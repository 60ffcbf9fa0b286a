/*
 * Carries an optional page id for an archived eSIM item's instruction and implements Parcelable by
 * hand. It writes and reads that single nullable string, so ESimArchiveItemModel can embed it
 * inline in its own parcel.
 */
package com.example.domain.eSim.model

import android.os.Parcel
import android.os.Parcelable

data class ESimArchiveItemInstructionModel(
    val pageId: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pageId)
    }

    companion object CREATOR : Parcelable.Creator<ESimArchiveItemInstructionModel> {
        override fun createFromParcel(parcel: Parcel): ESimArchiveItemInstructionModel {
            return ESimArchiveItemInstructionModel(parcel.readString())
        }

        override fun newArray(size: Int): Array<ESimArchiveItemInstructionModel?> {
            return arrayOfNulls(size)
        }
    }

}
