/*
 * Describes a contact with its phone, optional client and transfer flags, local id, picture and
 * selection mark, and makes it Parcelable. The secondary constructor must read fields in exactly
 * the order writeToParcel writes them, and the CREATOR companion passes both directions to the
 * framework.
 */
package com.example.domain.tools.models

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString

data class ToolsContact(
    val fio: String,
    var phone: String,
    val greenCard: String?,
    val isClient: Boolean?,
    val phoneOrigin: String?,
    val phoneTransferPermit: Boolean?,
    var localContactId: String? = null,
    var image: Bitmap? = null,
    var isSelected: Boolean = false
) : Parcelable {
    /**
     * Declared in the body, so these highlight spans are left out of equals, hashCode, copy and
     * the parcel, and are null after unparcelling.
     */
    var highlightName: SpannableString? = null
    var highlightPhone: SpannableString? = null

    // Nullable booleans are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt().let { when(it) {
            // A zero flag means null and no value int follows, so nothing more is read here.
            0 -> null
            else -> parcel.readInt() != 0
        } },
        parcel.readString(),
        parcel.readInt().let { when(it) {
            0 -> null
            else -> parcel.readInt() != 0
        } },
        parcel.readString(),
        parcel.readParcelable(ToolsContact::class.java.classLoader),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fio)
        parcel.writeString(phone)
        parcel.writeString(greenCard)
        parcel.writeInt(when (isClient) {
            null -> 0
            else -> 1
        })
        // The value int is written only for a non-null field, so false gives 1 then 0 while null
        // gives just 0.
        if (isClient != null)
            parcel.writeInt(if (isClient) 1 else 0)

        parcel.writeString(phoneOrigin)
        parcel.writeInt(when (phoneTransferPermit) {
            null -> 0
            else -> 1
        })
        if (phoneTransferPermit != null)
            parcel.writeInt(if (phoneTransferPermit) 1 else 0)
        parcel.writeString(localContactId)
        parcel.writeParcelable(image, flags)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ToolsContact> {
        override fun createFromParcel(parcel: Parcel): ToolsContact {
            return ToolsContact(parcel)
        }

        override fun newArray(size: Int): Array<ToolsContact?> {
            return arrayOfNulls(size)
        }
    }
}
