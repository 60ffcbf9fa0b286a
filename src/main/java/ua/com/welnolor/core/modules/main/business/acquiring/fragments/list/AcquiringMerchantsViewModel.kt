/*
 * Defines what a merchants-list view model must expose. The UI renders from a Compose State
 * holding AcquiringShops, collects four Flows of one-off events (go back, shop details, new item,
 * link), and sends every user action through onIntent.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.fragments.list

import androidx.compose.runtime.State

import com.example.domain.business.acquiring.model.AcquiringInfoModel
import com.example.domain.business.acquiring.model.AcquiringShopModel
import com.example.domain.business.acquiring.model.AcquiringShops

import kotlinx.coroutines.flow.Flow

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class AcquiringMerchantsViewModel : BaseViewModel() {

    abstract val state: State<AcquiringShops>

    abstract val goBack: Flow<Unit>
    abstract val shopDetails: Flow<AcquiringShopModel>
    abstract val openNew: Flow<AcquiringInfoModel>
    abstract val openLink: Flow<String>

    /**
     * Single entry point for user actions; implementations decide which state change or event each
     * intent produces.
     */
    abstract fun onIntent(intent: AcquiringIntent)

}
