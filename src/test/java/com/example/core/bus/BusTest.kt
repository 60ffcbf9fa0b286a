package com.example.core.bus

import android.app.Application
import org.robolectric.annotation.Config
import com.example.core.bus.event.UpdatedBalanceEvent
import com.example.core.bus.event.UpdatedCardsEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BusTest {

    private class Recorder : Bus.Subscriber {
        val events = mutableListOf<Bus.Event>()
        override fun onEvent(event: Bus.Event) {
            events += event
        }
    }

    @Test
    fun post_reachesOnlySubscribersOfTheEventName_onTheMainThread() {
        val balance = Recorder()
        val cards = Recorder()
        Bus.getInstance().register(balance, "UpdatedBalanceEvent")
        Bus.getInstance().register(cards, "UpdatedCardsEvent")

        val event = UpdatedBalanceEvent("hash")
        val worker = Thread { Bus.getInstance().post(event) }
        worker.start()
        worker.join()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf<Bus.Event>(event), balance.events)
        assertEquals(emptyList<Bus.Event>(), cards.events)

        Bus.getInstance().unregister(cards)
        assertFalse(Bus.getInstance().isRegistered(cards, "UpdatedCardsEvent"))
        Bus.getInstance().post(UpdatedCardsEvent())
        assertEquals(emptyList<Bus.Event>(), cards.events)
        Bus.getInstance().unregister(balance)
    }
}
