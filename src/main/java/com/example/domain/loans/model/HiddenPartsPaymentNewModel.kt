/*
 * Carries eighteen loan-flow values between Android components through a Parcel. writeToParcel
 * writes them in declaration order, the secondary constructor reads them back in that same order,
 * and CREATOR hands each Parcel read to that constructor. Nullable nested objects and the Boolean
 * are preceded by an int flag of 0 or 1, and termsIncrease by its element count. A change on
 * either side must be mirrored on the other, or every later field reads shifted data.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.confirm.model.BaseConfirm
import kotlinx.parcelize.parcelableCreator

data class HiddenPartsPaymentNewModel(
    val prepaid: String?,
    val amount: String?,
    val applicationId: String?,
    val shortUrl: String?,
    val orderId: String?,
    val hashPan: String?,
    val store: String?,
    val logo: String?,
    val step: String?,
    val loanType: String?,
    val confirmData: BaseConfirm?,
    val schema: NewSchemaPartPaymentsModel?,
    val termsIncrease: List<NewSchemaPartPaymentsModel>,
    val contractInfo: ContractInfoModel?,
    val termsBeforeVideocall: NewSchemaPartPaymentsModel?,
    val texts: NewTextsPartPaymentsModel?,
    val canChangeTerms: Boolean?,
    val flow: String?,
) : Parcelable {
    /**
     * Each readInt here consumes a presence flag or count written by writeToParcel. Skipping or
     * reordering one shifts every later read.
     */
    constructor(parcel: Parcel) : this(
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
        if (parcel.readInt() == 0) {
            // A flag of 0 means writeToParcel saw null and wrote no payload after it.
            null
        } else {
            parcelableCreator<BaseConfirm>().createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            parcelableCreator<NewSchemaPartPaymentsModel>().createFromParcel(parcel)
        },
        mutableListOf<NewSchemaPartPaymentsModel>().apply {
            repeat(parcel.readInt()) {
                // Example: [a, b] was written as int 2 followed by the payloads of a and b, and is
                // read back in two loop passes.
                add(parcelableCreator<NewSchemaPartPaymentsModel>().createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            parcelableCreator<ContractInfoModel>().createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            parcelableCreator<NewSchemaPartPaymentsModel>().createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            // Read through NewTextsPartPaymentsModel's companion rather than parcelableCreator. It
            // still has to consume exactly what texts.writeToParcel wrote.
            NewTextsPartPaymentsModel.createFromParcel(parcel)
        },
        // presence flag first, then the boolean value itself
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings need no flag, because writeString records null by itself.
        parcel.writeString(prepaid)
        parcel.writeString(amount)
        parcel.writeString(applicationId)
        parcel.writeString(shortUrl)
        parcel.writeString(orderId)
        parcel.writeString(hashPan)
        parcel.writeString(store)
        parcel.writeString(logo)
        parcel.writeString(step)
        parcel.writeString(loanType)
        // The elvis branch runs only when confirmData is null, since the let block returns Unit,
        // which is non-null. Otherwise the output is flag 1 and then the payload.
        confirmData?.let {
            parcel.writeInt(1)
            confirmData.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        schema?.let {
            parcel.writeInt(1)
            schema.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // The count is written even when it is 0, so the reader's repeat always has an int to
        // consume.
        parcel.writeInt(termsIncrease.size)
        termsIncrease.forEach {
            it.writeToParcel(parcel, flags)
        }
        contractInfo?.let {
            parcel.writeInt(1)
            contractInfo.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        termsBeforeVideocall?.let {
            parcel.writeInt(1)
            termsBeforeVideocall.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        texts?.let {
            parcel.writeInt(1)
            texts.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // Example: true is written as 1, 1; false as 1, 0; null as a single 0.
        canChangeTerms?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(flow)
    }

    /**
     * Returns 0 because no field is flagged as holding special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android's Parcelable lookup and parcelableCreator can find it.
     */
    companion object CREATOR : Parcelable.Creator<HiddenPartsPaymentNewModel> {
        override fun createFromParcel(parcel: Parcel): HiddenPartsPaymentNewModel {
            return HiddenPartsPaymentNewModel(parcel)
        }

        override fun newArray(size: Int): Array<HiddenPartsPaymentNewModel?> {
            return arrayOfNulls(size)
        }
    }
}
