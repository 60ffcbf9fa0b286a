/*
 * Holds a non-null list of DestinationFieldsModel plus a message, parcelled as the list size, each
 * element, and then the message string last.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class SearchGreenCardModel(
    val fields: List<DestinationFieldsModel>,
    val message: String
   ):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(fields.size)
        for (model in fields) {
            model.writeToParcel(parcel, flags)
        }
        // The message comes after the elements, so createFromParcel must finish reading the list
        // before it reaches the string.
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchGreenCardModel> {
        override fun createFromParcel(parcel: Parcel): SearchGreenCardModel {
            val size = parcel.readInt()
            val fields = ArrayList<DestinationFieldsModel>(size)
            for (i in 0 until size) {
                fields.add(DestinationFieldsModel.CREATOR.createFromParcel(parcel))
            }
            val message = parcel.readString()
            // The !! throws a NullPointerException if the parcel yields null for the message,
            // since the property is non-null.
            return SearchGreenCardModel(fields, message!!)
        }

        override fun newArray(size: Int): Array<SearchGreenCardModel?> {
            return arrayOfNulls(size)
        }
    }
}
