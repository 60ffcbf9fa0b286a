/*
 * Parcels a limits restriction block made of three nullable strings, optional tips and an optional
 * list of DataModel. The strings go first, then a flag-guarded TipsModel, then a flag, a size and
 * each list entry, and the private constructor reads exactly this sequence.
 */
package com.example.domain.info.model

import android.os.Parcel
import android.os.Parcelable

class NbuLimitRestrModel(
    val lastUpdate: String?,
    val headerText: String?,
    val text: String?,
    val tips: TipsModel?,
    val data: List<DataModel>?
) : Parcelable {
    /**
     * Argument order matters because Kotlin evaluates arguments left to right and each read
     * advances the parcel position.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt() == 0) null else TipsModel.CREATOR.createFromParcel(parcel),
        if(parcel.readInt() == 0) null else mutableListOf<DataModel>().apply {
            val size = parcel.readInt()
            for(i in 0 until size) {
                add(DataModel.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(lastUpdate)
        dest.writeString(headerText)
        dest.writeString(text)
        if(tips == null) dest.writeInt(0) else {
            dest.writeInt(1)
            tips.writeToParcel(dest, flags)
        }
        // For example, two entries write 1, 2 and then both entries, while null writes only 0.
        if(data == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(data.size)
            data.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NbuLimitRestrModel> {
        override fun createFromParcel(parcel: Parcel): NbuLimitRestrModel {
            return NbuLimitRestrModel(parcel)
        }

        override fun newArray(size: Int): Array<NbuLimitRestrModel?> {
            return arrayOfNulls(size)
        }
    }
}
