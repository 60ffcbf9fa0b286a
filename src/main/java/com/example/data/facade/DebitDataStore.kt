/*
 * Declares one Single lookup of a DebitModel by card hashPan.
 */
package com.example.data.facade

import com.example.domain.debit.model.DebitModel

import io.reactivex.Single

interface DebitDataStore {

    fun getDebit(hashPan: String): Single<DebitModel>

}
