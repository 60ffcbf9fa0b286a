package ua.com.welnolor

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsService
import androidx.browser.customtabs.CustomTabsSessionToken
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import bankapi.BankApiServer
import bankapi.BankState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import ua.com.welnolor.core.modules.authorization.AuthorizationActivity
import ua.com.welnolor.core.modules.deepLink.DeepLinkActivity
import ua.com.welnolor.core.modules.authorization.otp.AuthOtpFragment
import ua.com.welnolor.core.modules.authorization.phone.AuthPhoneFragment
import ua.com.welnolor.core.modules.authorization.pin.AuthPinCardsFragment
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.MainActivity
import ua.com.welnolor.core.modules.main.otherPayments.OtherPaymentsFragment
import java.io.File
import java.io.FileOutputStream
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/** What the UI job tests do on the phone: let time pass, read the screen, press and type as a user. */
object Phone {

    /**
     * Lets time pass as on a phone: the main looper runs what is due while the app's background
     * threads (network, database) work, for [seconds] in all.
     */
    fun settle(seconds: Int = 8) {
        repeat(seconds * 10) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(100)
        }
    }

    /** Lets time pass as [settle] does until [done] holds, for [seconds] at most; whether it came to hold. */
    fun settleUntil(seconds: Int, done: () -> Boolean): Boolean {
        repeat(seconds * 10) {
            if (done()) return true
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(100)
        }
        return done()
    }

    /** The texts a screen shows: its TextViews and the texts of its Compose content. */
    fun shownTexts(view: View): List<String> {
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
            if (v is RootForTest) {
                v.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).forEach { node ->
                    node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
                    node.config.getOrNull(SemanticsProperties.EditableText)?.let { texts += it.text }
                }
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return texts.filter { it.isNotBlank() }
    }

    /** The texts [view] shows with the no-break spaces by which the app groups digits made plain spaces. */
    fun shownAmounts(view: View): List<String> = shownTexts(view).map { it.replace(Regex("[\\s\u00A0\u202F]"), " ") }

    /** [amount] in hryvnias as [shownAmounts] gives it: "1 234.50 ₴". */
    fun hryvnias(amount: BigDecimal): String = String.format(Locale.US, "%,.2f ₴", amount).replace(',', ' ')

    /** Whole hryvnias as [shownAmounts] gives them: "1 899 ₴". */
    fun wholeHryvnias(amount: Number): String = String.format(Locale.US, "%,d ₴", amount.toLong()).replace(',', ' ')

    /** Saves what [view] draws as a PNG. */
    fun savePicture(view: View, file: File) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The Compose contents under [view] (their roots), in the order of the view tree. */
    fun composeRoots(view: View): List<RootForTest> = (if (view is RootForTest) listOf(view) else emptyList()) +
        ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { composeRoots(g.getChildAt(it)) } } ?: emptyList())

    /** The root views of the phone's windows: the activities', the dialogs' and sheets', the popups'. */
    fun windows(): List<View> = WindowManagerGlobal.getInstance().let { wm -> wm.viewRootNames.map { wm.getRootView(it) } }

    /** The shown text view under [view] that reads [text]. */
    fun label(view: View, text: String): TextView? = if (view is TextView && view.text.toString() == text && view.isShown) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { label(g.getChildAt(it), text) } }

    fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Presses the view that shows [text] (the clickable view that holds it); a disabled one fails the test. */
    fun press(view: View, text: String): Boolean {
        if (view is TextView && view.text.toString() == text && view.isShown) {
            var v: View? = view
            while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
            return v?.click() ?: false
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) if (press(view.getChildAt(i), text)) return true
        return false
    }

    /** Types [text] into the first Compose text field under [view]. */
    fun type(view: View, text: String): Boolean {
        if (view is RootForTest) {
            val node = view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
                .firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
            if (node != null) return node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) if (type(view.getChildAt(i), text)) return true
        return false
    }

    /** Taps [field] and types [text] into it. */
    fun typeInto(field: EditText, text: String) {
        assertTrue(field.requestFocus())
        settle(1)
        field.setText(text)
    }

    /** The text field of the form's row labelled [label]. */
    fun field(root: View, label: String): EditText {
        fun find(v: View): EditText? {
            if (v !is ViewGroup) return null
            if ((0 until v.childCount).any { (v.getChildAt(it) as? TextView)?.text?.toString() == label }) {
                return editTexts(v).first()
            }
            return (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        }
        return find(root)!!
    }

    /** Taps the Compose element that shows [text]; a disabled one fails the test. */
    fun tap(view: View, text: String): Boolean {
        if (view is RootForTest) {
            val node = view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).firstOrNull { n ->
                n.config.getOrNull(SemanticsActions.OnClick) != null &&
                    n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
            }
            if (node != null) return node.click()
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) if (tap(view.getChildAt(i), text)) return true
        return false
    }

    /** Swipes the Compose lists under [view] up to their ends; true if one of them moved. */
    fun swipeUp(view: View): Boolean {
        var moved = false
        if (view is RootForTest) view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .mapNotNull { it.config.getOrNull(SemanticsActions.ScrollBy) }
            .forEach { if (it.action!!.invoke(0f, 10_000f)) moved = true }
        if (view is ViewGroup) for (i in 0 until view.childCount) if (swipeUp(view.getChildAt(i))) moved = true
        return moved
    }

    /** What the phone's frames do ([times] of them): scrolls run on, Compose content is measured and placed anew. */
    fun frames(root: View, times: Int = 4) {
        fun walk(v: View) {
            v.computeScroll()
            if (v is RootForTest) v.measureAndLayoutForTest()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        repeat(times) { walk(root); settle(1) }
    }

    /** What a frame does to the Compose content under [root]: measured and placed anew. */
    fun layOut(root: View) {
        if (root is RootForTest) root.measureAndLayoutForTest()
        if (root is ViewGroup) for (i in 0 until root.childCount) layOut(root.getChildAt(i))
    }

    /** Flips the first switch or check box of the Compose content under [view]. */
    fun toggle(view: View): Boolean {
        val node = composeRoots(view).firstNotNullOfOrNull { root -> root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .firstOrNull { it.config.getOrNull(SemanticsProperties.ToggleableState) != null } } ?: return false
        return node.click()
    }

    /** Taps the Compose element around the TextView that shows [text] (a title an AndroidView draws). */
    fun tapAround(root: View, text: String): Boolean {
        val label = label(root, text) ?: return false
        val compose = generateSequence(label.parent as? View) { it.parent as? View }.filterIsInstance<RootForTest>().first()
        val at = IntArray(2).also { label.getLocationInWindow(it) }
        val centre = Offset(at[0] + label.width / 2f, at[1] + label.height / 2f)
        val node = compose.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInWindow.contains(centre) }
            .minByOrNull { it.size.width * it.size.height } ?: return false
        return node.click()
    }

    /** [view] as a finger reaches it: a view that is disabled, or inside a disabled parent, fails the test with its text. */
    fun reach(view: View): View {
        fun name(v: View): String = (v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
            ?: shownTexts(v).firstOrNull() ?: runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault(v.toString())
        assertTrue("pressed the disabled \"${name(view)}\"", generateSequence(view) { it.parent as? View }.all { it.isEnabled })
        return view
    }

    /** [node] as a finger reaches it: a node with Disabled fails the test with its text. */
    fun reach(node: SemanticsNode): SemanticsNode {
        val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        assertTrue("tapped the disabled \"${texts.joinToString()}\"", !node.config.contains(SemanticsProperties.Disabled))
        return node
    }

    /** The phone's browser, as far as the app needs it: it offers Custom Tabs. */
    fun installBrowser() {
        val browser = object : CustomTabsService() {
            override fun warmup(flags: Long) = true
            override fun newSession(sessionToken: CustomTabsSessionToken) = true
            override fun mayLaunchUrl(sessionToken: CustomTabsSessionToken, url: Uri?, extras: Bundle?, otherLikelyBundles: MutableList<Bundle>?) = true
            override fun extraCommand(commandName: String, args: Bundle?): Bundle? = null
            override fun updateVisuals(sessionToken: CustomTabsSessionToken, bundle: Bundle?) = false
            override fun requestPostMessageChannel(sessionToken: CustomTabsSessionToken, postMessageOrigin: Uri) = false
            override fun postMessage(sessionToken: CustomTabsSessionToken, message: String, extras: Bundle?) = RESULT_FAILURE_DISALLOWED
            override fun validateRelationship(sessionToken: CustomTabsSessionToken, relation: Int, origin: Uri, extras: Bundle?) = false
            override fun receiveFile(sessionToken: CustomTabsSessionToken, uri: Uri, purpose: Int, extras: Bundle?) = false
        }
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
            Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION).setPackage("com.android.chrome"),
            ComponentName("com.android.chrome", "CustomTabsService"), browser.onBind(null))
    }

    /** Fills the payment page at [page] with [form] and sends it, as the payer does; returns where it sends the browser. */
    fun payOnPage(page: String, form: String): String {
        val connection = URL(page).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(form.toByteArray()) }
        assertEquals(302, connection.responseCode)
        return connection.getHeaderField("Location")
    }

    /** The login screen that [openLogin] opened last, as the phone runs it. */
    lateinit var loginController: org.robolectric.android.controller.ActivityController<AuthorizationActivity>

    /** Opens the app from the launcher (or by [launch]) and allows what its first open asks for: the login screen. */
    fun openLogin(launch: Intent? = null): AuthorizationActivity {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        loginController = Robolectric.buildActivity(AuthorizationActivity::class.java, launch ?: launcher).setup()
        val activity = loginController.get()
        settle(3)
        val request = shadowOf(activity).lastRequestedPermission!!
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        settle(3)
        return activity
    }

    /**
     * From the launcher, logs in as the stand-in's client (phone, the OTP the stand-in sent, PIN) and
     * returns the intent with which the app opens its main screen; [launch] opens the login, if not the launcher.
     */
    fun logIn(server: BankApiServer, launch: Intent? = null): Intent {
        val activity = openLogin(launch)
        val root = activity.window.decorView
        fun screen() = activity.supportFragmentManager.fragments.last()

        assertTrue(screen() is AuthPhoneFragment)
        root.findViewById<EditText>(R.id.etPhoneNumber).setText(server.state.client.phone.removePrefix("+380"))
        settle(1)
        assertTrue(tap(root, "Далі"))
        settle(4)

        assertTrue(screen() is AuthOtpFragment)
        val otpFields = editTexts(root.findViewById(R.id.otpView))
        server.state.lastOtp().forEachIndexed { i, c -> otpFields[i].setText(c.toString()) }
        settle(4)

        assertTrue(screen() is AuthPinCardsFragment)
        server.state.client.pin.forEach { assertTrue(press(root, it.toString())); settle(1) }
        settle(6)
        return shadowOf(activity).nextStartedActivity
    }
}

/** Clicks this view as a finger does: one that is disabled, or inside a disabled parent, fails the test. */
fun View.click(): Boolean = Phone.reach(this).performClick()

/** Long-presses this view as a finger does: one that is disabled, or inside a disabled parent, fails the test. */
fun View.longClick(): Boolean = Phone.reach(this).performLongClick()

/** Taps this Compose node as a finger does: a disabled one fails the test. */
fun SemanticsNode.click(): Boolean = Phone.reach(this).config[SemanticsActions.OnClick].action!!.invoke()

/** Long-presses this Compose node as a finger does: a disabled one fails the test. */
fun SemanticsNode.longClick(): Boolean = Phone.reach(this).config[SemanticsActions.OnLongClick].action!!.invoke()

/** A job test from the app's start: the phone (Robolectric) with the bank API stand-in running. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PhoneApplication::class)
abstract class PhoneJobTest {
    companion object {
        lateinit var server: BankApiServer

        @JvmStatic
        @BeforeClass
        fun startBankApi() {
            server = BankApiServer.startForApp()
        }
    }

    /**
     * Compose's UI dispatcher is one per JVM: it keeps the first test's Choreographer, and the dispatch it had scheduled
     * when a test ended is dropped with the phone's looper, so it never dispatches again (screens stop recomposing after a
     * class's first test). Each test gives it the phone's Choreographer and schedules it anew.
     */
    @Before
    fun freshUiDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        ReflectionHelpers.setField(dispatcher, "choreographer", Choreographer.getInstance())
        ReflectionHelpers.setField(dispatcher.frameClock, "choreographer", Choreographer.getInstance())
        ReflectionHelpers.setField(dispatcher, "scheduledTrampolineDispatch", false)
        ReflectionHelpers.setField(dispatcher, "scheduledFrameDispatch", false)
        dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
    }

    /** Each test starts the app anew, and the app starts Koin: the test's app takes its Koin with it when it ends. */
    @After
    fun stopApp() = stopKoin()

    /** Logs in from the launcher and opens the main screen as the login does. */
    fun openMainScreen(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, Phone.logIn(server)).setup().get()

    /**
     * Waits up to [seconds] for [done] on the wallet; a busy machine may miss the statement's first load (its
     * debounced filters reach no page yet), so the cards are swiped to the next one and back, as a user would.
     */
    fun walletShows(main: MainActivity, seconds: Int, done: () -> Boolean): Boolean {
        if (Phone.settleUntil(seconds, done)) return true
        val cards = main.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vpCards)
        val item = cards.currentItem
        cards.setCurrentItem(item + 1, false)
        Phone.settle(2)
        cards.setCurrentItem(item, false)
        return Phone.settleUntil(seconds, done)
    }

    /** Presses the bottom bar's [tab] on the main screen and returns the screen that it opens. */
    fun openTab(main: MainActivity, tab: String): Fragment {
        assertTrue(tab, Phone.press(main.window.decorView, tab))
        Phone.settle(6)
        return topScreen(main)
    }

    /**
     * Presses "На головну" on a payment's success screen ([root]): the app confirms [payment], and the bank
     * carries it out, taking [total] (amount and commission) from [card].
     */
    fun leaveSuccessScreen(root: View, payment: BankState.Payment, card: BankState.Card, total: String) {
        val before = card.balance
        assertTrue(Phone.press(root, "На головну"))
        Phone.settle(3)
        assertEquals("DONE", payment.status)
        assertEquals(before.subtract(BigDecimal(total)), card.balance)
    }

    /** Long-presses the template [name] on the screen on top of [screen] (a row of payment templates) and taps [action] in the menu that opens; returns the template's card. */
    fun templateAction(screen: FragmentActivity, name: String, action: String): View {
        val card = generateSequence(Phone.label(screen.window.decorView, name) as View?) { it.parent as? View }.first { it.id == R.id.mcvButton }
        assertTrue(card.longClick())
        Phone.settle(1)
        val menu = topScreen(screen).childFragmentManager.fragments.last() as DialogFragment
        assertTrue(Phone.tap(menu.dialog!!.window!!.decorView, action))
        Phone.settle(1)
        return card
    }

    /** The main screen that [openFromMain] opened, for a job that comes back to it. */
    lateinit var main: MainActivity

    /** The screen that [openFromMain] opened, as the phone runs it: the client leaves the app and comes back. */
    lateinit var screenController: org.robolectric.android.controller.ActivityController<FragmentEnvironment>

    /** The phone turned: [controller]'s activity, its screens and their dialogs made anew from their saved state. */
    fun turnThePhone(
        controller: org.robolectric.android.controller.ActivityController<FragmentEnvironment> = screenController
    ): org.robolectric.android.controller.ActivityController<FragmentEnvironment> {
        val saved = Bundle()
        val intent = controller.get().intent
        controller.pause().saveInstanceState(saved).stop().destroy()
        return Robolectric.buildActivity(FragmentEnvironment::class.java, intent).setup(saved)
    }

    /** Logs in, does [action] on the main screen ([View] its window) and opens the screen that it starts (in FragmentEnvironment). */
    fun openFromMain(action: (View) -> Boolean): FragmentEnvironment {
        main = openMainScreen()
        Phone.settle(8)
        // what the main screen asked the phone for before (its permission requests) is not the user's doing
        while (shadowOf(main).nextStartedActivity != null) continue
        assertTrue(action(main.window.decorView))
        Phone.settle(3)
        val next = shadowOf(main).nextStartedActivity
        assertEquals(FragmentEnvironment::class.java.name, next?.component?.className)
        screenController = Robolectric.buildActivity(FragmentEnvironment::class.java, next).setup()
        return screenController.get().also { Phone.settle(6) }
    }

    /** Back on the main screen that [openFromMain] opened, presses [button] and opens the screen that it starts (in FragmentEnvironment). */
    fun openAgainFromMain(button: String): FragmentEnvironment {
        assertTrue(button, Phone.press(main.window.decorView, button))
        Phone.settle(2)
        return Robolectric.buildActivity(FragmentEnvironment::class.java, shadowOf(main).nextStartedActivity).setup().get()
            .also { Phone.settle(5) }
    }

    /** Logs in, presses [button] on the wallet and opens the screen that it starts (in FragmentEnvironment). */
    fun openFromWallet(button: String): FragmentEnvironment = openFromMain { Phone.press(it, button) }

    /** Logs in, presses [button] on the "Більше" tab and opens the screen that it starts (in FragmentEnvironment). */
    fun openFromMore(button: String): FragmentEnvironment = openFromMain {
        assertTrue(Phone.press(it, "Більше"))
        Phone.settle(6)
        pressListed(it, button)
    }

    /**
     * Opens the payments hub from the wallet and presses its [button], swiping the hub's list up when the
     * button lies below the screen; returns the activity that shows the button's screen.
     */
    fun openFromHub(button: String): FragmentEnvironment {
        val screen = openFromWallet("Інші платежі")
        assertTrue(topScreen(screen) is OtherPaymentsFragment)
        assertTrue(button, pressListed(screen.window.decorView, button))
        Phone.settle(6)
        return screen
    }

    /** Presses [button] in [root], swiping its shown list of buttons (rvButtons) up first when the button lies below the screen. */
    fun pressListed(root: View, button: String): Boolean {
        if (Phone.press(root, button)) return true
        fun lists(v: View): List<RecyclerView> = when {
            v is RecyclerView && v.id == R.id.rvButtons && v.isShown -> listOf(v)
            v is ViewGroup -> (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
            else -> emptyList()
        }
        lists(root).forEach { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        Phone.settle(1)
        return Phone.press(root, button)
    }

    /** Opens DeepLinkActivity by [intent] and returns the login it hands over to (the phone's started activities read). */
    fun openLink(intent: Intent): Intent {
        Robolectric.buildActivity(DeepLinkActivity::class.java, intent).setup()
        Phone.settle(3)
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        return started.last { it.component?.className == AuthorizationActivity::class.java.name }
    }

    /** The screen that [activity] shows on top. */
    fun topScreen(activity: FragmentActivity): Fragment = activity.supportFragmentManager.fragments.last()

    /** The texts that the screen on top of [activity] shows. */
    fun shown(activity: FragmentActivity) = Phone.shownTexts(topScreen(activity).requireView())
}
