/*
 * Keeps additional cards (enemy-losses, car and personal-fund cards) in step between the remote
 * API and local DAOs keyed by the stored login. getCards fetches from the API, drops entries with
 * a blank hashPan, replaces the login's cached car and fund rows, inserts the enemy-losses row and
 * returns everything; getCardsDB and getCars read those rows back without a network call. The
 * other methods change single records, and setEnemyLosses also marks a local update in shared
 * preferences.
 */
package com.example.data.additonalCards.datastore

import com.example.data.additonalCards.api.AdditionalCardsApi
import com.example.data.additonalCards.dao.EnemyLossesDao
import com.example.data.additonalCards.dao.MyCarDao
import com.example.data.additonalCards.dao.PersonalFundCardDao
import com.example.data.additonalCards.model.request.EnemyLossesRequest
import com.example.data.base.BaseDataStore
import com.example.data.base.BaseRequest
import com.example.data.convertions.toDB
import com.example.data.convertions.toDomain
import com.example.data.facade.AdditionalCardsDataStore
import com.example.data.facade.SharedPreferencesProvider
import com.example.data.sharedprefs.UpdateCardType
import com.example.domain.additionalCards.model.enemyLosses.EnemyLossesModel
import com.example.domain.additionalCards.model.enemyLosses.EnemyLossesType
import com.example.domain.additionalCards.model.myAuto.MyCarModel
import com.example.domain.additionalCards.model.personalFunds.PersonalFundCard
import com.example.domain.cardList.model.AdditionalCard

/**
 * Имплементация сторов
 */
class AdditionalCardsDataStoreImpl(
    private val enemyLossesDao: EnemyLossesDao,
    private val myCarDao: MyCarDao,
    private val personalFundsDao: PersonalFundCardDao,
    private val api: AdditionalCardsApi,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
) : BaseDataStore(), AdditionalCardsDataStore {

    /**
     * The API call runs before any DAO work, so a failing call leaves the cache as it was; the
     * result lists enemy losses first, then cars, then funds, e.g. one enemy-losses card plus two
     * cars, one with a blank hashPan, returns two cards.
     */
    override suspend fun getCards(): List<AdditionalCard> {
        val response = api.getAdditionalCards(BaseRequest(null))
        val login = sharedPreferencesProvider.getLogin()
        // takeIf turns a blank-hashPan card into null, so it is neither stored nor returned.
        val enemyLosses: EnemyLossesModel? = response.enemyLosses?.toDomain()?.takeIf { it.hashPan.isNotBlank() }
        val myCars = response
            .myCars?.map { it.toDomain() }
            ?.filter { it.hashPan.isNotBlank() }
        val fonds = response.personalFounds?.map {
            it.toDomain()
        }?.filter { it.hashPan.isNotBlank() }
        // Old car and fund rows for this login are deleted before the new ones are inserted, so
        // cards gone from the server disappear locally; enemy-losses rows are not deleted here.
        val carsForDelete = myCarDao.getAllCards(login)
        if (carsForDelete != null && carsForDelete.isNotEmpty()) {
            myCarDao.deleteAll(carsForDelete)
        }
        val fondsForDelete = personalFundsDao.getAllFunds(login)
        if (fondsForDelete != null && fondsForDelete.isNotEmpty()) {
            personalFundsDao.deleteFunds(fondsForDelete)
        }
        enemyLosses?.toDB(login)?.let { enemyLossesDao.insert(it) }
        // A null list from the API skips the insert, leaving this login with no cached rows of
        // that kind after the deletes above.
        myCars?.map { it.toDB(login) }?.let { myCarDao.insert(it) }
        fonds?.map { it.toDB(login) }?.let { personalFundsDao.insert(it) }
        val result = mutableListOf<AdditionalCard>()
        enemyLosses?.let { result.add(it) }
        myCars?.let { result.addAll(it) }
        fonds?.let { result.addAll(it) }
        return result
    }

    /**
     * Same ordering as getCards, but enemy losses may contribute several rows; a null DAO result
     * adds nothing, so an empty cache returns an empty list.
     */
    override suspend fun getCardsDB(): List<AdditionalCard> {
        val login = sharedPreferencesProvider.getLogin()
        val enemyLosses =
            enemyLossesDao.getAllCards(login)?.map { it.toDomain() }?.filter { it.hashPan.isNotBlank() }
        val myCars =
            myCarDao.getAllCards(login)?.map { it.toDomain() }?.filter { it.hashPan.isNotBlank() }
        val fonds =
            personalFundsDao.getAllFunds(login)?.map { it.toDomain() }?.filter { it.hashPan.isNotBlank() }
        val result = mutableListOf<AdditionalCard>()
        enemyLosses?.let { result.addAll(it) }
        myCars?.let { result.addAll(it) }
        fonds?.let { result.addAll(it) }
        return result
    }

    override suspend fun getEnemyLosses(hashPan: String?): EnemyLossesModel {
        return enemyLossesDao.getEnemyLosses(hashPan)!!.toDomain()
    }

    override suspend fun setEnemyLosses(type: EnemyLossesType) {
        // The server is called first, so if it throws, neither the hidden flag nor the update
        // marker changes.
        api.setEnemyLosses(BaseRequest(EnemyLossesRequest("switch_enemy_losses", type())))
        when (type) {
            EnemyLossesType.ON -> {
                // Only an existing cached record under the fixed key is copied and reinserted;
                // when none exists the chain skips the insert.
                enemyLossesDao.getEnemyLosses("123456789deadrussians")
                    ?.copy(hidden = true)
                    ?.let { enemyLossesDao.insert(it) }
            }

            EnemyLossesType.OFF -> {
                enemyLossesDao.getEnemyLosses("123456789deadrussians")
                    ?.copy(hidden = false)
                    ?.let { enemyLossesDao.insert(it) }
            }
        }
        // Set after either branch, whether or not a cached record was found.
        sharedPreferencesProvider.putCardUpdated(UpdateCardType.LOCAL)
    }

    override suspend fun getCars(): List<MyCarModel> {
        val login = sharedPreferencesProvider.getLogin()
        return myCarDao.getAllCards(login)?.map { it.toDomain() }
            ?.filter { it.hashPan.isNotBlank() } ?: emptyList()
    }

    override suspend fun clearCards() {
        // Clears only the enemy-losses entry under the fixed key; car and fund rows stay.
        enemyLossesDao.clear("123456789deadrussians")
    }

    override suspend fun deletePersonalFund(pan: String?, reference: String?) {
        personalFundsDao.deleteByPanAndReference(pan, reference)
    }

    override suspend fun updatePersonalFund(fund: PersonalFundCard) {
        val login = sharedPreferencesProvider.getLogin()
        // The fund is mapped to a row for the current login before the DAO update.
        personalFundsDao.updatePersonalFund(fund.toDB(login))
    }
}
