/*
 * Bundles an optional confirm, an optional header element and two lists into one Parcelable screen
 * model. writeToParcel and the parcel constructor walk the same fixed sequence: a 0/1 presence
 * flag before each nullable part, then a count followed by that many items for each list, so both
 * sides must change together.
 */
package com.example.domain.universalScreen.model

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.confirm.model.BaseConfirm
import kotlinx.parcelize.parcelableCreator

data class UniversalScreenModel(
    val confirm: BaseConfirm?,
    val headerElement: HeaderElementModel?,
    val buttons: List<ButtonsItemModel>,
    val context: List<ContextItemModel>,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else BaseConfirm.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<HeaderElementModel>().createFromParcel(parcel),
        ArrayList<ButtonsItemModel>().apply {
            // For example, a written count of 2 reads two ButtonsItemModel entries back to back,
            // and a count of 0 leaves the list empty.
            repeat(parcel.readInt()) {
                add(parcelableCreator<ButtonsItemModel>().createFromParcel(parcel))
            }
        },
        ArrayList<ContextItemModel>().apply {
            repeat(parcel.readInt()) {
                add(parcelableCreator<ContextItemModel>().createFromParcel(parcel))
            }
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (confirm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            confirm.writeToParcel(parcel, flags)
        }
        if (headerElement == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            headerElement.writeToParcel(parcel, flags)
        }
        parcel.writeInt(buttons.size)
        buttons.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(context.size)
        context.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UniversalScreenModel> {
        override fun createFromParcel(parcel: Parcel) = UniversalScreenModel(parcel)

        override fun newArray(size: Int): Array<UniversalScreenModel?> = arrayOfNulls(size)
    }
}
