/*
 * Defines a payment model with an optional logo block, price, limit list, installment data and
 * gift list, serialized to a Parcel field by field. Nested types use their own CREATOR and
 * writeToParcel. Each nullable object or number is preceded by a 0/1 presence int, and the
 * constructor reads back in the write order.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class OsagoPaymentModel(
        val logo: String?,
        val logoBlock: OsagoLogoBlock?,
        val fullPrice: Int?,
        val dgoParams: List<OsagoAdditonalLimit>?,
        val franchise: String?,
        val isDgo: Boolean,
        val companyName: String?,
        val dateStart: String?,
        val partPayment: PartPaymentOsago?,
        val gifts: List<Gifts?>?
) : Parcelable
{
	// The arguments follow writeToParcel's order. The last one reads a list marker, then a size,
	// and then for each item a further marker, so null entries survive the round trip.
	constructor(`in`: Parcel) : this(
			`in`.readString(),
			`in`.readInt().let { if (it == 0) null else OsagoLogoBlock.CREATOR.createFromParcel(`in`) },
			`in`.readInt().let { if (it == 0) null else `in`.readInt() },
			`in`.readInt().let { if (it == 0) null else mutableListOf<OsagoAdditonalLimit>().also { list -> for (i in 0 until `in`.readInt()) list.add(OsagoAdditonalLimit.CREATOR.createFromParcel(`in`)) } },
			`in`.readString(),
			`in`.readInt() != 0,
			`in`.readString(),
			`in`.readString(),
			`in`.readInt().let { if (it == 0) null else PartPaymentOsago.CREATOR.createFromParcel(`in`) },
			`in`.readInt().let { if (it == 0) null else mutableListOf<Gifts?>().also { list -> for (i in 0 until `in`.readInt()) list.add(`in`.readInt().let { if (it == 0) null else Gifts.CREATOR.createFromParcel(`in`) }) } }) {
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(logo)
		logoBlock?.let { dest.writeInt(1); logoBlock.writeToParcel(dest, flags) } ?: dest.writeInt(0)
		fullPrice?.let { dest.writeInt(1); dest.writeInt(fullPrice) } ?: dest.writeInt(0)
		// A null list writes only 0, while an empty list writes 1 and then size 0, so the two stay
		// distinct after reading.
		dgoParams?.let { dest.writeInt(1); dest.writeInt(dgoParams.size); for (i in dgoParams) { i.writeToParcel(dest, flags) } } ?: dest.writeInt(0)
		dest.writeString(franchise)
		// isDgo is non-null, so it is a single int with no presence marker; the constructor treats
		// any nonzero value as true.
		dest.writeInt(if (isDgo) 1 else 0)
		dest.writeString(companyName)
		dest.writeString(dateStart)
		partPayment?.let { dest.writeInt(1); partPayment.writeToParcel(dest, flags) } ?: dest.writeInt(0)
		// Each gift entry gets its own 0/1 marker. For example, [g, null] writes 1, 2, 1, g's
		// fields, 0.
		gifts?.let { dest.writeInt(1); dest.writeInt(gifts.size); for (i in gifts) { if (i != null) { dest.writeInt(1); i.writeToParcel(dest, flags) } else dest.writeInt(0) } } ?: dest.writeInt(0)
	}

	override fun describeContents(): Int  = 0

	companion object CREATOR : Parcelable.Creator<OsagoPaymentModel> {
		override fun createFromParcel(parcel: Parcel) = OsagoPaymentModel(parcel)

		override fun newArray(size: Int) = arrayOfNulls<OsagoPaymentModel>(size)
	}
}
