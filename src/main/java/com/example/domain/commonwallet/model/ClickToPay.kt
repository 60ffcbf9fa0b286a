/*
 * Parcelable pairing of a ClickToPayState with an optional url: the state writes itself into the
 * Parcel first as its constant name, then the url follows, and the Parcel constructor reads both
 * back in that same order.
 */
package com.example.domain.commonwallet.model

import android.os.Parcel
import android.os.Parcelable

data class ClickToPay(
    val status: ClickToPayState,
    val url: String?,
) : Parcelable {

    /**
     * Derived on each access, so it is true only while status is ACTIVE.
     */
    val isActive
        get() = status == ClickToPayState.ACTIVE

    constructor(parcel: Parcel) : this(
        ClickToPayState.createFromParcel(parcel),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        status.writeToParcel(parcel, flags)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClickToPay> {
        override fun createFromParcel(parcel: Parcel): ClickToPay {
            return ClickToPay(parcel)
        }

        override fun newArray(size: Int): Array<ClickToPay?> {
            return arrayOfNulls(size)
        }
    }
}
