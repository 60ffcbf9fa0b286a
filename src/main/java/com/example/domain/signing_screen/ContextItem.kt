/*
 * Defines the items a signing screen can carry, each as an Android Parcelable so that it can
 * travel in a Bundle or Intent. Every subclass writes its fields to a Parcel in a fixed order, and
 * its CREATOR reads them back in exactly that order, so the two methods must always change
 * together. Each variant starts with an int order and a non-null type string, followed by
 * variant-specific fields. Nullable strings rely on Parcel's own null handling, while
 * MerchantTimerContent writes explicit presence flags.
 */
package com.example.domain.signing_screen

import android.os.Parcel
import android.os.Parcelable

/**
 * Being sealed, a when over ContextItem can be exhaustive, so adding a subclass forces every such
 * when to handle it.
 */
sealed class ContextItem : Parcelable {

    /**
     * TextAttentionInfo, TextAttentionSuccess and TextAttentionError share an identical field
     * layout and parcel format; only the concrete class differs, so the class itself decides which
     * variant a reader gets back.
     */
    data class TextAttentionInfo(
        val order: Int,
        val type: String,
        val text: String?
    ) : ContextItem() {

        /**
         * The write order is int, string, string, and createFromParcel must read in the same
         * sequence or every later field is misread.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(order)
            dest.writeString(type)
            dest.writeString(text)
        }

        /**
         * Zero means no file descriptors are written.
         */
        override fun describeContents() = 0

        /**
         * Naming the companion CREATOR makes Kotlin emit a static field with that name, which is
         * where the Android Parcelable machinery looks for the reader.
         */
        companion object CREATOR : Parcelable.Creator<TextAttentionInfo> {
            /**
             * readString()!! throws if type comes back null; writeToParcel never writes a null
             * type because the property is non-nullable, whereas text may round-trip as null.
             */
            override fun createFromParcel(parcel: Parcel): TextAttentionInfo {
                return TextAttentionInfo(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            /**
             * Used by Parcel when reading typed arrays; entries stay null until filled.
             */
            override fun newArray(size: Int): Array<TextAttentionInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class TextAttentionSuccess(
        val order: Int,
        val type: String,
        val text: String?
    ) : ContextItem() {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(order)
            dest.writeString(type)
            dest.writeString(text)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<TextAttentionSuccess> {
            override fun createFromParcel(parcel: Parcel): TextAttentionSuccess {
                return TextAttentionSuccess(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TextAttentionSuccess?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class TextAttentionError(
        val order: Int,
        val type: String,
        val text: String?
    ) : ContextItem() {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(order)
            dest.writeString(type)
            dest.writeString(text)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<TextAttentionError> {
            override fun createFromParcel(parcel: Parcel): TextAttentionError {
                return TextAttentionError(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TextAttentionError?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * PaymentContent follows the same layout as the text items, with two nullable strings after
     * type.
     */
    data class PaymentContent(
        val order: Int,
        val type: String,
        val headerText: String?,
        val amount: String?
    ) : ContextItem() {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(order)
            dest.writeString(type)
            dest.writeString(headerText)
            dest.writeString(amount)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<PaymentContent> {
            override fun createFromParcel(parcel: Parcel): PaymentContent {
                return PaymentContent(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PaymentContent?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * CardInfoContent keeps label and hashPan as opaque strings and parcels them as given.
     */
    data class CardInfoContent(
        val order: Int,
        val type: String,
        val label: String?,
        val hashPan: String?
    ) : ContextItem() {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(order)
            dest.writeString(type)
            dest.writeString(label)
            dest.writeString(hashPan)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<CardInfoContent> {
            override fun createFromParcel(parcel: Parcel): CardInfoContent {
                return CardInfoContent(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CardInfoContent?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class LockCard(
        val order: Int,
        val type: String,
        val mainText: String?,
        val subText: String?,
        val switcherEnabled: Boolean
    ) : ContextItem() {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(order)
            dest.writeString(type)
            dest.writeString(mainText)
            dest.writeString(subText)
            // Parcel is written with an int here: 1 for true, 0 for false. The reader treats any
            // non-zero value as true.
            dest.writeInt(if (switcherEnabled) 1 else 0)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<LockCard> {
            override fun createFromParcel(parcel: Parcel): LockCard {
                return LockCard(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<LockCard?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * merchantInfo and timer are not strings, so null cannot be passed straight to Parcel and each
     * gets a flag instead.
     */
    data class MerchantTimerContent(
        val order: Int,
        val type: String,
        val merchantInfo: MerchantInfoModel?,
        val timer: Int?
    ) : ContextItem() {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(order)
            dest.writeString(type)
            // Nullable values are preceded by a presence flag (0 = null, 1 = present)
            if (merchantInfo == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The nested model writes itself inline into the same Parcel, so its bytes sit
                // between the two flags.
                merchantInfo.writeToParcel(dest, flags)
            }
            if (timer == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // For example, merchantInfo null and timer 30 produce order, type, 0, 1, 30.
                dest.writeInt(timer)
            }
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<MerchantTimerContent> {
            /**
             * Arguments are evaluated left to right, which keeps each flag read just before the
             * value it guards. With the example stream, the first flag reads 0 and gives null, and
             * the next reads 1, so 30 is read as timer.
             */
            override fun createFromParcel(parcel: Parcel): MerchantTimerContent {
                return MerchantTimerContent(
                    parcel.readInt(),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else MerchantInfoModel.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            /**
             * Returns an array of nulls for the Parcel to fill.
             */
            override fun newArray(size: Int): Array<MerchantTimerContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
