/*
 * Two switch states; invoking a constant, e.g. ON(), returns "on".
 */
package com.example.domain.additionalCards.model.enemyLosses

import java.util.Locale

enum class EnemyLossesType{
    ON,
    OFF;

    operator fun invoke() : String {
        return this.name.lowercase(Locale.ROOT)
    }
}
