/*
 * Carries a step string and up to three optional nested models through a Parcel. Each nested value
 * is written as a presence int followed, only when present, by that model's own parcel data.
 * createFromParcel mirrors this field by field, so the order step, startConfirm, sendTrans,
 * confirmLoan must match on both sides.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class ShortFlowModel(
    val step:String?,
    val startConfirm: SendTransactionsModel?,
    val sendTrans: InstalmentTransactionModel?,
    val confirmLoan: StartConfirmInstallmentModel?
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(step)
        // For example, startConfirm null and sendTrans present writes 0, then 1 and sendTrans's
        // fields; a missing object writes nothing beyond its 0.
        if(startConfirm == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            startConfirm.writeToParcel(parcel,flags)
        }
        if(sendTrans == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            sendTrans.writeToParcel(parcel,flags)
        }
        if(confirmLoan == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            confirmLoan.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShortFlowModel> {
        override fun createFromParcel(parcel: Parcel): ShortFlowModel {
            // Kotlin evaluates arguments left to right, so each flag is read just before the
            // object it guards; this depends on every nested CREATOR consuming exactly its own
            // data.
            return ShortFlowModel(
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else SendTransactionsModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null
                else InstalmentTransactionModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null
                else StartConfirmInstallmentModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ShortFlowModel?> {
            return arrayOfNulls(size)
        }
    }
}
