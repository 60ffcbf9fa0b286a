/*
 * Defines a data model with banners, deals, a catalog, a sid string and a cache flag, sent between
 * Android components as a Parcel. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor must read them back in exactly that order. CREATOR rebuilds instances from that
 * stream.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class OsagoNewDealsResponseModel (
		val banners: List<BannerResponseModel>?,
		val deals: List<DealResponseModel>?,
		val catalog: CatalogResponseModel?,
		val sid: String,
		val isCache: Boolean
) : Parcelable
{
	// A leading int of 0 means null. Any other value means a list follows as a size and then that
	// many elements, so 1, 2, A, B yields [A, B]. Reordering any read breaks every field after it.
	constructor(`in`: Parcel) : this(
			`in`.readInt().let { if (it == 0) null else mutableListOf<BannerResponseModel>().also { list -> for (i in 0 until `in`.readInt()) list.add(BannerResponseModel.CREATOR.createFromParcel(`in`)) } },
			`in`.readInt().let { if (it == 0) null else mutableListOf<DealResponseModel>().also { list -> for (i in 0 until `in`.readInt()) list.add(DealResponseModel.CREATOR.createFromParcel(`in`)) } },
			`in`.readInt().let { if (it == 0) null else CatalogResponseModel.CREATOR.createFromParcel(`in`) },
			`in`.readString()!!,
			`in`.readInt() != 0) {
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		if (banners != null) {
			dest.writeInt(1)
			dest.writeInt(banners.size)
			for (i in banners) {
				i.writeToParcel(dest, flags)
			}
		} else dest.writeInt(0)

		if (deals != null) {
			dest.writeInt(1)
			dest.writeInt(deals.size)
			for (i in deals) {
				i.writeToParcel(dest, flags)
			}
		} else dest.writeInt(0)

		// Writes the same 0/1 presence marker that the constructor checks before it calls
		// CatalogResponseModel.CREATOR.
		catalog?.let { dest.writeInt(1); catalog.writeToParcel(dest, flags) } ?: dest.writeInt(0)
		dest.writeString(sid)
		dest.writeInt(if (isCache) 1 else 0)
	}

	override fun describeContents(): Int  = 0

	companion object CREATOR : Parcelable.Creator<OsagoNewDealsResponseModel> {
		override fun createFromParcel(parcel: Parcel) = OsagoNewDealsResponseModel(parcel)

		override fun newArray(size: Int) = arrayOfNulls<OsagoNewDealsResponseModel>(size)
	}
}
