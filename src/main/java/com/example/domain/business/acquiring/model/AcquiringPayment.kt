/*
 * Lists the acquiring payment kinds and travels through a Parcel as the constant's name string.
 */
package com.example.domain.business.acquiring.model

import android.os.Parcel
import android.os.Parcelable

enum class AcquiringPayment : Parcelable {
    POS_TERMINAL,
    QR_ACQUIRING,
    TAP_TO_PHONE,
    OWN_HARDWARE,
    INTERNET_ACQUIRING;

    fun isQrAcquiring() = this == QR_ACQUIRING
    fun isTapToPhone() = this == TAP_TO_PHONE
    fun isInternetAcquiring() = this == INTERNET_ACQUIRING

    companion object CREATOR : Parcelable.Creator<AcquiringPayment> {
        /**
         * Matches only lowercase input, so "qr_acquiring" gives QR_ACQUIRING, while "QR_ACQUIRING"
         * or null gives null.
         */
        fun getType(type: String?) = entries.find { it.name.lowercase() == type }
        /**
         * valueOf throws for a name that is not a constant, and the !! throws on null.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<AcquiringPayment?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
