/*
 * Holds three optional texts and moves them through a Parcel as nullable strings, written and read
 * in declaration order. FopSignature places this layout at the start of its own.
 */
package com.example.domain.business.fop.model

import android.os.Parcel
import android.os.Parcelable

data class ConfirmTexts(
    val contractText: String?,
    val confirmTexts: String?,
    val noEdsTexts: String?
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<com.example.domain.business.fop.model.ConfirmTexts> = object : Parcelable.Creator<com.example.domain.business.fop.model.ConfirmTexts> {
            // No read is asserted, so any field may round-trip as null. All three share the type
            // String?, so reordering here or in writeToParcel would put texts in the wrong fields
            // without any error.
            override fun createFromParcel(parcel: Parcel) =
                com.example.domain.business.fop.model.ConfirmTexts(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )

            override fun newArray(size: Int) = arrayOfNulls<com.example.domain.business.fop.model.ConfirmTexts?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(contractText)
        writeString(confirmTexts)
        writeString(noEdsTexts)
    }
}
