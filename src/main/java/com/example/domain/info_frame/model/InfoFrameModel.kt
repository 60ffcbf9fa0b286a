/*
 * Holds an info frame's texts, picture URL and buttons, and flattens them to a Parcel. The four
 * nullable strings are written first. They are followed by a button count and then each
 * ButtonModel, written inline by its own writeToParcel.
 */
package com.example.domain.info_frame.model

import android.os.Parcel
import android.os.Parcelable

class InfoFrameModel(
        val title: String?,
        val subTitle: String?,
        val body: String?,
        val urlPictures: String?,
        val buttons: List<ButtonModel>
) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            mutableListOf<ButtonModel>().apply {
                // Reads the count that writeToParcel wrote, then rebuilds that many ButtonModels
                // from the same parcel. For example, a count of 2 consumes two name and deepLink
                // string pairs.
                repeat(parcel.readInt()) {
                    add(ButtonModel.createFromParcel(parcel))
                }
            }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(body)
        parcel.writeString(urlPictures)
        parcel.writeInt(buttons.size)
        // Each button writes itself into this parcel in list order, matching the read loop in the
        // Parcel constructor.
        buttons.map {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InfoFrameModel> {
        override fun createFromParcel(parcel: Parcel): InfoFrameModel {
            return InfoFrameModel(parcel)
        }

        override fun newArray(size: Int): Array<InfoFrameModel?> {
            return arrayOfNulls(size)
        }
    }
}
