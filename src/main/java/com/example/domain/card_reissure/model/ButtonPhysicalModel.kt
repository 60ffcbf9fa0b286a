/*
 * Lets a set of fourteen nullable strings travel inside an Android Parcel. The parcel layout is
 * purely positional: writeToParcel writes the properties in constructor order, and
 * Creator.createFromParcel reads them back in that same order through the primary constructor. The
 * companion's CREATOR field is where the Android framework looks for the creator when it rebuilds
 * the object.
 */
package com.example.domain.card_reissure.model

import android.os.Parcel
import android.os.Parcelable

data class ButtonPhysicalModel(
    val mainChoiceReopen: String?,
    val choiceReopen: String?,
    val stage: String?,
    val panOld: String?,
    val hashPanOld: String?,
    val address: String?,
    val virtualCardSys: String?,
    val chooseCardSys: String?,
    val button: String?,
    val error_text: String?,
    val sendSumNP: String?,
    val buttonPhysicalName: String?,
    val buttonPhysicalIssue: String?,
    val buttonPhysicalDelivery: String?,
    ): Parcelable {

    /**
     * Writes every property in declaration order. writeString accepts null, so a missing value
     * comes back as null rather than as an empty string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mainChoiceReopen)
        dest.writeString(choiceReopen)
        dest.writeString(stage)
        dest.writeString(panOld)
        dest.writeString(hashPanOld)
        dest.writeString(address)
        dest.writeString(virtualCardSys)
        dest.writeString(chooseCardSys)
        dest.writeString(button)
        dest.writeString(error_text)
        dest.writeString(sendSumNP)
        dest.writeString(buttonPhysicalName)
        dest.writeString(buttonPhysicalIssue)
        dest.writeString(buttonPhysicalDelivery)
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each readString call takes the next value in the parcel, so this argument list must match
     * writeToParcel one for one. Adding, removing or reordering a field on only one side shifts
     * every later value into the wrong property.
     */
    class Creator : Parcelable.Creator<ButtonPhysicalModel> {
        override fun createFromParcel(parcel: Parcel): ButtonPhysicalModel {
            return ButtonPhysicalModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ButtonPhysicalModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ButtonPhysicalModel> = Creator()
    }
}
