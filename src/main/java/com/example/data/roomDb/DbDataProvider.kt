/*
 * Declares the Room database that supplies every DAO used by the data layer. Room generates the
 * concrete subclass, so callers get DAOs through these abstract accessors on a built instance and
 * never construct them.
 */
package com.example.data.roomDb

import androidx.room.RoomDatabase

import com.example.data.additonalCards.dao.EnemyLossesDao
import com.example.data.additonalCards.dao.MyCarDao
import com.example.data.additonalCards.dao.PersonalFundCardDao
import com.example.data.cardList.dao.CardsDao
import com.example.data.card_statement.dao.CardTransactionDao
import com.example.data.commonwallet.dao.CardSettingsDao
import com.example.data.commonwallet.dao.TagsDao
import com.example.data.confirm.dao.ConfirmDao
import com.example.data.icons.dao.IconCacheDao
import com.example.data.info.dao.InfoModelDao
import com.example.data.insurance.dao.InsuranceDao
import com.example.data.newDeposits.dao.DepositsStatementsDao
import com.example.data.storage.dao.TextDao
import com.example.data.tools.dao.ToolsContactDao
import com.example.data.tools.dao.ToolsLoginDao

/**
 * Every accessor is abstract, so this class is never instantiated directly; an instance comes from
 * Room's database builder, which supplies the generated implementations.
 */
abstract class DbDataProvider : RoomDatabase() {
    abstract fun cardSettingsDao(): CardSettingsDao
    abstract fun tagsDao(): TagsDao
    abstract fun cardsDao(): CardsDao
    /**
     * Here and in several accessors below, the method name differs from its DAO type name, so
     * search by return type when locating usages.
     */
    abstract fun personalFundsDao(): PersonalFundCardDao
    abstract fun insuranceDao(): InsuranceDao
    abstract fun contactDao(): ToolsContactDao
    abstract fun confirmDao(): ConfirmDao
    abstract fun enemyLossesDao(): EnemyLossesDao
    abstract fun textDao(): TextDao
    abstract fun loginDao(): ToolsLoginDao
    abstract fun depositsDao(): DepositsStatementsDao
    abstract fun transactionsDao(): CardTransactionDao
    abstract fun myCarDao(): MyCarDao
    abstract fun iconCacheDao(): IconCacheDao
    abstract fun infoDao(): InfoModelDao
}
