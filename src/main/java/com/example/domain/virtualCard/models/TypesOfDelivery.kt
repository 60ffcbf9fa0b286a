/*
 * Records the np and branch delivery flags, both nullable, and an optional Button list, and
 * parcels them. Each field is written as a presence int first. The two booleans then add a second
 * int, 1 for true and 0 for false, while the list adds its size and items. createFromParcel must
 * read in the same np, branch, button order.
 */
package com.example.domain.virtualCard.models

import android.os.Parcel
import android.os.Parcelable

data class TypesOfDelivery(
    val np: Boolean?,
    val branch: Boolean?,
    val button: List<Button>?,
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (np == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // For example, np = true writes 1, 1, np = false writes 1, 0, and np = null writes
            // only 0, so all three states stay distinct.
            parcel.writeInt(if (np) 1 else 0)
        }
        if (branch == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (branch) 1 else 0)
        }
        if (button == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(button.size)
            button.forEach { it.writeToParcel(parcel,flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<TypesOfDelivery> {
        override fun createFromParcel(parcel: Parcel): TypesOfDelivery {
            // Any nonzero second int reads back as true.
            val npReaded: Boolean? = if(parcel.readInt() == 0) null else parcel.readInt() != 0
            val branchReaded: Boolean? = if(parcel.readInt() == 0) null else parcel.readInt() != 0
            val buttonReaded: MutableList<Button>? = if (parcel.readInt() == 0) null else {
                mutableListOf<Button>().apply {
                    for (i in 0 until (parcel.readInt())) {
                        this.add(Button.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            return TypesOfDelivery(npReaded,branchReaded,buttonReaded)
        }

        override fun newArray(size: Int): Array<TypesOfDelivery?> {
            return arrayOfNulls(size)
        }
    }
}
