/*
 * Describes a deposit button by element, state, index and name and makes it Parcelable.
 * writeToParcel writes three strings and an int in a fixed order, and Creator reads them back in
 * that same order.
 */
package com.example.domain.newDeposits.model

import android.os.Parcel
import android.os.Parcelable

data class DepositButton(val element:String,val state:String,val index:Int,val name:String):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(element)
        dest.writeString(state)
        dest.writeInt(index)
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<DepositButton> {
        override fun createFromParcel(parcel: Parcel): DepositButton {
            // Each !! throws if a string read back is null; because the fields are non-null types,
            // values written by writeToParcel never trigger this.
            return DepositButton(parcel.readString()!!,parcel.readString()!!,parcel.readInt(),parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DepositButton?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DepositButton> = Creator()
    }

}
