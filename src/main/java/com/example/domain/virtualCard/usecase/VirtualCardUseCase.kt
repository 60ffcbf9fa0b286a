/*
 * Defines the contract that calling code uses for virtual card operations. It matches
 * VirtualCardRepository method for method, except that it exposes only the four-argument
 * openVirtualCard. Results are the same domain models, wrapped in a Single or returned from a
 * suspend function just as in the repository, so an implementation can forward each call
 * unchanged.
 */
package com.example.domain.virtualCard.usecase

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

interface VirtualCardUseCase {

    /**
     * useDeepLink defaults to false here, unlike in the repository. Overriding implementations
     * cannot redeclare the default, so it also applies to calls made directly on an
     * implementation.
     */
    suspend fun getAvailableCardAndAccounts(
        useDeepLink: Boolean = false
    ): CardAndAccountModel

    /**
     * paymentSystem has no default even though product does, so callers must always pass it, by
     * name if they leave product out.
     */
    fun openVirtualCard(
        productType: String,
        currency: Int,
        product: String? = null,
        paymentSystem: String?
    ): Single<BaseConfirm>

    /**
     * currency is nullable here, while openVirtualCard requires an Int.
     */
    fun getVirtualCardInfo(
        productType: String,
        currency: Int?,
        product: String? = null
    ): Single<VirtualCardInfo>

    suspend fun setPin(
        productType: String?,
        currencyCode: String?,
        paymentSystem: String?,
        operationId: String?,
        confirmRef: String?,
        product: String? = null,
        pan: String? = null
    ): SetPinModel

    fun birthCertificate(
        confirmRef: String,
        birthData: String,
        pageRef: String
    ): Single<BirthCertificateModel>

    fun checkBarcode(
        productType: String,
        currency: Int,
        product: String?,
        code: String
    ): Single<CheckBarcodeModel>

    /**
     * signCvv returns a Single while checkCvv below is a suspend function, so the two CVV steps
     * are driven by different mechanisms.
     */
    fun signCvv(cvv: String): Single<SignCvvModel>

    suspend fun openChildCard(phone: String?): ChildPhoneVariantsModel

    suspend fun checkCvv(operationId: String?, pan: String?): CheckCvvModel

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
