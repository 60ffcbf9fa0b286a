/*
 * Declares accountant calls that each return an RxJava Single and take a non-null hashPan. Add and
 * send resolve to AddedAccountant, while edit and delete resolve to a bare String.
 */
package com.example.data.facade

import com.example.domain.business.accountant.model.Accountant
import com.example.domain.business.accountant.model.AddedAccountant
import io.reactivex.Single

interface AccountantDataStore {

    fun getAccountants(hashPan: String): Single<Accountant>

    fun addAccountant(role: String?, phone: String?, hashPan: String): Single<AddedAccountant>

    fun editAccountant(linkId: String?, role: String?, status: String?, hashPan: String): Single<String>

    fun sendAccountant(linkId: String?, hashPan: String): Single<AddedAccountant>

    fun deleteAccountant(linkId: String?, hashPan: String): Single<String>
}
