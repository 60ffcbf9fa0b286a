/*
 * Represents a barcode check result with a nullable validity flag, an optional list of
 * CheckBodyModel entries and two messages, and stores it in an Android Parcel. A nullable Boolean
 * has no direct Parcel form, so it becomes a presence int and then a 0/1 value. The list uses a
 * presence flag, a count and the elements. CREATOR reads these back in the order they were
 * written.
 */
package com.example.domain.virtualCard.models

import android.os.Parcel
import android.os.Parcelable

data class CheckBarcodeModel(
    val barcodeValid: Boolean?,
    val body: List<CheckBodyModel>?,
    val message: String?,
    val subMessage: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The encoding takes one or two ints: null writes 0, true writes 1,1 and false writes 1,0.
        if (barcodeValid == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (barcodeValid) 1 else 0)
        }

        if (body == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(body.size)
            body.forEach { it.writeToParcel(dest, flags) }
        }

        dest.writeString(message)
        dest.writeString(subMessage)
    }

    companion object CREATOR : Parcelable.Creator<CheckBarcodeModel> {
        override fun createFromParcel(parcel: Parcel): CheckBarcodeModel {
            // The presence flag is read first, and the second int is read only when the flag is
            // nonzero, which mirrors the variable length on the write side.
            val barcodeValid = parcel.readInt().let {
                if (it == 0) null else parcel.readInt() != 0
            }

            val body = parcel.readInt().let {
                if (it != 0) {
                    val list = mutableListOf<CheckBodyModel>()
                    // repeat reads the count once and then parses that many elements in turn from
                    // the same parcel.
                    repeat(parcel.readInt()) { list.add(CheckBodyModel.CREATOR.createFromParcel(parcel)) }
                    list
                } else {
                    null
                }
            }

            val message = parcel.readString()
            val subMessage = parcel.readString()

            return CheckBarcodeModel(
                barcodeValid,
                body,
                message,
                subMessage
            )
        }

        override fun newArray(size: Int): Array<CheckBarcodeModel?> {
            return arrayOfNulls(size)
        }
    }
}
