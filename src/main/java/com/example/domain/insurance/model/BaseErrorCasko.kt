/*
 * Pairs a required casko error with an optional insurance button and parcels both by hand; the
 * error is written with no presence flag, and the button with a 0/1 flag before it.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class BaseErrorCasko(
    val errorCasko: ErrorCaskoModel,
    val button: ButtonInsurance?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcelableCreator<ErrorCaskoModel>().createFromParcel(parcel),
        if (parcel.readInt()==0) null else ButtonInsurance.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        errorCasko.writeToParcel(parcel, flags)
        button.let { if (it==null) parcel.writeInt(0) else { parcel.writeInt(1); it.writeToParcel(parcel, flags) } }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BaseErrorCasko> {
        override fun createFromParcel(parcel: Parcel) = BaseErrorCasko(parcel)
        override fun newArray(size: Int) = arrayOfNulls<BaseErrorCasko>(size)
    }
}
