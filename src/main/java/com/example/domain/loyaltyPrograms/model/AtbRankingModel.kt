/*
 * Ranking entry model that Android can pass through a Parcel. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them, and CREATOR builds every instance through
 * that constructor. A field added to one side must therefore go in at the same position on the
 * other side, or every later read shifts.
 */
package com.example.domain.loyaltyPrograms.model

import android.os.Parcel
import android.os.Parcelable

data class AtbRankingModel(
    val contactName: String?,
    val contactPosition: Int?,
    val contactSaving: String?,
    val type: AtbRankingType,
    val text1: String?,
    val text2: String?,
    var imageId: Int?,
    var avatarUrl: String?,
    var bottomViewCount: Int?
)  : Parcelable {
    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        AtbRankingType.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contactName)
        // For example, position 5 is written as the ints 1 and 5, while a null position is written
        // as a single 0.
        contactPosition.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        parcel.writeString(contactSaving)
        // The enum travels as its constant name, and valueOf on reading throws if the name is not
        // a constant of AtbRankingType.
        parcel.writeString(type.name)
        parcel.writeString(text1)
        parcel.writeString(text2)
        imageId.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        parcel.writeString(avatarUrl)
        bottomViewCount.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AtbRankingModel> {
        override fun createFromParcel(parcel: Parcel): AtbRankingModel {
            return AtbRankingModel(parcel)
        }

        override fun newArray(size: Int): Array<AtbRankingModel?> {
            return arrayOfNulls(size)
        }
    }
}
