package com.example.data

import android.app.Application
import androidx.room.Room
import com.example.data.cardList.model.entity.CardDB
import com.example.data.cardList.model.entity.CardDesignDB
import com.example.data.roomDb.DbDataProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's Room database opens, and CardsDao stores cards and reads them back by login and hashPan. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardsDaoTest {

    private fun card(hashPan: String, login: String, order: Int, balance: Double) = CardDB(
        "acc$hashPan", balance, 0.0, 0.0, 1, false, 7, "UAH", "980", 0.0, null, "12/30", null, hashPan,
        "acc$hashPan", "id$hashPan", false, false, 0.0, null, "MAIN", "", "5168****$hashPan", "UA00", order, true,
        "product", true, "ref", null, "a", "debit", "", "", null, false, null, login, null, "mc",
        CardDesignDB("d$hashPan", null, null, null, null, null, null, null), null, null, null, null, null, null,
        null, null, false
    )

    @Test
    fun cardsAreStoredAndReadBack() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DbDataProvider::class.java)
            .allowMainThreadQueries().build()
        try {
            val dao = db.cardsDao()
            dao.insert(listOf(card("2", "me", 2, 20.5), card("1", "me", 1, 10.25), card("3", "other", 1, 5.0)))

            val mine = dao.getAllCards("me")!!
            assertEquals(listOf("1", "2"), mine.map { it.hashPan })
            assertEquals(10.25, mine[0].balance, 0.0)
            assertEquals("d1", mine[0].design.id)

            dao.insert(listOf(card("2", "me", 2, 99.0)))
            assertEquals(99.0, dao.getCard("2")!!.balance, 0.0)
            assertNull(dao.getCard("4"))
        } finally {
            db.close()
        }
    }
}
