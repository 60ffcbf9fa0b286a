/*
 * Holds a header, a list of description items, an optional email and an optional insurance
 * confirmation, and flattens them into a Parcel by hand. Nested models are written inline through
 * their own writeToParcel and read back through their CREATORs. The layout is therefore this
 * class's fields interleaved with the nested formats.
 */
package com.example.domain.safeLimit.model

import android.os.Parcel
import android.os.Parcelable

data class CreateSklModel(
    val header: String,
    val body: List<ListOfDescriptionSklItemModel>,
    val email: String?,
    val insuranceConfirm: InsuranceConfirmModel?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        // The list is prefixed with its count so the reader knows how many items follow; for
        // example, two items give 2, then each item's three strings.
        parcel.writeInt(body.size)
        body.forEach { listOfDescriptionSklItemModel ->
            listOfDescriptionSklItemModel.writeToParcel(parcel, flags)
        }
        // email may be null, and Parcel's writeString and readString carry null through, so it
        // needs no flag.
        parcel.writeString(email)
        // presence flag for the optional insuranceConfirm
        if (insuranceConfirm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The 1 written just before is what tells createFromParcel to read an
            // InsuranceConfirmModel here.
            insuranceConfirm.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateSklModel> {
        override fun createFromParcel(parcel: Parcel): CreateSklModel {
            // Constructor arguments are evaluated in order, so the reads run header, count and
            // items, email, then the flag and the optional insurance block, mirroring
            // writeToParcel.
            return CreateSklModel(
                parcel.readString()!!,
                mutableListOf<ListOfDescriptionSklItemModel>().apply {
                    // The count must be read before the items; a list written empty gives 0, and
                    // repeat then adds nothing.
                    val size = parcel.readInt()
                    repeat(size) { add(ListOfDescriptionSklItemModel.createFromParcel(parcel)) }
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else InsuranceConfirmModel.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<CreateSklModel?> {
            return arrayOfNulls(size)
        }
    }
}
