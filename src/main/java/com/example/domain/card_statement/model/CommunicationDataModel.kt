/*
 * Moves an action, a url and a statement id across a Parcel. writeToParcel and CREATOR must use
 * the same field order.
 */
package com.example.domain.card_statement.model

import android.os.Parcel
import android.os.Parcelable

data class CommunicationDataModel(
    val action: String?,
    val url: String?,
    var statementId: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        parcel.writeString(url)
        parcel.writeString(statementId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommunicationDataModel> {
        override fun createFromParcel(parcel: Parcel): CommunicationDataModel {
            // The third read can be forced non-null because writeToParcel always writes
            // statementId, which is a non-null String that defaults to empty.
            return CommunicationDataModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CommunicationDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
