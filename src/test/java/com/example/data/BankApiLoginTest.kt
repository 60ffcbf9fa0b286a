package com.example.data

import android.app.Application
import bankapi.BankApiServer
import com.example.core.getCoreModule
import com.example.data.facade.SessionListener
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.authorization.model.AuthorizationCommand
import com.example.domain.authorization.model.CheckPinType
import com.example.domain.authorization.model.InitAuthDetailLogin
import com.example.domain.authorization.model.InitAuthDetailModel
import com.example.domain.authorization.model.delegate.AuthorizationDelegateModel
import com.example.domain.authorization.repository.AuthorizationRepository
import com.example.domain.cardList.repository.CardListRepository
import com.example.domain.card_statement.model.GetCardStatementModel
import com.example.domain.card_statement.repository.CardStatementRepository
import com.example.domain.secret.model.SaveSecretType
import com.example.domain.secret.repository.SecretRepository
import com.example.domain.secret.usecase.SecretUseCaseImpl
import com.example.domain.tools.repository.ToolsRepository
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
 * The data layer's repositories, wired by dataModule, log in to the bank API stand-in and read the
 * client's cards and a statement; a wrong OTP and a closed session reach the app's error path.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BankApiLoginTest {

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

    private val authorization: AuthorizationRepository get() = koin()
    private val prefs: SharedPreferencesProvider get() = koin()

    /** Phone → OTP → PIN, saving what the app's AuthorizationViewModelImpl saves on the way. */
    private suspend fun logIn() {
        val init = authorization.getCommand(
            AuthorizationDelegateModel.Init(
                phone, hashMapOf(), hashMapOf(), InitAuthDetailModel(InitAuthDetailLogin.MANUAL, null, null, null)
            )
        )
        assertEquals(AuthorizationCommand.CONFIRM, init.command)
        prefs.setSid(init.sid!!)
        val confirmed = authorization.getCommand(
            AuthorizationDelegateModel.CheckConfirm(init.confirmData!!.id, server.state.lastOtp(), null, true)
        )
        assertEquals(AuthorizationCommand.NEED_PIN, confirmed.command)
        val secret = SecretUseCaseImpl(koin<SecretRepository>())
            .saveData(prefs.getSid(), server.state.client.pin, SaveSecretType.PIN, confirmed.iv!!)
        val success = authorization.getCommand(
            AuthorizationDelegateModel.CheckPin(CheckPinType.CHECK_PIN, secret.operationId, null, false)
        )
        assertEquals(AuthorizationCommand.SUCCESS, success.command)
        prefs.setSid(success.sid!!)
        prefs.setAccessToken(success.accessToken!!)
        prefs.saveLogin(phone)
    }

    @Test
    fun logsInReadsCardsAndStatementThenLogsOut() = runBlocking(Dispatchers.IO) {
        logIn()

        val cards = koin<CardListRepository>().getCardList()
        assertEquals(server.state.cards.map { it.hashPan }, cards.map { it.hashPan })
        assertEquals(server.state.cards[0].available().toDouble(), cards[0].balance, 0.001)

        val first = server.state.cards[0]
        val statement = koin<CardStatementRepository>().getCardStatement(
            GetCardStatementModel(first.hashPan, null, phone, 0L, 0L, null, null, 0, false, 20)
        ).blockingGet()
        // the bank's messages head the main card's statement, then its operations, newest first
        val messages = server.state.communications.map { it.id }
        val expected = server.state.operations.filter { it.hashPan == first.hashPan }.sortedByDescending { it.time }
        assertEquals(messages + expected.map { it.id }, statement.transactions.map { it.id })
        assertEquals(expected[0].amount.toDouble(), statement.transactions[messages.size].accountAmount!!.value!!, 0.001)

        val closed = koin<SessionListener>().onSessionClosed.test()
        koin<ToolsRepository>().logOut().blockingAwait()
        try {
            koin<CardListRepository>().getCardList()
            fail("cards read after logout")
        } catch (e: HttpException) {
            assertEquals(401, e.code())
        }
        assertTrue(closed.valueCount() > 0)
        Unit
    }

    @Test
    fun wrongOtpReachesTheErrorPath() = runBlocking(Dispatchers.IO) {
        val init = authorization.getCommand(
            AuthorizationDelegateModel.Init(
                phone, hashMapOf(), hashMapOf(), InitAuthDetailModel(InitAuthDetailLogin.MANUAL, null, null, null)
            )
        )
        prefs.setSid(init.sid!!)
        val otp = server.state.lastOtp()
        val wrong = (otp.take(3) + ((otp.last() - '0' + 1) % 10)).toString()
        try {
            authorization.getCommand(AuthorizationDelegateModel.CheckConfirm(init.confirmData!!.id, wrong, null, true))
            fail("a wrong OTP was accepted")
        } catch (e: HttpException) {
            assertEquals(400, e.code())
            assertTrue(e.message(), e.message().contains("SMS"))
        }
        Unit
    }

    companion object {
        /** One stand-in for the JVM: Consts reads bank.api.url once, when it is first loaded. */
        val server: BankApiServer by lazy { BankApiServer.startForApp() }

        init {
            server
        }
    }
}
