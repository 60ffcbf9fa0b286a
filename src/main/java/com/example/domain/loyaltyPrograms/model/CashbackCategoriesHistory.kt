/*
 * Holds a cash-back history whose categories, charge, month and year may each be absent, and
 * parcels it so the creator can tell a missing value from a present one; nested category and
 * charge objects are written by their own writeToParcel and read by their own CREATOR.
 */
package com.example.domain.loyaltyPrograms.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CashbackCategoriesHistory(

	@SerializedName("spending")
	val categories: List<CashbackHistoryCategory>?,

	@SerializedName("charge")
	val charge: CashbackHistoryCharge?,

	@SerializedName("month")
	val month: Int?,

	@SerializedName("year")
	val year: Int?

) : Parcelable {

	// Each nullable value is preceded by 1 when present and 0 when null.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (categories == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The count comes before the elements so the reader knows how many to read; e.g. two
			// categories, no charge, month 5 and no year give 1, 2, item, item, 0, 1, 5, 0.
			parcel.writeInt(categories.size)
			categories.forEach { it.writeToParcel(parcel, flags) }
		}

		charge?.let {
			parcel.writeInt(1)
			it.writeToParcel(parcel, flags)
		} ?: run {
			parcel.writeInt(0)
		}


		month?.let {
			parcel.writeInt(1)
			parcel.writeInt(month)
		} ?: run {
			parcel.writeInt(0)
		}

		year?.let {
			parcel.writeInt(1)
			parcel.writeInt(year)
		} ?: run {
			parcel.writeInt(0)
		}

	}

	override fun describeContents(): Int = 0

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<CashbackCategoriesHistory> = object : Parcelable.Creator<CashbackCategoriesHistory> {
			override fun createFromParcel(parcel: Parcel): CashbackCategoriesHistory {
				val categories = if (parcel.readInt() == 0) {
					null
				} else {
					val size = parcel.readInt()
					val list = ArrayList<CashbackHistoryCategory>(size)
					repeat(size) {
						list.add(CashbackHistoryCategory.CREATOR.createFromParcel(parcel))
					}
					list
				}
				val charge = if (parcel.readInt() == 0) null else CashbackHistoryCharge.CREATOR.createFromParcel(parcel)
				val month = if (parcel.readInt() == 0) null else parcel.readInt()
				// Tests != 0 rather than == 0, but means the same as the lines above.
				val year = if (parcel.readInt() != 0) parcel.readInt() else null
				return CashbackCategoriesHistory(categories, charge, month, year)
			}

			override fun newArray(size: Int): Array<CashbackCategoriesHistory?> {
				return arrayOfNulls(size)
			}
		}
	}
}
