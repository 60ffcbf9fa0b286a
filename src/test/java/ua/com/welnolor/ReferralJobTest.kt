package ua.com.welnolor

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.more.MoreServiceFragment
import ua.com.welnolor.core.modules.main.new_referral.NewReferralFragment
import ua.com.welnolor.core.modules.main.new_referral.ReferralBonusListFragment
import ua.com.welnolor.core.modules.main.new_referral.ReferralSuccessBottomDialog
import java.math.BigDecimal

/** Inviting friends from the app's start: "Запросити друга" on the "Більше" tab, the client's link, an invitation by number. */
class ReferralJobTest : PhoneJobTest() {
    /**
     * "Запросити друга" shows the client's invitation link with the bank's terms and what the
     * client earned (friends who took a card, of the most paid for); sharing sends the link's message;
     * a friend's number added and the SMS sent, the bank holds the invitation; the friends' list shows
     * everyone invited, with the bonus each brought.
     */
    @Test
    fun inviteFriend() {
        val state = server.state
        state.client.contactsAvailable = true
        val main = openMainScreen()
        Phone.settle(6)
        assertTrue(openTab(main, "Більше") is MoreServiceFragment)
        while (shadowOf(main).nextStartedActivity != null) continue
        assertTrue(Phone.press(main.window.decorView, "Запросити друга"))
        Phone.settle(3)
        val controller = Robolectric.buildActivity(FragmentEnvironment::class.java, shadowOf(main).nextStartedActivity).setup()
        val screen = controller.get()
        Phone.settle(6)
        val root = screen.window.decorView
        val referral = topScreen(screen) as NewReferralFragment
        val paid = state.referrals.count { it.tookCard }
        val earned = "${state.referralBonus.multiply(BigDecimal(paid)).toPlainString()} ₴"
        val shown = Phone.shownTexts(root)
        assertTrue(shown.toString(), shown.containsAll(listOf(state.referralLink, earned, "$paid", "/ ${state.referralMaxFriends}",
            "Отримуйте ${state.referralBonus.toPlainString()} ₴ за кожного друга, який відкриє картку за вашим запрошенням")))

        // what the screen asked the phone for (the contacts permission) is left unanswered
        while (shadowOf(screen).nextStartedActivity != null) continue
        assertTrue(root.findViewById<View>(R.id.ivShare_main).click())
        Phone.settle(1)
        val share = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(state.referralLink in share.getStringExtra(Intent.EXTRA_TEXT)!!)

        // the search opens and closes through the screen's transition
        assertTrue(root.findViewById<View>(R.id.constraintLayo4).click())
        Phone.settle(1)
        assertTrue(root.findViewById<View>(R.id.search_ed).isShown)
        assertTrue(root.findViewById<View>(R.id.constraintLayo4).click())
        Phone.settle(1)
        assertFalse(root.findViewById<View>(R.id.search_ed).isShown)

        assertTrue(Phone.press(root, "Додати номер"))
        Phone.settle(1)
        val numberDialog = (referral.childFragmentManager.fragments.last() as DialogFragment).requireView()
        numberDialog.findViewById<EditText>(R.id.layInputPhone).setText("0971234567")
        Phone.settle(2)
        assertTrue(Phone.press(numberDialog, "Зберегти"))
        Phone.settle(1)
        val sms = shadowOf(screen).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_SENDTO, "smsto:0971234567"), listOf(sms.action, sms.dataString))
        assertTrue(state.referralLink in sms.getStringExtra("sms_body")!!)
        // back from the SMS app: the bank holds the invitation
        controller.pause().resume()
        Phone.settle(6)
        val invited = state.referrals.single { it.phone == "+380971234567" }
        assertFalse(invited.tookCard)
        val success = referral.childFragmentManager.fragments.last()
        assertTrue(success is ReferralSuccessBottomDialog)
        assertTrue(Phone.shownTexts(success.requireView()).toString(), "Запрошення надіслано" in Phone.shownTexts(success.requireView()))
        assertTrue(Phone.press(success.requireView(), "Закрити"))
        Phone.settle(1)

        assertTrue(root.findViewById<View>(R.id.earn_cashback).click())
        Phone.settle(4)
        assertTrue(topScreen(screen) is ReferralBonusListFragment)
        val friends = Phone.shownTexts(root)
        assertTrue(friends.toString(), friends.containsAll(listOf(earned, "$paid друзів оформили картку", "+${state.referralBonus.toPlainString()} ₴") +
            state.referrals.mapNotNull { it.name } + state.referrals.map { it.phone }))
    }
}
