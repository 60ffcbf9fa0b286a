/*
 * Carries an installment limit, with its stage, texts, transactions, schemes, documents and
 * payment figures, and turns it into an Android Parcel and back again. writeToParcel writes the
 * fields one after another in a fixed order, and Creator.createFromParcel reads them back in that
 * same order, so any change to one must be matched in the other. Each nullable non-string field is
 * written after an int flag, 0 for null and 1 for present. A list also writes its size after the
 * flag. Nested models are written and read through their own writeToParcel and CREATOR.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.confirm.model.BaseConfirm

/**
 * temporaryLimit0 and limitPromo are non-null and are written without a presence flag; every other
 * non-string field here is nullable and gets one.
 */
data class InstallmentLimitModel(
    val installmentMinSum: Double?,
    val installmentMaxSum: Double?,
    val limit: String?,
    val newInstallmentStartSum: Double?,
    val stage: InstallmentStage?,
    val amountTrans: String?,
    val cancelTimer: String?,
    val texts: InstallmentTextsModel?,
    val textConfirm: String?,
    val transactions: List<InstallmentTransactionModel>?,
    val ref: String?,
    val available: Boolean?,
    val description: String?,
    val showAnimation: String?,
    val schemes: List<InstallmentSchemeModel>?,
    val confirmData: BaseConfirm?,
    val contractNumber : String?,
    val contractType: String?,
    val order: String?,
    val temporaryLimit0: Boolean,
    val limitPromo: Double,
    val textsPromo: InstallmentTextsModel?,
    val docUrl: String?,
    val datePayment: String?,
    val docs: List<DocModel>?,
    val period : String?,
    val monthlyPayment: String?,
    val overpayment : String?,
    val ticket: String?,
    val earlyCommission: Boolean?

): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For null, only the int 0 is written and no value follows. For example, installmentMinSum
        // = 2500.0 writes 1 and then 2500.0, while null writes only 0.
        if (installmentMinSum == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(installmentMinSum!!)
        }
        if (installmentMaxSum == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(installmentMaxSum!!)
        }
        // Strings go straight to writeString, which can store null by itself, so they need no
        // flag.
        parcel.writeString(limit)
        if (newInstallmentStartSum == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(newInstallmentStartSum!!)
        }
        if (stage == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The enum is stored by its name, and the reader rebuilds it with valueOf. A name that
            // no longer matches a constant makes valueOf throw IllegalArgumentException.
            parcel.writeString(stage!!.name)
        }
        parcel.writeString(amountTrans)
        parcel.writeString(cancelTimer)
        if (texts == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            texts!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(textConfirm)
        if (transactions == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The order is flag, count, then each element. Two transactions write 1, 2 and then
            // both elements. An empty list writes 1, 0, which keeps it apart from null.
            parcel.writeInt(transactions!!.size)
            for (transModel in transactions!!) {
                transModel.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(ref)
        if (available == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // A Boolean? takes two ints: true writes 1,1, false writes 1,0, and null writes just
            // 0.
            parcel.writeInt(if (available!!) 1 else 0)
        }
        parcel.writeString(description)
        parcel.writeString(showAnimation)
        if (schemes == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(schemes!!.size)
            for (i in schemes!!) {
                i.writeToParcel(parcel, flags)
            }
        }
        if (confirmData == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            confirmData!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(contractNumber)
        parcel.writeString(contractType)
        parcel.writeString(order)
        // This Boolean has no flag, so it is a single int, 1 or 0, and the reader turns it back
        // with != 0.
        parcel.writeInt(if (temporaryLimit0) 1 else 0)
        parcel.writeDouble(limitPromo)

        if (textsPromo == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            textsPromo!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(docUrl)
        parcel.writeString(datePayment)

        if (docs == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(docs!!.size)
            for (i in docs!!) {
                i.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(period)
        parcel.writeString(monthlyPayment)
        parcel.writeString(overpayment)
        parcel.writeString(ticket)
        if (earlyCommission == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (earlyCommission!!) 1 else 0)
        }
    }

    /**
     * Returning 0 means the parcel content declares no special objects such as file descriptors.
     */
    override fun describeContents(): Int { return 0 }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstallmentLimitModel> = Creator()
    }

    class  Creator: Parcelable.Creator<InstallmentLimitModel> {
        /**
         * Kotlin evaluates named arguments in the order they are written, so the order of this
         * list is the order of the reads. It must mirror writeToParcel, including each flag read
         * before its value.
         */
        override fun createFromParcel(parcel: Parcel): InstallmentLimitModel {
            return InstallmentLimitModel(
                installmentMinSum = if (parcel.readInt() == 0) null else parcel.readDouble(),
                installmentMaxSum = if (parcel.readInt() == 0) null else parcel.readDouble(),
                limit = parcel.readString(),
                newInstallmentStartSum = if (parcel.readInt() == 0) null else parcel.readDouble(),
                stage = if (parcel.readInt() == 0) null else InstallmentStage.valueOf(parcel.readString()!!),
                amountTrans = parcel.readString(),
                cancelTimer = parcel.readString(),
                texts = if (parcel.readInt() == 0) null else InstallmentTextsModel.CREATOR.createFromParcel(parcel),
                textConfirm = parcel.readString(),
                transactions = if (parcel.readInt() == 0) null else arrayListOf<InstallmentTransactionModel>().apply {
                    // The count is read only after the flag has come back nonzero, which matches
                    // the flag, size, elements order used on the write side.
                    val size = parcel.readInt()
                    repeat(size){add(InstallmentTransactionModel.CREATOR.createFromParcel(parcel))}
                },
                ref = parcel.readString(),
                available = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                description = parcel.readString(),
                showAnimation = parcel.readString(),

                schemes = if (parcel.readInt() == 0) null else arrayListOf<InstallmentSchemeModel>().apply {
                    // Each scheme is read through its own CREATOR, so that class's read and write
                    // must consume the same bytes, or every field after this list will be
                    // misaligned.
                    val size = parcel.readInt()
                    repeat(size){add(InstallmentSchemeModel.CREATOR.createFromParcel(parcel))}
                },
                confirmData = if (parcel.readInt() == 0) null else BaseConfirm.CREATOR.createFromParcel(parcel),

                contractNumber = parcel.readString(),
                contractType = parcel.readString(),
                order = parcel.readString(),
                temporaryLimit0 = parcel.readInt() != 0,
                limitPromo = parcel.readDouble(),
                textsPromo = if (parcel.readInt() == 0) null else InstallmentTextsModel.CREATOR.createFromParcel(parcel),
                docUrl = parcel.readString(),
                datePayment = parcel.readString(),
                docs = if (parcel.readInt() == 0) null else arrayListOf<DocModel>().apply {
                    // The documents list follows the same flag, size and elements layout, read
                    // between datePayment and period just as it was written.
                    val size = parcel.readInt()
                    repeat(size){add(DocModel.CREATOR.createFromParcel(parcel))}
                },
                period = parcel.readString(),
                monthlyPayment = parcel.readString(),
                overpayment = parcel.readString(),
                ticket = parcel.readString(),
                earlyCommission = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, which the framework then fills
         * with items.
         */
        override fun newArray(size: Int): Array<InstallmentLimitModel?> {
            return arrayOfNulls(size)
        }
    }
}
