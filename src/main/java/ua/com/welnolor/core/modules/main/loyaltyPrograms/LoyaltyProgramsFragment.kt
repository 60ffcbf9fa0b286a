/*
 * Shows the loyalty-programs screen in Compose, backed by a view model shared across the activity.
 * Fragment arguments carry the program to show and two flags. onCreate and onResume pass the
 * program into the view model, and ScreenContent fetches programs once, then clears its flag so
 * later recompositions skip the fetch. A cashback value held in the companion is merged into the
 * program and the view model on the next resume, then cleared. Onboarding dialogs run one after
 * another, each gated by a preference flag.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms

import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable

import androidx.compose.runtime.Composable
import androidx.core.view.WindowInsetsControllerCompat

import com.example.domain.loyaltyPrograms.model.CashBackInfoModel
import com.example.domain.loyaltyPrograms.model.LoyaltyProgram

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.onboarding.OnboardingDialog
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.compose.common.views.toolBar.model.OnboardingTypeView
import ua.com.welnolor.core.modules.compose.common.views.toolBar.model.ToolBarContentState
import ua.com.welnolor.core.utils.extensions.orTrue
import ua.com.welnolor.utils.getPrefs
import ua.com.welnolor.utils.sharedPrefs
import ua.com.welnolor.utils.setShared
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.safeLet

class LoyaltyProgramsFragment : BaseComposeFragment() {

    /**
     * Scoped to the activity, so this state outlives the fragment and is shared with other
     * fragments in the same activity.
     */
    override val viewModel by activityViewModel<LoyaltyProgramsViewModel>()
    override val navigator: LoyaltyProgramsNavigator = getKoinScope().get()

    /**
     * When arguments is null this falls back to true through orTrue; a bundle without the key
     * gives false, Bundle's default.
     */
    private val startIsVisible: Boolean get() = arguments?.getBoolean(START_IS_VISIBLE).orTrue()

    /**
     * The explicit default makes both a missing key and a null bundle give true.
     */
    private val showLoyaltyProgram: Boolean
        get() = arguments?.getBoolean(NEED_SHOW_LOYALTY_PROGRAMS, true).orTrue()

    /**
     * Uses the typed getParcelable on Android 13+ and a cast on older versions; any exception or a
     * wrong type gives null.
     */
    private val loyaltyProgram: LoyaltyProgram?
        get() = try {
            arguments?.let { args ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable(LOYALTY_PROGRAMS, LoyaltyProgram::class.java)
                } else {
                    args.getParcelable<Parcelable>(LOYALTY_PROGRAMS) as? LoyaltyProgram
                }
            }
        } catch (e: Exception) {
            null
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.initLoyaltyProgramsState(loyaltyProgram, startIsVisible)
    }

    @Composable
    override fun ScreenContent() {
        val state = viewModel.loyaltyProgramsState.value
        val toolBarState = viewModel.toolBarState.value
        setStatusBarColor(toolBarState)
        LoyaltyProgramsScreen(state, toolBarState, sharedPrefsProvider, ::showOnboarding)
        // ScreenContent runs on every recomposition, so the flag is cleared after the first fetch;
        // onPause can set it back to true.
        if (showLoyaltyProgram) {
            viewModel.getPrograms()
            arguments?.putBoolean(NEED_SHOW_LOYALTY_PROGRAMS, false)
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.buttonClickLiveData, navigator::onItemClick)

        bindDataTo(viewModel.onOnboardingClickLD) {
            // The screen name falls back to an empty string before the analytics event is sent.
            abAnalytics.loyaltyProgram.sendClientEvent(it.screenName.orEmpty(), null)
            navigator.openLink(it.buttonAction)
        }

        bindDataTo(viewModel.onStartClick) {
            navigator.back()
        }
    }

    override fun onResume() {
        super.onResume()
        val context = activity
        if (context != null) {
            // Another screen can set this preference to ask for a reload; it is reset to false
            // before fetching, so each request triggers one fetch.
            val needUpdate =
                context.getPrefs().getBoolean(NEED_UPDATE_LOYALTY_PROGRAMS, false)

            sharedPrefs?.registerOnSharedPreferenceChangeListener { _, key ->
                if (key == NEED_UPDATE_LOYALTY_PROGRAMS) {
                    val updateNeeded =
                        context.getPrefs().getBoolean(NEED_UPDATE_LOYALTY_PROGRAMS, false)
                }
            }

            if (needUpdate) {
                activity?.setShared(NEED_UPDATE_LOYALTY_PROGRAMS, false)
                viewModel.getPrograms()
            }
        }

        // If a cashback is waiting and a program was passed, the argument is replaced by a copy
        // carrying that cashback, so the re-init below uses it, and later reads of loyaltyProgram
        // return the updated copy.
        if (showLoyaltyProgram && loyaltyProgram != null) {
            cashback?.let { newCashback ->
                val newProgram = loyaltyProgram?.copy(cashback = newCashback)
                arguments?.putParcelable(LOYALTY_PROGRAMS, newProgram)
            }
            viewModel.initLoyaltyProgramsState(loyaltyProgram, startIsVisible)
            arguments?.putBoolean(NEED_SHOW_LOYALTY_PROGRAMS, false)
        }

        // The shared cashback is pushed to the view model and then cleared, so each value is
        // applied once.
        if (cashback != null) {
            viewModel.updateCashback(cashback!!)
            cashback = null
        }
    }

    override fun onPause() {
        // Re-arms the flag so the next resume re-initialises the state and the next composition
        // fetches again.
        if (loyaltyProgram != null) arguments?.putBoolean(NEED_SHOW_LOYALTY_PROGRAMS, true)
        super.onPause()
    }

    private fun showOnboarding(layoutViewRect: RectF) {
        // Skipped when the fragment is not resumed; the dialog callbacks below call back into this
        // method.
        if (!isResumed) return

        if (!sharedPrefsProvider.isShowLoyaltyProgramOnboarding()) {
            showSmartCashbackOnboarding(layoutViewRect)
        } else {
            if (!sharedPrefsProvider.isShowLoyaltyProgramToolBarOnboarding()) {
                showToolbarOnboarding()
            }
        }
    }

    private fun showSmartCashbackOnboarding(layoutViewRect: RectF) {
        // Marked as shown before the dialog opens, so the callback's call to showOnboarding moves
        // on to the toolbar branch.
        sharedPrefsProvider.setShowLoyaltyProgramOnboarding(true)

        OnboardingDialog.showDialog(
            fragmentManager = childFragmentManager,
            contentLayoutId = R.layout.view_onboarding_loyalty_program,
            rect = layoutViewRect,
            round = 36f,
            isButtonState = true,
            isShowHide = false,
            nextBtnTxt = getString(R.string.lp_onboarding_btn_accept),
            needHideNextBtn = false,
            needTranslationContent = true,
            onSelect = { showOnboarding(layoutViewRect) },
            onClose = { showOnboarding(layoutViewRect) }
        )
    }

    private fun showToolbarOnboarding() {
        // Waits 3 seconds on the main thread before asking the view model to check the toolbar
        // onboarding.
        Looper.getMainLooper()?.let { looper ->
            Handler(looper).postDelayed({
                viewModel.checkToolbarOnboarding()
            }, 3000L)
        }
    }

    private fun setStatusBarColor(toolBarState: ToolBarContentState) {
        val window = activity?.window
        val view = view
        safeLet(window, view) { window, view ->
            val controlWindow = WindowInsetsControllerCompat(window, view)

            // Only night mode combined with a TYPE_1 toolbar gives false (light icons); any other
            // pairing gives dark icons.
            val shouldMakeIconsDark =
                !isNightMode || toolBarState.typeView != OnboardingTypeView.TYPE_1

            controlWindow.isAppearanceLightStatusBars = shouldMakeIconsDark
            controlWindow.isAppearanceLightNavigationBars = shouldMakeIconsDark
        }
    }

    companion object {
        const val START_IS_VISIBLE = "START_IS_VISIBLE"

        const val LOYALTY_PROGRAMS = "LOYALTY_PROGRAMS"
        const val NEED_SHOW_LOYALTY_PROGRAMS = "NEED_SHOW_LOYALTY_PROGRAMS"
        const val NEED_UPDATE_LOYALTY_PROGRAMS = "NEED_UPDATE_LOYALTY_PROGRAMS"

        /**
         * Lives in the companion, so one value is shared by all instances in the process until a
         * resume consumes it.
         */
        var cashback: CashBackInfoModel? = null
    }
}
