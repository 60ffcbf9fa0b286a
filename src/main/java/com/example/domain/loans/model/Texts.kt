/*
 * Carries four optional TextItem blocks across Android parcels. Each block is written as an int
 * flag, 0 for null and 1 for present, and a present block's own fields follow right after it. The
 * Parcel constructor reads the flags and blocks back in the same fixed order: mainScreen,
 * creditDetails, creditInfo, requisits.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Texts(
    val mainScreen: TextItem?,
    val creditDetails: TextItem?,
    val creditInfo: TextItem?,
    val requisits: TextItem?
): Parcelable {
    /**
     * Each argument reads one flag and, if it is nonzero, has TextItem's creator parse the fields
     * that follow. With mainScreen null and the rest set, the parcel holds 0, then 1 and fields
     * three times.
     */
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() == 0 ) null else parcelableCreator<TextItem>().createFromParcel(parcel),
        if(parcel.readInt() == 0 ) null else parcelableCreator<TextItem>().createFromParcel(parcel),
        if(parcel.readInt() == 0 ) null else parcelableCreator<TextItem>().createFromParcel(parcel),
        if(parcel.readInt() == 0 ) null else parcelableCreator<TextItem>().createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(mainScreen == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // TextItem is written inline without a type header, which is why the constructor calls
            // its creator directly.
            mainScreen.writeToParcel(parcel, flags)
        }

        if(creditDetails == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            creditDetails.writeToParcel(parcel, flags)
        }

        if(creditInfo == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            creditInfo.writeToParcel(parcel, flags)
        }

        if(requisits == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            requisits.writeToParcel(parcel, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object by the name CREATOR when it rebuilds instances.
     */
    companion object CREATOR : Parcelable.Creator<Texts> {
        override fun createFromParcel(parcel: Parcel): Texts {
            return Texts(parcel)
        }

        override fun newArray(size: Int): Array<Texts?> {
            return arrayOfNulls(size)
        }
    }

}
