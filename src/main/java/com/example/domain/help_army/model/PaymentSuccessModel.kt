/*
 * Carries the message texts and optional animation type shown after a payment, passed between
 * components as a Parcelable.
 */
package com.example.domain.help_army.model

import android.os.Parcel
import android.os.Parcelable

import com.example.domain.base.AnimationType

data class PaymentSuccessModel(
	val message: String?,
	val subMessage: String?,
	val animationType: AnimationType?
): Parcelable {
	
	/**
	 * The animation type is stored as a 1 or 0 presence flag, followed by its enum name only when
	 * present. valueOf then rebuilds the constant from that name.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readInt()
			.let { if(it == 0) null else AnimationType.valueOf(parcel.readString()!!)  }
	)
	
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(message)
		parcel.writeString(subMessage)
		// let returns writeString's Unit, so writeInt(0) runs only when animationType is null.
		animationType?.let {
			parcel.writeInt(1)
			parcel.writeString(animationType.name)
		} ?: parcel.writeInt(0)
	}
	
	override fun describeContents(): Int {
		return 0
	}
	
	companion object CREATOR : Parcelable.Creator<PaymentSuccessModel> {
		override fun createFromParcel(parcel: Parcel): PaymentSuccessModel {
			return PaymentSuccessModel(parcel)
		}
		
		override fun newArray(size: Int): Array<PaymentSuccessModel?> {
			return arrayOfNulls(size)
		}
	}
}
