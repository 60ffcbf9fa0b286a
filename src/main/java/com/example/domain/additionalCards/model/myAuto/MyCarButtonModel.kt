/*
 * Moves one car button through an Android Parcel, field by field in a fixed order. writeToParcel
 * and the private parcel constructor, reached through CREATOR, must stay in step because a Parcel
 * stores no field names. The option list is nested by handing each element to MyCarButtonOption's
 * own parcel code.
 */
package com.example.domain.additionalCards.model.myAuto

import android.os.Parcel
import android.os.Parcelable

data class MyCarButtonModel(
    val buttonType: MyCarButtonType?,
    val buttonValue: String?,
    val buttonAvailable: Boolean,
    val buttonUnit: String?,
    val buttonOption: List<MyCarButtonOption>,
) : Parcelable {

    /**
     * Reads fields back in writeToParcel's order. A 0 flag means no type; otherwise the next
     * string is an enum name passed to valueOf.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let { readableBoolean ->
            if (readableBoolean == 0) null else MyCarButtonType.valueOf(parcel.readString()!!)
        },
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        ArrayList<MyCarButtonOption>().apply {
            // The count is read first, so an empty list reads 0 and adds nothing, while a count of
            // 2 reads two options in turn.
            repeat(parcel.readInt()) {
                add(
                    MyCarButtonOption.CREATOR.createFromParcel(parcel)
                )
            }
        }

    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        buttonType?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
        dest.writeString(buttonValue)
        dest.writeInt(if (buttonAvailable) 1 else 0)
        dest.writeString(buttonUnit)
        dest.writeInt(buttonOption.size)
        buttonOption.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MyCarButtonModel> =
            object : Parcelable.Creator<MyCarButtonModel> {
                override fun createFromParcel(parcel: Parcel): MyCarButtonModel {
                    return MyCarButtonModel(parcel)
                }

                override fun newArray(size: Int): Array<MyCarButtonModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
