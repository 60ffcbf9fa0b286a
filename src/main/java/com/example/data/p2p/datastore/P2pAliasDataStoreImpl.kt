/*
 * Adapts P2pAliasApi to the P2pAliasDataStore interface. Each method wraps a P2pAliasRequest in
 * BaseRequest and sets a distinct action string, which is what separates the three operations on
 * the shared endpoint. Only getSettings maps a response into a domain model. The returned Single
 * and Completables stay cold until subscribed.
 */
package com.example.data.p2p.datastore

import com.example.data.base.BaseRequest
import com.example.data.convertions.toP2pAliasModel
import com.example.data.facade.P2pAliasDataStore
import com.example.data.p2p.api.P2pAliasApi
import com.example.data.p2p.model.request.P2pAliasRequest
import com.example.domain.p2p.model.P2pAliasModel

import io.reactivex.Completable
import io.reactivex.Single

class P2pAliasDataStoreImpl(
    private val p2pAliasApi: P2pAliasApi
) : P2pAliasDataStore {

    /**
     * toP2pAliasModel runs inside map, so an exception thrown while converting reaches the
     * subscriber as an error.
     */
    override fun getSettings(): Single<P2pAliasModel> {
        return p2pAliasApi
            .getSettings(
                BaseRequest(
                    data = P2pAliasRequest(action = "getSettings")
                )
            )
            .map { it.toP2pAliasModel() }
    }

    /**
     * The flag is sent as text, so true becomes "true" through toString.
     */
    override fun setSettings(active: Boolean): Completable {
        return p2pAliasApi
            .setSettings(
                BaseRequest(
                    data = P2pAliasRequest(
                        action = "setSettings",
                        active = active.toString()
                    )
                )
            )
    }

    /**
     * hashPan identifies the card. Both flags are sent as "true" or "false" strings.
     */
    override fun setCard(hashPan: String, active: Boolean, main: Boolean): Completable {
        return p2pAliasApi
            .setCard(
                BaseRequest(
                    data = P2pAliasRequest(
                        action = "setCard",
                        hashPan = hashPan,
                        active = active.toString(),
                        main = main.toString()
                    )
                )
            )
    }
}
