/*
 * Shows an in-progress insurance purchase screen with a banner carousel, then routes to a success
 * or error screen once the view model reports an outcome. The banner model arrives first from the
 * fragment arguments during initViews, and later from the view model's inProgressModel stream.
 * Both paths go through inProgreesResult, which rebuilds the pager adapter and replaces its page
 * listener. subscribeViewModel binds every outcome stream before starting the progress check. The
 * home button flags new deals for refresh, disposes the running check and returns to the insurance
 * section.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko

import android.os.Build
import androidx.viewpager.widget.ViewPager
import com.example.domain.insurance.model.BaseCaskoInProgressModel
import com.example.domain.insurance.model.DealsTypeEnum
import com.example.domain.insurance.model.ErrorCaskoModel
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.insurance.miniCasko.adapter.OnboardMiniKaskoAdapter
import ua.com.welnolor.core.modules.main.insurance.miniCasko.model.CarInsuranceMiniKaskoObject
import ua.com.welnolor.core.utils.analytics.models.OtherAnalytics
import ua.com.welnolor.databinding.FragmentKaskoInProgressBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.openLink

class BaseKaskoInProgressFragment :
    BaseViewBindingFragment<FragmentKaskoInProgressBinding>() {

    override val layoutRes: Int = R.layout.fragment_kasko_in_progress
    override val viewModel: MiniCaskoViewModel by viewModel()
    override val navigator: MiniCaskoNavigation = get()
    override val toolbarViewRes: Int? = R.id.toolbarView

    /**
     * Holds the listener currently attached to vpInfo so the next inProgreesResult call can detach
     * it before adding a new one; otherwise each call would stack another listener.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    /**
     * Uses the typed getParcelable on API 33 and later, and the deprecated untyped call with a
     * safe cast below that. Missing arguments, an absent key, a wrong type or any thrown exception
     * all give null.
     */
    private fun getInProgressModel(): BaseCaskoInProgressModel? {
        return arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(
                        "IN_PROGRESS_INSURANCE",
                        BaseCaskoInProgressModel::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable("IN_PROGRESS_INSURANCE") as? BaseCaskoInProgressModel
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    private fun getTitlePh(): String? {
        // Null when there are no arguments or the key is absent; goToSuccessScreen treats a
        // non-empty value as the osago override.
        return arguments?.getString("TITLE_PH_OSAGO")
    }

    override fun initViews() {
        super.initViews()
        // The check is disposed before navigating, so it is stopped when the user leaves through
        // this button.
        binding.home.setOnClickListener {
            viewModel.needUpdateNewDeals(true)
            viewModel.disposeCheckDisposable()
            navigator.goToInsurance()
        }
        // Without a model in the arguments, the pager stays unset until inProgressModel emits.
        getInProgressModel()?.let {
            inProgreesResult(it)
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        viewModel.apply {
            this@BaseKaskoInProgressFragment.bindDataTo(showErrorScreenLiveData, ::showErrorScreen)
            this@BaseKaskoInProgressFragment.bindDataTo(showErrorNetLiveData) {
                goToEnetError()
            }
            this@BaseKaskoInProgressFragment.bindDataTo(miniErrorLiveData) {
                navigator.goToNewError(it)
            }
            this@BaseKaskoInProgressFragment.bindDataTo(successLiveData) {
                // Success navigation runs 200 ms after the emission, posted on the fragment's
                // view; requireView throws if the view is already gone when the value arrives.
                requireView().postDelayed({
                    goToSuccessScreen(it)
                },200)
            }
            this@BaseKaskoInProgressFragment.bindDataTo(inProgressModel, ::inProgreesResult)
            this@BaseKaskoInProgressFragment.bindDataTo(osagoErrorLiveData,::showErrorScreenOsago)
        }

        // Called after all bindings above, so outcomes of this check reach their observers.
        viewModel.checkMiniCaskoProgressWithFlow(CarInsuranceMiniKaskoObject.actionCheck)
    }

    private fun inProgreesResult(model: BaseCaskoInProgressModel) {
        binding.vpInfo.clipToPadding = false
        // A null banners list sets the adapter to null. A banner click sends the
        // TravelInsuranceBanner event, then opens that item's deep link.
        binding.vpInfo.adapter = model.banners?.let {
            OnboardMiniKaskoAdapter(it) { item ->
                abAnalytics.other.sendClientEvent(
                    OtherAnalytics.EventType.TravelInsuranceBanner
                )
                requireActivity().openLink(item.deepLink)
            }
        }
        binding.tabs.setupWithViewPager(binding.vpInfo)
        pageChangeListener?.let { binding.vpInfo.removeOnPageChangeListener(it) }
        pageChangeListener = object :  ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Keeps the tab indicator in step with the selected page; the other two callbacks
                // do nothing.
                binding.tabs.setScrollPosition(position, 0f, true)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

        }.also { binding.vpInfo.addOnPageChangeListener(it) }
    }

    private fun goToSuccessScreen(model: BaseCaskoInProgressModel) {
        // For mini_kasko, green_card and skl, a null header page means no navigation. Any other or
        // null deal type also does nothing.
        when (model.deal?.deal?.type) {
            DealsTypeEnum.mini_kasko -> {
                model.deal?.catalog?.page?.miniKasko?.headerPage?.let {
                    navigator.goToSuccess(it)
                }
            }

            DealsTypeEnum.green_card -> {
                model.deal?.catalog?.page?.greenCard?.headerPage?.let {
                    navigator.goToSuccess(it)
                }
            }

            DealsTypeEnum.skl -> {
                model.deal?.catalog?.page?.skl?.headerPage?.let {
                    navigator.goToSuccess(it)
                }
            }

            // A non-empty TITLE_PH_OSAGO wins: it is passed with true and the method returns. An
            // absent or empty title falls through to the osago header, or an empty string, so
            // osago always navigates.
            DealsTypeEnum.osago -> {
                getTitlePh()?.let {phNumber ->
                    if (phNumber.isNotEmpty()) {
                        navigator.goToSuccess(getTitlePh().orEmpty(), true)
                        return
                    }
                }

                navigator.goToSuccess(
                    model.deal?.catalog?.page?.osago?.headerPage.orEmpty()
                )
            }

            else -> {}
        }
    }

    private fun goToEnetError() {
        navigator.goToEnetError(
            getString(R.string.osago_error_net_title),
            getString(R.string.osago_error_net)
        )
    }

    /**
     * Falls back to the osago_error string when the model or its text is null, and always passes
     * an empty second argument.
     */
    private fun showErrorScreen(errorModel: ErrorCaskoModel?) {
        navigator.goResult(
            errorModel?.text ?: CoreManager.getString(R.string.osago_error),
            ""
        )
    }

    /**
     * Same handling as showErrorScreen, but bound to osagoErrorLiveData.
     */
    private fun showErrorScreenOsago(errorModel: ErrorCaskoModel?) {
        navigator.goResult(
            errorModel?.text ?: CoreManager.getString(R.string.osago_error),
            ""
        )
    }
}
