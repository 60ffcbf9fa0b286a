package com.example.domain.replenishment.model

import android.app.Application
import org.robolectric.annotation.Config
import android.os.Parcel
import android.os.Parcelable
import com.example.domain.cardList.model.Card
import com.example.domain.cardList.model.CardDesign
import com.example.domain.cardList.model.ShowOptions
import com.example.domain.cardList.model.UpLimit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Bank points and cards travel between screens as parcels: what is written must read back whole,
 * and the fields after a nested model must stay in place.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ParcelRoundTripTest {

    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun bankPointKeepsCoordinatesAndTheFieldsAfterThem() {
        val point = BankPoint(
            hashMapOf("uk" to "вул. Січових Стрільців, 1"), Coordinates(50.45, 30.52), 1.5,
            hashMapOf("uk" to "Відділення"), null, "branch", "bank", "12", true
        )

        assertEquals(point, roundTrip(point, BankPoint.CREATOR))
        assertEquals(point.copy(coordinates = null), roundTrip(point.copy(coordinates = null), BankPoint.CREATOR))
    }

    @Test
    fun cardKeepsShowOptionsAndUpLimit() {
        val options = ShowOptions(
            true, false, true, false, false, true, false, false, false,
            true, false, false, true, false, false, true, false, true
        )
        val card = Card(
            "hash", "hashAcc", 1, CardDesign("1", null, null, null, null, null, null, null), false,
            "acc", 10.0, 9.0, 0.0, 85, false, 0, "UAH", "980", 0.0, null, "12/30", null, "id",
            false, false, 0.0, null, "Картка", "", "5168", "UA00", true, "prod", true, "ref",
            options, "active", "debit", null, "", null, false, UpLimit(true, "5000"), null, null,
            "login", null, null, null, null, null, null, null, null, Card.CardType.VISA, null
        )

        val read = roundTrip(card, Card.CREATOR)

        assertEquals(options, read.showOptions)
        assertEquals(UpLimit(true, "5000"), read.upLimit)
        assertEquals(card, read)
    }
}
