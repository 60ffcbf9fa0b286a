/*
 * Describes a named group with an optional color and its companies. It parcels the plain fields
 * first, then a presence flag followed by the color's own encoding, then a count and each
 * company's encoding. The private constructor reads this same sequence, so both sides must change
 * together.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class PartPaymentGroup(
    val id: Int,
    val name: String,
    val iconKey: String?,
    val categoryId: String?,
    val logoRes: Int,
    val color: PartPaymentGroupColor?,
    val companies: List<PartPaymentCompany>
) : Parcelable {

    /**
     * A hasColor of 0 means no color data follows and color is null; the company count sets how
     * many times the company CREATOR is called.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt().let { hasColor ->
            if (hasColor == 0) null else PartPaymentGroupColor.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().let { size ->
            List(size) { PartPaymentCompany.CREATOR.createFromParcel(parcel) }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(iconKey)
        parcel.writeString(categoryId)
        parcel.writeInt(logoRes)
        // The presence int lets the reader know whether color data follows.
        if (color == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            color.writeToParcel(parcel, flags)
        }
        parcel.writeInt(companies.size)
        companies.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PartPaymentGroup> {
        override fun createFromParcel(parcel: Parcel): PartPaymentGroup {
            return PartPaymentGroup(parcel)
        }

        override fun newArray(size: Int): Array<PartPaymentGroup?> {
            return arrayOfNulls(size)
        }
    }
}
