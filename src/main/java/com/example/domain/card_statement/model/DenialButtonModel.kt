/*
 * Carries a button's id, name, deeplink and optional icon through an Android Parcel. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, so both sides must
 * change together.
 */
package com.example.domain.card_statement.model

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.icons.model.IconServer

data class DenialButtonModel(
    val id: String?,
    val name: String?,
    val deeplink: String?,
    val icon: IconServer?
) : Parcelable {
    /**
     * An int marker comes before the icon: 0 restores null, and any other value makes IconServer's
     * CREATOR read the icon that follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        when (parcel.readInt()) {
            0 -> null
            else -> IconServer.CREATOR.createFromParcel(parcel)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(deeplink)
        // A null icon writes only the marker 0, so no icon data follows it.
        if (icon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            icon.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DenialButtonModel> {
        override fun createFromParcel(parcel: Parcel): DenialButtonModel {
            return DenialButtonModel(parcel)
        }

        override fun newArray(size: Int): Array<DenialButtonModel?> {
            return arrayOfNulls(size)
        }
    }
}
