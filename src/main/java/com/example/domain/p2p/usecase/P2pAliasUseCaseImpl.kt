/*
 * Implements the alias-settings use case by handing each call straight to P2pAliasRepository with
 * the same arguments, adding no mapping, caching or scheduling, so the returned Single or
 * Completable is the repository's own.
 */
package com.example.domain.p2p.usecase

import com.example.domain.p2p.model.P2pAliasModel
import com.example.domain.p2p.repository.P2pAliasRepository
import io.reactivex.Completable
import io.reactivex.Single

class P2pAliasUseCaseImpl(private val repository: P2pAliasRepository) : P2pAliasUseCase {
    override fun getSettings(): Single<P2pAliasModel> {
        return repository.getSettings()
    }

    override fun setSettings(active: Boolean): Completable {
        return repository.setSettings(active)
    }

    override fun setCard(
        hashPan: String,
        active: Boolean,
        main: Boolean
    ): Completable {
        return repository.setCard(hashPan, active, main)
    }
}
