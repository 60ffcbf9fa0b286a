/*
 * Shows a tariff's details page in a web view, under a toolbar whose start button goes back and
 * whose end button opens support. onReceiveParams reads the arguments, initViews loads the url
 * from data, and initToolbar builds the toolbar from data's title. The ToolbarInfo that
 * initToolbar returns is also kept, so a back press runs the same start action. Tapping the end
 * button asks the view model for channels, and each channelsLD value goes to
 * navigator.goToSupport.
 */
package ua.com.welnolor.core.modules.main.tariffs.details

import android.os.Build
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.tariffs.TariffsNavigator
import ua.com.welnolor.core.modules.main.tariffs.TariffsViewModel
import ua.com.welnolor.core.modules.main.tariffs.details.model.TariffDetailsData
import ua.com.welnolor.core.modules.views.A24WebView
import ua.com.welnolor.databinding.FragmentTariffDetailsBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.views.motion.ToolbarInfo

class TariffDetailsFragment : BaseViewBindingFragment<FragmentTariffDetailsBinding>() {
    /**
     * These are bundle keys: DATA carries a TariffDetailsData parcelable, while HAVE_BACK_STACK
     * and HIDE_END_BUTTON are booleans.
     */
    companion object {
        const val DATA = "data"
        const val HAVE_BACK_STACK = "HAVE_BACK_STACK_KEY"
        const val URL = "URL_KEY"
        const val TITLE = "TITLE_KEY"
        const val HIDE_END_BUTTON = "HIDE_END_BUTTON"
    }

    override val layoutRes = R.layout.fragment_tariff_details
    override val toolbarViewRes = R.id.toolbarView
    override val navigator: TariffsNavigator = getKoinScope().get()
    override val viewModel: TariffsViewModel by viewModel()
    private var data: TariffDetailsData? = null
    private var toolbarInfo: ToolbarInfo? = null
    private var webView: A24WebView? = null
    /**
     * When true, the start action goes back through CoreManager; when false or null, it finishes
     * the hosting activity.
     */
    private var haveBackStack: Boolean? = true

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        // Android 13 (TIRAMISU) added the typed getParcelable, and older versions use the untyped
        // call with a safe cast. Any exception leaves data null, so no page loads and the title is
        // empty.
        data = arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getParcelable(DATA, TariffDetailsData::class.java)
                } else {
                    arguments.getParcelable(DATA) as? TariffDetailsData
                }
            } catch (e: Exception) {
                null
            }
        }
        // This defaults to true when the key is missing, but it is null when there is no arguments
        // bundle at all.
        haveBackStack = arguments?.getBoolean(HAVE_BACK_STACK, true)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Channels requested by the toolbar end button arrive here and open the support screen.
        bindDataTo(viewModel.channelsLD, navigator::goToSupport)
    }

    override fun customOnBackPressed(): Boolean {
        // Once the toolbar exists, back does what its start button does; before that, the
        // navigator pops. The press is consumed in both cases.
        toolbarInfo?.onStartClick?.run {
            invoke()
            return true
        }
        navigator.back()
        return true
    }

    override fun initViews() {
        super.initViews()
        // createOrNull can return null. In that case nothing is added or loaded, and the container
        // stays empty.
        A24WebView.createOrNull(requireContext())?.run {
            webView = this
            binding.wvTariff.addView(this)

            webViewClient = object : WebViewClient() {
                private var loaderRemoved = false

                // Shows the content and hides the loader once the first page load finishes
                override fun onPageFinished(view: WebView?, url: String?) {
                    // onPageFinished can fire several times, so the loader is removed only once.
                    // The nullable binding covers a callback that arrives after the view is gone.
                    if (!loaderRemoved) {
                        loaderRemoved = true
                        bindingNullable?.wvTariff?.visible()
                        removeLoader()
                    }
                }
            }
            settings.apply {
                javaScriptEnabled = true
                setSupportZoom(true)
            }

            // The loader is added only when there is a url to load, because onPageFinished is the
            // only place that removes it.
            data?.url?.let {
                addLoader()
                loadUrl(it)
            }
        }
    }

    override fun initToolbar(): ToolbarInfo {
        val title = data?.title ?: ""
        // The end button stays hidden unless HIDE_END_BUTTON is passed as false.
        val hideEndButton = arguments?.getBoolean(HIDE_END_BUTTON, true) ?: true
        // The result is kept in toolbarInfo, so customOnBackPressed can run the same onStartClick.
        return ToolbarInfo(
            title = title,
            onStartClick = {
                if (haveBackStack == true) {
                    CoreManager.coreBack()
                } else {
                    activity?.finish()
                }
            },
            endIsVisible = !hideEndButton,
            onEndClick = {
                viewModel.getChannels()
            },
            iconModel = IconLocal(R.attr.color_bg_fixed_master, Icons.icon_helpsupport.getIconUrl()),
        ).apply { toolbarInfo = this }
    }
}
