/*
 * Description item of optional icon, text and type strings, parceled by hand; CreateSklModel
 * writes a list of these after their count.
 */
package com.example.domain.safeLimit.model

import android.os.Parcel
import android.os.Parcelable

data class ListOfDescriptionSklItemModel(
    val icon: String?,
    val text: String?,
    val type: String?
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Any of the three may be null; writeString records null and readString returns it, so
        // nulls survive the round trip.
        parcel.writeString(icon)
        parcel.writeString(text)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListOfDescriptionSklItemModel> {
        override fun createFromParcel(parcel: Parcel): ListOfDescriptionSklItemModel {
            // There is no !! here, so a null read becomes a null field rather than an exception;
            // the read order must still match writeToParcel.
            return ListOfDescriptionSklItemModel(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ListOfDescriptionSklItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
