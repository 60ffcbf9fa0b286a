/*
 * Turns a change model, with its optional nested text block and sum bounds, into a Parcel and back
 * so it can travel between Android components. createFromParcel must read values in exactly the
 * order writeToParcel wrote them.
 */
package com.example.domain.new_pm.model

import android.os.Parcel
import android.os.Parcelable

data class ChangePmModel(
    val stage: String = "",
    val texts: TextsBeanUse? = null,
    val minSum: String? = null,
    var maxSum: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stage)
        // Presence flag followed by the nested object's own fields
        if (texts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            texts.writeToParcel(parcel, flags)
        }
        parcel.writeString(minSum)
        parcel.writeString(maxSum)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChangePmModel> {
        /**
         * Reads in write order, and the int flag decides whether TextsBeanUse reads its four
         * strings next. The stage assert holds because stage is written from a non-null String.
         */
        override fun createFromParcel(parcel: Parcel): ChangePmModel {
            return ChangePmModel(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else TextsBeanUse.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ChangePmModel?> {
            return arrayOfNulls(size)
        }
    }
}
