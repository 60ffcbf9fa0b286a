/*
 * Adapts the signing-screen API to the domain layer: each method wraps its inputs in a
 * BaseRequest, calls SigningScreenApi and converts the response into domain models. getInfoData is
 * the main dispatcher and turns one response with many optional sections into a single
 * OpenSigningScreen variant. Role and assignment sections go through getCorrectConfirmBlockScreen,
 * which picks an OTP confirmation or a plain business confirmation. The Rx methods map each
 * emitted response, and the suspend methods convert the result right after the call returns.
 */
package com.example.data.signing_screen

import com.example.data.base.BaseRequest
import com.example.data.convertions.toConfirmationOfPayment
import com.example.data.convertions.toDomain
import com.example.data.convertions.toModel
import com.example.data.convertions.toReponse
import com.example.data.facade.SigningScreenDataStore
import com.example.data.signing_screen.request.ConfirmKeyRequest
import com.example.data.signing_screen.request.GetInfoRequest
import com.example.data.signing_screen.request.SetResultRequest
import com.example.data.signing_screen.response.AssignmentFopResponse
import com.example.data.universalScreen.model.request.OpenBankingResultRequest
import com.example.domain.signing_screen.ConfirmBusinessModel
import com.example.domain.signing_screen.GetInfoConfirmModel
import com.example.domain.signing_screen.MasterKeyConfirm
import com.example.domain.signing_screen.OpenBanking
import com.example.domain.signing_screen.OpenSigningScreen
import com.example.domain.signing_screen.OpenSigningScreen.ConfirmBusiness
import com.example.domain.signing_screen.OpenSigningScreen.ConfirmOtpBusiness
import com.example.domain.signing_screen.OpenSigningScreen.ConfirmScreenInfo
import com.example.domain.signing_screen.OpenSigningScreen.ConfirmationOfRisky
import com.example.domain.signing_screen.OpenSigningScreen.ConfirmationPaymentInfo
import com.example.domain.signing_screen.OpenSigningScreen.DeclineDepositBox
import com.example.domain.signing_screen.OpenSigningScreen.InvoiceStatusInfo
import com.example.domain.signing_screen.OpenSigningScreen.OpenFrame
import com.example.domain.signing_screen.OpenSigningScreen.UniversalScreen
import com.example.domain.signing_screen.SetResultResponseModel
import com.example.domain.signing_screen.model.SigningScreenResultType

import io.reactivex.Single

/**
 * Holds no state besides the api, so its methods do not depend on each other and can be called in
 * any order.
 */
class SigningScreenDataStoreImpl(
    private val api: SigningScreenApi
) : SigningScreenDataStore {

    override fun getInfoData(ref: String): Single<OpenSigningScreen> {
        val request = BaseRequest(
            data = GetInfoRequest(
                ref = ref
            )
        )
        return api.getInfo(request).map {
            // The when checks the optional sections from top to bottom, and the first non-null
            // section picks the screen; all later sections are ignored. For example, a response
            // with both infoMasterKey and openAccount yields ItemsInfo. Reordering these branches
            // changes which screen wins when several sections are present.
            when {
                it.infoMasterKey != null ->
                    OpenSigningScreen.ItemsInfo(
                        masterKeyInfo = it.infoMasterKey.toDomain()
                    )

                // Only this branch passes the request ref into its conversion.
                it.confirmation_of_payment != null ->
                    ConfirmationPaymentInfo(
                        confirmationOfPayment = it.confirmation_of_payment.toConfirmationOfPayment(ref)
                    )

                it.invoiceStatusResponse != null ->
                    InvoiceStatusInfo(invoiceStatusModel = it.invoiceStatusResponse.toModel())

                // Both decline_deposit_box and safe_deposit_box produce DeclineDepositBox; decline
                // is checked first when both are present.
                it.decline_deposit_box != null ->
                    DeclineDepositBox(invoiceStatusModel = it.decline_deposit_box.toModel())

                it.safe_deposit_box != null ->
                    DeclineDepositBox(invoiceStatusModel = it.safe_deposit_box.toModel())

                it.frameTdsResponse != null ->
                    ConfirmScreenInfo(frameUrl = it.frameTdsResponse.toDomain())

                // Client-bank authorization, accountant access and legal account access each
                // become a plain ConfirmBusiness with showResultScreen false.
                it.authorizationClientBank != null ->
                    goToConfirmBusiness(model = it.authorizationClientBank.toModel())

                it.accessToTheAccountant != null ->
                    goToConfirmBusiness(model = it.accessToTheAccountant.toModel())

                // The assignment section keeps the default showResultScreen of false, unlike the
                // four role sections below, which pass true.
                it.assignmentFop != null -> getCorrectConfirmBlockScreen(it.assignmentFop)

                it.openAccount != null ->
                    OpenSigningScreen.OpenAccount(model = it.openAccount.toDomain())

                it.openFrameResponse != null -> {
                    val model = it.openFrameResponse.toModel()
                    OpenFrame(model = model)
                }

                it.universalScreen != null -> {
                    UniversalScreen(model = it.universalScreen.toModel())
                }

                // The role-change sections ask for the result screen afterwards by passing
                // showResultScreen as true.
                it.managerAddingARole != null -> getCorrectConfirmBlockScreen(
                    it.managerAddingARole,
                    true
                )

                it.removeAgentForDirector != null -> getCorrectConfirmBlockScreen(
                    it.removeAgentForDirector,
                    true
                )

                it.directorDeleteRole != null -> getCorrectConfirmBlockScreen(
                    it.directorDeleteRole,
                    true
                )

                it.messageChangeOfRole != null ->
                    getCorrectConfirmBlockScreen(it.messageChangeOfRole, true)

                it.accountAccessLegal != null -> goToConfirmBusiness(model = it.accountAccessLegal.toModel())

                it.partPayment != null -> OpenSigningScreen.PartPayment(model = it.partPayment.toModel())

                it.cardsReissue != null -> OpenSigningScreen.CardReissueActivation(model = it.cardsReissue.toModel())

                it.confirmationOfRisky != null -> ConfirmationOfRisky(model = it.confirmationOfRisky.toDomain())

                it.openbanking != null -> OpenSigningScreen.OpenBankingInfo(openBanking = it.openbanking.toDomain())

                it.operationABusiness != null -> OpenSigningScreen.OperationABusiness(model = it.operationABusiness.toModel())

                it.selfiePaymentConfirmation != null -> OpenSigningScreen.SelfiePaymentConfirmation(model = it.selfiePaymentConfirmation.toModel())

                // This is the last section checked; when no section is set, the else branch
                // returns EmptyInfo with an empty message instead of failing.
                it.tdsDataResponse != null -> OpenSigningScreen.TdsScreen(model = it.tdsDataResponse.toModel())

                else -> OpenSigningScreen.EmptyInfo(message = "")
            }
        }
    }

    /**
     * Converts the OpenBanking callback data to its response form and posts it with ref and
     * status; nothing is returned, and any exception from the api call reaches the caller.
     */
    override suspend fun setResultOpenBanking(
        ref: String,
        status: String,
        callbackData: OpenBanking,
    ) {
        val request = BaseRequest(
            data = OpenBankingResultRequest(
                ref = ref,
                status = status,
                callbackData = callbackData.toReponse()
            )
        )
        api.setResultOpenBanking(request)
    }

    override fun confirm(ref: String): Single<MasterKeyConfirm> {
        val request = BaseRequest(
            data = ConfirmKeyRequest(
                ref = ref
            )
        )
        return api.confirm(request).map {
            // Copies message, confirm_ref and confirm_way one-to-one from the response.
            MasterKeyConfirm(
                message = it.message,
                confirm_ref = it.confirm_ref,
                confirm_way = it.confirm_way
            )
        }
    }

    override fun setResult(
        ref: String,
        status: SigningScreenResultType
    ): Single<SetResultResponseModel> {
        val request = BaseRequest(
            data = SetResultRequest(
                ref = ref,
                status = status()
            )
        )

        return api.setResult(request)
            .map {
                SetResultResponseModel(
                    ref = it.ref,
                    result = it.result
                )
            }
    }

    override suspend fun getInfoConfirm(ref: String): GetInfoConfirmModel {

        return api.getInfoConfirm(
            request = BaseRequest(
                data = ConfirmKeyRequest(
                    ref = ref
                )
            )
        ).toDomain()
    }

    /**
     * Returns ConfirmOtpBusiness when the response holds a confirm block that converts to a
     * non-null domain value, and ConfirmBusiness otherwise; both carry the same model and
     * showResultScreen.
     */
    private fun getCorrectConfirmBlockScreen(
        responseModel: AssignmentFopResponse,
        showResultScreen: Boolean = false,
    ): OpenSigningScreen {
        val model = responseModel.toModel()

        return responseModel.confirm?.toDomain()?.let { confirm ->
            ConfirmOtpBusiness(
                model = model,
                confirmData = confirm,
                showResultScreen = showResultScreen
            )
        } ?: goToConfirmBusiness(model = model, showResultScreen = showResultScreen)
    }

    /**
     * Builds ConfirmBusiness in one place, so every plain-confirmation branch shares the default
     * of showResultScreen false.
     */
    private fun goToConfirmBusiness(
        model: ConfirmBusinessModel,
        showResultScreen: Boolean = false,
    ): OpenSigningScreen {
        return ConfirmBusiness(
            model = model,
            showResultScreen = showResultScreen
        )
    }
}
