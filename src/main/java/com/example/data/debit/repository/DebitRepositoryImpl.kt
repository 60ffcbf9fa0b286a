/*
 * Repository that hands debit lookups straight to the data store, with no caching or
 * transformation.
 */
package com.example.data.debit.repository

import com.example.data.facade.DebitDataStore
import com.example.domain.debit.model.DebitModel
import com.example.domain.debit.repository.DebitRepository

import io.reactivex.Single

class DebitRepositoryImpl(private val dataStore: DebitDataStore) : DebitRepository {

    /**
     * Returns the data store's Single unchanged, so its timing and errors come from there.
     */
    override fun getDebit(hashPan: String): Single<DebitModel> =
        dataStore.getDebit(hashPan = hashPan)
}
