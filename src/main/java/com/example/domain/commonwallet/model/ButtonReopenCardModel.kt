/*
 * Bundles five nullable strings describing a card and its reopen button so they can travel inside
 * a Parcel, written and read back field by field through CREATOR.
 */
package com.example.domain.commonwallet.model

import android.os.Parcel
import android.os.Parcelable

data class ButtonReopenCardModel(
    val cardType: String?,
    val pan: String?,
    val cardTypeId: String?,
    val button: String?,
    val address: String?
): Parcelable {
    override fun describeContents() = 0

    /**
     * Writes in constructor order; createFromParcel reads by position, so adding, removing or
     * reordering a field here must be mirrored there or values land in the wrong properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(cardType)
        writeString(pan)
        writeString(cardTypeId)
        writeString(button)
        writeString(address)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ButtonReopenCardModel> = object : Parcelable.Creator<ButtonReopenCardModel> {
            override fun createFromParcel(source: Parcel): ButtonReopenCardModel = ButtonReopenCardModel(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )
            override fun newArray(size: Int): Array<ButtonReopenCardModel?> = arrayOfNulls(size)
        }
    }
}
