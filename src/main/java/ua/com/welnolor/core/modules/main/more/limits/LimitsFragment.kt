/*
 * Shows a limits screen built from a restriction model passed in the fragment arguments. Each user
 * action first sends a matching analytics event, then navigates or asks the view model for the
 * internet payment limit. That limit comes back through observed live data and is handed to the
 * navigator, so the request and the navigation happen in separate steps.
 */
package ua.com.welnolor.core.modules.main.more.limits

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import com.example.domain.info.model.LimitRestrModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.more.limits.nbuLimit.LimitsNavigator
import ua.com.welnolor.core.modules.main.more.limits.nbuLimit.NbuLimitsViewModel
import ua.com.welnolor.core.utils.analytics.models.OtherAnalytics
import ua.com.welnolor.utils.extensions.bindDataTo

class LimitsFragment: BaseComposeFragment() {
    /**
     * Scoped to the activity, so this view model instance is shared with other fragments of the
     * same activity.
     */
    override val viewModel by activityViewModel<NbuLimitsViewModel>()
    override val navigator: LimitsNavigator = getKoinScope().get()

    /**
     * Null when there are no arguments or no value under the key; it is forwarded unchanged to the
     * NBU limits screen.
     */
    private val lastUpdate: String?
        get() {
            arguments?.let { bundle ->
                return bundle.getString(LASTUPDATE)
            }
            return null
        }

    private val restrictionModel: LimitRestrModel?
        get() {
            arguments?.let { bundle ->
                return try {
                    // On API 33 and newer the typed lookup is used; older versions use the
                    // deprecated untyped call with a safe cast, so a value of another type gives
                    // null.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable(RESTRICTION_MODEL, LimitRestrModel::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable<Parcelable>(RESTRICTION_MODEL) as? LimitRestrModel
                    }
                } catch (e: Exception) {
                    // Any failure while reading the parcel becomes null, which leaves the screen
                    // empty.
                    null
                }
            }
            return null
        }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Results of getInternetLimit arrive here and trigger navigation to the internet limits
        // screen.
        bindDataTo(viewModel.internetPaymentLimitLiveData, navigator::goToInternetLImits)
    }

    /**
     * Draws nothing when the restriction model is missing.
     */
    @Composable
    override fun ScreenContent() {
        (restrictionModel ?: return).let { item ->
            LimitsContent(
                model = item,
                onBackClick = navigator::back,
            ) { actionData ->
                getEvent(actionData)?.let { event ->
                    abAnalytics.other.sendClientEvent(event)
                }
                when (actionData) {
                    LimitsActionData.NBU_LIMITS -> {
                        navigator.goToNbuLimits(lastUpdate)
                    }

                    LimitsActionData.INTERNET_LIMIT -> {
                        // With no current card the tap only sends the analytics event.
                        currentCard?.let { card ->
                            viewModel.getInternetLimit(card)
                        }
                    }

                    LimitsActionData.INSTANT_TRANSFERS -> {
                        navigator.goToInstantTransfersIban()
                    }

                    LimitsActionData.UNKNOWN -> {}
                }
            }
        }
    }

    /**
     * UNKNOWN maps to null, so no analytics event is sent for it.
     */
    private fun getEvent(event: LimitsActionData): OtherAnalytics.EventType? {
        return when (event) {
            LimitsActionData.NBU_LIMITS -> OtherAnalytics.EventType.LimitsNbu
            LimitsActionData.INTERNET_LIMIT -> OtherAnalytics.EventType.InternetLimits
            LimitsActionData.INSTANT_TRANSFERS -> OtherAnalytics.EventType.InstantLimits
            LimitsActionData.UNKNOWN -> null
        }
    }

    /**
     * Callers must store the fragment arguments under these keys.
     */
    companion object {
        const val LASTUPDATE = "lastupdate"
        const val RESTRICTION_MODEL = "restriction_model"
    }
}
