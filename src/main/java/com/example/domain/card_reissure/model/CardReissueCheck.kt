/*
 * A flat value object whose fields are all nullable, carried between Android components by writing
 * it to a Parcel and reading it back. writeToParcel emits the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order. Because of this, the two sequences
 * must always be edited together. The nested ButtonPhysicalModel is handed to its own
 * writeToParcel and CREATOR.
 */
package com.example.domain.card_reissure.model

import android.os.Parcel
import android.os.Parcelable

data class CardReissueCheck(
    val can_do: String?,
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
    val buttonPhysical: ButtonPhysicalModel?,
    val buttonPhysicalName: String?
): Parcelable {

    /**
     * Twelve strings are written first, then the optional nested model, then buttonPhysicalName
     * last. Reordering these without matching the argument order in createFromParcel shifts every
     * later value into the wrong field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(can_do)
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
        // Presence flag: 0 for null, 1 followed by the nested model
        if (buttonPhysical == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested model writes straight into the same parcel with no length recorded, so
            // reading relies on ButtonPhysicalModel.CREATOR consuming exactly what it wrote.
            buttonPhysical.writeToParcel(dest, flags)
        }
        dest.writeString(buttonPhysicalName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardReissueCheck> {
        override fun createFromParcel(parcel: Parcel): CardReissueCheck {
            // Arguments are positional and Parcel reads are sequential, so each readString fills
            // the constructor parameter at the same position. A flag of 0 restores a null
            // buttonPhysical without calling the nested reader.
            return CardReissueCheck(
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
                if (parcel.readInt() == 0) null else ButtonPhysicalModel.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CardReissueCheck?> {
            return arrayOfNulls(size)
        }
    }
}
