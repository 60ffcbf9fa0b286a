/*
 * Carries one optional ScreenModel through a Parcel, with a leading int flag that tells the reader
 * whether a screen follows.
 */
package com.example.domain.independenceDay.model

import android.os.Parcel
import android.os.Parcelable

data class IndependenceDayModel(
    val screen: ScreenModel?,
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IndependenceDayModel> = object : Parcelable.Creator<IndependenceDayModel> {
            override fun createFromParcel(parcel: Parcel) = IndependenceDayModel(
                screen = if (parcel.readInt() == 0) null else ScreenModel.CREATOR.createFromParcel(parcel),
            )
            override fun newArray(size: Int) = arrayOfNulls<IndependenceDayModel>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null screen writes 0 alone; otherwise it writes 1 followed by the screen's own fields.
        // createFromParcel reads the flag first, so the two orders must match.
        if (this.screen == null) dest.writeInt(0) else { dest.writeInt(1); this.screen.writeToParcel(dest, flags) }
    }
}
