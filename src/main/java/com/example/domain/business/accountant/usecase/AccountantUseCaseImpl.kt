/*
 * Implements the use case by handing each call straight to the injected repository, with no
 * caching, checks or threading of its own. Non-null arguments widen safely into the repository's
 * nullable parameters.
 */
package com.example.domain.business.accountant.usecase

import com.example.domain.business.accountant.model.Accountant
import com.example.domain.business.accountant.model.AddedAccountant
import com.example.domain.business.accountant.repository.AccountantRepository

import io.reactivex.Single

class AccountantUseCaseImpl(private val repository: AccountantRepository) : AccountantUseCase() {
    override fun getAccountants(hashPan: String): Single<Accountant> =
        repository.getAccountants(hashPan)

    override fun addAccountant(role: String, phone: String, hashPan: String): Single<AddedAccountant> = repository.addAccountant(role, phone, hashPan)

    /**
     * The repository takes hashPan last while this method takes it second, so the arguments are
     * reordered here; since all are strings, a wrong order would compile and send values to the
     * wrong fields.
     */
    override fun editAccountant(linkId: String, hashPan: String, role: String?, status: String?): Single<String> = repository.editAccountant(linkId, role, status, hashPan)

    override fun sendAccountant(linkId: String,hashPan: String): Single<AddedAccountant> = repository.sendAccountant(linkId, hashPan)

    override fun deleteAccountant(linkId: String, hashPan: String): Single<String> =
            repository.deleteAccountant(linkId, hashPan)
}
