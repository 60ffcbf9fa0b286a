/*
 * Contract for P2P alias settings: setCard and setSettings complete without a value, and
 * getSettings reads the state back as a P2pAliasModel.
 */
package com.example.data.facade

import com.example.domain.p2p.model.P2pAliasModel

import io.reactivex.Completable
import io.reactivex.Single

interface P2pAliasDataStore {
    fun setCard(hashPan: String, active: Boolean, main: Boolean): Completable

    fun setSettings(active: Boolean): Completable

    fun getSettings(): Single<P2pAliasModel>
}
