/*
 * Supplies a debit model for a given hashPan as a one-shot RxJava Single.
 */
package com.example.domain.debit.repository

import com.example.domain.debit.model.DebitModel

import io.reactivex.Single

interface DebitRepository {
    fun getDebit(hashPan: String): Single<DebitModel>
}
