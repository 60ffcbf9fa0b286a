/*
 * Base for card-order fragments: it reads the CardOrder from arguments and, in onCreate, reports
 * its Adjust and Firebase tokens as events. The private logEvent adds the encrypted user id and
 * calls the companion logEvent. That method keeps the last token sent to each service in state
 * shared by all instances and skips repeats.
 */
package ua.com.welnolor.core.modules.cardOrder.base

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.viewbinding.ViewBinding

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.example.domain.cardOrder.model.CardOrder
import com.google.firebase.analytics.FirebaseAnalytics

import org.koin.android.ext.android.get

import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.cardOrder.delegate.CardOrderDelegate

@Suppress("Deprecation")
abstract class BaseCardOrderFragment<B : ViewBinding> : BaseViewBindingFragment<B>() {

    protected val delegate: CardOrderDelegate = get()
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    companion object {
        private const val PARAM_USER_ID = "userID"

        /**
         * The last token sent to each service, shared across instances for the life of the
         * process.
         */
        private var mFirebaseToken: String = ""
        private var mAdjustToken: String = ""

        fun logEvent(
            firebaseAnalytics: FirebaseAnalytics,
            adjustToken: String?,
            firebaseToken: String?,
            encryptedId: String,
        ) {
            // For example, A is sent, A again is skipped, B is sent, then A is sent again.
            if (firebaseToken != null && firebaseToken != mFirebaseToken) {
                mFirebaseToken = firebaseToken
                firebaseAnalytics.apply {
                    setUserId(encryptedId)
                    // The token serves as the event name.
                    logEvent(firebaseToken, null)
                }
            }

            if (adjustToken != null && adjustToken != mAdjustToken) {
                mAdjustToken = adjustToken
                AdjustEvent(adjustToken).apply {
                    addCallbackParameter(PARAM_USER_ID, encryptedId)
                    // Later Adjust events also carry the id.
                    Adjust.addGlobalCallbackParameter(PARAM_USER_ID, encryptedId)
                    Adjust.trackEvent(this)
                }
            }
        }
    }

    /**
     * Read again on each access; a missing key or a failed read casts null to CardOrder, which
     * throws.
     */
    protected val cardOrder: CardOrder
        get() = try {
            // Android 13 and later use the typed getter.
            @Suppress("DEPRECATION")
            arguments?.let { bundle ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("CARD_ORDER", CardOrder::class.java)
                } else {
                    bundle.getParcelable<Parcelable>("CARD_ORDER") as? CardOrder
                }
            }
        } catch (e: Exception) {
            null
        } as CardOrder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before logEvent, which reads it.
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        logEvent(cardOrder.adjustToken, cardOrder.firebaseToken)
    }

    private fun logEvent(adjustToken: String?, firebaseToken: String?) {
        // A missing encrypted id is sent as an empty string.
        logEvent(
            firebaseAnalytics,
            adjustToken,
            firebaseToken,
            sharedPrefsProvider.getEncryptedId().orEmpty()
        )
    }
}
