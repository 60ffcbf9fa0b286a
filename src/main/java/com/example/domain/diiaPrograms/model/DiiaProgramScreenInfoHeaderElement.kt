/*
 * Describes one header element (an icon, image fields, an optional size, optional text and a type)
 * and flattens it to a Parcel. The three leading strings are non-null, and the optional size is
 * guarded by an int flag. Enums are stored by their name and restored with valueOf.
 */
package com.example.domain.diiaPrograms.model

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.universalScreen.model.HeaderElementSize
import com.example.domain.universalScreen.model.HeaderElementType

data class DiiaProgramScreenInfoHeaderElement(
    val icon: String,
    val imageUrl: String,
    val image: String,
    val size: HeaderElementSize?,
    val text: String?,
    val type: HeaderElementType,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else HeaderElementSize.valueOf(parcel.readString()!!),
        parcel.readString(),
        HeaderElementType.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeString(imageUrl)
        dest.writeString(image)
        // Writes 1 and then the enum name, or only 0 when size is null.
        size?.let {
            dest.writeInt(1)
            dest.writeString(size.name)
        } ?: dest.writeInt(0)
        dest.writeString(text)
        // The type is non-null, so its name is always written last without a flag.
        dest.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiiaProgramScreenInfoHeaderElement> {
        override fun createFromParcel(parcel: Parcel): DiiaProgramScreenInfoHeaderElement {
            return DiiaProgramScreenInfoHeaderElement(parcel)
        }

        override fun newArray(size: Int): Array<DiiaProgramScreenInfoHeaderElement?> {
            return arrayOfNulls(size)
        }
    }
}
