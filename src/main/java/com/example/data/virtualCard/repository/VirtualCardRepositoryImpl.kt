/*
 * Implements VirtualCardRepository by delegating every call unchanged to one VirtualCardDataStore,
 * with no mapping, caching, validation or error handling. Two call styles are mixed: some methods
 * return RxJava Single values that do nothing until subscribed, while the rest are suspend
 * functions that must run inside a coroutine and return the model directly. Arguments, nulls
 * included, reach the data store exactly as passed, so any defaults or checks belong there or in
 * callers. The class keeps no state beyond the injected data store.
 */
package com.example.data.virtualCard.repository

import com.example.data.facade.VirtualCardDataStore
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
import com.example.domain.virtualCard.repository.VirtualCardRepository
import io.reactivex.Single

/**
 * The data store is the only dependency, so replacing it changes the source for every method.
 */
class VirtualCardRepositoryImpl(
    private val virtualCardDataStore: VirtualCardDataStore
) : VirtualCardRepository {
    override suspend fun getAvailableCardAndAccounts(
        useDeepLink: Boolean
    ): CardAndAccountModel =
        virtualCardDataStore.getAvailableCardAndAccounts(useDeepLink)

    /**
     * Currency and product may be null; the returned Single performs the lookup only once
     * subscribed.
     */
    override fun getVirtualCardInfo(
        productType: String,
        currency: Int?,
        product: String?
    ): Single<VirtualCardInfo> =
        virtualCardDataStore.getVirtualCardInfo(
            productType,
            currency,
            product
        )

    /**
     * This overload sends no product or paymentSystem. Use the four-argument form when either is
     * needed.
     */
    override fun openVirtualCard(
        productType: String,
        currency: Int
    ): Single<BaseConfirm> =
        virtualCardDataStore.openVirtualCard(
            productType,
            currency
        )

    /**
     * product and paymentSystem may be null and are forwarded without defaults or checks.
     */
    override fun openVirtualCard(
        productType: String,
        currency: Int,
        product: String?,
        paymentSystem: String?
    ): Single<BaseConfirm> =
        virtualCardDataStore.openVirtualCard(
            productType,
            currency,
            product,
            paymentSystem
        )

    /**
     * All seven arguments are nullable and forwarded in the same order; since they share the
     * String type, swapping two would still compile, so the order must match the data store's
     * signature.
     */
    override suspend fun setPin(
        productType: String?,
        currencyCode: String?,
        paymentSystem: String?,
        operationId: String?,
        confirmRef: String?,
        product: String?,
        pan: String?
    ): SetPinModel =
        virtualCardDataStore.setPin(
            productType,
            currencyCode,
            paymentSystem,
            operationId,
            confirmRef,
            product,
            pan
        )

    /**
     * Takes the same productType, currency and product triple as getVirtualCardInfo, plus a
     * required code, and returns a Single.
     */
    override fun checkBarcode(productType: String, currency: Int, product: String?, code: String): Single<CheckBarcodeModel> =
        virtualCardDataStore.checkBarcode(productType, currency, product, code)

    /**
     * Returns a Single; the cvv string goes through without trimming or format checks.
     */
    override fun signCvv(cvv: String): Single<SignCvvModel> = virtualCardDataStore.signCvv(cvv)

    override suspend fun openChildCard(phone: String?): ChildPhoneVariantsModel =
        virtualCardDataStore.openChildCard(phone)

    /**
     * All three strings are non-null here, unlike most arguments of the suspend methods.
     */
    override fun birthCertificate(confirmRef: String, birthData: String, pageRef: String): Single<BirthCertificateModel> =
        virtualCardDataStore.birthCertificate(confirmRef, birthData, pageRef)

    override suspend fun checkCvv(operationId: String?, pan: String?): CheckCvvModel =
        virtualCardDataStore.checkCvv(operationId, pan)

    /**
     * Returns PlatinumCardModel, as sendConfirm, sendNameAndPhotoRef and sendBranchOrNSAddress do,
     * so these steps share one result type.
     */
    override suspend fun getNextStepByAction(action: String?, data: String?, hashPan: String?): PlatinumCardModel =
        virtualCardDataStore.getNextStepByAction(action, data, hashPan)

    override suspend fun sendConfirm(action: String?, confirmRef: String?): PlatinumCardModel =
        virtualCardDataStore.sendConfirm(action, confirmRef)

    override suspend fun enterPin(operationId: String?): PlatinumCardEnterPinModel =
        virtualCardDataStore.enterPin(operationId)

    override suspend fun sendNameAndPhotoRef(action: String?, name: String?, ref: String?): PlatinumCardModel =
        virtualCardDataStore.sendNameAndPhotoRef(action, name, ref)

    /**
     * The six nullable delivery fields go positionally to the data store and none is checked here.
     */
    override suspend fun sendBranchOrNSAddress(
        action: String?,
        deliveryAddress: String?,
        deliveryBranch: String?,
        deliveryType: String?,
        deliveryCity: String?,
        deliveryRegion: String?
    ): PlatinumCardModel =
        virtualCardDataStore.sendBranchOrNSAddress(action, deliveryAddress, deliveryBranch, deliveryType, deliveryCity, deliveryRegion)

    override suspend fun checkDiyaDocs(confirmRef: String?): CheckDiyaDocsModel =
        virtualCardDataStore.checkDiyaDocs(confirmRef)

    /**
     * Takes the same phone as openChildCard plus a confirmRef and yields the same
     * ChildPhoneVariantsModel type.
     */
    override suspend fun getChildCardVariants(phone: String?, confirmRef: String?): ChildPhoneVariantsModel =
        virtualCardDataStore.getChildCardVariants(phone, confirmRef)

    /**
     * The result may be null; the nullable String comes straight from the data store.
     */
    override suspend fun getNewDiaLink(phone: String?): String? =
        virtualCardDataStore.getNewDiaLink(phone)
}
