/*
 * Declares the war statistic card contract: getEnemyLosses requests data for a hashPan, and the
 * result is observed through initialWarStatisticsLiveData.
 */
package ua.com.welnolor.core.modules.main.wallet.warStatistic.card

import androidx.lifecycle.LiveData

import com.example.domain.additionalCards.model.enemyLosses.EnemyLossesModel

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class WarCardViewModel : BaseViewModel() {
    abstract val initialWarStatisticsLiveData: LiveData<EnemyLossesModel>

    abstract fun getEnemyLosses(hashPan: String)
}
