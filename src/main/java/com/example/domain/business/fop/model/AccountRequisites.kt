/*
 * Bundles one AccountHeader with a list of AccountRequisite items for passing through a Parcel.
 * The layout is the header's own strings, then an Int count, then each requisite in list order.
 * createFromParcel reads exactly that sequence by delegating to the nested CREATORs, so any change
 * to a nested layout shifts everything after it.
 */
package com.example.domain.business.fop.model

import android.os.Parcel
import android.os.Parcelable

data class AccountRequisites(
    val header: com.example.domain.business.fop.model.AccountHeader,
    val requisites: List<com.example.domain.business.fop.model.AccountRequisite>
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<com.example.domain.business.fop.model.AccountRequisites> = object : Parcelable.Creator<com.example.domain.business.fop.model.AccountRequisites> {
            override fun createFromParcel(parcel: Parcel): com.example.domain.business.fop.model.AccountRequisites {
                return com.example.domain.business.fop.model.AccountRequisites(
                    com.example.domain.business.fop.model.AccountHeader.CREATOR.createFromParcel(parcel),
                    List(parcel.readInt()) {
                        // The List init lambda runs once per index from 0 upward, so a count of 2
                        // reads two requisite blocks in the order they were written.
                        com.example.domain.business.fop.model.AccountRequisite.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<com.example.domain.business.fop.model.AccountRequisites?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        header.writeToParcel(this, flags)

        // The size goes first so the reader knows how many blocks to consume; an empty list writes
        // only 0.
        requisites.size.let {
            writeInt(it)
            requisites.forEach { requisite ->
                requisite.writeToParcel(this, flags)
            }
        }
    }
}
