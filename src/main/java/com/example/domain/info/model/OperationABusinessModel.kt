/*
 * Parcels an operation message with a body, time, title and a list of ButtonModel. The writer puts
 * the list size and buttons between body and time, and the private constructor reads them in that
 * same order.
 */
package com.example.domain.info.model

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.signing_screen.ButtonModel

data class OperationABusinessModel(
    val body: String,
    val buttons: List<ButtonModel>,
    val time: String,
    val title: String
) : Parcelable {
    /**
     * Each read string is asserted non-null to fit the non-null fields.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        MutableList<ButtonModel>(parcel.readInt()) {
            ButtonModel.CREATOR.createFromParcel(parcel)
        },
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(body)
        dest.writeInt(buttons.size)
        buttons.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(time)
        dest.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OperationABusinessModel> {
        override fun createFromParcel(parcel: Parcel): OperationABusinessModel {
            return OperationABusinessModel(parcel)
        }

        override fun newArray(size: Int): Array<OperationABusinessModel?> {
            return arrayOfNulls(size)
        }
    }
}
