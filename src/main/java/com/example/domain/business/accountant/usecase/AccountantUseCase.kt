/*
 * Abstract entry point for accountant operations, with non-null ids and inputs, unlike the
 * repository.
 */
package com.example.domain.business.accountant.usecase

import com.example.domain.business.accountant.model.Accountant
import com.example.domain.business.accountant.model.AddedAccountant

import io.reactivex.Single

abstract class AccountantUseCase {
    abstract fun getAccountants(hashPan: String): Single<Accountant>
    abstract fun addAccountant(role: String, phone: String, hashPan: String): Single<AddedAccountant>
    /**
     * Role and status default to null, so a caller can change just one of them; note hashPan comes
     * second here.
     */
    abstract fun editAccountant(linkId: String, hashPan: String, role: String? = null, status: String? = null): Single<String>
    abstract fun sendAccountant(linkId: String,hashPan: String): Single<AddedAccountant>
    abstract fun deleteAccountant(linkId: String,hashPan: String):Single<String>
}
