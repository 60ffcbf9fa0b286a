/*
 * Carries two optional boolean flags through an Android Parcel. Each nullable value is written as
 * a presence int followed by a 0/1 value int, so null survives the round trip.
 */
package com.example.domain.commonwallet.model

import android.os.Parcel
import android.os.Parcelable

data class CardSpendingControl(
        val limitPosInternet: Boolean?,

        val limitPayments: Boolean?
) : Parcelable {

    override fun describeContents() = 0
    /**
     * A null field takes one int and a set field takes two; for example, limitPosInternet = true
     * with limitPayments = null writes 1, 1, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
        if(limitPosInternet==null) {this.writeInt(0)} else {
            this.writeInt(1)
            limitPosInternet.let{
                this.writeInt(if(it)1 else 0)
            }
        }
        if(limitPayments==null) {this.writeInt(0)} else {
            this.writeInt(1)
            limitPayments.let{
                this.writeInt(if(it)1 else 0)
            }
        }
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CardSpendingControl> = object : Parcelable.Creator<CardSpendingControl> {
            // Reads in the same order writeToParcel writes, and a presence int of 0 yields null
            // without consuming a value int.
            override fun createFromParcel(`in`: Parcel): CardSpendingControl {
                return CardSpendingControl(
                        `in`.readInt().let { if(it==0) {null} else {`in`.readInt()!=0} },
                        `in`.readInt().let { if(it==0) {null} else {`in`.readInt()!=0} }
                )
            }

            override fun newArray(size: Int): Array<CardSpendingControl?> {
                return arrayOfNulls(size)
            }
        }
    }
}
