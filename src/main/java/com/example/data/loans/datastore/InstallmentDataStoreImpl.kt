/*
 * Sends installment loan requests through InstallmentApi and turns each response into a domain
 * model or a plain string inside the returned Single. Every method builds a request whose first
 * argument is a fixed action string. Depending on the api method, the request is either wrapped in
 * BaseRequest or sent bare. No state is held beyond the api, so calls can be made in any order.
 */
package com.example.data.loans.datastore

import com.example.data.base.BaseRequest
import com.example.data.convertions.toInstallmentInfoModel
import com.example.data.convertions.toInstallmentLimitModel
import com.example.data.convertions.toRequest
import com.example.data.facade.InstallmentDataStore
import com.example.data.loans.api.InstallmentApi
import com.example.data.loans.model.InstallmentCancelRequest
import com.example.data.loans.model.InstallmentChangeLoanRequest
import com.example.data.loans.model.InstallmentConfirmRequest
import com.example.data.loans.model.InstallmentLimitRequest
import com.example.data.loans.model.InstallmentNewLoanRequest
import com.example.data.loans.model.InstallmentSendTransactionsRequest
import com.example.data.loans.model.InstallmentStartConfirmationRequest
import com.example.data.loans.model.InstallmentTermsRequest
import com.example.domain.loans.model.DocModel
import com.example.domain.loans.model.InstallmentInfoModel
import com.example.domain.loans.model.InstallmentLimitModel
import io.reactivex.Single

class InstallmentDataStoreImpl(
    private val api: InstallmentApi
): InstallmentDataStore {
    override fun getLimit(type: String, promo: String?): Single<InstallmentLimitModel> {
        // The request carries only the action string. Conversion with toInstallmentLimitModel runs
        // inside map, so it happens only when the api emits a value.
        return api.getLimit(BaseRequest(InstallmentLimitRequest("get_transactions"))).map { it.toInstallmentLimitModel() }
    }

    override fun getInfo(type: String, isVygoda: Boolean): Single<InstallmentInfoModel> {
        // isVygoda picks between two endpoints with different action strings. Both send the
        // request unwrapped, and both responses go through the same toInstallmentInfoModel.
        return if(isVygoda) {
            api.getInfoVygoda(InstallmentLimitRequest("info_vygoda")).map { it.toInstallmentInfoModel() }
        } else  {
            api.getInfo(InstallmentLimitRequest("info")).map { it.toInstallmentInfoModel() }
        }
    }

    override fun sendTransactions(
        type: String,
        idsTran: List<String>,
        partner: String?
    ): Single<InstallmentLimitModel> {
        // The idsTran list goes into the request as given, so an empty list is sent empty rather
        // than skipped.
        return api.sendTransactions(BaseRequest(InstallmentSendTransactionsRequest("send_trans", idsTran))).map { it.toInstallmentLimitModel() }
    }

    override fun startConfirmation(
        shCode: String,
        ref: String,
        amountTrans: String
    ): Single<InstallmentLimitModel> {
        return api.startConfirmation(BaseRequest(InstallmentStartConfirmationRequest("start_confirm", shCode, ref, amountTrans))).map { it.toInstallmentLimitModel() }
    }

    override fun confirmationLoan(
        shCode: String?,
        ref: String?,
        confirmRef: String?,
        amount: String?,
        tiket: String?,
        docs: List<DocModel>?
    ): Single<InstallmentLimitModel> {
        // The safe call keeps a null docs list null, and that null goes into the request. An empty
        // list maps to an empty list.
        val listRequests = docs?.map { it.toRequest() }
        // The constructor takes listRequests before tiket and amount, which is a different order
        // from this method's parameters.
        return api.confirmationLoan(BaseRequest(InstallmentConfirmRequest("confirm_loan", shCode, ref, confirmRef, listRequests, tiket, amount))).map { it.toInstallmentLimitModel() }
    }

    override fun cancelLoan(ref: String?): Single<Unit> {
        // The api Single is returned with no mapping. The type/order overload of cancelLoan below
        // sends a different request and yields a message instead.
        return api.cancelLoan(BaseRequest(InstallmentCancelRequest("cancel_loan", ref)))
    }

    override fun getTerms(
        type: String,
        amount: String?,
        partner: String?
    ): Single<InstallmentLimitModel> {
        // The constructor takes amount before type, so the argument order differs from this
        // method's parameters.
        return api.getTerms(InstallmentTermsRequest("getTerms", amount, type, partner)).map { it.toInstallmentLimitModel() }
    }

    override fun newLoan(
        type: String,
        amount: String,
        srok: String,
        partner: String?
    ): Single<InstallmentLimitModel> {
        // The arguments go in as amount, type, srok, partner, which is not the order of this
        // method's parameters.
        return api.newLoan(InstallmentNewLoanRequest("newLoan", amount, type, srok, partner)).map { it.toInstallmentLimitModel() }
    }

    override fun changeLoan(type: String, order: String): Single<InstallmentLimitModel> {
        return api.changeLoan(InstallmentChangeLoanRequest("changeLoan", type, order)).map { it.toInstallmentLimitModel() }
    }

    override fun getDocs(type: String, amount: String, srok: String): Single<String> {
        // InstallmentNewLoanRequest is reused here with the getDocs action and no partner
        // argument. A null docUrl becomes an empty string, so callers never see null.
        return api.getDocs(InstallmentNewLoanRequest("getDocs", amount, type, srok)).map { it.docUrl ?: "" }
    }

    override fun cancelLoan(type: String, order: String): Single<String> {
        // This overload shares the cancel_loan action with the ref-based one but sends an
        // unwrapped InstallmentChangeLoanRequest. A null message maps to an empty string.
        return api.cancelLoan(InstallmentChangeLoanRequest("cancel_loan", type, order)).map { it.message ?: "" }
    }
}
