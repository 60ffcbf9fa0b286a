package com.example.data.accountant.datastore

import com.example.data.accountant.api.AccountantApi
import com.example.data.accountant.model.request.AccountantsRequest
import com.example.data.accountant.model.request.AddAccountantRequest
import com.example.data.accountant.model.request.DeleteAccountantRequest
import com.example.data.accountant.model.request.EditAccountantRequest
import com.example.data.base.BaseRequest
import com.example.data.convertions.toDomain
import com.example.data.facade.AccountantDataStore
import com.example.domain.business.accountant.model.Accountant
import com.example.domain.business.accountant.model.AddedAccountant
import io.reactivex.Single

class AccountantDataStoreImpl(
    private val api: AccountantApi,
) : AccountantDataStore {
    override fun getAccountants(hashPan: String): Single<Accountant> {
        return api.getAccountants(
            BaseRequest(
                AccountantsRequest(hashPan = hashPan)
            )
        ).map { it.toDomain() }
    }

    override fun addAccountant(
        role: String?,
        phone: String?,
        hashPan: String
    ): Single<AddedAccountant> {
        // Role and phone go through as given, even when null.
        return api.addAccountant(
            BaseRequest(
                AddAccountantRequest(phone = phone, role = role, hashPan = hashPan)
            )
        ).map { it.toDomain() }
    }

    override fun editAccountant(
        linkId: String?,
        role: String?,
        status: String?,
        hashPan: String,
    ): Single<String> {
        // A null result becomes an empty string, so callers cannot tell a missing result from an
        // empty one.
        return api.editAccountant(
            BaseRequest(
                EditAccountantRequest(linkId = linkId, role = role, hashPan = hashPan, status = status)
            )
        ).map { it.result ?: "" }
    }

    override fun sendAccountant(
        linkId: String?,
        hashPan: String,
    ): Single<AddedAccountant> {
        // Role and status are null and method is accountant_send, which separates this body from
        // an edit sent to the same path.
        return api.sendAccountant(
            BaseRequest(
                EditAccountantRequest(
                    linkId = linkId,
                    role = null,
                    status = null,
                    hashPan = hashPan,
                    method = "accountant_send"
                )
            )
        ).map { it.toDomain() }
    }

    override fun deleteAccountant(linkId: String?, hashPan: String): Single<String> {
        // Unlike edit, the string here is the response message, again with null turned into an
        // empty string.
        return api.deleteAccountant(
            BaseRequest(
                DeleteAccountantRequest(linkId, hashPan)
            )
        ).map { it.message ?: "" }
    }
}
