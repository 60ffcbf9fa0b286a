/*
 * Defines the actions a document button can carry as eight singleton objects under one sealed
 * class. Each object implements Parcelable by hand so it can travel through a Bundle or saved
 * state: writeToParcel writes one int, and its CREATOR reads that int back and returns the
 * existing singleton instead of building a new instance. Because the restored value is the very
 * same object, identity and equality checks against it still hold after a round trip.
 */
package ua.com.welnolor.core.modules.main.business.inquiry.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Stable
import ua.com.welnolor.core.models.ButtonAction

@Stable
sealed class DocumentButtonAction : ButtonAction, Parcelable {
    @Stable
    object OpenAccount : DocumentButtonAction() {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenAccount> = object : Parcelable.Creator<OpenAccount> {
            // Reads the one int written by writeToParcel so the parcel's read position stays in
            // step with its writes; skipping this read would shift every value read after this
            // action. The int's value is ignored and the existing singleton is returned.
            override fun createFromParcel(parcel: Parcel) = OpenAccount.also {
                parcel.readInt()
            }
            // Returns an array of the requested size filled with nulls, as the Creator contract
            // requires.
            override fun newArray(size: Int) = arrayOfNulls<OpenAccount>(size)
        }
        /**
         * Zero because the object carries no file descriptors.
         */
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes the marker 1. Each object in this class writes the same value, so the object
            // that gets restored depends on which CREATOR reads the parcel, not on this number.
            parcel.writeInt(1)
        }
    }


    @Stable
    object CloseAccount: DocumentButtonAction() {
        @JvmField
        val CREATOR: Parcelable.Creator<CloseAccount> = object : Parcelable.Creator<CloseAccount> {
            override fun createFromParcel(parcel: Parcel) = CloseAccount.also {
                parcel.readInt()
            }
            override fun newArray(size: Int) = arrayOfNulls<CloseAccount>(size)
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    @Stable
    object TurnoverAccount: DocumentButtonAction() {
        @JvmField
        val CREATOR: Parcelable.Creator<TurnoverAccount> = object : Parcelable.Creator<TurnoverAccount> {
            override fun createFromParcel(parcel: Parcel) = TurnoverAccount.also {
                parcel.readInt()
            }
            override fun newArray(size: Int) = arrayOfNulls<TurnoverAccount>(size)
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    @Stable
    object StatementAccount: DocumentButtonAction() {
        @JvmField
        val CREATOR: Parcelable.Creator<StatementAccount> = object : Parcelable.Creator<StatementAccount> {
            override fun createFromParcel(parcel: Parcel) = StatementAccount.also {
                parcel.readInt()
            }
            override fun newArray(size: Int) = arrayOfNulls<StatementAccount>(size)
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }
    @Stable
    object DebtCertificate: DocumentButtonAction() {
        @JvmField
        val CREATOR: Parcelable.Creator<DebtCertificate> = object : Parcelable.Creator<DebtCertificate> {
            override fun createFromParcel(parcel: Parcel) = DebtCertificate.also {
                parcel.readInt()
            }
            override fun newArray(size: Int) = arrayOfNulls<DebtCertificate>(size)
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }
    @Stable
    object StatementAcquiring: DocumentButtonAction() {
        @JvmField
        val CREATOR: Parcelable.Creator<StatementAcquiring> = object : Parcelable.Creator<StatementAcquiring> {
            override fun createFromParcel(parcel: Parcel) = StatementAcquiring.also {
                parcel.readInt()
            }
            override fun newArray(size: Int) = arrayOfNulls<StatementAcquiring>(size)
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }
    @Stable
    object CreditStatement: DocumentButtonAction() {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditStatement> = object : Parcelable.Creator<CreditStatement> {
            override fun createFromParcel(parcel: Parcel) = CreditStatement.also {
                parcel.readInt()
            }
            override fun newArray(size: Int) = arrayOfNulls<CreditStatement>(size)
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }
    @Stable
    object FullLoanPaymentCertificate: DocumentButtonAction() {
        @JvmField
        val CREATOR: Parcelable.Creator<FullLoanPaymentCertificate> = object : Parcelable.Creator<FullLoanPaymentCertificate> {
            override fun createFromParcel(parcel: Parcel) = FullLoanPaymentCertificate.also {
                parcel.readInt()
            }
            override fun newArray(size: Int) = arrayOfNulls<FullLoanPaymentCertificate>(size)
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }
}
