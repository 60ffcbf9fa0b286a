/*
 * Shows the success screen after a cashback payout request, filled from a CashbackPayoutModel read
 * from the fragment arguments under SUCCESS_MODEL. In onViewCreated it fills the title and three
 * amount rows, sets up the animation and the cancel timer, and adds an optional promo banner. The
 * confirm and cancel buttons pass the model's paymentId to CashbackViewModel. subscribeViewModel
 * then reacts to the view model's results: a cancel result leads back, and a confirm result
 * finishes the activity. Both can first send analytics.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.success

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintSet
import com.example.core.api.Consts
import com.example.domain.loyaltyPrograms.model.CashbackPayoutModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.models.CommonRow
import ua.com.welnolor.core.modules.base.success.BaseSuccessFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.CashbackViewModel
import ua.com.welnolor.core.utils.analytics.models.CashbackAnalytics
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentBaseSuccessBinding
import ua.com.welnolor.smart_statement.SmartStatementService
import ua.com.welnolor.utils.extensions.orEmpty
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.handleLink
import ua.com.welnolor.utils.extensions.loadImage
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.stub.StubNavigator

/**
 * Z translation of the promo banner; the buttons get twice this value, so they draw on top of it.
 */
private const val BANNER_Z_TRANSLATION = 1f

class CashbackPayoutSuccessFragment: BaseSuccessFragment() {

    override val viewModel: CashbackViewModel by viewModel()
    /**
     * The navigator is taken from the Koin scope, not built here.
     */
    override val navigator: StubNavigator = getKoinScope().get()

    /**
     * Re-reads the arguments on each call, so every caller sees the model as it was passed in and
     * never a cached copy.
     */
    private fun getCashbackPayout(): CashbackPayoutModel? {
        return try {
            // From API 33 (TIRAMISU) the typed getParcelable overload is used; older versions take
            // the untyped call plus a safe cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                arguments?.getParcelable(SUCCESS_MODEL, CashbackPayoutModel::class.java)
            else
                arguments?.getParcelable(SUCCESS_MODEL) as? CashbackPayoutModel
        } catch (e: Exception) {
            // Any failure while reading yields null, and each caller handles null with safe calls.
            null
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvTitleSuccess.setText(R.string.lp_cashback_payout_title)
        binding.tvSubTitleSuccess.gone()

        binding.tvMainScreen.setText(R.string.lp_vygoda_payout_main_screen)
        // Without a paymentId the click does nothing.
        binding.tvMainScreen.clickWithDebounce {
            getCashbackPayout()?.paymentId?.let(viewModel::confirmCashbackPay)
        }

        binding.tvCancel.setText(R.string.lp_cashback_payout_cancel)
        binding.tvCancel.clickWithDebounce {
            getCashbackPayout()?.paymentId?.let(viewModel::cancelCashbackPay)
        }

        infoAdapter.itemsLoaded(mutableListOf<CommonRow>().apply {
            CommonRow.Row(
                title = getString(R.string.lp_vygoda_payout_cashback),
                value = (getCashbackPayout()?.possiblePayoutAmount.orZero().getWithCurrency("UAH"))
            ).also(::add)

            // The tax row shows the sum of taxMilitary and taxPdfo, after orZero is applied to
            // each one. For example, 15 plus 270 is shown as 285 in UAH.
            CommonRow.Row(
                title = getString(R.string.lp_vygoda_payout_tax),
                value = (getCashbackPayout()?.taxMilitary.orZero() +
                        getCashbackPayout()?.taxPdfo.orZero())
                    .getWithCurrency("UAH")
            ).also(::add)

            // If the model is missing, this row's value falls back to orEmpty.
            CommonRow.Row(
                title = getString(R.string.lp_vygoda_payout_credited),
                value = getCashbackPayout()?.let { it.amountCharge.getWithCurrency("UAH") }.orEmpty(),
                textColor = R.color.token_text_accent_small_master,
            ).also(::add)
        })

        setAnimation(getCashbackPayout()?.animationType)
        getCashbackPayout()?.cancelTimer?.let {
            // cancelTimer is multiplied by 1000, so a value of 5 passes 5000 to
            // startCancelFadeAnimation.
            startCancelFadeAnimation(it * 1000)
        }
        if (getCashbackPayout()?.showPromo == true)
            addBannerToLayout()
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Once the cancel result arrives, analytics are sent only if the model asks for them, then
        // the screen goes back.
        bindDataTo(viewModel.getCancelCashbackPayLD()) {
            if (getCashbackPayout()?.needToSendAnalytics == true)
                abAnalytics.cashback.sendClientEvent(CashbackAnalytics.EventType.PAYMENT_CANCEL)
            navigator.back()
        }
        // A confirm result closes the whole activity instead of going back.
        bindDataTo(viewModel.getConfirmCashbackPayLD()) {
            if (getCashbackPayout()?.needToSendAnalytics == true)
                abAnalytics.cashback.sendClientEvent(CashbackAnalytics.EventType.MAIN_MENU)
            activity?.finish()
        }
    }

    /**
     * The image must be added to the container before clone, because clone copies the constraints
     * of the children it holds at that moment. applyTo then writes the new constraints back.
     */
    private fun addBannerToLayout(){
        binding.clContentContainer.apply {
            val img = createImageView()
            addView(img)
            moveButtonsForwardBanner()
            val cs = ConstraintSet()
            cs.clone(this)
            setConstraintsToBanner(cs, img.id)
            cs.applyTo(this)
        }
    }

    // Keeps the buttons above the banner
    private fun moveButtonsForwardBanner(){
        binding.tvCancel.translationZ = BANNER_Z_TRANSLATION * 2
        binding.tvMainScreen.translationZ = BANNER_Z_TRANSLATION * 2
    }

    private fun setConstraintsToBanner(cs: ConstraintSet, imgViewId: Int){
        requireContext().resources.also { res ->
            cs.connect(
                imgViewId,
                ConstraintSet.TOP,
                binding.viewCheckBottom.id,
                ConstraintSet.BOTTOM,
                res.getDimensionPixelSize(R.dimen._20sdp)
            )
            // Start and end are both tied to the parent, each with a 13sdp margin. Together with
            // the zero width, this stretches the banner between the margins.
            cs.connect(
                imgViewId,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START,
                res.getDimensionPixelSize(R.dimen._13sdp)
            )
            cs.connect(
                imgViewId,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END,
                res.getDimensionPixelSize(R.dimen._13sdp)
            )
        }
    }

    private fun createImageView() = AppCompatImageView(requireContext()).apply {
        id = View.generateViewId()
        // A width of 0 lets the constraint set decide the width.
        layoutParams = ViewGroup.LayoutParams(
            0,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Clicks that follow within 1500 ms are dropped.
        clickWithDebounce(1500L) { bannerClick() }
        translationZ = BANNER_Z_TRANSLATION
        loadImage(getCashbackPayout()?.promo?.promoImage, 0)
    }

    private fun bannerClick(){
        // The PROMO_OUT event is sent before the link check, so it is sent even when the link is
        // not opened.
        abAnalytics.cashback.sendClientEvent(CashbackAnalytics.EventType.PROMO_OUT)

        val deeplink = getCashbackPayout()?.promo?.deeplink ?: ""
        // Only inner-scheme links are checked for a blocked service.
        if (deeplink.startsWith(Consts.INNER_DEEPLINK_SCHEME)){
            val uri = Uri.parse(deeplink)
            // The service is looked up from the link's authority.
            val service: SmartStatementService? = SmartStatementService.getService(uri.authority)
            val availableClientContacts = viewModel.toolsLogin?.availableClientContacts == true
            // Inviting a friend needs access to the client's contacts
            if (service == SmartStatementService.INVITEFRIEND && !availableClientContacts)
                // An invite-friend link is dropped when toolsLogin does not report
                // availableClientContacts as true.
                return
        }
        requireActivity().handleLink(getCashbackPayout()?.promo?.deeplink)
    }

    override fun customOnBackPressed() = true

    companion object {
        /**
         * Argument key under which the caller must place the CashbackPayoutModel.
         */
        const val SUCCESS_MODEL = "SUCCESS_MODEL"
    }
}
