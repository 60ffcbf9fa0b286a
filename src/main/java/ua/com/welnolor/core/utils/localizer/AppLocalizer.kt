/*
 * Keeps an in-memory map of text keys to localized strings, fills it through the text use case and
 * resolves keys against it. downloadTextsDB replaces the whole map with the result of getTextDB
 * and passes it to a callback, while downloadTexts merges in texts newer than the last recorded
 * update and then stores a new update time per language in preferences. localized looks a key up
 * first as a "_small" variant on low-density screens, then in the map, then among the bundled
 * string resources in the current app language. All subscriptions are collected in one
 * CompositeDisposable, and download results reach the map on the main thread.
 */
package ua.com.welnolor.core.utils.localizer

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics
import com.example.core.utils.LogUtils
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.storage.useCase.TextUseCase
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import kotlin.jvm.JvmStatic
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.utils.SessionData
import ua.com.welnolor.utils.extensions.applyIoSchedulers

object AppLocalizer : KoinComponent {
    /**
     * Last session id passed to downloadTexts; read by the resource-saving path, which falls back
     * to an empty id while it is null.
     */
    private var sid: String? = null
    private val prefs: SharedPreferencesProvider = get()
    private val context: Context
        get() = get()
    private val textUseCase: TextUseCase = get()
    private val disposer = CompositeDisposable()

    private var localizedTextMap: HashMap<String, String> = hashMapOf()

    /**
     * Read on every access, so a language change takes effect in the next download or lookup
     * without a reset.
     */
    private val locale: String
        get() = CoreManager.getLanguage(context)

    @JvmStatic
    fun downloadTextsDB(callback: (HashMap<String, String>) -> Unit) {
        disposer.add(
            textUseCase.getTextDB(locale)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Unlike downloadTexts, this replaces the map instead of merging into it.
                        localizedTextMap.clear()
                        it.forEach {
                            localizedTextMap[it.key] = it.text
                        }
                        callback(localizedTextMap)
                    },
                    {
                        // On failure the callback gets a new empty map, while the shared map keeps
                        // whatever it held before.
                        callback(hashMapOf())
                        LogUtils.log(it)
                    }
                )
        )
    }

    @JvmStatic
    fun downloadTexts() {
        downloadTexts(SessionData.INSTANCE.sid)
    }

    @JvmStatic
    fun downloadTexts(sid: String) {
        this.sid = sid
        val textUpdate = prefs.getTextUpdate()
        // An empty map forces a full download by sending no last update time, even when
        // preferences hold one for this language.
        val lastUpdateTime = if (localizedTextMap.isEmpty()) null else textUpdate[locale]
        disposer.add(
            textUseCase.getText(locale, sid, lastUpdateTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            it.forEach {
                                localizedTextMap[it.key] = it.text
                            }
                            // Stored in seconds, so 12,345 ms since the epoch is saved as 12; it
                            // is only written after a successful fetch.
                            textUpdate[locale] = Calendar.getInstance().timeInMillis / 1000
                            prefs.putTextUpdate(textUpdate)
                        },
                        {
                            LogUtils.log(it)
                        }
                    )
        )
    }

    /**
     * Resolution order: "_small" variant on low-density screens, then the downloaded text, then
     * the bundled resource in the app language; null if none of them exists.
     */
    fun localized(key: String, resources: Resources): String? {
        return returnSmallLabelOrNull(key, resources) ?: localizedTextMap[key] ?: getStringWithLocale(Locale(locale), key, resources)
    }

    private fun getStringWithLocale(locale: Locale, res: String, resources: Resources): String? {
        return try {
            // getIdentifier returns 0 for an unknown name, so getString then throws
            // NotFoundException and the method yields null.
            val resId = resources.getIdentifier(res, "string", context.packageName)
            // Copies the configuration so that the passed Resources keep their own locale.
            val configuration = Configuration(resources.configuration)
            configuration.setLocale(locale)
            context.createConfigurationContext(configuration).getString(resId)
        } catch (ex: Resources.NotFoundException) {
            null
        }
    }

    // Screens up to xhdpi use the shorter "_small" variant of a text when one is loaded
    private fun returnSmallLabelOrNull(key: String, resources: Resources): String? {
        val density = resources.displayMetrics.densityDpi

        return if (density <= DisplayMetrics.DENSITY_XHIGH) {
            getSmallString(key)
        } else {
            null
        }
    }

    private fun getSmallString(key: String): String? {
        // For key "title" this looks up "title_small".
        val undScoreIndexOfEndString: String = "${key}_small"

        return localizedTextMap[undScoreIndexOfEndString]
    }

    private fun saveText(lang: Locales, sid: String, res: String, text: String) {
        // The map is updated right away, before the save through the use case completes.
        localizedTextMap[res] = text

        disposer.add(
            textUseCase.saveText(lang.raw, sid, res, text)
                .applyIoSchedulers()
                .subscribe(
                    {},
                    {
                        LogUtils.log(it)
                    }
                )
        )
    }

    // Stores the bundled Ukrainian and English strings of a resource as texts of the current session
    private fun saveText(res: String, resources: Resources) {
        disposer.add(
            Single.just(res to sid)
                .map { pair ->
                    val key = pair.first
                    // Falls back to an empty id when no session id has been recorded yet.
                    val textSid = pair.second ?: ""
                    getStringWithLocale(Locale(Locales.UKRAINIAN.raw), res, resources)?.let {
                        saveText(Locales.UKRAINIAN, textSid, key, it)
                    }
                    getStringWithLocale(Locale(Locales.ENGLISH.raw), res, resources)?.let {
                        saveText(Locales.ENGLISH, textSid, key, it)
                    }
                    // The map step needs a non-null value to emit, so it returns Unit.
                    Unit
                }
                .subscribe(
                    {},
                    {
                        LogUtils.log(it)
                    }
                )
        )
    }
}
