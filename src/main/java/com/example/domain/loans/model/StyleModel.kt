/*
 * A Parcelable style description with two required strings, a gradient flag, a GradientType and
 * four optional strings. writeToParcel stores the Boolean as an Int and the enum as its name, and
 * createFromParcel converts both back in the same field order.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class StyleModel(
    val color: String,
    val border: String,
    val grad: Boolean,
    val type: GradientType,
    val color1: String?,
    val color2: String?,
    val color_text: String?,
    val color_date: String?
) :Parcelable
{
    override fun writeToParcel(parcel:Parcel , flags:Int){
        parcel.writeString(color)
        parcel.writeString(border)
        // Stored as 1 or 0; on reading, any non-zero value becomes true.
        parcel.writeInt(if (grad) 1 else 0)
        // The enum is stored by name, so on reading, valueOf throws IllegalArgumentException if
        // that name is no longer a GradientType constant.
        parcel.writeString(type.name)
        parcel.writeString(color1)
        parcel.writeString(color2)
        parcel.writeString(color_text)
        parcel.writeString(color_date)

    }
    override fun describeContents():Int{
        return 0
    }
    companion object  CREATOR:Parcelable.Creator<StyleModel>{
        override fun createFromParcel(parcel:Parcel):StyleModel{
            // The first two strings and the type name are force-unwrapped to match the non-null
            // properties, so a null at those positions throws NullPointerException.
            return StyleModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                GradientType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }
        /**
         * Returns a null-filled array of the requested size for parcelled arrays of StyleModel.
         */
        override fun newArray(size:Int):Array<StyleModel?>{
            return arrayOfNulls(size)
        }
    }
}
