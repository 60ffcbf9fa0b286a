/*
 * Makes a nullable list of TariffButton parcelable by writing a presence flag, then the count,
 * then each button in order; createFromParcel must read back exactly the same sequence.
 */
package com.example.domain.more.model

import android.os.Parcel
import android.os.Parcelable

data class ApiTariffButtons(

    val buttons: List<TariffButton>?

): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null writes only flag 0, while an empty list writes flag 1 and size 0, so the two stay
        // distinct after a round trip.
        buttons?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (button in it) {
                button.writeToParcel(parcel, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ApiTariffButtons> {
        override fun createFromParcel(parcel: Parcel): ApiTariffButtons {
            val list = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<TariffButton>(size).apply {
                    repeat(size) { add(TariffButton.CREATOR.createFromParcel(parcel)) }
                }
            }
            return ApiTariffButtons(list)
        }

        override fun newArray(size: Int): Array<ApiTariffButtons?> = arrayOfNulls(size)
    }

}
