/*
 * Declares reactive access to accountant records scoped by a hashPan string, where each call
 * yields one result or an error through an RxJava Single. Nullable link, role and phone values
 * pass through unchanged.
 */
package com.example.domain.business.accountant.repository

import com.example.domain.business.accountant.model.Accountant
import com.example.domain.business.accountant.model.AddedAccountant

import io.reactivex.Single

interface AccountantRepository {
    fun getAccountants(hashPan: String): Single<Accountant>
    fun addAccountant(role: String?, phone: String?, hashPan: String): Single<AddedAccountant>
    fun editAccountant(linkId: String?, role: String?, status: String?, hashPan: String): Single<String>
    fun sendAccountant(linkId: String?, hashPan: String): Single<AddedAccountant>

    fun deleteAccountant(linkId: String?,hashPan: String):Single<String>
}
