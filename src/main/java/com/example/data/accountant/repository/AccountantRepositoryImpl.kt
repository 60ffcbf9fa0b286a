/*
 * Implements the domain AccountantRepository by passing each call, with its arguments unchanged,
 * to AccountantDataStore and returning that data store's RxJava Single as it is. No mapping,
 * caching or error handling happens here, so results and failures are whatever the data store
 * emits when the Single is subscribed. Every operation takes a non-null hashPan, while linkId,
 * role, phone and status may be null and are forwarded as null.
 */
package com.example.data.accountant.repository

import com.example.data.facade.AccountantDataStore
import com.example.domain.business.accountant.model.Accountant
import com.example.domain.business.accountant.model.AddedAccountant
import com.example.domain.business.accountant.repository.AccountantRepository

import io.reactivex.Single

class AccountantRepositoryImpl(private val dataStore: AccountantDataStore) : AccountantRepository {

    override fun getAccountants(hashPan: String): Single<Accountant> = dataStore.getAccountants(hashPan)

    override fun addAccountant(role: String?, phone: String?, hashPan: String): Single<AddedAccountant> =
        dataStore.addAccountant(role, phone, hashPan)

    override fun editAccountant(linkId: String?, role: String?, status: String?, hashPan: String): Single<String> =
        dataStore.editAccountant(linkId, role, status, hashPan)

    override fun sendAccountant(linkId: String?, hashPan: String): Single<AddedAccountant> =
        dataStore.sendAccountant(linkId, hashPan)

    override fun deleteAccountant(linkId: String?, hashPan: String): Single<String> =
        dataStore.deleteAccountant(linkId, hashPan)
}
