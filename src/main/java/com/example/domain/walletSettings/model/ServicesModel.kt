/*
 * Groups the enemy-loss and car entries with an integer order for the services section.
 */
package com.example.domain.walletSettings.model

import com.example.domain.additionalCards.model.enemyLosses.EnemyLossesModel
import com.example.domain.additionalCards.model.myAuto.MyCarModel

data class ServicesModel(
    val order: Int,
    val enemyLosses: List<EnemyLossesModel>,
    val myCars: List<MyCarModel>
)
