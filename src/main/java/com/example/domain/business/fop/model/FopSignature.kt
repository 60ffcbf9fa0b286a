/*
 * Combines ConfirmTexts with client and accountant names and a message-sending URL for Parcel
 * transfer. writeToParcel writes the nested ConfirmTexts first and then the three strings. CREATOR
 * reads the nested block through ConfirmTexts.CREATOR before the strings, so both sides depend on
 * ConfirmTexts keeping its field count and order.
 */
package com.example.domain.business.fop.model

import android.os.Parcel
import android.os.Parcelable

data class FopSignature(
    val confirmTexts: com.example.domain.business.fop.model.ConfirmTexts,
    val fioClient: String,
    val fioAccountant: String,
    val urlSendMessage: String
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<com.example.domain.business.fop.model.FopSignature> = object : Parcelable.Creator<com.example.domain.business.fop.model.FopSignature> {
            // The three strings are asserted non-null, so a parcel holding null in any of them
            // throws NullPointerException on read.
            override fun createFromParcel(parcel: Parcel) =
                com.example.domain.business.fop.model.FopSignature(
                    confirmTexts = com.example.domain.business.fop.model.ConfirmTexts.CREATOR.createFromParcel(parcel),
                    fioClient = parcel.readString()!!,
                    fioAccountant = parcel.readString()!!,
                    urlSendMessage = parcel.readString()!!
                )

            override fun newArray(size: Int) = arrayOfNulls<com.example.domain.business.fop.model.FopSignature?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        confirmTexts.writeToParcel(this, flags)
        writeString(fioClient)
        writeString(fioAccountant)
        writeString(urlSendMessage)
    }
}
