/*
 * Serves the domain P2pAliasRepository by forwarding each call, with its arguments unchanged, to
 * the injected P2pAliasDataStore and returning that Single or Completable as is, so no mapping,
 * caching or threading happens here.
 */
package com.example.data.p2p.repository

import com.example.data.facade.P2pAliasDataStore
import com.example.domain.p2p.model.P2pAliasModel
import com.example.domain.p2p.repository.P2pAliasRepository
import io.reactivex.Completable
import io.reactivex.Single

class P2pAliasRepositoryImpl(
    private val dataStore: P2pAliasDataStore,
) : P2pAliasRepository {
    override fun getSettings(
    ): Single<P2pAliasModel> = dataStore.getSettings()

    override fun setSettings(
        active: Boolean,
    ): Completable = dataStore.setSettings(active)

    override fun setCard(
        hashPan: String,
        active: Boolean,
        main: Boolean,
    ): Completable = dataStore.setCard(hashPan, active, main)
}
