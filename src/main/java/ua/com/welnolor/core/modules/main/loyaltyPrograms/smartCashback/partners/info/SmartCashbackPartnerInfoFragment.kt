/*
 * Shows a cashback partner's screen: a header with the partner's logo, name, category and
 * cashback, a favorite star in the toolbar, a list of context items, and a column of buttons. The
 * view model is built from the fragment's arguments, and its LiveData streams feed the header, the
 * star icon, the adapter and the button column. Tapping a button sends an analytics event and
 * loads the button's deeplink in a new WebView. When that WebView's client reports an opened URL,
 * the fragment passes it to the view model and opens it in a Custom Tab.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.info

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent

import com.example.core.utils.LogUtils
import com.example.domain.loans.model.PartPaymentCompany
import com.example.domain.universalScreen.model.ButtonsItemModel
import com.example.domain.universalScreen.model.ContextItemModel
import com.example.domain.universalScreen.model.UniversalScreenModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.SmartCashbackNavigator
import ua.com.welnolor.core.modules.main.universalScreen.adapter.ContainerHolder
import ua.com.welnolor.core.modules.views.A24WebView
import ua.com.welnolor.core.utils.analytics.models.LoyaltyProgramAnalytics
import ua.com.welnolor.databinding.FragmentSmartCashbackPartnerInfoBinding
import ua.com.welnolor.utils.matchColor
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.loadCircleImageWithCache
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.views.motion.ToolbarInfo

class SmartCashbackPartnerInfoFragment :
    BaseViewBindingFragment<FragmentSmartCashbackPartnerInfoBinding>() {

    override val layoutRes: Int = R.layout.fragment_smart_cashback_partner_info
    /**
     * The whole arguments bundle goes to the view model; requireArguments throws if the fragment
     * was created without arguments.
     */
    override val viewModel: SmartCashbackPartnerInfoViewModel by viewModel {
        parametersOf(
            requireArguments()
        )
    }
    override val navigator: SmartCashbackNavigator = getKoinScope().get<SmartCashbackNavigator>()

    override val toolbarViewRes: Int? = R.id.toolbarView

    /**
     * Holds at most one WebView: loadUrl destroys the previous one before creating another, and
     * onDestroyView releases the last.
     */
    private var partnerWebView: A24WebView? = null

    /**
     * The WebView is destroyed and cleared before super, so it is not kept past the fragment's
     * view.
     */
    override fun onDestroyView() {
        partnerWebView?.destroy()
        partnerWebView = null
        super.onDestroyView()
    }

    // Registers the universal container holder for ContextItemModel entries
    private val mainAdapter = BaseViewBindingAdapter().apply {
        val holder = ContainerHolder.ContainerUniversalHolder()
        // The new view type is the next free index, so with no entities registered yet it is 0.
        val type = entities.size
        if (!entities.containsKey(ContextItemModel::class.java)) {
            entities[ContextItemModel::class.java] = type
        }
        itemsTyped[type] = BaseAdapterItemModel(R.layout.item_universal_container, holder)
        itemTypes.add(type)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        viewModel.apply {
            // Context items go straight into the adapter, which initUniversalScreenData attaches
            // to the RecyclerView.
            bindDataTo(getContextItemsLiveData(), mainAdapter::itemsLoaded)
            bindDataTo(getUniversalScreenLiveData(), ::initUniversalScreenData)
            bindDataTo(getCompanyLiveData(), ::initCompany)
            bindDataTo(isFavoriteCompanyLiveData(), ::initIsFavorite)
        }
    }

    /**
     * The end button toggles the favorite in the view model; its icon is set later by
     * initIsFavorite.
     */
    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(
            title = "",
            endIsVisible = true,
            onEndClick = { viewModel.onFavoriteClick() }
        )
    }

    override fun initViews() {
        super.initViews()
        viewModel.initData()
    }

    fun initCompany(company: PartPaymentCompany) {
        binding.headerElementIcon.loadCircleImageWithCache(company.logoUrl, R.drawable.ic_abank)
        binding.tvName.text = company.name
        binding.tvCategory.text = company.groupName
        binding.tvCashbackPercentage.text = company.cashback
    }

    fun initIsFavorite(isFavorite: Boolean) {
        // Copies the current toolbar info with a new end icon; if no toolbar info is set yet, the
        // safe call yields null and no icon is applied.
        binding.toolbarView.toolbarInfo = binding.toolbarView.toolbarInfo?.copy(
            endIcon = if (isFavorite) {
                R.drawable.ic_circle_star_yelow
            } else {
                R.drawable.ic_circle_star
            }
        )
    }

    fun initUniversalScreenData(model: UniversalScreenModel) {
        binding.tvBtnNext.gone()
        binding.tvBtnCancel.gone()
        binding.recyclerView.adapter = mainAdapter
        // The button container is shown only when the model has at least one button.
        binding.buttonsContainer.visibleIfOrGone { model.buttons.isNotEmpty() }

        // Converts dp to pixels for this screen's density: at density 2.0, 8dp becomes 16px and
        // 16dp becomes 32px.
        val gapBottom = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).toInt()
        val lastMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()

        // Margins by position: every button gets an 8dp bottom margin, buttons after the first
        // lose their top margin, and the last gets 16dp. With three buttons, buttons 1 and 2 have
        // top 0, and button 2 has bottom 16dp; a single button keeps its top margin and gets
        // bottom 16dp.
        model.buttons.forEachIndexed { index, buttonModel ->
            val button = LayoutInflater.from(requireContext())
                .inflate(
                    R.layout.item_green_button,
                    binding.buttonsContainer,
                    false
                ) as AppCompatTextView

            val params = (button.layoutParams as LinearLayout.LayoutParams)
            params.bottomMargin = gapBottom

            if (index > 0) {
                params.topMargin = 0
            }
            if (index == model.buttons.lastIndex) {
                params.bottomMargin = lastMargin
            }

            button.layoutParams = params
            binding.buttonsContainer.addView(button)

            setupButton(button, buttonModel)
        }
    }

    private fun setupButton(view: AppCompatTextView, model: ButtonsItemModel) {
        view.visible()
        view.text = model.text
        // Colors arrive as strings; Color.parseColor throws IllegalArgumentException on a string
        // it cannot parse.
        model.textColor.matchColor { color ->
            view.setTextColor(Color.parseColor(color))
        }
        model.buttonColor.matchColor { color ->
            view.backgroundTintList = ColorStateList.valueOf(Color.parseColor(color))
        }
        view.setOnClickListener {
            // The company name is the LiveData's current value, so it is null if the company has
            // not been delivered yet.
            abAnalytics.loyaltyProgram.sendClientEvent(
                LoyaltyProgramAnalytics.EventType.SC_GO_TO_SHOP,
                viewModel.getCompanyLiveData().value?.name
            )
            loadUrl(model.deeplink ?: "")
        }
    }

    /**
     * Replaces any earlier WebView first. If createOrNull returns null, nothing is loaded and the
     * field stays null.
     */
    private fun loadUrl(url: String) {
        partnerWebView?.destroy()
        partnerWebView = null
        A24WebView.createOrNull(requireContext())?.let {
            partnerWebView = it
            // JavaScript and DOM storage are enabled before the URL is loaded.
            it.settings.javaScriptEnabled = true
            it.settings.domStorageEnabled = true

            it.webViewClient = SmartCashbackWebViewClient(
                onPageFinished = { },
                onUrlOpened = { url ->
                    viewModel.sendOpenedUrl(url)
                    openPartnerInCCT(requireContext(), url)
                }
            )
            it.loadUrl(url)
        }
    }

    /**
     * The Custom Tab's toolbar color comes from a theme attribute, and it follows the system's
     * light or dark scheme.
     */
    private fun openPartnerInCCT(ctx: Context, url: String) {
        val colorParams = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(ctx.resolveColorFromAttr(R.attr.color_bg_general_based))
            .build()

        val intentBuilder = CustomTabsIntent.Builder()
            .setShowTitle(true)
            .setUrlBarHidingEnabled(true)

        intentBuilder.setDefaultColorSchemeParams(colorParams)
        intentBuilder.setColorScheme(CustomTabsIntent.COLOR_SCHEME_SYSTEM)

        val animEnter = R.anim.slide_in_right
        val animExit = R.anim.slide_out_left
        val toolbarExit = R.anim.slide_in_left
        val toolbarRestore = R.anim.slide_out_right
        // The tab enters by sliding in from the right and leaves by sliding back the other way.
        intentBuilder.setStartAnimations(ctx, animEnter, animExit)
        intentBuilder.setExitAnimations(ctx, toolbarExit, toolbarRestore)

        val intent = intentBuilder.build().apply {
            // Pins the tab to Chrome when Chrome has a launch intent; otherwise the package stays
            // null and the system picks a handler.
            val hasChrome = ctx.packageManager.getLaunchIntentForPackage("com.android.chrome") != null
            intent.`package` = if (hasChrome)  "com.android.chrome" else null
        }

        // Launch failures, such as no activity able to open the URL, are logged and not rethrown.
        try {
            intent.launchUrl(ctx, Uri.parse(url))
        } catch (e: Exception) {
            LogUtils.log(e)
        }
    }

    /**
     * The fragment never reads these keys itself; it passes the whole arguments bundle to the view
     * model.
     */
    companion object {
        const val COMPANY_MODEL = "COMPANY_MODEL"
        const val UNIVERSAL_SCREEN_MODEL = "UNIVERSAL_SCREEN_MODEL"
    }
}
