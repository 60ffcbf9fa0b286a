/*
 * Bundles five nullable text strings into a Parcelable. writeToParcel writes title, header, body,
 * subBody and button in that order, and Creator.createFromParcel reads five strings back by
 * position, so both lists must stay aligned.
 */
package com.example.domain.card_reissure.model

import android.os.Parcel
import android.os.Parcelable

data class TextObjModel(
    val title: String?,
    val header: String?,
    val body: String?,
    val subBody: String?,
    val button: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(header)
        dest.writeString(body)
        dest.writeString(subBody)
        dest.writeString(button)
    }

    /**
     * Returns 0 because the Parcel carries only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TextObjModel> {
        override fun createFromParcel(parcel: Parcel): TextObjModel {
            return TextObjModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TextObjModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextObjModel> = Creator()
    }
}
