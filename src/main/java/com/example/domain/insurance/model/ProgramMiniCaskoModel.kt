/*
 * Describes a program offer with company details, a list of FieldProgrammModel entries, an
 * optional Gifts and an optional rating, and flattens it into an Android Parcel. writeToParcel and
 * the Parcel constructor walk the properties in the same fixed order. The list is stored as a
 * count followed by each element, and each nullable value is preceded by a 0/1 marker. A change to
 * the order or encoding must be made on both sides at once.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class ProgramMiniCaskoModel(
    val companyId: String,
    val companyName: String,
    val description: String,
    val fields: List<FieldProgrammModel>,
    val id: String,
    val logo: String,
    val offerName: String,
    val price: String,
    val gifts: Gifts?,
    val rating: Double?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<FieldProgrammModel>().apply {
            // The stored count decides how many elements FieldProgrammModel's creator reads in
            // sequence; a count of 0 gives an empty list.
            repeat(parcel.readInt()) {
                add(FieldProgrammModel.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else Gifts.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) parcel.readDouble() else null
    )
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(companyId)
        parcel.writeString(companyName)
        parcel.writeString(description)
        // With 3 fields the parcel holds 3 followed by three element records, which is exactly
        // what the constructor's repeat loop consumes.
        parcel.writeInt(fields.size)
        // Elements are written inline with no type tag, so the reader must already know they are
        // FieldProgrammModel.
        fields.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(id)
        parcel.writeString(logo)
        parcel.writeString(offerName)
        parcel.writeString(price)
        // After marker 1, Gifts writes its own content inline; the constructor reads the marker
        // and only then delegates to Gifts.CREATOR.
        if (gifts == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            gifts.writeToParcel(parcel, flags)
        }
        // For rating 4.5 the parcel gets 1 then 4.5; for null it gets only 0, so the reader
        // consumes no double slot.
        if (rating == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(rating)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProgramMiniCaskoModel> {
        override fun createFromParcel(parcel: Parcel): ProgramMiniCaskoModel {
            return ProgramMiniCaskoModel(parcel)
        }

        override fun newArray(size: Int): Array<ProgramMiniCaskoModel?> {
            return arrayOfNulls(size)
        }
    }
}
