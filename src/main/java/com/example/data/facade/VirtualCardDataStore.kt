/*
 * Declares the contract for opening and managing cards, mixing Rx Single calls for card info,
 * birth certificate, opening, barcode checks and CVV signing with suspend calls for a step-based
 * flow. getNextStepByAction, sendBranchOrNSAddress, sendNameAndPhotoRef and sendConfirm each take
 * an action and return PlatinumCardModel, so one result type drives each next step. The child-card
 * calls return ChildPhoneVariantsModel, and the PIN and CVV calls take an operationId.
 */
package com.example.data.facade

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

interface VirtualCardDataStore {
    /**
     * product defaults to null, so callers may pass only productType and currency; currency is
     * nullable here but not in either openVirtualCard overload.
     */
    fun getVirtualCardInfo(
        productType: String,
        currency: Int?,
        product: String? = null
    ): Single<VirtualCardInfo>

    suspend fun getNewDiaLink(
        phone: String?
    ): String?
    fun birthCertificate(
        confirmRef: String,
        birthData: String,
        pageRef: String
    ): Single<BirthCertificateModel>

    /**
     * This overload takes only productType and a non-null currency; the one below also takes
     * product and paymentSystem, both nullable.
     */
    fun openVirtualCard(
        productType: String,
        currency: Int
    ): Single<BaseConfirm>

    fun openVirtualCard(
        productType: String,
        currency: Int,
        product: String?,
        paymentSystem: String?
    ): Single<BaseConfirm>

    fun checkBarcode(
        productType: String,
        currency: Int,
        product: String?,
        code: String
    ): Single<CheckBarcodeModel>

    fun signCvv(cvv: String): Single<SignCvvModel>

    suspend fun getNextStepByAction(
        action: String?,
        data: String?,
        hashPan: String?
    ): PlatinumCardModel

    suspend fun sendBranchOrNSAddress(
        action: String?,
        deliveryAddress: String?,
        deliveryBranch: String?,
        deliveryType: String?,
        deliveryCity: String?,
        deliveryRegion: String?
    ): PlatinumCardModel

    /**
     * useDeepLink is non-null and is the only Boolean parameter in this interface.
     */
    suspend fun getAvailableCardAndAccounts(
        useDeepLink: Boolean
    ): CardAndAccountModel

    suspend fun sendNameAndPhotoRef(
        action: String?,
        name: String?,
        ref: String?
    ): PlatinumCardModel

    suspend fun enterPin(operationId: String?): PlatinumCardEnterPinModel

    suspend fun sendConfirm(
        action: String?,
        confirmRef: String?
    ): PlatinumCardModel



    /**
     * Every parameter is nullable, including pan and confirmRef; operationId is also taken by
     * enterPin and checkCvv.
     */
    suspend fun setPin(
        productType: String?,
        currencyCode: String?,
        paymentSystem: String?,
        operationId: String?,
        confirmRef: String?,
        product: String?,
        pan: String?
    ): SetPinModel
    suspend fun checkCvv(
        operationId: String?,
        pan: String?
    ): CheckCvvModel

    /**
     * openChildCard and getChildCardVariants return the same model; only getChildCardVariants also
     * takes a confirmRef.
     */
    suspend fun openChildCard(
        phone: String?
    ): ChildPhoneVariantsModel
    suspend fun checkDiyaDocs(
        confirmRef: String?
    ): CheckDiyaDocsModel

    suspend fun getChildCardVariants(
        phone: String?,
        confirmRef: String?
    ): ChildPhoneVariantsModel
}
