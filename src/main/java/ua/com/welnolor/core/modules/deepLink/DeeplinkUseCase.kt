/*
 * Resolves an intent's link through Adjust, Firebase Dynamic Links or direct parsing, chosen by
 * which host text the URL contains. Resolved links are saved in shared preferences as the QR deep
 * link unless they are Diia links, then passed to onSuccess. The Adjust and Firebase paths report
 * back asynchronously through their callbacks. justGetUri performs a similar resolution without
 * storing anything.
 */
package ua.com.welnolor.core.modules.deepLink

import android.content.Intent
import android.net.Uri
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustDeeplink
import com.example.core.utils.LogUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import ua.com.welnolor.BaseActivity
import ua.com.welnolor.core.modules.application.ApplicationA24
import ua.com.welnolor.core.modules.main.qr.QrScannerFragment
import ua.com.welnolor.utils.extensions.toUriOrNull

const val A_BANK_LINK = "link.lender.example"

private const val ADJUST_LINK = "lender.go.example"

private const val FIREBASE_LINK = "lender24.page.example"

private const val ADJUST_FALLBACK = "adj_fallback"

private const val DIA_OPEN_LINK = "https://m.lender.example/dia"

private const val DIIA_SIGNATURE = "diasignature"

object DeeplinkUseCase {

    /**
     * Matching is by substring on the whole URL, in order: Adjust, then A-Bank, then Firebase. A
     * URL containing more than one host text takes the first match. Any other non-empty URL is
     * parsed and stored directly.
     */
    fun handleDeeplink(
        intent: Intent,
        activity: BaseActivity,
        onSuccess: (Uri?) -> Unit,
        onFirebaseError: (Exception) -> Unit
    ) {
        val sdk =
            intent.data?.toString()
        // выбор обработчика по домену ссылки
        if (!sdk.isNullOrEmpty()) {
            if (sdk.contains(ADJUST_LINK)) {
                handleDynamicLinkAdjust(intent, activity, onSuccess)
                return
            } else if (sdk.contains(A_BANK_LINK)) {
                handleDynamicLinkABank(sdk, activity, onSuccess)
                return
            } else if (sdk.contains(FIREBASE_LINK)) {
                handleDynamicLinkFirebase(
                    intent,
                    activity,
                    onSuccess,
                    onFirebaseError
                )
                return
            } else {
                // An unparseable URL yields null; storeLink skips it and onSuccess receives null.
                // If an exception is thrown, it is logged and onSuccess is never called.
                try {
                    val parsedLink = sdk.toUriOrNull()
                    storeLink(parsedLink, activity)
                    onSuccess(parsedLink)
                } catch (e: Exception) {
                    LogUtils.log(e)
                }
                return
            }
        } else {
            // With no data, both resolvers are started, and each can invoke onSuccess
            // independently.
            handleDynamicLinkAdjust(intent, activity, onSuccess)
            handleDynamicLinkFirebase(intent, activity, onSuccess, onFirebaseError)
        }
    }

    /**
     * Does nothing when the intent has no data. The Firebase branch returns the dynamic link or
     * the raw data, while the Adjust branch applies the fallback rule below.
     */
    fun justGetUri(
        intent: Intent,
        activity: BaseActivity,
        onSuccess: (Uri?) -> Unit,
        onFirebaseError: (Exception) -> Unit
    ) {
        FirebaseAnalytics.getInstance(ApplicationA24.getInstance())
        if (intent.data != null) {
            val link = intent.data.toString()
            if (link.contains(ADJUST_LINK)) {
                Adjust.processAndResolveDeeplink(AdjustDeeplink(intent.data), activity) {
                    val resolvedLink = it.toUriOrNull()
                    val fallback = resolvedLink?.getQueryParameter(ADJUST_FALLBACK)
                    val result = (if (resolvedLink != null && fallback != null) {
                        fallback.toUriOrNull()
                    } else {
                        null
                    }) ?: resolvedLink
                    onSuccess(result)
                }
            } else {
                FirebaseDynamicLinks.getInstance()
                    .getDynamicLink(intent)
                    .addOnSuccessListener {
                        onSuccess(it?.link ?: intent.data)
                    }
                    .addOnFailureListener {
                        onFirebaseError(it)
                    }
            }
        }
    }

    /**
     * Skips null or empty links, URLs containing the Diia open link, and sys=diasignature.
     * Anything else overwrites the stored QR deep link with the full URL string.
     */
    private fun storeLink(deepLink: Uri?, activity: BaseActivity) {
        val url = deepLink?.toString().orEmpty()
        if (deepLink != null && url.isNotEmpty() && !url.contains(DIA_OPEN_LINK)) {
            val sysParameter = deepLink.getQueryParameter("sys")
            when (sysParameter) {
                "diasignature" -> {}
                else -> {
                    activity.sharedPrefsProvider.putQrDeepLink(url)
                }
            }
        }
    }

    private fun handleDynamicLinkABank(link: String, activity: BaseActivity, onSuccess: (Uri?) -> Unit) {
        val parsedLink = link.toUriOrNull()
        storeLink(parsedLink, activity)
        onSuccess(parsedLink)
    }

    private fun handleDynamicLinkAdjust(intent: Intent, activity: BaseActivity, onSuccess: (Uri?) -> Unit) {
        // The callback arrives from Adjust, and the result is stored before onSuccess runs.
        Adjust.processAndResolveDeeplink(AdjustDeeplink(intent.data), activity) {
            val resolvedLink = it.toUriOrNull()
            val fallback = resolvedLink?.getQueryParameter(ADJUST_FALLBACK)
            val result = (if (resolvedLink != null && fallback != null) {
                fallback.toUriOrNull()
            } else {
                null
            }) ?: it.toUriOrNull()
            storeLink(result, activity)
            onSuccess(result)
        }
    }

    private fun handleDynamicLinkFirebase(
        intent: Intent,
        activity: BaseActivity,
        onSuccess: (Uri?) -> Unit,
        onError: (Exception) -> Unit
    ) {
        // Rewrites the caller's intent in place, so a retry or any later read of activity.intent
        // sees the normalized URI.
        intent.data = QrScannerFragment.handleLink(intent.data)
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener {
                // A null result, or a result with a null link, falls back to the normalized intent
                // data.
                val link = it?.link ?: intent.data
                storeLink(link, activity)
                onSuccess(link)
            }
            .addOnFailureListener {
                // Even on failure the normalized link is stored before onError runs, so the retry
                // or redirect can still find it.
                val link = intent.data
                storeLink(link, activity)
                onError(it)
            }
    }
}
