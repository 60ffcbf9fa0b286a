/*
 * Defines a sealed set of Parcelable screen variants, each carrying the data a signing or
 * confirmation screen needs, plus some top-level string values. Most variants wrap a single model
 * and forward writeToParcel to it, while their CREATOR companions rebuild it through the model's
 * own CREATOR, so the read sequence mirrors the write sequence. No variant writes a type tag of
 * its own. A reader must therefore already know the concrete subclass, for example from the class
 * name that Parcel.writeParcelable records, before calling that subclass's CREATOR.
 * ConfirmBusiness and ConfirmOtpBusiness append a boolean, encoded as an int, after their models.
 */
package com.example.domain.signing_screen

import android.os.Parcel
import android.os.Parcelable

import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.info.model.OperationABusinessModel
import com.example.domain.qr_acquiring.model.CardReissueActivationModel
import com.example.domain.qr_acquiring.model.InvoiceStatusModel
import com.example.domain.qr_acquiring.model.PartPaymentModel
import com.example.domain.signing_screen.model.ConfirmationOfRiskyModel
import com.example.domain.tds.model.FramePollResponse
import com.example.domain.universalScreen.model.UniversalScreenModel

/**
 * These are top-level properties that other files in the package can use. Being plain val rather
 * than const val, they are not compile-time constants and cannot be used as annotation arguments.
 */
val PAYMENT_CONTENT = "payment_content"
val MERCHANT_TIMER_CONTENT = "merchant_timer_content"
val CARD_INFO_CONTENT = "card_info_content"

val TEXT_ATTENTION_ERROR = "text_attention_error"
val TEXT_ATTENTION_INFO = "text_attention_info"
val TEXT_ATTENTION_SUCCESS = "text_attention_success"

val LOCK_CARD = "lock_card"

/**
 * Because the class is sealed, its subclasses are exactly the ones declared here, so a when over
 * OpenSigningScreen can be exhaustive without an else branch. Each subclass supplies its own
 * CREATOR, because Android looks up the static CREATOR field on the concrete class and not on this
 * parent.
 */
sealed class OpenSigningScreen : Parcelable {

    class OpenFrame(
        val model: FramePollResponse,
    ) : OpenSigningScreen() {
        /**
         * A companion object named CREATOR compiles to a static field of that name on OpenFrame,
         * which is what Parcel's reflection-based lookup needs.
         */
        companion object CREATOR : Parcelable.Creator<OpenFrame> {
            override fun createFromParcel(parcel: Parcel): OpenFrame {
                return OpenFrame(
                    FramePollResponse.CREATOR.createFromParcel(parcel)
                )
            }

            /**
             * newArray lets Parcel allocate typed arrays when reading arrays of this variant, and
             * every slot starts as null.
             */
            override fun newArray(size: Int): Array<OpenFrame?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returning 0 declares that no file descriptors are inside the parcelled data.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes only the FramePollResponse fields, so the parcel content for OpenFrame is
         * identical to that of ConfirmScreenInfo, which wraps the same type.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            model.writeToParcel(dest, flags)
        }
    }


    class SaveDepositBox(
        val invoiceStatusModel: DepositBoxModel,
    ) : OpenSigningScreen() {
        /**
         * Reading and writing delegate entirely to DepositBoxModel, so SaveDepositBox and
         * DeclineDepositBox produce the same bytes for the same model. Which of the two was
         * written can only come from the class identity recorded outside this method.
         */
        companion object CREATOR : Parcelable.Creator<SaveDepositBox> {
            override fun createFromParcel(parcel: Parcel): SaveDepositBox {
                return SaveDepositBox(
                    DepositBoxModel.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<SaveDepositBox?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            invoiceStatusModel.writeToParcel(dest, flags)
        }
    }

    class DeclineDepositBox(
        val invoiceStatusModel: DepositBoxModel,
    ) : OpenSigningScreen() {
        companion object CREATOR : Parcelable.Creator<DeclineDepositBox> {
            /**
             * Mirrors SaveDepositBox: the parcel holds nothing but the DepositBoxModel, which is
             * read back with its CREATOR.
             */
            override fun createFromParcel(parcel: Parcel): DeclineDepositBox {
                return DeclineDepositBox(
                    DepositBoxModel.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<DeclineDepositBox?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The flags argument, such as PARCELABLE_WRITE_RETURN_VALUE, is forwarded unchanged to
            // the nested model.
            invoiceStatusModel.writeToParcel(dest, flags)
        }
    }

    class InvoiceStatusInfo(
        val invoiceStatusModel: InvoiceStatusModel,
    ) : OpenSigningScreen() {
        companion object CREATOR : Parcelable.Creator<InvoiceStatusInfo> {
            /**
             * Rebuilds the InvoiceStatusModel from the current parcel position, so writeToParcel
             * must write nothing before the model.
             */
            override fun createFromParcel(parcel: Parcel): InvoiceStatusInfo {
                return InvoiceStatusInfo(
                    InvoiceStatusModel.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<InvoiceStatusInfo?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            invoiceStatusModel.writeToParcel(dest, flags)
        }
    }

    class ItemsInfo(
        val masterKeyInfo: MasterKeyInfo,
    ) : OpenSigningScreen() {

        companion object CREATOR : Parcelable.Creator<ItemsInfo> {
            /**
             * Reads a MasterKeyInfo, which consumes exactly two strings, header then body, just as
             * that class's writeToParcel produces them.
             */
            override fun createFromParcel(parcel: Parcel): ItemsInfo {
                return ItemsInfo(
                    MasterKeyInfo.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<ItemsInfo?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            masterKeyInfo.writeToParcel(dest, flags)
        }
    }

    class OpenBankingInfo(
        val openBanking: OpenBanking,
    ) : OpenSigningScreen() {

        companion object CREATOR : Parcelable.Creator<OpenBankingInfo> {
            /**
             * Reads the OpenBanking layout, which is a presence flag, a count and the elements for
             * each of its two lists. The wrapper adds nothing before or after it.
             */
            override fun createFromParcel(parcel: Parcel): OpenBankingInfo {
                return OpenBankingInfo(
                    OpenBanking.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<OpenBankingInfo?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            openBanking.writeToParcel(dest, flags)
        }
    }

    class ConfirmBusiness(
        val model: ConfirmBusinessModel,
        val showResultScreen: Boolean,
    ) : OpenSigningScreen() {

        companion object CREATOR : Parcelable.Creator<ConfirmBusiness> {
            override fun createFromParcel(parcel: Parcel): ConfirmBusiness {
                // Reads the model first and the flag second, matching writeToParcel. Any non-zero
                // int reads as true, so a written 1 gives showResultScreen = true and a 0 gives
                // false.
                return ConfirmBusiness(
                    ConfirmBusinessModel.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<ConfirmBusiness?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            model.writeToParcel(dest, flags)
            // The boolean is stored as an int, 1 or 0, after the model, because Parcel readers
            // must consume fields in write order. Writing it first would make
            // ConfirmBusinessModel.CREATOR start reading at the flag.
            dest.writeInt(if (showResultScreen) 1 else 0)
        }
    }

    class OperationABusiness(
        val model: OperationABusinessModel,
    ) : OpenSigningScreen() {

        companion object CREATOR : Parcelable.Creator<OperationABusiness> {
            override fun createFromParcel(parcel: Parcel): OperationABusiness {
                // Rebuilds only the OperationABusinessModel, since the wrapper stores no fields of
                // its own.
                return OperationABusiness(
                    OperationABusinessModel.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<OperationABusiness?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            model.writeToParcel(dest, flags)
        }
    }

    class OpenAccount(
        val model: BaseConfirm,
    ) : OpenSigningScreen() {

        companion object CREATOR : Parcelable.Creator<OpenAccount> {
            override fun createFromParcel(parcel: Parcel): OpenAccount {
                // The BaseConfirm payload is read with BaseConfirm.CREATOR, the same reader
                // ConfirmOtpBusiness uses for its second model.
                return OpenAccount(
                    BaseConfirm.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<OpenAccount?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            model.writeToParcel(dest, flags)
        }
    }

    class ConfirmationOfRisky(
        val model: ConfirmationOfRiskyModel,
    ) : OpenSigningScreen() {
        companion object CREATOR : Parcelable.Creator<ConfirmationOfRisky> {
            override fun createFromParcel(parcel: Parcel): ConfirmationOfRisky {
                return ConfirmationOfRisky(
                    ConfirmationOfRiskyModel.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ConfirmationOfRisky?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Delegates to ConfirmationOfRiskyModel, whose CREATOR in the companion reads the same
         * data back.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            model.writeToParcel(dest, flags)
        }
    }

    class PartPayment(
        val model: PartPaymentModel,
    ) : OpenSigningScreen() {
        companion object CREATOR : Parcelable.Creator<PartPayment> {
            override fun createFromParcel(parcel: Parcel): PartPayment {
                return PartPayment(
                    PartPaymentModel.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<PartPayment?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes just the PartPaymentModel, and createFromParcel expects the parcel to be
         * positioned at the start of that model.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            model.writeToParcel(dest, flags)
        }
    }

    class ConfirmOtpBusiness(
        val model: ConfirmBusinessModel,
        val confirmData: BaseConfirm,
        val showResultScreen: Boolean,
    ) : OpenSigningScreen() {

        companion object CREATOR : Parcelable.Creator<ConfirmOtpBusiness> {
            override fun createFromParcel(parcel: Parcel): ConfirmOtpBusiness {
                // The three arguments are read in write order: ConfirmBusinessModel, then
                // BaseConfirm, then the int flag. If either model reader consumes a different
                // amount than its writer produced, every later value shifts.
                return ConfirmOtpBusiness(
                    ConfirmBusinessModel.CREATOR.createFromParcel(parcel),
                    BaseConfirm.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<ConfirmOtpBusiness?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Extends the ConfirmBusiness layout by inserting the BaseConfirm data between the model
         * and the flag, so the two variants cannot read each other's parcels.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            model.writeToParcel(dest, flags)
            confirmData.writeToParcel(dest, flags)
            dest.writeInt(if (showResultScreen) 1 else 0)
        }
    }

    class EmptyInfo(
        val message: String
    ) : OpenSigningScreen() {
        companion object CREATOR : Parcelable.Creator<EmptyInfo> {
            override fun createFromParcel(parcel: Parcel): EmptyInfo {
                // message is non-null, so writeString never stores null here. The !! turns a null
                // read, such as one from a wrongly positioned parcel, into a NullPointerException.
                return EmptyInfo(
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<EmptyInfo?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(message)
        }
    }

    class ConfirmationPaymentInfo(
        val confirmationOfPayment: ConfirmationOfPayment,
    ) : OpenSigningScreen() {
        companion object CREATOR : Parcelable.Creator<ConfirmationPaymentInfo> {
            override fun createFromParcel(parcel: Parcel): ConfirmationPaymentInfo {
                return ConfirmationPaymentInfo(
                    ConfirmationOfPayment.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ConfirmationPaymentInfo?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The ConfirmationOfPayment model is written whole and read back with
         * ConfirmationOfPayment.CREATOR.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            confirmationOfPayment.writeToParcel(dest, flags)
        }
    }

    class ConfirmScreenInfo(
        val frameUrl: FramePollResponse,
    ) : OpenSigningScreen() {
        companion object CREATOR : Parcelable.Creator<ConfirmScreenInfo> {
            /**
             * Despite its name, frameUrl holds a full FramePollResponse and is read with the same
             * CREATOR that OpenFrame uses.
             */
            override fun createFromParcel(parcel: Parcel): ConfirmScreenInfo {
                return ConfirmScreenInfo(
                    FramePollResponse.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ConfirmScreenInfo?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            frameUrl.writeToParcel(dest, flags)
        }
    }

    class SelfiePaymentConfirmation(
        val model: SelfiePaymentConfirmationModel,
    ) : OpenSigningScreen() {
        companion object CREATOR : Parcelable.Creator<SelfiePaymentConfirmation> {
            /**
             * SelfiePaymentConfirmationModel writes its own presence flags for its two nullable
             * parts, so this wrapper needs none.
             */
            override fun createFromParcel(parcel: Parcel): SelfiePaymentConfirmation {
                return SelfiePaymentConfirmation(
                    SelfiePaymentConfirmationModel.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<SelfiePaymentConfirmation?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            model.writeToParcel(dest, flags)
        }
    }

    class TdsScreen(
        val model: TdsDataModel
    ) : OpenSigningScreen() {
        companion object CREATOR : Parcelable.Creator<TdsScreen> {
            override fun createFromParcel(parcel: Parcel): TdsScreen {
                return TdsScreen(
                    TdsDataModel.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<TdsScreen?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Delegates to TdsDataModel with the same flags, and the wrapper adds no data.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            model.writeToParcel(dest, flags)
        }
    }

    class CardReissueActivation(
        val model: CardReissueActivationModel,
    ) : OpenSigningScreen() {
        companion object CREATOR : Parcelable.Creator<CardReissueActivation> {
            /**
             * Reads the CardReissueActivationModel from the current parcel position using its
             * CREATOR.
             */
            override fun createFromParcel(parcel: Parcel): CardReissueActivation {
                return CardReissueActivation(
                    CardReissueActivationModel.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<CardReissueActivation?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            model.writeToParcel(dest, flags)
        }
    }

    class UniversalScreen(
        val model: UniversalScreenModel,
    ) : OpenSigningScreen() {
        companion object CREATOR : Parcelable.Creator<UniversalScreen> {
            override fun createFromParcel(parcel: Parcel): UniversalScreen {
                return UniversalScreen(
                    UniversalScreenModel.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<UniversalScreen?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Like most other variants, this one writes only its model, so reading it back needs
         * nothing but UniversalScreenModel.CREATOR.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            model.writeToParcel(dest, flags)
        }
    }
}
