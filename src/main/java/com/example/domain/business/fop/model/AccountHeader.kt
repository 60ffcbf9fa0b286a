/*
 * Carries a text and title pair through an Android Parcel. writeToParcel writes text then title,
 * and CREATOR reads them back in that same order, so the two sides must change together.
 * AccountRequisites embeds this layout directly inside its own.
 */
package com.example.domain.business.fop.model

import android.os.Parcel
import android.os.Parcelable

class AccountHeader(
    val text: String,
    val title: String
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<com.example.domain.business.fop.model.AccountHeader> = object : Parcelable.Creator<com.example.domain.business.fop.model.AccountHeader> {
            override fun createFromParcel(parcel: Parcel) =
                com.example.domain.business.fop.model.AccountHeader(
                    parcel.readString()!!,
                    parcel.readString()!!
                )

            override fun newArray(size: Int) = arrayOfNulls<com.example.domain.business.fop.model.AccountHeader?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(text)
        writeString(title)
    }
}
