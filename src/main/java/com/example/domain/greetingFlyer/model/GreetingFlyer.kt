/*
 * Carries a greeting flyer's payment and message details as a Parcelable. It writes its nine
 * strings in declaration order and reads them back in that same order.
 */
package com.example.domain.greetingFlyer.model

import android.os.Parcel
import android.os.Parcelable

data class GreetingFlyer(
    val amount: String?,
    val comment: String?,
    val currency: String?,
    val flyerId: String,
    val imageId: String,
    val paymentId: String,
    val phoneB: String,
    val textSender: String,
    val typeFlyer: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // writeString takes nulls, so the nullable amount, comment, currency and typeFlyer need no
        // presence flag, unlike ChildCard's numbers.
        parcel.writeString(amount)
        parcel.writeString(comment)
        parcel.writeString(currency)
        parcel.writeString(flyerId)
        parcel.writeString(imageId)
        parcel.writeString(paymentId)
        parcel.writeString(phoneB)
        parcel.writeString(textSender)
        parcel.writeString(typeFlyer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GreetingFlyer> {
        override fun createFromParcel(parcel: Parcel): GreetingFlyer {
            // The reads are positional. The five non-null fields from flyerId to textSender are
            // asserted with !!, so a parcel holding null in any of those slots throws
            // NullPointerException here.
            return GreetingFlyer(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GreetingFlyer?> {
            return arrayOfNulls(size)
        }
    }
}
