/*
 * Holds shared navigation logic: a weakly held activity set by attach and cleared by release, plus
 * the card that initBundle places into fragment arguments. Fragment changes are delegated to
 * CoreManager, while back-stack queries read the activity's support FragmentManager. External
 * intents open messenger chats, store pages and map directions, each with a fallback when no app
 * handles the intent. Methods that read the weak reference return quietly when no activity is
 * attached, so attach must come before navigation.
 */
package ua.com.welnolor.core.modules.base.navigator

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Pair
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.example.core.utils.LogUtils
import com.example.domain.cardList.model.Card
import com.example.domain.profile.model.ChannelButton
import com.example.domain.replenishment.model.Coordinates

import java.lang.ref.WeakReference

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.support.models.SupportButtons
import ua.com.welnolor.core.utils.GoogleServiceUtils

abstract class BaseNavigator {
    var currentCard: Card? = null
    /**
     * Held weakly so the navigator never keeps a finished activity alive; get() returns null after
     * release or garbage collection.
     */
    var activity: WeakReference<FragmentActivity> = WeakReference(null)

    fun attach(activity: FragmentActivity) {
        this.activity = WeakReference(activity)
    }

    fun release() {
        activity = WeakReference(null)
    }

    fun setCard(card: Card?) {
        currentCard = card
    }

    /**
     * Method for go to last fragment in back stack
     */
    fun back() {
        CoreManager.coreBack()
    }

    /**
     * Method for go to fragment T
     */
    inline fun <reified T : Fragment> exitToFragment() {
        val activity = activity.get() ?: return
        CoreManager.exitToFragment(activity, T::class.java)
    }

    /**
     * Matches only a fragment whose tag equals T's fully qualified class name.
     */
    inline fun <reified T : Fragment> findFragment(): T? {
        return activity
            .get()
            ?.supportFragmentManager
            ?.findFragmentByTag(T::class.java.name) as? T
    }

    /**
     * T is not bounded to Fragment, so this can return the first fragment that implements an
     * interface, such as a listener.
     */
    inline fun <reified T> findFragmentByListener(): T? {
        return activity
            .get()
            ?.supportFragmentManager
            ?.fragments
            ?.firstOrNull { it is T }
                as? T
    }

    inline fun <reified T : Fragment> exitTo(): Boolean {
        val activity = activity.get() ?: return false

        var result = false

        // Walks down from the top entry, popping with back() until the top entry's name is T's
        // class name, and never goes below index 1, so the bottom entry stays. For example, with
        // four entries and T at position 1, it pops twice, then stops and returns true. It returns
        // false when T is already on top, the stack holds one entry, or the stack is empty.
        var index = activity.supportFragmentManager.backStackEntryCount
        while (index != 1 && activity.supportFragmentManager.backStackEntryCount > 0) {
            val last = activity.supportFragmentManager
                .getBackStackEntryAt(index - 1)
            if (last.name == T::class.java.name) {
                break
            } else {
                back()
                result = true
                index--
            }
        }

        return result
    }

    protected fun initBundle(): Bundle {
        return bundleOf(
            "current_card" to currentCard
        )
    }

    /**
     * Entries from the given bundle are copied after current_card, so a key of the same name in it
     * overrides the card.
     */
    protected fun initBundle(bundle: Bundle) =
        initBundle().apply { putAll(bundle) }

    protected fun checkMessenger(channelButton: ChannelButton?, goToBack: Boolean) {
        val uri = Uri.parse(channelButton?.urlStartChat ?: "")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val supportButton = SupportButtons.getByAlias(channelButton?.alias)

        // For VIBER and TELEGRAM the intent is pinned to that app; other, unknown or null aliases
        // leave it open to any handler, and a null button gives an empty URI.
        val pkg = when (supportButton) {
            SupportButtons.VIBER -> "com.viber.voip"
            SupportButtons.TELEGRAM -> "org.telegram.messenger"
            else -> null
        }
        pkg?.let { intent.setPackage(it) }
        activity.get()?.let {
            try {
                it.startActivity(intent)
                if (goToBack) back()
            } catch (e: ActivityNotFoundException) {
                // When the pinned app is missing, its store page is offered instead; with no
                // recognized button nothing happens.
                supportButton?.let { goToMarket(it, goToBack) }
            }
        }
    }

    //Method showing new fragment
    protected inline fun <reified T : Fragment> showFragment(
        bundle: Bundle? = null,
        addToStack: Boolean = true,
        anim: CoreManager.TypeAnim = CoreManager.TypeAnim.slide,
        clearStack: Boolean = false,
        killSplashScreen: Boolean = true,
        addInsteadOfReplace: Boolean = false
    ) {
        // The bundle is passed to CoreManager as given, so callers that want current_card must
        // build it with initBundle.
        val activity = activity.get() ?: return

        CoreManager.showFragment(
            activity,
            T::class.java,
            bundle,
            addToStack,
            anim,
            clearStack,
            killSplashScreen,
            addInsteadOfReplace,
        )
    }

    //Method showing new fragment with container id
    protected inline fun <reified T : Fragment> showFragmentWithContainerId(
        bundle: Bundle? = null,
        addToStack: Boolean = true,
        anim: CoreManager.TypeAnim = CoreManager.TypeAnim.slide,
        clearStack: Boolean = false,
        killSplashScreen: Boolean = true,
        containerId: Int
    ) {
        val activity = activity.get() ?: return

        CoreManager.showFragment(
            activity,
            T::class.java,
            bundle,
            addToStack,
            anim,
            clearStack,
            killSplashScreen,
            containerId
        )
    }

    //Method showing new fragment with transition element
    protected inline fun <reified T : Fragment> showFragmentWithShared(
        bundle: Bundle? = null,
        addToStack: Boolean = true,
        anim: CoreManager.TypeAnim = CoreManager.TypeAnim.off,
        clearStack: Boolean = false,
        sharedElements: List<Pair<View, String>>
    ) {
        val activity = activity.get() ?: return

        CoreManager.showFragment(
            activity,
            T::class.java,
            bundle,
            addToStack,
            anim,
            clearStack,
            sharedElements,
            true,
        )
    }

    /**
     * Intent to map app
     */
    fun goToMap(origin: Coordinates, destination: Coordinates) {
        // Uses CoreManager's activity rather than the attached one, but mobileService() still
        // reads the weak reference; if that is cleared, it returns null and the non-google package
        // and URI are chosen.
        val activity = CoreManager.activity ?: return

        val uri: Uri = Uri.parse(getBaseMapUri(origin, destination))
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val packageName = getBaseMapPackageName()
        intent.setPackage(packageName)

        // First tries the preferred map app; if nothing resolves, it clears the package so any app
        // that can view the URI is tried, and if that also fails nothing opens.
        val isOpen = direction(intent, activity)
        if (!isOpen) {
            intent.setPackage(null)
            direction(intent, activity)
        }
    }

    private fun direction(intent: Intent, act: Activity): Boolean {
        // A null result from resolveActivity means no installed app can handle the intent, so
        // startActivity is skipped and false is returned.
        intent.resolveActivity(act.packageManager)?.let {
            act.startActivity(intent)
            return true
        }
        return false
    }

    private fun getBaseMapPackageName(): String {
        return if (mobileService() == "google") "com.google.android.apps.maps"
        else "com.huawei.hms.maps"
    }

    private fun getBaseMapUri(origin: Coordinates, destination: Coordinates): String {
        return if (mobileService() == "google") getGoogleBaseUri(
            origin,
            destination
        ) else getHuaweiBaseUri(
            origin,
            destination
        )
    }

    private fun mobileService() = activity.get()?.let { with(GoogleServiceUtils) { it.getMobileServiceSource() } }

    private fun getGoogleBaseUri(origin: Coordinates, destination: Coordinates): String {
        return "https://www.google.com/maps/dir/?api=1&origin=${origin.latitude},${origin.longitude}&destination=${destination.latitude},${destination.longitude}"
    }

    private fun getHuaweiBaseUri(origin: Coordinates, destination: Coordinates): String {
        return "petalmaps://navigation?saddr=${origin.latitude},${origin.longitude}&daddr=${destination.latitude},${destination.longitude}&type=drive&utm_source=fb"
    }

    protected fun goToMarket(button: SupportButtons, goToBack: Boolean) {
        val pkg = when (button) {
            SupportButtons.VIBER -> "com.viber.voip"
            SupportButtons.TELEGRAM -> "org.telegram.messenger"
            else -> ""
        }
        // For buttons other than VIBER and TELEGRAM, the id is empty.
        val uri: Uri = Uri.parse("market://details?id=$pkg")
        val intent = Intent(Intent.ACTION_VIEW, uri)

        // When goToBack is set, the screen is popped whether or not the store opens.
        activity.get()?.let {
            try {
                it.startActivity(intent)
                if (goToBack) back()
            } catch (e: ActivityNotFoundException) {
                LogUtils.log(e)
                if (goToBack) back()
            }
        }
    }

    inline fun <reified T : Fragment> isInBackStack(): Boolean {
        val activity = activity.get()?: return false

        // Checks the fragments the manager currently holds, not the back-stack entry names that
        // exitTo compares.
        val fragments = activity.supportFragmentManager.fragments

        fragments.forEach {
            if (it is T) return true
        }
        return false
    }
}
