/*
 * Closed set of employee statuses, each a singleton object that carries its status string, e.g.
 * Active carries "ACTIVE". Each object writes one int when parceled, and its CREATOR reads that
 * int back and returns the same singleton. This keeps identity after unparceling, so == checks
 * against the objects still work. isBlockChangeStatus groups three of the statuses, and the invoke
 * operator at the end exposes the status string.
 */
package com.example.domain.business.accountant.model

import android.os.Parcel
import android.os.Parcelable

sealed class StatusAccountant(
    val status: String
) : Parcelable {
    /**
     * True only for Blocked, SignCanceled and Rejection. The sealed class does not override
     * equals, so == here is an identity check, which holds after unparceling because each CREATOR
     * returns the existing object.
     */
    fun isBlockChangeStatus(): Boolean { return this == Blocked || this == SignCanceled || this == Rejection }

    object Active : StatusAccountant("ACTIVE") {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes a single int so the parcel has one value to consume. The value itself is
            // ignored on read.
            dest.writeInt(1)
        }

        @Suppress("SpellCheckingInspection")
        @JvmField
        val CREATOR = object : Parcelable.Creator<Active> {
            override fun createFromParcel(source: Parcel): Active {
                // Consumes the int written by writeToParcel to keep the parcel position aligned,
                // then returns the shared object instead of a new instance.
                source.readInt()
                return Active
            }
            override fun newArray(size: Int): Array<Active?> = arrayOfNulls(size)
        }
    }

    object Blocked : StatusAccountant("BLOCKED") {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @Suppress("SpellCheckingInspection")
        @JvmField
        val CREATOR = object : Parcelable.Creator<Blocked> {
            override fun createFromParcel(source: Parcel): Blocked {
                source.readInt()
                return Blocked
            }
            override fun newArray(size: Int): Array<Blocked?> = arrayOfNulls(size)
        }
    }

    object Rejection : StatusAccountant("USER_REJECTION") {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @Suppress("SpellCheckingInspection")
        @JvmField
        val CREATOR = object : Parcelable.Creator<Rejection> {
            override fun createFromParcel(source: Parcel): Rejection {
                source.readInt()
                return Rejection
            }
            override fun newArray(size: Int): Array<Rejection?> = arrayOfNulls(size)
        }
    }

    /**
     * Like Active and AwaitingApproval, this status makes isBlockChangeStatus return false.
     */
    object SignAwaiting : StatusAccountant("DOC_SIGN_AWAITING") {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @Suppress("SpellCheckingInspection")
        @JvmField
        val CREATOR = object : Parcelable.Creator<SignAwaiting> {
            override fun createFromParcel(source: Parcel): SignAwaiting {
                source.readInt()
                return SignAwaiting
            }
            override fun newArray(size: Int): Array<SignAwaiting?> = arrayOfNulls(size)
        }
    }

    object SignCanceled : StatusAccountant("DOC_SIGN_CANCELED") {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<SignCanceled> {
            override fun createFromParcel(source: Parcel): SignCanceled {
                source.readInt()
                return SignCanceled
            }
            override fun newArray(size: Int): Array<SignCanceled?> = arrayOfNulls(size)
        }
    }

    object AwaitingApproval : StatusAccountant("AWAITING_USER_APPROVAL") {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @Suppress("SpellCheckingInspection")
        @JvmField
        val CREATOR = object : Parcelable.Creator<AwaitingApproval> {
            override fun createFromParcel(source: Parcel): AwaitingApproval {
                source.readInt()
                return AwaitingApproval
            }
            override fun newArray(size: Int): Array<AwaitingApproval?> = arrayOfNulls(size)
        }
    }
}

/**
 * Возвращает значение статуса сотрудника
 * */
operator fun StatusAccountant.invoke(): String {
    // Lets callers write status() instead of status.status, e.g. calling it on Blocked yields
    // "BLOCKED".
    return status
}
