/*
 * Holds an IBAN account, flags for the acquiring options, selected additional-info variants,
 * equipment and a list of payment strings, and writes them into a Parcel by hand. writeToParcel
 * and the private constructor share one positional layout, so adding or reordering a field means
 * changing both.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.model

import android.os.Parcel
import android.os.Parcelable

import com.example.domain.business.acquiring.model.AcquiringPaymentAdditionalInfoOptionSelectVariant
import com.example.domain.business.acquiring.model.AcquiringPaymentEquipment
import com.example.domain.msbPayments.model.IbanPaymentAccount

data class SelectedPayments(
    val accountIban: String,
    val account: IbanPaymentAccount,
    val qrAcquiringExist: Boolean,
    val tapToPhoneExist: Boolean,
    val additionalInfo: List<AcquiringPaymentAdditionalInfoOptionSelectVariant>,
    val equipment: List<AcquiringPaymentEquipment>,
    val paymentsList: List<String>,
    val internetAcquiring: Boolean
): Parcelable {
    /**
     * Both lists are rebuilt from a count followed by that many parcelables. A null element or a
     * missing account fails the !! with a NullPointerException.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readParcelable(SelectedPayments::class.java.classLoader)!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        mutableListOf<AcquiringPaymentAdditionalInfoOptionSelectVariant>().apply {
            // The count has to be read before the loop. With size 2, the loop reads exactly two
            // entries and leaves the parcel positioned at the equipment count.
            val size = parcel.readInt()
            repeat(size) {
                add(parcel.readParcelable(SelectedPayments::class.java.classLoader)!!)
            }
        },
        mutableListOf<AcquiringPaymentEquipment>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(parcel.readParcelable(SelectedPayments::class.java.classLoader)!!)
            }
        },
        parcel.createStringArrayList()!!,
        parcel.readInt() != 0,
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountIban)
        dest.writeParcelable(account, flags)
        // Booleans are stored as the int 1 for true and 0 for false. They are read back with != 0,
        // so any nonzero value also means true.
        dest.writeInt(if (qrAcquiringExist) 1 else 0)
        dest.writeInt(if (tapToPhoneExist) 1 else 0)
        // The size goes first so the reader knows how many elements to consume, because each
        // element is written separately rather than as one typed list.
        dest.writeInt(additionalInfo.size)
        additionalInfo.forEach { dest.writeParcelable(it, flags) }
        dest.writeInt(equipment.size)
        equipment.forEach { dest.writeParcelable(it, flags) }
        // writeStringList pairs with createStringArrayList in the constructor, which rebuilds the
        // list as a new ArrayList.
        dest.writeStringList(paymentsList)
        dest.writeInt(if (internetAcquiring) 1 else 0)

    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SelectedPayments> {
        override fun createFromParcel(parcel: Parcel): SelectedPayments {
            return SelectedPayments(parcel)
        }

        override fun newArray(size: Int): Array<SelectedPayments?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SelectedPayments> = Creator()
    }
}
