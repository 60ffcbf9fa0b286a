/*
 * Describes a partner by id, logo and category id, plus two nested text objects, and flattens it
 * into a Parcel. The three strings come first, then each nested text behind its own presence flag,
 * and the Creator reads them in exactly this order. Nested objects are written by
 * SmartCashbackPendingOperationText.writeToParcel and read back through its CREATOR, so a layout
 * change there shifts every field after it here.
 */
package com.example.domain.loyaltyPrograms.model

import android.os.Parcel
import android.os.Parcelable

data class SmartCashbackPendingOperationPartner(
    val id: String?,
    val logo: String?,
    val categoryId: String?,
    val category: SmartCashbackPendingOperationText?,
    val name: SmartCashbackPendingOperationText?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(logo)
        dest.writeString(categoryId)
        // Nullable values are preceded by a presence flag: 0 = null, 1 = present
        if (category == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested object writes its fields straight into the same Parcel with no type
            // marker, so the reader must already know the type.
            category.writeToParcel(dest, flags)
        }
        if (name == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            name.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SmartCashbackPendingOperationPartner> {
        override fun createFromParcel(parcel: Parcel): SmartCashbackPendingOperationPartner {
            // Arguments are evaluated left to right. A zero flag skips the nested read, so name's
            // flag is the next int read.
            return SmartCashbackPendingOperationPartner(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else SmartCashbackPendingOperationText.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SmartCashbackPendingOperationText.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SmartCashbackPendingOperationPartner?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SmartCashbackPendingOperationPartner> = Creator()
    }
}
