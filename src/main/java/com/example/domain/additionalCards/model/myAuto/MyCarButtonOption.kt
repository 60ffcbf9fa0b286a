/*
 * Parcels one button option. writeToParcel emits id, type and description in that order, and the
 * private constructor, reached through CREATOR, reads them back the same way.
 */
package com.example.domain.additionalCards.model.myAuto

import android.os.Parcel
import android.os.Parcelable

data class MyCarButtonOption(
    val id: Int?,
    val type: String?,
    val description: String?
): Parcelable {
    /**
     * A leading int flags the nullable id: 0 gives null with no further int read, while id 5 is
     * written as 1 then 5.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readInt().let { readableBoolean ->
            if (readableBoolean == 0) null else parcel.readInt()
        },
        type = parcel.readString(),
        description = parcel.readString(),
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        id?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        }?: dest.writeInt(0)
        dest.writeString(type)
        dest.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyCarButtonOption> =
            object : Parcelable.Creator<MyCarButtonOption> {
                override fun createFromParcel(parcel: Parcel): MyCarButtonOption {
                    return MyCarButtonOption(parcel)
                }

                override fun newArray(size: Int): Array<MyCarButtonOption?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
