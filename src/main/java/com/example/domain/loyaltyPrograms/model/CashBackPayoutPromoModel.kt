/*
 * Holds a promo image and a deeplink read from JSON under the Gson keys, and parcels them as two
 * strings in a fixed order.
 */
package com.example.domain.loyaltyPrograms.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CashBackPayoutPromoModel(
	@SerializedName("promoImage")
	val promoImage: String,
	@SerializedName("deeplink")
	val deeplink: String
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(promoImage)
		parcel.writeString(deeplink)
	}

	override fun describeContents() = 0

	companion object CREATOR : Parcelable.Creator<CashBackPayoutPromoModel> {
		/**
		 * Reads the image first and the deeplink second, matching writeToParcel; swapping either
		 * order would swap the values.
		 */
		override fun createFromParcel(parcel: Parcel): CashBackPayoutPromoModel =
			CashBackPayoutPromoModel(
				parcel.readString()!!,
				parcel.readString()!!
			)

		override fun newArray(size: Int): Array<CashBackPayoutPromoModel?> = arrayOfNulls(size)
	}

}
