/*
 * Gson model for a response in which each top-level JSON key maps to one nullable property through
 * @SerializedName. A key missing from the JSON leaves its property null. Several keys decode into
 * the same nested type, so callers tell them apart by which property is set, not by the class of
 * the value.
 */
package com.example.data.signing_screen.response

import com.example.data.business.model.response.ApiConfirmationResponse
import com.example.data.qr_acquiring.model.response.InvoiceStatusResponse
import com.example.data.universalScreen.model.response.UniversalScreenResponse
import com.google.gson.annotations.SerializedName

class SigningGetInfoResponse(
    @SerializedName("master_key_activation")
    val infoMasterKey: MasterKeyInfoResponse?,
    @SerializedName("confirmation_of_payment")
    val confirmation_of_payment: ConfirmationOfPayment?,
    @SerializedName("invoice_status")
    val invoiceStatusResponse: InvoiceStatusResponse?,
    @SerializedName("3ds")
    val frameTdsResponse: FrameTdsResponse?,
    @SerializedName("authorization_client_bank")
    val authorizationClientBank: ConfirmBusinessResponse?,
    @SerializedName("decline_deposit_box")
    val decline_deposit_box: DepositBoxResponse?,
    @SerializedName("safe_deposit_box")
    val safe_deposit_box: DepositBoxResponse?,
    @SerializedName("access_to_the_accountant")
    val accessToTheAccountant: ConfirmBusinessResponse?,

    @SerializedName("assignment_fop")
    val assignmentFop: AssignmentFopResponse?,
    @SerializedName("open_account")
    val openAccount: ApiConfirmationResponse?,

    @SerializedName("frame")
    val openFrameResponse: FrameResponse?,

    @SerializedName("universal_screen")
    val universalScreen: UniversalScreenResponse?,
    @SerializedName("manager_adding_a_role")
    val managerAddingARole: AssignmentFopResponse?,
    @SerializedName("remove_agent_for_director")
    val removeAgentForDirector: AssignmentFopResponse?,
    @SerializedName("director_delete_role")
    val directorDeleteRole: AssignmentFopResponse?,
    @SerializedName("message_change_of_role")
    val messageChangeOfRole: AssignmentFopResponse?,

    @SerializedName("account_access_legal")
    val accountAccessLegal: ConfirmBusinessResponse?,

    @SerializedName("part_payment")
    val partPayment: PartPaymentResponse?,

    @SerializedName("cards_reissue")
    val cardsReissue: CardReissueActivationResponse?,
    @SerializedName("confirmation_of_risky_transactions")
    val confirmationOfRisky: ConfirmationOfRiskyResponse?,
    @SerializedName("operation_abusiness")
    val operationABusiness: OperationABusinessResponse?,
    @SerializedName("openbanking")
    val openbanking: OpenBankingResponse?,
    @SerializedName("selfie_confirmation_of_payment")
    val selfiePaymentConfirmation: SelfiePaymentConfirmationResponse?,

    @SerializedName("3ds_v2")
    val tdsDataResponse: TdsDataResponse?,
)
