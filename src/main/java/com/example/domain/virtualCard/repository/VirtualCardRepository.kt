/*
 * Declares the data-access contract for the virtual card flows: opening cards, setting a PIN,
 * checking barcodes and CVV, child cards, birth certificates and the multi-step exchange that
 * returns PlatinumCardModel. Some methods return an RxJava Single and others are suspend
 * functions, so callers need a subscriber for the first kind and a coroutine for the second.
 * VirtualCardUseCaseImpl forwards to this interface without changing arguments or results.
 */
package com.example.domain.virtualCard.repository

import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.confirm.model.BirthCertificateModel
import com.example.domain.virtualCard.models.CardAndAccountModel
import com.example.domain.virtualCard.models.CheckBarcodeModel
import com.example.domain.virtualCard.models.CheckCvvModel
import com.example.domain.virtualCard.models.CheckDiyaDocsModel
import com.example.domain.virtualCard.models.ChildPhoneVariantsModel
import com.example.domain.virtualCard.models.PlatinumCardEnterPinModel
import com.example.domain.virtualCard.models.PlatinumCardModel
import com.example.domain.virtualCard.models.SetPinModel
import com.example.domain.virtualCard.models.SignCvvModel
import com.example.domain.virtualCard.models.VirtualCardInfo

import io.reactivex.Single

    interface VirtualCardRepository {

        /**
         * There is no default for useDeepLink here; the use-case layer supplies false when its
         * callers leave it out.
         */
        suspend fun getAvailableCardAndAccounts(useDeepLink: Boolean): CardAndAccountModel

        fun getVirtualCardInfo(productType: String, currency: Int?, product: String? = null): Single<VirtualCardInfo>

        /**
         * A call with only productType and currency resolves to this overload, because the other
         * overload has no default for paymentSystem. The use-case implementation calls only the
         * four-argument overload.
         */
        fun openVirtualCard(productType: String, currency: Int): Single<BaseConfirm>

        fun openVirtualCard(
            productType: String,
            currency: Int,
            product: String? = null,
            paymentSystem: String?,
        ): Single<BaseConfirm>

        /**
         * All seven parameters are nullable Strings, so the compiler can only match them by
         * position or name, and a swapped order still compiles.
         */
        suspend fun setPin(
            productType: String?,
            currencyCode: String?,
            paymentSystem: String?,
            operationId: String?,
            confirmRef: String?,
            product: String? = null,
            pan: String? = null
        ): SetPinModel

        fun birthCertificate(confirmRef: String, birthData: String, pageRef: String): Single<BirthCertificateModel>

        fun checkBarcode(
            productType: String,
            currency: Int,
            product: String?,
            code: String
        ): Single<CheckBarcodeModel>

        fun signCvv(cvv: String): Single<SignCvvModel>

        suspend fun openChildCard(phone: String?): ChildPhoneVariantsModel

        suspend fun checkCvv(operationId: String?, pan: String?): CheckCvvModel

        /**
         * getNextStepByAction, sendConfirm, sendNameAndPhotoRef and sendBranchOrNSAddress all
         * return PlatinumCardModel, and each takes an action string alongside its own data.
         */
        suspend fun getNextStepByAction(
            action: String?,
            data: String?,
            hashPan: String?
        ): PlatinumCardModel

        suspend fun sendConfirm(
            action: String?,
            confirmRef: String?
        ): PlatinumCardModel

        suspend fun enterPin(operationId: String?): PlatinumCardEnterPinModel

        suspend fun sendNameAndPhotoRef(
            action: String?,
            name: String?,
            ref: String?
        ): PlatinumCardModel

        suspend fun sendBranchOrNSAddress(
            action: String?,
            deliveryAddress: String?,
            deliveryBranch: String?,
            deliveryType: String?,
            deliveryCity: String?,
            deliveryRegion: String?
        ): PlatinumCardModel

        suspend fun checkDiyaDocs(confirmRef: String?): CheckDiyaDocsModel

        suspend fun getChildCardVariants(phone: String?, confirmRef: String?): ChildPhoneVariantsModel

        suspend fun getNewDiaLink(phone: String?): String?
    }
