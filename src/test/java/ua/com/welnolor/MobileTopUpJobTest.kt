package ua.com.welnolor

import bankapi.BankApiServer
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.MainActivity
import ua.com.welnolor.core.modules.main.mob_pay.MobPayFirstFragment

/** The mobile top-up from the app's start: the wallet's fast button opens the top-up screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PhoneApplication::class)
class MobileTopUpJobTest {
    companion object {
        lateinit var server: BankApiServer

        @JvmStatic
        @BeforeClass
        fun startBankApi() {
            server = BankApiServer.startForApp()
        }
    }

    /** Job 18 (its entry): "Поповнити мобільний" on the wallet opens MobPayFirstFragment in FragmentEnvironment. */
    @Test
    fun topUpOpens() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Phone.logIn(server)).setup().get()
        Phone.settle(8)
        // what the main screen asked the phone for before (its permission requests) is not the button's doing
        while (shadowOf(main).nextStartedActivity != null) continue
        assertTrue(Phone.press(main.window.decorView, "Поповнити мобільний"))
        Phone.settle(3)
        val next = shadowOf(main).nextStartedActivity
        assertTrue(next?.component?.className == FragmentEnvironment::class.java.name)
        val screen = Robolectric.buildActivity(FragmentEnvironment::class.java, next).setup().get()
        Phone.settle(4)
        assertTrue(screen.supportFragmentManager.fragments.any { it is MobPayFirstFragment })
    }
}
