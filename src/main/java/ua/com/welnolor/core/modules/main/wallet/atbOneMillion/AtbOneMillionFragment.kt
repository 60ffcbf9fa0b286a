/*
 * Shows an ATB promo result screen built from an AtbResultModel passed in the fragment arguments
 * under ATB_RESULT. initViews fills the header, image, result count, result text and two buttons.
 * It re-reads the model through getAtbResultModel each time, which yields null when the argument
 * is missing or unreadable. The back arrow and both buttons send an analytics event before acting.
 * Each button is hidden when its label is null or blank.
 */
package ua.com.welnolor.core.modules.main.wallet.atbOneMillion

import android.os.Build
import com.example.domain.tools.models.AtbResultModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.utils.analytics.models.AtbPromoAnalytics
import ua.com.welnolor.databinding.FragmentAtbOneMillionBinding
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.loadImage
import ua.com.welnolor.utils.extensions.openLink
import ua.com.welnolor.utils.extensions.setHtmlText
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel

class AtbOneMillionFragment :
    BaseViewBindingFragment<FragmentAtbOneMillionBinding>() {

    override val viewModel: StubViewModel by viewModel()

    override val layoutRes = R.layout.fragment_atb_one_million
    override val toolbarViewRes = R.id.toolbarView

    override val navigator: StubNavigator = getKoinScope().get()

    /**
     * The system back press sends the same back-button event as the toolbar arrow, then defers to
     * the default handling.
     */
    override fun customOnBackPressed(): Boolean {
        abAnalytics.atbPromo.sendClientEvent(AtbPromoAnalytics.EventType.PROMO_BACK_BUTTON())
        return super.customOnBackPressed()
    }

    @Suppress("DEPRECATION")
    private fun getAtbResultModel(): AtbResultModel? {
        return try {
            // API 33 and newer use the typed getParcelable; older versions use the deprecated
            // untyped call with a safe cast, so a value of another type gives null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(ATB_RESULT, AtbResultModel::class.java)
            } else {
                arguments?.getParcelable(ATB_RESULT) as? AtbResultModel
            }
        } catch (e: Exception) {
            null
        }
    }

    override fun initViews() = with(binding) {
        super.initViews()

        ivBack.setOnClickListener {
            abAnalytics.atbPromo.sendClientEvent(AtbPromoAnalytics.EventType.PROMO_BACK_BUTTON())
            navigator.back()
        }

        // Drop a trailing double line break from the header
        val header = getAtbResultModel()?.headerText?.let {
            if (it.endsWith(SPACE_LINE)) {
                it.substringBeforeLast(SPACE_LINE)
            } else it
        }
        tvHeaderText.setHtmlText(header)
        ivImageUrl.loadImage(getAtbResultModel()?.imageUrl.orEmpty(), 0)

        tvResultCount.setHtmlText(getAtbResultModel()?.result?.count)
        tvResultText.setHtmlText(getAtbResultModel()?.result?.text)

        tvBtnDeepLink.apply {
            text = getAtbResultModel()?.result?.deeplinkName
            clickWithDebounce {
                abAnalytics.atbPromo.sendClientEvent(AtbPromoAnalytics.EventType.PROMO_OPEN_ATB_CARD())
                // A null deeplink means no navigation, although the analytics event has already
                // been sent.
                getAtbResultModel()?.result?.deeplink?.let {
                    FragmentEnvironment.startWithDeepLink(it, true)
                }
            }
        }

        // Visibility depends on the label only, so a button with a label but no deeplink stays
        // visible and does nothing on tap.
        tvBtnDeepLink.visibleIfOrGone {
            !getAtbResultModel()?.result?.deeplinkName.isNullOrBlank()
        }

        tvBtnLink.apply {
            text = getAtbResultModel()?.linkName
            clickWithDebounce {
                abAnalytics.atbPromo.sendClientEvent(AtbPromoAnalytics.EventType.PROMO_DETAILS())
                activity?.openLink(getAtbResultModel()?.link)
            }
        }

        // The whole container is hidden, which takes the link button with it when linkName is null
        // or blank.
        flLinkContainer.visibleIfOrGone { !getAtbResultModel()?.linkName.isNullOrBlank() }
    }

    companion object {
        const val ATB_RESULT = "ATB_RESULT_KEY"
        /**
         * For example, a header "Win<br><br>" becomes "Win"; the cut happens only when the text
         * ends with this marker.
         */
        private const val SPACE_LINE = "<br><br>"
    }
}
