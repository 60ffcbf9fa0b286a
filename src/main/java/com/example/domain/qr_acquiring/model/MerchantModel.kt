/*
 * Holds one merchant's display and payment-limit data and flattens it into an Android Parcel so it
 * can move between components. writeToParcel and the Parcel constructor must handle the same ten
 * fields in the same order. CREATOR is the entry point Android uses to rebuild instances.
 */
package com.example.domain.qr_acquiring.model

import android.os.Parcel
import android.os.Parcelable

data class MerchantModel(
    val uuid: String,
    val type: String,
    val name: String,
    val merchant: String,
    val linkUrl: String,
    val address: String,
    val qrCode: String?,
    var imageColor: Int? = null,
    val sumMin: Double,
    val sumMax: Double
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them, and each !! throws
     * NullPointerException if the parcel holds null for that string. For imageColor, a leading 0
     * gives null, while 1 followed by 7 gives 7.
     */
    protected constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeString(type)
        dest.writeString(name)
        dest.writeString(merchant)
        dest.writeString(linkUrl)
        dest.writeString(address)
        dest.writeString(qrCode)
        // Presence flag first, then the value when present
        val color = imageColor
        if (color == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(color)
        }
        dest.writeDouble(sumMin)
        dest.writeDouble(sumMax)
    }

    class Creator : Parcelable.Creator<MerchantModel> {
        override fun createFromParcel(parcel: Parcel) = MerchantModel(parcel)
        override fun newArray(size: Int) = arrayOfNulls<MerchantModel>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MerchantModel> = Creator()
    }
}
