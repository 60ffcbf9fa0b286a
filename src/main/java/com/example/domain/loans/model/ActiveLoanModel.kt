/*
 * Carries one active loan's data through an Android Parcel by hand. writeToParcel writes the
 * seventeen strings in declaration order, then each nullable non-string field as an int presence
 * flag (0 for null, 1 for present) followed by its value. CREATOR.createFromParcel reads the same
 * sequence back and rebuilds the instance. The two methods share only the Parcel's read/write
 * position, so any field added, removed or reordered in one must be mirrored in the other, or
 * every later value is misread.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.icons.model.IconServer
import kotlinx.parcelize.parcelableCreator

data class ActiveLoanModel(
    val contractName: String?,
    val codeTech: String?,
    val dateNextPay: String?,
    val dateNextNextPay: String?,
    val contractRef: String?,
    val amountPayPlan: String?,
    val loanDebt: String?,
    val amountPayMin: String?,
    val amountPurchase: String?,
    val currency: String?,
    val countRepaidPayment: String?,
    val paymentCount: String?,
    val contractAmount: String?,
    val loanType: String?,
    val contractAccount: String?,
    val contractDateStart: String?,
    val balancePercentExp: String?,
    val inProcess: Boolean?,
    val info: ActiveLoanInfo?,
    val requisites: ActiveLoanRequisites?,
    val buttons: List<ActiveLoanButtonsModel>?,
    val specialOffer: Boolean?,
    val icon: IconServer?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings need no presence flag because Parcel.writeString records null itself and
        // readString returns it as null.
        parcel.writeString(contractName)
        parcel.writeString(codeTech)
        parcel.writeString(dateNextPay)
        parcel.writeString(dateNextNextPay)
        parcel.writeString(contractRef)
        parcel.writeString(amountPayPlan)
        parcel.writeString(loanDebt)
        parcel.writeString(amountPayMin)
        parcel.writeString(amountPurchase)
        parcel.writeString(currency)
        parcel.writeString(countRepaidPayment)
        parcel.writeString(paymentCount)
        parcel.writeString(contractAmount)
        parcel.writeString(loanType)
        parcel.writeString(contractAccount)
        parcel.writeString(contractDateStart)
        parcel.writeString(balancePercentExp)

        // A Boolean? takes two ints when set and one when null: inProcess = true writes 1 then 1,
        // false writes 1 then 0, and null writes only 0.
        if (inProcess == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (inProcess) 1 else 0)
        }

        // The nested objects write their own fields, so this record's layout also depends on the
        // field order inside ActiveLoanInfo, ActiveLoanRequisites and IconServer.
        if (info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            info.writeToParcel(parcel, flags)
        }

        if (requisites == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            requisites.writeToParcel(parcel, flags)
        }

        // The list is written as a flag, then a count, then each element in order. Two buttons
        // write 1, 2 and then two records. An empty list writes 1, 0 and is read back as an empty
        // list rather than null.
        if (buttons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(buttons.size)
            buttons.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (specialOffer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (specialOffer) 1 else 0)
        }

        if (icon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            icon.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returning 0 declares that no special contents such as file descriptors are carried.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the class's static CREATOR field, which Android
     * looks up when unparceling this type.
     */
    companion object CREATOR : Parcelable.Creator<ActiveLoanModel> {
        override fun createFromParcel(parcel: Parcel): ActiveLoanModel {
            val contractName = parcel.readString()
            val codeTech = parcel.readString()
            val dateNextPay = parcel.readString()
            val dateNextNextPay = parcel.readString()
            val contractRef = parcel.readString()
            val amountPayPlan = parcel.readString()
            val loanDebt = parcel.readString()
            val amountPayMin = parcel.readString()
            val amountPurchase = parcel.readString()
            val currency = parcel.readString()
            val countRepaidPayment = parcel.readString()
            val paymentCount = parcel.readString()
            val contractAmount = parcel.readString()
            val loanType = parcel.readString()
            val contractAccount = parcel.readString()
            val contractDateStart = parcel.readString()
            val balancePercentExp = parcel.readString()

            // The flag is read first, and any nonzero value means a Boolean follows. This matches
            // the 0 or 1 written for null or present.
            var inProcess: Boolean? = null
            if (parcel.readInt() != 0) {
                inProcess = parcel.readInt() != 0
            }

            var info: ActiveLoanInfo? = null
            if (parcel.readInt() != 0) {
                // Whether a nested object is read through parcelableCreator or through its
                // CREATOR, that reader must consume exactly what the matching writeToParcel
                // produced.
                info = parcelableCreator<ActiveLoanInfo>().createFromParcel(parcel)
            }

            var requisites: ActiveLoanRequisites? = null
            if (parcel.readInt() != 0) {
                requisites = ActiveLoanRequisites.CREATOR.createFromParcel(parcel)
            }

            var buttons: ArrayList<ActiveLoanButtonsModel>? = null
            if (parcel.readInt() != 0) {
                // The count is read before the elements and also presizes the ArrayList, so repeat
                // reads exactly that many button records.
                val sizeButtonArray = parcel.readInt()
                buttons = ArrayList(sizeButtonArray)
                repeat(sizeButtonArray) {
                    buttons.add(
                        parcelableCreator<ActiveLoanButtonsModel>().createFromParcel(parcel),
                    )
                }
            }

            var specialOffer: Boolean? = null
            if (parcel.readInt() != 0) {
                specialOffer = parcel.readInt() != 0
            }

            var icon: IconServer? = null
            if (parcel.readInt() != 0) {
                icon = IconServer.CREATOR.createFromParcel(parcel)
            }

            // The ArrayList built above is passed as the List property, and null stays null.
            return ActiveLoanModel(
                contractName = contractName,
                codeTech = codeTech,
                dateNextPay = dateNextPay,
                dateNextNextPay = dateNextNextPay,
                contractRef = contractRef,
                amountPayPlan = amountPayPlan,
                loanDebt = loanDebt,
                amountPayMin = amountPayMin,
                amountPurchase = amountPurchase,
                currency = currency,
                countRepaidPayment = countRepaidPayment,
                paymentCount = paymentCount,
                contractAmount = contractAmount,
                loanType = loanType,
                contractAccount = contractAccount,
                contractDateStart = contractDateStart,
                balancePercentExp = balancePercentExp,
                inProcess = inProcess,
                info = info,
                requisites = requisites,
                buttons = buttons,
                specialOffer = specialOffer,
                icon = icon,
            )
        }

        /**
         * newArray returns an array of the requested size with every slot null, for the framework
         * to fill.
         */
        override fun newArray(size: Int): Array<ActiveLoanModel?> {
            return arrayOfNulls(size)
        }
    }
}
