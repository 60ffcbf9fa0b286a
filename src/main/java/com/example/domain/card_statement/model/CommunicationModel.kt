/*
 * Describes a communication summary with a counter string and a nullable many-flag, and parcels it
 * so it can be passed between Android components. Strings go through writeString directly, while
 * the Boolean? uses a one-or-two-int encoding. The reader must consume exactly the ints the writer
 * produced before it reads id.
 */
package com.example.domain.card_statement.model

import android.os.Parcel
import android.os.Parcelable

data class CommunicationModel(
    val communicationCounter: String?,
    val isMany: Boolean?,
    val id: String?,
    val title: String?,
    val body: String?,
    val status: String?,
    val colorCode: String?,
    val iconId: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(communicationCounter)
        // Nullable boolean: presence flag, then the value
        if (isMany == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isMany) 1 else 0)
        }
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeString(status)
        parcel.writeString(colorCode)
        parcel.writeString(iconId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommunicationModel> {
        override fun createFromParcel(parcel: Parcel): CommunicationModel {
            // The first readInt is the presence flag, and the second is read only when the flag is
            // non-zero, which keeps the read position aligned with the writer.
            return CommunicationModel(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CommunicationModel?> {
            return arrayOfNulls(size)
        }
    }
}
