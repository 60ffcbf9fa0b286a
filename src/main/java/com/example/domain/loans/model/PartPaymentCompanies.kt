/*
 * Wraps a list of companies and parcels it as a count followed by each company's own encoding,
 * which createFromParcel replays through PartPaymentCompany.CREATOR.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class PartPaymentCompanies(
    val companies: List<PartPaymentCompany>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(companies.size)
        companies.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PartPaymentCompanies> {
        override fun createFromParcel(parcel: Parcel): PartPaymentCompanies {
            // The count tells how many company records follow; an empty list writes only 0 and
            // reads back as an empty list.
            val size = parcel.readInt()
            val items = ArrayList<PartPaymentCompany>(size)
            repeat(size) { items.add(PartPaymentCompany.CREATOR.createFromParcel(parcel)) }
            return PartPaymentCompanies(items)
        }

        override fun newArray(size: Int): Array<PartPaymentCompanies?> = arrayOfNulls(size)
    }
}
