/*
 * Declares a repository that sets a card PIN and returns a BaseConfirm.
 */
package com.example.domain.cards.repository

import com.example.domain.confirm.model.BaseConfirm

interface CardsRepository {
    suspend fun setPin(hashPan: String?, operationId: String?, source: String?, confirmRef: String?): BaseConfirm
}
