/*
 * Pairs two PeriodWrapper values as a begin and an end, and makes the pair Parcelable by handing
 * each half to PeriodWrapper's own parcel code.
 */
package ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.model

import android.os.Parcel
import android.os.Parcelable

data class PeriodProperty(
    var begin: PeriodWrapper,
    var end: PeriodWrapper
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        begin.writeToParcel(parcel, flags)
        end.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PeriodProperty> {
        override fun createFromParcel(parcel: Parcel): PeriodProperty {
            // Reads begin first and then end, matching the order in writeToParcel; swapping either
            // order would swap the two ends after a round trip.
            return PeriodProperty(PeriodWrapper.createFromParcel(parcel),
                PeriodWrapper.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PeriodProperty?> {
            return arrayOfNulls(size)
        }
    }
}
