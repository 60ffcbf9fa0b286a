/*
 * Carries one bank point record through a Parcel. writeToParcel writes every field in a fixed
 * order, and the CREATOR reads them back in that same order. Nullable fields get a leading int
 * flag, where 0 means absent and 1 means present. Nested parcelables write themselves inline, and
 * booleans travel as 0/1 ints. Any added or reordered field must change both sides identically, or
 * every later value is read from the wrong position.
 */
package com.example.domain.branches.model

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.replenishment.model.Coordinates

data class BankPointItem(
    val pointAddress: String,
    val coordinates: Coordinates,
    val distance: Double,
    val isOpen: Boolean?,
    val nameOfBankPoint: String,
    val schedule: BankPointScheduleModel?,
    val schedule2: BankPointSchedule2Model,
    val filialBranch: String,
    val type: BankPointType,
    val branchWithPowerBank: Boolean,
    val branchWithAtm: Boolean,
    val branchWithSafeBox: Boolean,
    val branchWithTso: Boolean,
    val branchWithPandus: Boolean,
    val branchWithWifi: Boolean,
    val branchWithGenerator: Boolean,
    val owner: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankPointItem> =
            object : Parcelable.Creator<BankPointItem> {
                override fun createFromParcel(parcel: Parcel): BankPointItem {
                    // Each read consumes the next value writeToParcel produced. The !! on strings
                    // makes a null string in the parcel throw. isOpen reads a presence int and
                    // then a value int, so the ints 1,0 give false and a lone 0 gives null.
                    return BankPointItem(
                        parcel.readString()!!, Coordinates.CREATOR.createFromParcel(parcel),
                        parcel.readDouble(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else BankPointScheduleModel.CREATOR.createFromParcel(parcel),
                        BankPointSchedule2Model.CREATOR.createFromParcel(parcel),
                        parcel.readString()!!,
                        BankPointType.CREATOR.createFromParcel(parcel),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readString()!!
                    )
                }

                // Parcel uses this to build typed arrays; every slot starts as null.
                override fun newArray(size: Int): Array<BankPointItem?> {
                    return arrayOfNulls<BankPointItem?>(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pointAddress)
        coordinates.writeToParcel(dest, flags)
        dest.writeDouble(distance)
        // A flag and then a value keep null distinct from false: null writes [0], true writes
        // [1,1] and false writes [1,0].
        if (isOpen == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (isOpen!!) 1 else 0)
        }
        dest.writeString(nameOfBankPoint)
        // When schedule is null only the 0 is written, and the reader then skips
        // BankPointScheduleModel's creator entirely.
        if (schedule == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            schedule.writeToParcel(dest, flags)
        }
        // schedule2 and type, like coordinates above, have no presence flag, so the reader always
        // calls their creators.
        schedule2.writeToParcel(dest, flags)
        dest.writeString(filialBranch)
        type.writeToParcel(dest, flags)
        // These seven flags are read back purely by position, so swapping two lines here or in
        // createFromParcel swaps their values.
        dest.writeInt(if (branchWithPowerBank) 1 else 0)
        dest.writeInt(if (branchWithAtm) 1 else 0)
        dest.writeInt(if (branchWithSafeBox) 1 else 0)
        dest.writeInt(if (branchWithTso) 1 else 0)
        dest.writeInt(if (branchWithPandus) 1 else 0)
        dest.writeInt(if (branchWithWifi) 1 else 0)
        dest.writeInt(if (branchWithGenerator) 1 else 0)
        dest.writeString(owner)
    }
}
