/*
 * Shows a confirmation web page in a WebView that stays hidden until the page reports a successful
 * load, and turns the page's outcome into a result for the view model. The TdsWebViewClient is
 * given tdsListener, and the activity maps events from its tdsResult stream to showing the page,
 * closing, or sending a success or rejection for the intent's reference. Once the view model emits
 * resultSendingLink, the screen finishes or, in frame-roll mode, ends the whole process. An
 * optional deadline, passed in seconds and kept as an absolute timestamp, closes the screen when
 * it passes; the deadline and the current page both survive recreation.
 */
package ua.com.welnolor.core.modules.main.tds

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.view.View
import android.view.Window
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.example.domain.signing_screen.model.SigningScreenResultType
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.dialogs.progress.ProgressBarDialog
import ua.com.welnolor.core.modules.main.tds.listener.ProgressListener
import ua.com.welnolor.core.modules.main.tds.listener.TdsListenerImpl
import ua.com.welnolor.core.modules.main.tds.model.TdsStatuses
import ua.com.welnolor.databinding.ActivityTdsConfirmBinding
import ua.com.welnolor.utils.base.BaseKotlinActivity
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.invisible
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.stub.StubNavigator

class TdsConfirmActivity : BaseKotlinActivity<ActivityTdsConfirmBinding>(), ProgressListener {

    override val layoutRes: Int = R.layout.activity_tds_confirm
    override val viewModel: TdsConfirmViewModel by viewModel()

    /**
     * Read from the intent on every access; when it is null, page outcomes are never sent to the
     * view model.
     */
    private val reference: String? get() = intent?.getStringExtra(REF)

    /**
     * Set from the intent; decides whether a sent result finishes only this screen or ends the
     * process.
     */
    private var frameRoll = false
    private var timerDisposable: Disposable? = null
    /**
     * Absolute deadline in epoch milliseconds; 0 means no deadline.
     */
    private var finishTimeStamp = 0L

    private val tdsListener = TdsListenerImpl()
    private val progressBarDialog: ProgressBarDialog = ProgressBarDialog()

    override val navigator: StubNavigator = getKoinScope().get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowCompat.setDecorFitsSystemWindows(window, true)
        window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setAppearanceLightStatusBars(!isNightMode())

        // Pads the root by the system bar insets so content stays clear of the status and
        // navigation bars; the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        binding.webView.webViewClient = TdsWebViewClient(tdsListener, this)
        binding.webView.settings.setSupportZoom(true)
        binding.webView.settings.javaScriptEnabled = true
        // Kept invisible until the page reports STATUS_200.
        binding.webView.invisible()

        // A saved page takes precedence; otherwise the link and timer come from the intent
        val restored = savedInstanceState?.let { state ->
            finishTimeStamp = state.getLong(FINISH_TIME_STAMP, 0L)
            state.getString(SAVED_TDS_LINK, "")
                ?.takeIf { it.isNotBlank() }?.let {
                    loadUrl(it)
                    true
                }
        } ?: false
        // Covers a fresh start, or a saved link that was null or blank. A missing intent link
        // closes the screen, and a positive timer in seconds becomes a deadline, e.g. 60 gives now
        // + 60000 ms.
        if (!restored) {
            intent.getStringExtra(EXTRA_TDS_LINK)?.let { loadUrl(it) } ?: finish()

            val time = intent.getLongExtra(EXTRA_TDS_TIMER, 0L)
            if (time > 0) finishTimeStamp = System.currentTimeMillis() + time * 1000
        }
        frameRoll = intent?.getBooleanExtra(EXTRA_FRAME_ROLL, false) ?: false

        // Any emission, whatever its value, means the result was handled. Frame-roll mode then
        // sends the task back and ends the whole process instead of only finishing.
        bindDataTo(viewModel.resultSendingLink) {
            if (frameRoll) {
                moveTaskToBack(true)
                Process.killProcess(Process.myPid())
                exitProcess(1)
            } else finish()
        }
    }

    /**
     * Steps back through the page's history before leaving the screen.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) binding.webView.goBack()
        else super.onBackPressed()
    }

    /**
     * Replaces any pending timer so only one countdown runs; the delay runs off the main thread
     * and finish is called back on it.
     */
    private fun startTimer(timer: Long) {
        timerDisposable?.dispose()
        timerDisposable = Observable.just(Unit).subscribeOn(Schedulers.io())
            .delay(timer, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { finish() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(FINISH_TIME_STAMP, finishTimeStamp)
        // Stores the page currently shown, which may differ from the intent link after in-page
        // navigation.
        outState.putString(SAVED_TDS_LINK, binding.webView.url)
    }

    override fun onStart() {
        super.onStart()
        val currentTime = System.currentTimeMillis()
        // Re-arms the countdown from the absolute deadline, so time spent stopped still counts.
        // With the deadline 60000 ms out and a restart 10000 ms later, the timer is set to 50000
        // ms. If 5000 ms or less remains, the screen closes at once.
        if (finishTimeStamp > 0) {
            if (finishTimeStamp > currentTime + FIVE_SECONDS) startTimer(finishTimeStamp - currentTime)
            else finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Subscribes on each resume; every subscription goes into the inherited
        // compositeDisposable.
        subscribeWebView()
    }

    /**
     * ProgressListener callback; this activity is handed to TdsWebViewClient as the listener and
     * closes the dialog that loadUrl shows.
     */
    override fun cancelProgress() {
        ProgressBarDialog.cancel(this)
    }

    private fun subscribeWebView() {
        val disposable = tdsListener.tdsResult.observeOn(AndroidSchedulers.mainThread()).subscribe {
            // DECLINE and SUCCESS send a result only when the intent carried a reference; other
            // statuses are ignored.
            when (it.statuses) {
                TdsStatuses.DECLINE -> reference?.let { ref -> sendResult(ref, SigningScreenResultType.REJECTED) }
                TdsStatuses.STATUS_200 -> binding.webView.visible()
                TdsStatuses.STATUS_404 -> finish()
                TdsStatuses.SUCCESS -> reference?.let { ref -> sendResult(ref, SigningScreenResultType.SUCCESS) }
                else -> {}
            }
        }
        compositeDisposable.add(disposable)
    }

    private fun sendResult(ref: String, status: SigningScreenResultType) {
        // The page is hidden while the view model sends the result, whose completion closes the
        // screen through resultSendingLink.
        binding.webView.gone()
        viewModel.setResult(ref, status)
    }

    private fun loadUrl(url: String) {
        // Adds themes=dark in night mode, and adds lang only when the link has none: a link
        // already holding lang=en keeps it, while one without gets the app language.
        val uriBuilder: Uri.Builder = Uri.parse(url).buildUpon()
        if (CoreManager.isNightMode()) uriBuilder.appendQueryParameter(QUERY_PARAM_THEMES, "dark")
        val lang = Uri.parse(url).getQueryParameter(QUERY_PARAM_LANG)
        if (lang.isNullOrEmpty())
            uriBuilder.appendQueryParameter(QUERY_PARAM_LANG, CoreManager.getLanguage())
        val uri = uriBuilder.build().toString()
        progressBarDialog.show(this)
        binding.webView.loadUrl(uri)
    }

    override fun onStop() {
        // Stops the countdown while the screen is not visible; onStart re-arms it from
        // finishTimeStamp.
        timerDisposable?.dispose()
        super.onStop()
    }

    override fun onDestroy() {
        binding.webView.destroy()
        super.onDestroy()
    }

    private fun setAppearanceLightStatusBars(isLight: Boolean) {
        // Skips the call when the binding is not available. Passing true gives dark status-bar
        // icons for a light background, which onCreate requests outside night mode.
        safeLet(window, bindingNullable?.root) { window: Window, rootView: View ->
            WindowInsetsControllerCompat(window, rootView).isAppearanceLightStatusBars = isLight
        }
    }

    companion object {

        const val FINISH_TIME_STAMP = "finish_time_stamp"
        const val SAVED_TDS_LINK = "saved_tds_link"
        /**
         * Margin in milliseconds, compared with the remaining time in onStart.
         */
        const val FIVE_SECONDS = 5000

        const val EXTRA_TDS_LINK = "tds_link"
        const val EXTRA_TDS_TIMER = "extra_tds_timer"
        const val EXTRA_FRAME_ROLL = "extra_frame_roll"
        const val REF = "ref"

        const val QUERY_PARAM_LANG = "lang"
        const val QUERY_PARAM_THEMES = "themes"

        /**
         * Builds the launch intent. The timer is in seconds and 0 means no deadline; a null link
         * is left out, which makes onCreate finish the screen at once.
         */
        @JvmStatic
        fun generateIntent(
            context: Context,
            link: String?,
            timer: Long = 0L,
            frameRoll: Boolean,
            reference: String?,
        ): Intent {
            val intent = Intent(context, TdsConfirmActivity::class.java)
            link?.let {
                intent.putExtra(EXTRA_TDS_LINK, it)
            }
            intent.putExtra(EXTRA_TDS_TIMER, timer)
            intent.putExtra(EXTRA_FRAME_ROLL, frameRoll)
            intent.putExtra(REF, reference)
            return intent
        }
    }
}
