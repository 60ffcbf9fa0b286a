/*
 * Describes one partner company and writes it field by field into a Parcel, and the private
 * constructor reads the same sequence back. A Parcel carries no field names, so writeToParcel and
 * the constructor must keep the same order. getEmptyModel builds a placeholder that carries only
 * the given tag.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class PartPaymentCompany(
    val name: String,
    val description: String?,
    val site: String,
    val logoUrl: String,
    val isNew: Boolean,
    val cashback: String?,
    val storeId: String?,
    val popular: Boolean?,
    val profitable: Boolean?,
    val groupName: String,
    val orderId: Int
) : Parcelable {
    /**
     * Required strings are asserted with !!, so a parcel holding null for name, site, logoUrl or
     * groupName throws a NullPointerException on read.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(site)
        parcel.writeString(logoUrl)
        parcel.writeInt(if (isNew) 1 else 0)
        parcel.writeString(cashback)
        parcel.writeString(storeId)
        // Nullable booleans are written as a presence flag followed by the value
        if (popular == null) {
            parcel.writeInt(0)
        } else {
            // For popular = false this emits 1 then 0, and for true 1 then 1; null emits a single
            // 0, which the constructor reads as null without consuming a second int.
            parcel.writeInt(1)
            parcel.writeInt(if (popular) 1 else 0)
        }
        if (profitable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (profitable) 1 else 0)
        }
        parcel.writeString(groupName)
        parcel.writeInt(orderId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * The tag goes into site, and every other field is filled with an empty string, false,
         * zero or null.
         */
        fun getEmptyModel(tag: String): PartPaymentCompany {
            return PartPaymentCompany(
                name = "",
                description = "",
                site = tag,
                logoUrl = "",
                isNew = false,
                cashback = null,
                storeId = null,
                popular = null,
                profitable = null,
                groupName = "",
                orderId = 0
            )
        }
        @JvmField
        val CREATOR = object : Parcelable.Creator<PartPaymentCompany> {
            override fun createFromParcel(parcel: Parcel): PartPaymentCompany {
                return PartPaymentCompany(parcel)
            }

            override fun newArray(size: Int): Array<PartPaymentCompany?> = arrayOfNulls(size)
        }
    }
}
