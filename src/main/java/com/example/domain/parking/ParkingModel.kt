/*
 * Wraps optional parking settings and moves them through a Parcel. writeToParcel puts a 0 for
 * null, or a 1 followed by the settings' own fields. createFromParcel reads that flag first and
 * only then decides whether to decode a ParkingSettingsModel.
 */
package com.example.domain.parking

import android.os.Parcel
import android.os.Parcelable

data class ParkingModel(
    val settings: ParkingSettingsModel?,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (settings == null) {
            writeInt(0)
        } else {
            writeInt(1)
            settings.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ParkingModel> {
        override fun createFromParcel(parcel: Parcel): ParkingModel = with(parcel) {
            ParkingModel(
                settings = if (readInt() == 0) {
                    null
                } else {
                    ParkingSettingsModel.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<ParkingModel?> = arrayOfNulls(size)
    }
}
