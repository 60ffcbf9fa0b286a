package com.example.domain.p2p.usecase

import com.example.domain.p2p.model.P2pAliasModel
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Кейс настроек Алиасов
 */
interface P2pAliasUseCase {
    /**
     * Запрос настроек Алиасов
     */
    fun getSettings(): Single<P2pAliasModel>

    /**
     * Настройки для использования Алиасов
     */
    fun setSettings(active: Boolean): Completable

    /**
     * Применить опции для карты
     */
    fun setCard(
        hashPan: String,
        active: Boolean,
        main: Boolean
    ): Completable
}
