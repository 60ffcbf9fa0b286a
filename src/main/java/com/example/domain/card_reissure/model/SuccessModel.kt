/*
 * Wraps the single nullable string create as a Parcelable: it is the only Parcel entry written,
 * and createFromParcel reads it back.
 */
package com.example.domain.card_reissure.model

import android.os.Parcel
import android.os.Parcelable

data class SuccessModel(
    val create: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(create)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SuccessModel> {
        override fun createFromParcel(parcel: Parcel): SuccessModel {
            return SuccessModel(
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, which the framework uses when
         * unparceling arrays of this type.
         */
        override fun newArray(size: Int): Array<SuccessModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuccessModel> = Creator()
    }
}
