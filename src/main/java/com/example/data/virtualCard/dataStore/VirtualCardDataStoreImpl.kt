package com.example.data.virtualCard.dataStore

import com.example.data.base.BaseRequest
import com.example.data.convertions.toDomain
import com.example.data.convertions.toModel
import com.example.data.facade.VirtualCardDataStore
import com.example.data.virtualCard.api.VirtualCardBaseApi
import com.example.data.virtualCard.models.request.BirthCertificateRequest
import com.example.data.virtualCard.models.request.CheckCvvRequest
import com.example.data.virtualCard.models.request.GetAvailableCardAndAccountRequest
import com.example.data.virtualCard.models.request.GetChildCardVariantsRequest
import com.example.data.virtualCard.models.request.OpenGreenVirtualCardRequest
import com.example.data.virtualCard.models.request.PinVirtualCardRequest
import com.example.data.virtualCard.models.request.PlatinumCardConfirmRequest
import com.example.data.virtualCard.models.request.PlatinumCardEnterPinRequest
import com.example.data.virtualCard.models.request.PlatinumSendNameAndPhotoRequest
import com.example.data.virtualCard.models.request.SendBranchOrNSAddressRequest
import com.example.data.virtualCard.models.request.SignCvvRequest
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

/**
 * Both constructor parameters have the same type, VirtualCardBaseApi, so swapping them at the call
 * site would still compile. Only getAvailableCardAndAccounts uses apiCardAccount; every other
 * method goes through apiVirtualCardBase.
 */
class VirtualCardDataStoreImpl(
    private val apiCardAccount: VirtualCardBaseApi,
    private val apiVirtualCardBase: VirtualCardBaseApi,
) : VirtualCardDataStore {

    /**
     * Sends action "info" with the nullable currency and product passed through unchanged. An
     * error from the API ends the Single without calling toModel.
     */
    override fun getVirtualCardInfo(
        productType: String,
        currency: Int?,
        product: String?,
    ): Single<VirtualCardInfo> {
        return apiVirtualCardBase.getVirtualCardInfo(
            BaseRequest(
                data = OpenGreenVirtualCardRequest(
                    productType = productType,
                    action = "info",
                    currency = currency,
                    product = product,
                )
            )
        ).map { response -> response.toModel() }
    }

    /**
     * This overload sends action "open_card" without product or paymentSystem. Those fields keep
     * whatever defaults OpenGreenVirtualCardRequest declares. The overload below sets both.
     */
    override fun openVirtualCard(productType: String, currency: Int): Single<BaseConfirm> {
        return apiVirtualCardBase.openVirtualCard(
            BaseRequest(
                data = OpenGreenVirtualCardRequest(
                    productType = productType,
                    action = "open_card",
                    currency = currency
                )
            )
        ).map { response -> response.toDomain() }
    }

    /**
     * PinVirtualCardRequest is built positionally, so this argument order must match its
     * constructor exactly. The action is "set_pin" in the second slot and a null in the fifth.
     * Because every value is a nullable String, a misplaced argument would compile silently.
     * Exceptions from the suspend call reach the caller unconverted.
     */
    override suspend fun setPin(
        productType: String?,
        currencyCode: String?,
        paymentSystem: String?,
        operationId: String?,
        confirmRef: String?,
        product: String?,
        pan: String?
    ): SetPinModel {
        return apiVirtualCardBase.setPinGreenVirtualCard(
            BaseRequest(
                data = PinVirtualCardRequest(
                    confirmRef,
                    "set_pin",
                    productType,
                    currencyCode,
                    null,
                    operationId,
                    product,
                    pan,
                    paymentSystem
                )
            )
        ).toModel()
    }

    /**
     * Same "open_card" action and endpoint as the two-argument overload, but this one also
     * forwards product and paymentSystem.
     */
    override fun openVirtualCard(
        productType: String,
        currency: Int,
        product: String?,
        paymentSystem: String?
    ): Single<BaseConfirm> {
        return apiVirtualCardBase.openVirtualCard(
            BaseRequest(
                data = OpenGreenVirtualCardRequest(
                    productType = productType,
                    action = "open_card",
                    currency = currency,
                    product = product,
                    paymentSystem = paymentSystem
                )
            )
        ).map { response -> response.toDomain() }
    }

    /**
     * The barcode check reuses OpenGreenVirtualCardRequest with action "check_barcode" and carries
     * the caller's code. Currency is a non-null Int here, unlike in getVirtualCardInfo.
     */
    override fun checkBarcode(
        productType: String,
        currency: Int,
        product: String?,
        code: String
    ): Single<CheckBarcodeModel> {
        return apiVirtualCardBase.checkBarcode(
            BaseRequest(
                data = OpenGreenVirtualCardRequest(
                    productType = productType,
                    action = "check_barcode",
                    currency = currency,
                    product = product,
                    code = code
                )
            )
        ).map { response -> response.toModel() }
    }

    /**
     * Only the cvv is set on SignCvvRequest. No action string is added at this layer.
     */
    override fun signCvv(cvv: String): Single<SignCvvModel> {
        return apiVirtualCardBase.signCvv(
            BaseRequest(
                data = SignCvvRequest(cvv = cvv)
            )
        ).map { it.toModel() }
    }

    /**
     * Pairs operationId with pan for the check. Both may be null and are forwarded as given.
     */
    override suspend fun checkCvv(operationId: String?, pan: String?): CheckCvvModel {
        return apiVirtualCardBase.checkCvv(
            BaseRequest(
                data = CheckCvvRequest(operationId = operationId, pan = pan)
            )
        ).toModel()
    }

    /**
     * Sends action "child_phone2", the same action getChildCardVariants uses. This call differs in
     * using the openChildCard endpoint and OpenGreenVirtualCardRequest, and it sends no
     * confirmRef.
     */
    override suspend fun openChildCard(phone: String?): ChildPhoneVariantsModel {
        return apiVirtualCardBase.openChildCard(
            BaseRequest(data = OpenGreenVirtualCardRequest(action = "child_phone2", childPhone = phone))
        ).toModel()
    }

    /**
     * The parameter birthData feeds the request field birthDate. No action is set here, whereas
     * checkDiyaDocs sets one on the same request class.
     */
    override fun birthCertificate(
        confirmRef: String,
        birthData: String,
        pageRef: String
    ): Single<BirthCertificateModel> {
        return apiVirtualCardBase.birthCertificate(
            BaseRequest(
                data = BirthCertificateRequest(
                    confirmRef = confirmRef,
                    birthDate = birthData,
                    pageRef = pageRef
                )
            )
        ).map { it.toModel() }
    }

    override suspend fun getNextStepByAction(
        action: String?,
        data: String?,
        hashPan: String?,
    ): PlatinumCardModel {
        // hashPan is sent as hashPan and data as data. Callers must pass them in that order,
        // because both are nullable strings and the compiler will not catch a swap.
        val request = BaseRequest(
            data = OpenGreenVirtualCardRequest(action = action, hashPan = hashPan, data = data)
        )
        // The action comes from the caller rather than a constant, so this one endpoint serves
        // whichever step the caller names.
        return apiVirtualCardBase.getNextStepByAction(request).toModel()
    }

    /**
     * Forwards the caller's action with the confirmRef. Both may be null.
     */
    override suspend fun sendConfirm(action: String?, confirmRef: String?): PlatinumCardModel {
        val request = BaseRequest(
            data = PlatinumCardConfirmRequest(
                action = action,
                confirmRef = confirmRef,
            )
        )
        return apiVirtualCardBase.sendConfirm(request).toModel()
    }

    /**
     * The first positional argument, "enter_pin", is the fixed action. Only operationId comes from
     * the caller.
     */
    override suspend fun enterPin(operationId: String?): PlatinumCardEnterPinModel {
        val request = BaseRequest(
            data = PlatinumCardEnterPinRequest("enter_pin", operationId = operationId)
        )
        return apiVirtualCardBase.setPlatinumEnterPin(request).toModel()
    }

    /**
     * PlatinumSendNameAndPhotoRequest is filled positionally in the order action, name, ref.
     * Reordering its constructor parameters would silently mix these nullable strings.
     */
    override suspend fun sendNameAndPhotoRef(action: String?, name: String?, ref: String?): PlatinumCardModel {
        val request = BaseRequest(
            data = PlatinumSendNameAndPhotoRequest(action, name, ref)
        )
        return apiVirtualCardBase.sendPlatinumNameAndPhotoRef(request).toModel()
    }

    /**
     * All six delivery values are forwarded by name and may be null, so any choice between branch
     * and address delivery is left to the caller and the server.
     */
    override suspend fun sendBranchOrNSAddress(
        action: String?,
        deliveryAddress: String?,
        deliveryBranch: String?,
        deliveryType: String?,
        deliveryCity: String?,
        deliveryRegion: String?
    ): PlatinumCardModel {
        val request = BaseRequest(
            data = SendBranchOrNSAddressRequest(
                action = action,
                deliveryAddress = deliveryAddress,
                deliveryBranch = deliveryBranch,
                deliveryType = deliveryType,
                deliveryCity = deliveryCity,
                deliveryRegion = deliveryRegion
            )
        )
        return apiVirtualCardBase.sendBranchOrNSAddress(request).toModel()
    }

    /**
     * Reuses BirthCertificateRequest with action "check_diya_docs", explicitly setting birthDate
     * and pageRef to null so that only confirmRef carries data.
     */
    override suspend fun checkDiyaDocs(confirmRef: String?): CheckDiyaDocsModel {
        val request = BaseRequest(
            data = BirthCertificateRequest(
                confirmRef = confirmRef,
                action = "check_diya_docs",
                birthDate = null,
                pageRef = null
            )
        )
        return apiVirtualCardBase.checkDiyaDocs(request).toModel()
    }

    /**
     * Unlike openChildCard, this sends action "child_phone2" through GetChildCardVariantsRequest
     * together with a confirmRef, on its own endpoint.
     */
    override suspend fun getChildCardVariants(
        phone: String?,
        confirmRef: String?
    ): ChildPhoneVariantsModel {
        val request = BaseRequest(
            data = GetChildCardVariantsRequest(
                childPhone = phone,
                confirmRef = confirmRef,
                action = "child_phone2"
            )
        )
        return apiVirtualCardBase.getChildCardVariants(request).toModel()
    }

    /**
     * BaseRequest takes the request positionally here. Only diyaLink is kept from the converted
     * reply, so the result is null whenever that field is null.
     */
    override suspend fun getNewDiaLink(phone: String?): String? {
        val request = BaseRequest(
            GetChildCardVariantsRequest(childPhone = phone, confirmRef = null, action = "get_diia_link")
        )
        return apiVirtualCardBase.getNewDiaLink(request).toModel().diyaLink
    }

    override suspend fun getAvailableCardAndAccounts(useDeepLink: Boolean): CardAndAccountModel {
        val request = BaseRequest(
            data = GetAvailableCardAndAccountRequest(useDeepLink)
        )
        return apiCardAccount.getAvailableCardAndAccount(body = request).toDomain()
    }

}
