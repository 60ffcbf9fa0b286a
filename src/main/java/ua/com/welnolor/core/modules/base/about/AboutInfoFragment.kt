/*
 * Shows an information page in a web view under a collapsible header. It reads a ToolsInfoUrls
 * from the fragment arguments, sets the header icon and texts from its info type, and picks the
 * light or dark URL by night mode. That URL loads into a dynamically created web view placed in
 * the layout's container, with a loader shown until the first page finishes. Touch gestures and
 * scroll position drive the motion layout between its start and end states.
 */
package ua.com.welnolor.core.modules.base.about

import android.graphics.Bitmap
import android.os.Build
import android.os.Parcelable
import android.view.GestureDetector
import android.view.MotionEvent
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.example.domain.tools.models.ToolsInfoType
import com.example.domain.tools.models.ToolsInfoUrls
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.MainNavigator
import ua.com.welnolor.core.modules.main.MainViewModel
import ua.com.welnolor.core.modules.views.A24WebView
import ua.com.welnolor.databinding.FragmentAboutInfoBinding
import ua.com.welnolor.utils.extensions.visible

class AboutInfoFragment : BaseViewBindingFragment<FragmentAboutInfoBinding>() {

    companion object {
        /**
         * Argument key under which getToolsInfo looks for the ToolsInfoUrls.
         */
        const val TOOLS_INFO = "tools_info"
    }

    override val viewModel: MainViewModel by viewModel()
    override val layoutRes: Int = R.layout.fragment_about_info
    override val navigator: MainNavigator = get()
    private var webView: A24WebView? = null

    override fun initViews() {
        super.initViews()
        checkType()

        binding.ivBack.setOnClickListener { CoreManager.coreBack() }

        // Collapse the header when scrolling up, expand it when scrolling down
        val gestureDetector = GestureDetector(requireContext(), object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent): Boolean = false
            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                if (e1?.y != null) {
                    // The finger moved up from its start point (for example 500 to 300), so the
                    // header goes to the end state; an equal or lower start goes to the start
                    // state.
                    if (e1.y > e2.y) binding.motionLayout.transitionToEnd()
                    else binding.motionLayout.transitionToStart()
                }
                return super.onScroll(e1, e2, distanceX, distanceY)
            }
        })
        binding.webView.setOnTouchListener { _, motionEvent ->
            gestureDetector.onTouchEvent(motionEvent)
            // Returning false leaves the touch unconsumed, so the web view still scrolls itself.
            return@setOnTouchListener false
        }
        // Reaching the very top re-expands the header, whatever the last gesture direction was.
        binding.webView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY == 0) binding.motionLayout.transitionToStart()
        }

        // When creation yields null, nothing below runs: no page loads and webView stays null.
        A24WebView.createOrNull(requireContext())?.also {
            webView = it
            binding.webView.addView(it)

            it.settings.javaScriptEnabled = true


            it.webViewClient = object : WebViewClient() {
                private var loaderRemoved = false

                override fun onPageFinished(view: WebView?, url: String?) {
                    // onPageFinished can fire several times and its progress can stay below 100,
                    // so the view is shown and the loader removed once, on the first finished load.
                    if (!loaderRemoved) {
                        loaderRemoved = true
                        // The nullable binding lets a late callback skip showing the view when no
                        // binding exists.
                        bindingNullable?.webView?.let { webView -> webView.visible() }
                        removeLoader()
                    }
                }
            }
            // Each branch calls getToolsInfo again, so a missing argument gives a null URL.
            val urls: String? = when {
                isNightMode -> getToolsInfo()?.darkUrl
                else -> getToolsInfo()?.lightUrl
            }

            // The loader is added only when a URL exists, so with no URL there is no loader to
            // remove.
            urls?.also { url -> addLoader(); it.loadUrl(url) }
            it.settings.mediaPlaybackRequiresUserGesture
            it.webChromeClient = object : WebChromeClient() {
                override fun getDefaultVideoPoster(): Bitmap {
                    // Replaces the default video poster with a freshly created bitmap.
                    return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
                }
            }
        }
    }

    private fun checkType() {
        // Types other than the listed ones keep the header as defined in the layout.
        when (getToolsInfo()?.infoType) {
            ToolsInfoType.CASHBACK_ABANK -> {
                binding.ivHeaderIcon.setImageResource(R.drawable.ic_abank_circle)
                binding.tvHeaderTitle.setText(R.string.lp_cashback_title)
                binding.tvHeaderSubtitle.setText("")
                // Only this type switches to the transition without a subtitle, matching the
                // emptied subtitle.
                binding.motionLayout.setTransition(R.id.transactionWithOutSubtitle)
            }

            ToolsInfoType.CREDIT_VYGODA, ToolsInfoType.INSTALLMENT -> {
                binding.ivHeaderIcon.setImageResource(R.drawable.icon_credit_vygoda)
                binding.tvHeaderTitle.setText(getString(R.string.installment_vygoda_info_title))
                binding.tvHeaderSubtitle.setText(getString(R.string.installment_vygoda_info_subtitle_txt))
            }

            else -> {}
        }
    }

    /**
     * On API 33 and newer the typed getter is used, otherwise an untyped read with a safe cast.
     * Any exception or wrong type yields null.
     */
    private fun getToolsInfo() = try {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arguments?.getParcelable(TOOLS_INFO, ToolsInfoUrls::class.java)
            else -> arguments?.getParcelable<Parcelable>(TOOLS_INFO) as? ToolsInfoUrls
        }
    } catch (e: Exception) {
        null
    }
}
