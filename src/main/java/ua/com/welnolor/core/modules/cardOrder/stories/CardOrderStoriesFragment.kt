/*
 * Shows card-order pages as an auto-advancing story carousel: a ViewPager2 of images with a
 * TabLayout whose per-tab progress bars are filled by one shared ProgressTimer. Pages and buttons
 * come from cardOrder, sorted, and images are downloaded through the view model. The timer starts
 * only once downloadedImages delivers a non-empty list. After that, page changes restart it for
 * the new tab, and a full bar moves to the next page. Moving past the last page, or a failed image
 * download, fires the first button as if it were clicked, and that goes to the delegate. The
 * selected page and the timer value are saved and restored across recreation.
 */
package ua.com.welnolor.core.modules.cardOrder.stories

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.example.core.utils.LogUtils
import com.example.domain.cardOrder.model.CardOrderButton
import com.example.domain.cardOrder.model.CardOrderPage
import com.example.domain.cardOrder.model.delegate.CardOrderDelegateModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.math.max
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.cardOrder.base.BaseCardOrderFragment
import ua.com.welnolor.core.modules.cardOrder.stories.adapter.CardOrderStoriesAdapter
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.OnboardingAnalytics
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentCardOrderStoriesBinding
import ua.com.welnolor.utils.ProgressTimer
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.stub.StubNavigator

class CardOrderStoriesFragment : BaseCardOrderFragment<FragmentCardOrderStoriesBinding>() {

    companion object {
        /**
         * A touch shorter than this many milliseconds (eventTime minus downTime) counts as a tap;
         * a longer one counts as a hold that paused the story.
         */
        private const val MAX_CLICK_TIME = 300
        /**
         * Show time passed to ProgressTimer for each page.
         */
        private const val MAX_SHOW_TIME = 5000L // 5 секунд

        /**
         * Bundle keys for the restored page index and the timer value.
         */
        private const val SELECTED_TAB_POSITION = "selected_tab_position"
        private const val PRESET_TIMER = "preset_timer"
        /**
         * Action codes that logEvent maps to analytics events per page.
         */
        private const val SKIP = 0
        private const val CLOSE = 1
        private const val PAUSE = 2
    }

    override val viewModel: CardOrderStoriesViewModel by viewModel()
    override val layoutRes: Int = R.layout.fragment_card_order_stories
    override val navigator: StubNavigator = getKoinScope().get()
    /**
     * One timer serves every tab; startProgressTimer replaces its callback, so only the tab it was
     * last started for gets its bar updated.
     */
    private val progressTimer = ProgressTimer(MAX_SHOW_TIME)
    private val analytics: ABAnalytics = getKoinScope().get()
    private lateinit var tabLayoutMediator: TabLayoutMediator
    /**
     * Assigned in onViewCreated before setupViewPager and pagerListener index into it by page
     * position.
     */
    private lateinit var images: List<CardOrderPage>
    /**
     * Updated by pagerListener; decides which tab's bar is reset or filled and which analytics
     * event is logged.
     */
    private var selectedTabPosition = 0
    /**
     * Restored timer value, passed only to the timer start that follows image download.
     */
    private var presetTimer = 0L
    /**
     * Last button action sent to the delegate; a repeat of the same action is ignored.
     */
    private var currentAction: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restored before setupViewPager so the pager opens on the saved page.
        savedInstanceState?.run {
            presetTimer = getLong(PRESET_TIMER, 0)
            selectedTabPosition = getInt(SELECTED_TAB_POSITION, 0)
        }

        // Pages ordered by picIndex; null pages give an empty list, leaving the pager empty and
        // the title unset.
        images = cardOrder.pages?.sortedBy { cardOrderPageModel -> cardOrderPageModel.picIndex }
            ?: emptyList()

        // Ascending by order, e.g. orders 2 and 1 put the order-1 button first; each is inflated
        // and appended to the container in that order.
        cardOrder.buttons?.sortedWith { cardOrderButtonModel1, cardOrderButtonModel2 ->
            cardOrderButtonModel1.order - cardOrderButtonModel2.order
        }?.forEach { button ->
            initCardOrderButton(button)
        }

        // Screen height and width in pixels are passed along with the image URLs to
        // downloadImages.
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        // A missing URL still takes a slot, so URL indices keep matching page indices.
        val imgUrls: List<String> = images.map { it.imgUrl ?: "" }
        viewModel.downloadImages(
            Glide.with(this),
            imgUrls,
            displayMetrics.heightPixels,
            displayMetrics.widthPixels
        )

        // The adapter must exist before subscribeLiveData, because the downloaded images are
        // handed to it.
        setupViewPager(selectedTabPosition)
        setupView()
        subscribeLiveData()
        analytics.onbarding.logEventWithCash(OnboardingAnalytics.EventType.STAR)
    }

    /**
     * Inflates with attachToRoot false, styles the view from the button model, then adds it to the
     * container itself.
     */
    private fun initCardOrderButton(button: CardOrderButton) {
        val buttonView = LayoutInflater.from(requireActivity())
            .inflate(R.layout.item_card_order_button, binding.container, false)
        val btnAccept: ConstraintLayout = buttonView.findViewById(R.id.btnAccept)
        val tvTitle: TextView = buttonView.findViewById(R.id.tvTitle)
        val tvDescription: TextView = buttonView.findViewById(R.id.tvDescription)

        // An unparseable color is only logged and the layout's own tint is kept; the title color
        // is tried separately, so one bad value doesn't stop the other.
        try {
            val colorStateList = ColorStateList.valueOf(Color.parseColor(button.buttonColor))
            btnAccept.backgroundTintList = colorStateList
        } catch (ex: Exception) {
            LogUtils.log(ex)
        }

        try {
            tvTitle.setTextColor(Color.parseColor(button.textColor))
        } catch (ex: Exception) {
            LogUtils.log(ex)
        }

        tvTitle.text = button.text
        tvDescription.text = button.description
        tvDescription.visibleIfOrGone {
            button.description.isNullOrEmpty().not()
        }

        btnAccept.tag = button //  в тэг для дальнейшей обработки положим кнопку
        // The click handler reads the model back from the tag and acts only if it is a
        // CardOrderButton.
        btnAccept.clickWithDebounce {
            val buttonTag = it.tag
            if (buttonTag is CardOrderButton) {
                onButtonClick(buttonTag)
            }
        }

        with(binding) {
            container.addView(buttonView)
        }
    }

    /**
     * Example: clicking a button with action "a" twice sends one event, while a different action
     * still goes through. A null action is compared as an empty string, so it is not taken for a
     * repeat while currentAction is still null.
     */
    private fun onButtonClick(button: CardOrderButton) {
        // чтоб не флудили
        if (currentAction == (button.action ?: "")) return

        currentAction = button.action
        val params = CardOrderDelegateModel.Button(
            cmd = cardOrder.cmd,
            button = button.action ?: ""
        )
        delegate.onAuthEvent(params)
    }

    private fun setupViewPager(startPosition: Int) {

        with(binding) {
            viewPagerOnboarding.adapter = CardOrderStoriesAdapter(images)
        }

        // Each tab gets the custom progress layout; tabs before startPosition are shown full, e.g.
        // startPosition 2 fills tabs 0 and 1.
        tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPagerOnboarding
        ) { tab: TabLayout.Tab, position: Int ->
            tab.setCustomView(R.layout.layout_tab_onboarding)

            // проставляем 100% заполнения для последующих слайдов от выбранного (чтоб отображать историю)
            if (startPosition > position) {
                val progressBar = tab.customView?.findViewById<ProgressBar>(R.id.progressBar)
                progressBar?.progress = 100
            }
        }
        // Attaching creates the tabs now, so getTabAt works in the calls that follow.
        tabLayoutMediator.attach()

        // проставляем выбранный слайд
        binding.viewPagerOnboarding.currentItem = startPosition

        // pagerListener is registered only in onStart, so the start page's title is set here; the
        // empty check avoids indexing an empty list.
        if (images.isNotEmpty()) {
            binding.tvTitle.text = images[startPosition].pageName
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupView() {
        // Any touch on the overlay pauses the timer, and releasing it decides between moving
        // forward, moving back and resuming.
        binding.controllerView.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    progressTimer.pause()
                    return@setOnTouchListener true
                }

                MotionEvent.ACTION_UP -> {
                    view.performClick()
                    // Example: down at 1000 ms and up at 1200 ms gives 200, under 300, so it is a
                    // tap.
                    val clickDuration = event.eventTime - event.downTime
                    if (clickDuration < MAX_CLICK_TIME) {
                        // With a width of 1000, a tap at rawX above 200 goes forward and logs a
                        // skip; at 200 or less it goes back with no event.
                        if (view.width * 0.2 < event.rawX) {
                            logEvent(SKIP)
                            nextScreen()
                        } else {
                            previousScreen()
                        }
                    } else {
                        logEvent(PAUSE)
                        progressTimer.resume()
                    }
                    return@setOnTouchListener true
                }
                // A cancelled gesture only resumes the paused timer.
                MotionEvent.ACTION_CANCEL -> {
                    progressTimer.resume()
                    return@setOnTouchListener true
                }
                else -> return@setOnTouchListener false
            }
        }
    }

    private fun subscribeLiveData() = with(viewModel) {

        // Starts the timer only after the images are loaded, continuing from presetTimer so
        // restored progress carries on.
        bindDataTo(downloadedImages) { imageList ->
            if (imageList.isNotEmpty()) {
                (binding.viewPagerOnboarding.adapter as? CardOrderStoriesAdapter)?.setDrawables(
                    imageList
                )

                // запускаем таймер после загрузки всех картинок
                val tab = binding.tabLayout.getTabAt(selectedTabPosition)
                tab?.let {
                    startProgressTimer(it, presetTimer)
                }
            }
        }

        // On a failed download the story is skipped by firing the first button.
        bindDataTo(failDownloadImage) {
            analytics.onbarding.logEventWithCash(OnboardingAnalytics.EventType.FAIL_LOADING_IMAGE)
            cardOrder.buttons?.firstOrNull()?.let { onButtonClick(it) }
        }
    }

    /**
     * Cancels the timer and clears the current bar. On the first page, value equals the position,
     * so the pager doesn't change page and no onPageSelected follows; the timer is restarted here
     * instead.
     */
    private fun previousScreen() {
        progressTimer.cancel()
        val value = max(0, selectedTabPosition - 1)

        // обнуляем текщий таб
        val tabCurrent = binding.tabLayout.getTabAt(selectedTabPosition)
        tabCurrent?.let {
            val progressBar = it.customView?.findViewById<ProgressBar>(R.id.progressBar)
            progressBar?.progress = 0

            // запускаем прогресс только в том случае, если возвращаться не на что
            if (value == selectedTabPosition) {
                startProgressTimer(it)
            }
        }

        binding.viewPagerOnboarding.currentItem = value
    }

    /**
     * Fills the current bar, then either moves one page on (onPageSelected starts the next timer)
     * or, past the last page, logs FINISH and fires the first button.
     */
    private fun nextScreen() {
        progressTimer.cancel()

        // проставляем 100% заполнения текущему табу
        val tab = binding.tabLayout.getTabAt(selectedTabPosition)
        tab?.let {
            val progressBar = it.customView?.findViewById<ProgressBar>(R.id.progressBar)
            progressBar?.progress = 100
        }

        val value = selectedTabPosition + 1
        // With no adapter, itemCount becomes zero, so this takes the finish branch.
        if (value < binding.viewPagerOnboarding.adapter?.itemCount.orZero()) {
            binding.viewPagerOnboarding.currentItem = value
        } else {
            analytics.onbarding.logEventWithCash(OnboardingAnalytics.EventType.FINISH)
            cardOrder.buttons?.firstOrNull()?.let { onButtonClick(it) }
        }
    }

    /**
     * The page callback is only registered while started, so page changes start no timer while the
     * fragment is stopped.
     */
    override fun onStart() {
        super.onStart()
        binding.viewPagerOnboarding.registerOnPageChangeCallback(pagerListener)
    }

    /**
     * The timer follows the foreground state, pausing in onPause and resuming here.
     */
    override fun onResume() {
        super.onResume()
        progressTimer.resume()
    }

    override fun onPause() {
        super.onPause()
        progressTimer.pause()
    }

    override fun onStop() {
        binding.viewPagerOnboarding.unregisterOnPageChangeCallback(pagerListener)
        super.onStop()
    }

    /**
     * Detaches the mediator from the tabs and pager before the view goes away.
     */
    override fun onDestroyView() {
        tabLayoutMediator.detach()
        super.onDestroyView()
    }

    /**
     * Records the new position and title. It starts the timer only if images are already loaded;
     * otherwise the downloadedImages observer starts it.
     */
    private val pagerListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            selectedTabPosition = position
            binding.tvTitle.text = images[position].pageName

            if (viewModel.downloadedImages.value?.isNotEmpty() == true) {
                // запускаем таймер для выбранного таба
                val tab = binding.tabLayout.getTabAt(position)
                tab?.let {
                    startProgressTimer(it)
                }
            }
        }
    }

    /**
     * The callback captures this tab. Progress 0.42 sets its bar to 42, and reaching 1 calls
     * nextScreen.
     */
    private fun startProgressTimer(tab: TabLayout.Tab, presetTimer: Long = 0L) {
        progressTimer.callback = { progress ->
            // заполняем прогресс бар в табе, после завершения (получаем 1) перелистываем экран
            val progressBar = tab.customView?.findViewById<ProgressBar>(R.id.progressBar)
            progressBar?.let {
                progressBar.progress = (100 * progress).toInt()
                if (progress >= 1) {
                    nextScreen()
                }
            }
        }
        progressTimer.start(presetTimer)
    }

    /**
     * Maps an action code and the current page to an event; an unknown code or a page past index 4
     * logs nothing.
     */
    private fun logEvent(action: Int) {
        val eventType = when (action) {
            SKIP -> getSkipEvent(selectedTabPosition)
            CLOSE -> getCloseEvent(selectedTabPosition)
            PAUSE -> getPauseEvent(selectedTabPosition)
            else -> null
        }
        eventType?.let { eventType ->
            analytics.onbarding.logEventWithCash(eventType)
        }
    }

    /**
     * Fixed mapping by page index, e.g. a skip on page 2 logs SKIP_CASHBACK.
     */
    private fun getSkipEvent(tabPosition: Int): OnboardingAnalytics.EventType? {
        return when (tabPosition) {
            0 -> OnboardingAnalytics.EventType.SKIP_CARD
            1 -> OnboardingAnalytics.EventType.SKIP_PAYMENTS
            2 -> OnboardingAnalytics.EventType.SKIP_CASHBACK
            3 -> OnboardingAnalytics.EventType.SKIP_CREDIT
            4 -> OnboardingAnalytics.EventType.SKIP_DEPOSIT
            else -> null
        }
    }

    private fun getCloseEvent(tabPosition: Int): OnboardingAnalytics.EventType? {
        return when (tabPosition) {
            0 -> OnboardingAnalytics.EventType.CLOSE_CARD
            1 -> OnboardingAnalytics.EventType.CLOSE_PAYMENTS
            2 -> OnboardingAnalytics.EventType.CLOSE_CASHBACK
            3 -> OnboardingAnalytics.EventType.CLOSE_CREDIT
            4 -> OnboardingAnalytics.EventType.CLOSE_DEPOSIT
            else -> null
        }
    }

    private fun getPauseEvent(tabPosition: Int): OnboardingAnalytics.EventType? {
        return when (tabPosition) {
            0 -> OnboardingAnalytics.EventType.PAUSE_CARD
            1 -> OnboardingAnalytics.EventType.PAUSE_PAYMENTS
            2 -> OnboardingAnalytics.EventType.PAUSE_CASHBACK
            3 -> OnboardingAnalytics.EventType.PAUSE_CREDIT
            4 -> OnboardingAnalytics.EventType.PAUSE_DEPOSIT
            else -> null
        }
    }

    /**
     * The timer's current value is stored and read back as presetTimer, so after recreation the
     * bar continues rather than restarting.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(SELECTED_TAB_POSITION, selectedTabPosition)
        outState.putLong(PRESET_TIMER, progressTimer.currentValue)
        super.onSaveInstanceState(outState)
    }
}
