package com.example.data

import android.app.Application
import com.example.core.getCoreModule
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.authorization.model.AuthorizationCommand
import com.example.domain.authorization.model.CheckPinType
import com.example.domain.authorization.model.InitAuthDetailLogin
import com.example.domain.authorization.model.InitAuthDetailModel
import com.example.domain.authorization.model.delegate.AuthorizationDelegateModel
import com.example.domain.authorization.repository.AuthorizationRepository
import com.example.domain.cardList.model.Card
import com.example.domain.cardList.repository.CardListRepository
import com.example.domain.mob_pay.MobPayRepository
import com.example.domain.p2p.repository.P2pRepository
import com.example.domain.secret.model.SaveSecretType
import com.example.domain.secret.repository.SecretRepository
import com.example.domain.secret.usecase.SecretUseCaseImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException

/**
 * Money jobs through the data layer wired by dataModule, against the bank API stand-in: a transfer to
 * another bank's card and a mobile top-up take amount plus commission off the card;
 * a transfer above the funds and the confirm of a cancelled top-up reach the app as errors.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BankApiPaymentsTest {

    private val server get() = BankApiLoginTest.server
    private val phone get() = server.state.client.phone

    @Before
    fun setUp() {
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(getCoreModule(), dataModule)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /** Phone → OTP → PIN, as BankApiLoginTest logs in. */
    private suspend fun logIn() {
        val authorization = koin<AuthorizationRepository>()
        val prefs = koin<SharedPreferencesProvider>()
        val init = authorization.getCommand(
            AuthorizationDelegateModel.Init(
                phone, hashMapOf(), hashMapOf(), InitAuthDetailModel(InitAuthDetailLogin.MANUAL, null, null, null)
            )
        )
        prefs.setSid(init.sid!!)
        val confirmed = authorization.getCommand(
            AuthorizationDelegateModel.CheckConfirm(init.confirmData!!.id, server.state.lastOtp(), null, true)
        )
        val secret = SecretUseCaseImpl(koin<SecretRepository>())
            .saveData(prefs.getSid(), server.state.client.pin, SaveSecretType.PIN, confirmed.iv!!)
        val success = authorization.getCommand(
            AuthorizationDelegateModel.CheckPin(CheckPinType.CHECK_PIN, secret.operationId, null, false)
        )
        assertEquals(AuthorizationCommand.SUCCESS, success.command)
        prefs.setSid(success.sid!!)
        prefs.setAccessToken(success.accessToken!!)
    }

    private suspend fun uahCard(): Card = koin<CardListRepository>().getCardList().first { it.currency == "UAH" }

    private suspend fun balance(card: Card) =
        koin<CardListRepository>().getCardList().first { it.hashPan == card.hashPan }.balance

    @Test
    fun transferToAnotherCardTakesAmountPlusCommission() = runBlocking(Dispatchers.IO) {
        logIn()
        val card = uahCard()
        val p2p = koin<P2pRepository>()
        val constructor = p2p.getConstructor(card.hashPan, null, OTHER_CARD, null, null, null, null, null).blockingGet()
        val priced = p2p.getCommission(constructor.paymentId!!, card.hashPan, null, OTHER_CARD, null, "1000", "UAH")
            .blockingGet()
        assertTrue(priced.comissA!! > 0)
        p2p.sendPay(priced.paymentId!!, "1000", "UAH", null, null, null, null, null).blockingGet()
        p2p.confirmPay(priced.paymentId!!).blockingGet()
        assertEquals(card.balance - 1000 - priced.comissA!!, balance(card), 0.001)
    }

    @Test
    fun transferAboveTheFundsIsRefused() = runBlocking(Dispatchers.IO) {
        logIn()
        val card = uahCard()
        val p2p = koin<P2pRepository>()
        val amount = (card.balance + 1).toString()
        val paymentId = p2p.getConstructor(card.hashPan, null, OTHER_CARD, null, amount, "UAH", null, null)
            .blockingGet().paymentId!!
        try {
            p2p.sendPay(paymentId, amount, "UAH", null, null, null, null, null).blockingGet()
            fail("a transfer above the funds was accepted")
        } catch (e: HttpException) {
            assertEquals(400, e.code())
            assertTrue(e.message(), e.message().contains("залишок"))
        }
        assertEquals(card.balance, balance(card), 0.001)
    }

    @Test
    fun mobileTopUpTakesAmountPlusCommission() = runBlocking(Dispatchers.IO) {
        logIn()
        val card = uahCard()
        val mob = koin<MobPayRepository>()
        val number = phone.filter { it.isDigit() }
        val checked = mob.checkPhone(number)
        val priced = mob.getCommission(number, "150", card.hashPan, checked.topupper!!, checked.payment_id)
        val sent = mob.sendPay(number, "150", card.hashPan, checked.topupper, null, checked.payment_id)
        mob.confirmPay(sent.paymentId)
        assertEquals(card.balance - 150 - priced.commission!!.toDouble(), balance(card), 0.001)
    }

    @Test
    fun cancelledTopUpCannotBeConfirmed() = runBlocking(Dispatchers.IO) {
        logIn()
        val card = uahCard()
        val mob = koin<MobPayRepository>()
        val number = phone.filter { it.isDigit() }
        val checked = mob.checkPhone(number)
        val sent = mob.sendPay(number, "150", card.hashPan, checked.topupper, null, checked.payment_id)
        mob.cancelPay(sent.paymentId)
        try {
            mob.confirmPay(sent.paymentId)
            fail("a cancelled top-up was confirmed")
        } catch (e: HttpException) {
            assertEquals(400, e.code())
        }
        assertEquals(card.balance, balance(card), 0.001)
    }

    private companion object {
        /** A card of another bank. */
        const val OTHER_CARD = "4111111111111111"

        init {
            BankApiLoginTest.server
        }
    }
}
