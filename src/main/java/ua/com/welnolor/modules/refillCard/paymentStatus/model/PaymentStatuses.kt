/*
 * Models the outcomes a payment-status screen can show as a sealed Parcelable hierarchy, so a
 * `when` over it is exhaustive. Each subclass writes only its own constructor fields and reads
 * them back in the same order in its CREATOR, so a change to one side needs the matching change on
 * the other. The base fields are fixed per subclass in the super call. Three subclasses take their
 * header from CoreManager.getString each time an instance is built, including when it is rebuilt
 * from a Parcel.
 */
package ua.com.welnolor.modules.refillCard.paymentStatus.model

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.base.AnimationType
import com.example.domain.replenishment.model.PaymentStatus
import com.example.domain.replenishment.model.StatusTransferFrame
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager

sealed class PaymentStatuses(
    open val payment: PaymentStatus?,
    open val paymentAnother: StatusTransferFrame?,
    open val header: String?
) : Parcelable {

    /**
     * Carries only paymentAnother; payment is null and header is a fixed literal, so neither is
     * written to the Parcel.
     */
    data class SuccessAnotherPayment(
        override val paymentAnother: StatusTransferFrame?
    ) : PaymentStatuses(payment = null, paymentAnother = paymentAnother, header = ""), Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeParcelable(paymentAnother, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<SuccessAnotherPayment> {
            override fun createFromParcel(parcel: Parcel): SuccessAnotherPayment {
                return SuccessAnotherPayment(
                    paymentAnother = parcel.readParcelable(SuccessAnotherPayment::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<SuccessAnotherPayment?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * SuccessfulPayment and SuccessfulAdding hold the same data and the same thanks header and
     * differ only in type, which is what lets a `when` tell them apart.
     */
    data class SuccessfulPayment(
        override val payment: PaymentStatus?,
    ) : PaymentStatuses(payment = payment, paymentAnother = null, header = CoreManager.getString(R.string.thanks)), Parcelable {

        override fun describeContents(): Int = 0

        /**
         * The header is not written, so the instance built by createFromParcel gets a fresh
         * CoreManager.getString result instead of the written one's.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeParcelable(payment, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<SuccessfulPayment> {
            override fun createFromParcel(parcel: Parcel): SuccessfulPayment {
                return SuccessfulPayment(
                    payment = parcel.readParcelable(SuccessfulPayment::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<SuccessfulPayment?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class SuccessfulAdding(
        override val payment: PaymentStatus?
    ) : PaymentStatuses(payment = payment, paymentAnother = null, header = CoreManager.getString(R.string.thanks)), Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeParcelable(payment, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<SuccessfulAdding> {
            override fun createFromParcel(parcel: Parcel): SuccessfulAdding {
                return SuccessfulAdding(
                    payment = parcel.readParcelable(SuccessfulAdding::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<SuccessfulAdding?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * title and message are data class properties and take part in equals, while the base header
     * does not.
     */
    data class Error(
        override val payment: PaymentStatus?,
        val title: String? = null,
        val message: String? = null
    ) : PaymentStatuses(payment = payment, paymentAnother = null, header = CoreManager.getString(R.string.error_happened)), Parcelable {

        override fun describeContents(): Int = 0

        /**
         * Writes run payment, title, message, matching the read order below; readString gives back
         * null where writeString was given null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeParcelable(payment, flags)
                writeString(title)
                writeString(message)
            }
        }

        companion object CREATOR : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel): Error {
                return Error(
                    payment = parcel.readParcelable(Error::class.java.classLoader),
                    title = parcel.readString(),
                    message = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Error?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This is the only subclass whose header comes from the caller, and it is non-null, which the
     * !! in createFromParcel relies on.
     */
    data class SuccessInfo(
        override val header: String,
        val message: String? = null,
        val showAnimation: AnimationType? = null
    ) : PaymentStatuses(payment = null, paymentAnother = null, header = header), Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(header)
                writeString(message)
                // Presence flag precedes the optional animation name
                showAnimation?.let {
                    writeInt(1)
                    // The enum travels by name, and valueOf throws IllegalArgumentException if the
                    // name read back matches no AnimationType constant.
                    writeString(showAnimation.name)
                } ?: writeInt(0)
            }
        }

        companion object CREATOR : Parcelable.Creator<SuccessInfo> {
            override fun createFromParcel(parcel: Parcel): SuccessInfo {
                return SuccessInfo(
                    header = parcel.readString()!!,
                    message = parcel.readString(),
                    showAnimation = parcel.readInt().takeIf { it != 0 }?.run {
                        AnimationType.valueOf(parcel.readString()!!)
                    }
                )
            }

            override fun newArray(size: Int): Array<SuccessInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
