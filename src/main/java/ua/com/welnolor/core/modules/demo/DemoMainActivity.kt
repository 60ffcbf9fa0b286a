/*
 * Hosts the bottom-tab screen of the demo flow and sends each tab to a DemoMainNavigator call,
 * most of them carrying the DemoFlowModel read from the launch intent. Tab taps go into a
 * PublishSubject, which is debounced and handled on the main thread by showSelectedScreen; that
 * method navigates and records currentNavigationItem. onCreate must create the subject before the
 * tab listener can post to it, and the subscription is added to compositeDisposable in onResume.
 * onStart asks the view model to check the demo flow, and its nextStepFormLiveData drives
 * navigator.goToNextStep.
 */
package ua.com.welnolor.core.modules.demo

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.window.layout.WindowMetricsCalculator

import com.example.core.api.Consts.SHORT_DEBOUNCE
import com.example.domain.cardList.model.Card

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.R
import ua.com.welnolor.core.models.NavigationItem
import ua.com.welnolor.core.models.NavigationItem.FIFTH_ITEM
import ua.com.welnolor.core.models.NavigationItem.FIRST_ITEM
import ua.com.welnolor.core.models.NavigationItem.FOURTH_ITEM
import ua.com.welnolor.core.models.NavigationItem.SECOND_ITEM
import ua.com.welnolor.core.models.NavigationItem.SIXTH_ITEM
import ua.com.welnolor.core.models.NavigationItem.THIRD_ITEM
import ua.com.welnolor.core.modules.main.wallet.listeners.ChangeCardListener
import ua.com.welnolor.core.modules.main.wallet.walletListeners.UpdateWalletListener
import ua.com.welnolor.core.modules.views.NavBarView
import ua.com.welnolor.databinding.ActivityCoreMainBinding
import ua.com.welnolor.utils.systemNavAreaHeight
import ua.com.welnolor.utils.base.BaseKotlinActivity
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.visible

/**
 * Main screen with bottom navigation for the demo flow.
 */
class DemoMainActivity : BaseKotlinActivity<ActivityCoreMainBinding>(), ChangeCardListener {
    override val layoutRes = R.layout.activity_core_main
    override val viewModel: DemoMainViewModel by viewModel()
    override val navigator: DemoMainNavigator = getKoinScope().get()

    /**
     * Evaluated again on every access. If the extra is missing or not a DemoFlowModel, a new
     * Google instance is returned, so repeated reads may give different instances.
     */
    private val demoFlowModel
        get() = intent
            ?.getParcelableExtra<DemoFlowModel>(DEMO_FLOW_MODEL_KEY)
            .let { it as? DemoFlowModel }
            ?: DemoFlowModel.Google()

    /**
     * Assigned in onCreate; onItemSelected posts to it, so touching it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var publishSubjectOpenScreen: PublishSubject<NavigationItem>

    /**
     * The last tab shown. It drives back handling, the slide direction and the scroll-up on
     * reselecting FIRST_ITEM.
     */
    private var currentNavigationItem = FIRST_ITEM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        publishSubjectOpenScreen = PublishSubject.create()
        binding.bnvMain.setOnItemSelectedListener(navigationListener)
        // Opens the first tab after a SHORT_DEBOUNCE delay, not synchronously.
        goTabScreen(FIRST_ITEM)

        // Config width.
        val width = Resources.getSystem().displayMetrics.widthPixels
        // Config height.
        val height = WindowMetricsCalculator.getOrCreate()
            .computeCurrentWindowMetrics(this)
            .bounds
            .height()

        // Show avatar and open profile settings on click.
        binding.ivAvatarContainer.visible()
        binding.ivAvatarContainer.setOnClickListener {
            navigator.goToProfileSettings(demoFlowModel)
        }

        // Offset avatar container to statusbar height.
        val dimensionOdp = (24 * resources.displayMetrics.density + 0.5f).toInt()
        // The 24dp offset is converted to pixels and rounded, e.g. at density 2.75: 24*2.75+0.5 =
        // 66.5, which becomes 66px.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            val statusBarTop = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            // The post defers the margin change to the view's message queue; if the binding is
            // null by then, nothing is changed.
            bindingNullable?.root?.post {
                bindingNullable?.ivAvatarContainer?.apply {
                    val params = layoutParams as ViewGroup.MarginLayoutParams
                    if (statusBarTop != 0) {
                        // With a 72px status bar and a 66px offset, the top margin becomes 6. A
                        // zero inset leaves the margin as it was.
                        params.topMargin = statusBarTop - dimensionOdp
                    }
                    layoutParams = params
                }
            }

            // The insets are returned unchanged instead of being consumed.
            windowInsets
        }

        binding.root.post {
            // The code is posted so it runs after the root is attached. With a window height of
            // 2400 and a nav area of 130, the container becomes 2270px tall.
            val bottomNavBar = binding.root.systemNavAreaHeight()

            binding.clMainContainer.apply {
                layoutParams = layoutParams.apply {
                    this.width = width
                    this.height = height - bottomNavBar
                }
            }
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        with(viewModel) {
            // Each emitted CardOrder is forwarded to navigator.goToNextStep.
            this@DemoMainActivity.bindDataTo(nextStepFormLiveData, navigator::goToNextStep)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs every time the activity becomes visible, not only on the first launch.
        viewModel.checkDemoFlow(demoFlowModel)
    }

    override fun onResume() {
        subscribeOpenScreen()
        super.onResume()
    }

    override fun onBackPressed() {
        // Back leaves the screen only from the first tab. From any other tab it switches to
        // FIRST_ITEM directly, bypassing the debounce.
        if (FIRST_ITEM == currentNavigationItem) {
            super.onBackPressed()
        } else {
            binding.bnvMain.selectedItem(FIRST_ITEM)
            showSelectedScreen(FIRST_ITEM)
        }
    }

    override fun onCardChanged(card: Card) {
        navigator.setCard(card)
    }

    private fun goTabScreen(item: NavigationItem) {
        // By the time the delay ends the binding may be gone, so the binding is reached
        // null-safely; showSelectedScreen also returns false in that case.
        Handler(mainLooper).postDelayed(
            {
                bindingNullable?.bnvMain?.selectedItem(item)
                showSelectedScreen(item)
            },
            SHORT_DEBOUNCE.toLong(),
        )
    }

    private fun subscribeOpenScreen() {
        // Taps within SHORT_DEBOUNCE ms of each other collapse into the last one. observeOn makes
        // navigation run on the main thread.
        publishSubjectOpenScreen
            .debounce(SHORT_DEBOUNCE.toLong(), TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                showSelectedScreen(it)
            }
            .let { compositeDisposable.add(it) }
    }

    /**
     * @return `true` if navigation to a valid screen was performed.
     * Else `false`.
     */
    private fun showSelectedScreen(item: NavigationItem?): Boolean {
        // On a null item or a missing binding, nothing navigates and currentNavigationItem stays
        // unchanged.
        if (item == null || bindingNullable == null) return false
        removeLoader()
        // This compares the values from invoking each item. Reselecting the same item gives true,
        // because the comparison is <=.
        navigator.setIsToRight(currentNavigationItem() <= item())
        when (item) {
            FIRST_ITEM -> {
                navigator.goToWallet(demoFlowModel)
            }
            SECOND_ITEM -> {
                navigator.goToLoans(demoFlowModel)
            }
            THIRD_ITEM -> {
                navigator.goToDeposits(demoFlowModel)
            }
            FOURTH_ITEM -> {
                navigator.goToOtherPayments(demoFlowModel)
            }
            FIFTH_ITEM -> {
                // This is the only tab branch that does not pass demoFlowModel.
                navigator.goToDemoCashBack()
            }
            SIXTH_ITEM -> {
                navigator.goToMore(demoFlowModel)
            }
        }

        // Updated only after the navigator call, so the direction check above still sees the
        // previous tab.
        currentNavigationItem = item

        return true
    }

    private val navigationListener =
        object : NavBarView.OnItemSelectedListener {
            override fun onItemSelected(item: NavigationItem) {
                var isNeedPost = true
                // Reselecting the first tab does not navigate. Instead, the first fragment
                // implementing UpdateWalletListener is scrolled up; if the activity reference or
                // that fragment is absent, nothing happens.
                if (item == FIRST_ITEM && currentNavigationItem == FIRST_ITEM) {
                    isNeedPost = false
                    (navigator.activity.get() as FragmentActivity?)
                        ?.supportFragmentManager
                        ?.fragments
                        ?.firstOrNull { it is UpdateWalletListener }
                        ?.let { it as? UpdateWalletListener }
                        ?.onScrollUpClicked()
                }

                if (isNeedPost) {
                    publishSubjectOpenScreen.onNext(item)
                }
            }
        }

    companion object {
        const val DEMO_FLOW_MODEL_KEY = "DEMO_FLOW_MODEL_KEY"

        /**
         * @param act Activity to start from. It is finished afterwards.
         */
        fun startClearTask(
            act: Activity,
            demoFlowModel: DemoFlowModel,
        ) = with(act) {
            // NEW_TASK with CLEAR_TASK makes this activity the root of a fresh task. The caller is
            // then finished.
            startActivity(
                Intent(this, DemoMainActivity::class.java)
                    .setPackage(packageName)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra(DEMO_FLOW_MODEL_KEY, demoFlowModel),
            )
            finish()
        }
    }

    /**
     * Loading cards requires no action here.
     */
    override fun onCardsLoaded() = run {}
}
