/*
 * Parcelable button with an index, a SigningScreenResultType key and a label. The key is written
 * by constant name and restored with valueOf, which throws IllegalArgumentException for an unknown
 * name. Fields are read back in write order.
 */
package com.example.domain.signing_screen

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.signing_screen.model.SigningScreenResultType

data class ButtonModel(
    val index : Int,
    val key : SigningScreenResultType,
    val name : String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeString(key.name)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ButtonModel> {
        /**
         * The !! on readString holds because key.name and name are never null when written.
         */
        override fun createFromParcel(parcel: Parcel): ButtonModel {
            return ButtonModel(
                parcel.readInt(),
                SigningScreenResultType.valueOf(parcel.readString()!!),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ButtonModel?> {
            return arrayOfNulls(size)
        }
    }
}
