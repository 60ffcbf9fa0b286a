/*
 * Holds optional styling, link and text data for an advert plus nested params. Every field may be
 * null, and the parcel format adds a presence marker only for the nested params object.
 */
package com.example.domain.info.model

import android.os.Parcel
import android.os.Parcelable

data class AdvertiseModel(
    val colorBody: List<String>?,
    val colorText: List<String>?,
    val link: String?,
    val text: String?,
    val iconId: String?,
    val params: ParamsModel?,
    val ref: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(colorBody)
        parcel.writeStringList(colorText)
        parcel.writeString(link)
        parcel.writeString(text)
        parcel.writeString(iconId)
        // A 0 or 1 marker comes before params because ParamsModel is written inline. For example,
        // null params writes just 0, and createFromParcel then skips ParamsModel and reads ref
        // next.
        if(params == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            params.writeToParcel(parcel, flags)
        }
        parcel.writeString(ref)
    }

    companion object CREATOR : Parcelable.Creator<AdvertiseModel> {

        /**
         * Null string lists come back as null, since createStringArrayList returns null for a list
         * that was written as null.
         */
        override fun createFromParcel(parcel: Parcel): AdvertiseModel {
            return AdvertiseModel(
                colorBody = parcel.createStringArrayList(),
                colorText = parcel.createStringArrayList(),
                link = parcel.readString(),
                text = parcel.readString(),
                iconId = parcel.readString(),
                params = if(parcel.readInt() == 0) null else ParamsModel.createFromParcel(parcel),
                ref = parcel.readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<AdvertiseModel>(size)
    }
}
