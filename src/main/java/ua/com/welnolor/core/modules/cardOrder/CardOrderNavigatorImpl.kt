/*
 * Turns each card-order step into the next screen. goToNextStep reads the command carried by a
 * CardOrder and dispatches to a fragment, the authorization screen, a demo activity or an external
 * link. Fragment screens get the CardOrder under the CARD_ORDER key and are swapped into
 * R.id.content_frame through showFragmentBackStack, using the activity from the inherited activity
 * reference. Photo, ITN, branch and map screens are pushed on the back stack; the other step
 * screens replace the current one without a back entry. The session id in shared preferences is
 * read when opening a video call and written before redirecting to authorization.
 */
package ua.com.welnolor.core.modules.cardOrder

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.example.core.utils.LogUtils
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.cardOrder.model.CardOrder
import com.example.domain.cardOrder.model.CardOrderCmd
import com.example.domain.cardOrder.model.delegate.CardOrderDelegateModel
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.profile.model.ChannelsData
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.application.ApplicationA24
import ua.com.welnolor.core.modules.authorization.AuthorizationActivity
import ua.com.welnolor.core.modules.base.confirm.dia.selectConfirmationType.SelectConfirmTypeFragment
import ua.com.welnolor.core.modules.cardOrder.addressForm.CardOrderAddressFormFragment
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.CardOrderAutoSelfiePhotoFragment
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.onboarding.CardOrderSelfiePhotoOnboardingFragment
import ua.com.welnolor.core.modules.cardOrder.branchInvite.CardOrderBranchInviteFragment
import ua.com.welnolor.core.modules.cardOrder.cardCvc.CardOrderScanFragment
import ua.com.welnolor.core.modules.cardOrder.chooseMps.CardOrderChooseMpsFragment
import ua.com.welnolor.core.modules.cardOrder.clientPhoto.CardOrderClientPhotoFragment
import ua.com.welnolor.core.modules.cardOrder.delegate.CardOrderDelegate
import ua.com.welnolor.core.modules.cardOrder.fillForm.CardOrderFillFormFragment
import ua.com.welnolor.core.modules.cardOrder.itn.CardOrderInputItnFragment
import ua.com.welnolor.core.modules.cardOrder.itn.CardOrderItnCustomFragment
import ua.com.welnolor.core.modules.cardOrder.onboarding.CardOrderOnboardingFragment
import ua.com.welnolor.core.modules.cardOrder.onboarding.onboarding2.CardOrderOnboarding2Fragment
import ua.com.welnolor.core.modules.cardOrder.optionsForm.OptionsFormFragment
import ua.com.welnolor.core.modules.cardOrder.photo.CardOrderMakePhotoFragment
import ua.com.welnolor.core.modules.cardOrder.pin.CardOrderEnterPinCardsFragment
import ua.com.welnolor.core.modules.cardOrder.pin.CardOrderEnterPinFragment
import ua.com.welnolor.core.modules.cardOrder.selectCardType.CardOrderSelectCardTypeFragment
import ua.com.welnolor.core.modules.cardOrder.selectCardTypeActivation.CardOrderSelectCardTypeActivationFragment
import ua.com.welnolor.core.modules.cardOrder.selectDocuments.CardOrderSelectDocumentFragment
import ua.com.welnolor.core.modules.cardOrder.selectGreenType.CardOrderSelectGreenTypeFragment
import ua.com.welnolor.core.modules.cardOrder.selfie.CardOrderSelfiePhotoFragment
import ua.com.welnolor.core.modules.cardOrder.signForm.CardOrderSignFormFragment
import ua.com.welnolor.core.modules.cardOrder.stories.CardOrderStoriesFragment
import ua.com.welnolor.core.modules.cardOrder.textForm.CardOrderTextFormFragment
import ua.com.welnolor.core.modules.cardOrder.textForm.textForm2.CardOrderTextForm2Fragment
import ua.com.welnolor.core.modules.cardOrder.timer.CardOrderTimerFragment
import ua.com.welnolor.core.modules.cardOrder.videoVerification.CardOrderVideoCallFragment
import ua.com.welnolor.core.modules.demo.DemoFlowModel
import ua.com.welnolor.core.modules.demo.DemoMainActivity
import ua.com.welnolor.core.modules.main.branches.BranchesMapFragment
import ua.com.welnolor.core.modules.main.branches.NpBranchesFragment
import ua.com.welnolor.core.modules.main.support.ChooseSupportFragment
import ua.com.welnolor.utils.common.KoinProvider

/**
 * Open so subclasses can reuse the protected showFragment helpers and override the public
 * navigation methods.
 */
open class CardOrderNavigatorImpl : CardOrderNavigator() {

    companion object {
        /**
         * Bundle key under which every step screen receives its CardOrder; the methods that write
         * the literal "CARD_ORDER" use this same key.
         */
        const val CARD_ORDER = "CARD_ORDER"
    }

    /**
     * Resolved from Koin once, when the navigator is constructed, using the application instance,
     * so the application must already exist at that point.
     */
    private val sharedPrefsProvider: SharedPreferencesProvider = KoinProvider.getSharedPreferencesProvider(ApplicationA24.getInstance())

    /**
     * Shows a step screen with no back stack entry, so pressing back does not return to the screen
     * it replaced.
     */
    protected fun showFragment(
        fragment: Fragment,
        bundle: Bundle?
    ) {
        showFragmentBackStack(fragment, bundle, false)
    }

    protected fun showFragmentBackStack(
        fragment: Fragment,
        bundle: Bundle?,
        addToStack: Boolean
    ) {

        // Arguments are set before the transaction is built; a null bundle leaves the fragment
        // with no arguments.
        fragment.arguments = bundle

        // When the activity reference yields null, the safe-call chain stops and nothing is shown.
        // Committing with state loss allowed means a call made after the activity saved its state
        // does not throw, but that transaction can be lost if the activity is later recreated.
        activity.get()?.supportFragmentManager?.beginTransaction()
            ?.setCustomAnimations(
                android.R.anim.fade_in,
                android.R.anim.fade_out)
            ?.replace(R.id.content_frame, fragment)
            ?.apply {
                // The back stack entry is named after the fragment class, so back pops this screen
                // and restores the one it replaced.
                if(addToStack)
                addToBackStack(fragment.javaClass.name)
            }
            ?.commitAllowingStateLoss()
    }

    /**
     * channelsData may be null and is passed through unchanged; CHOOSE_SUPPORT is always true
     * here.
     */
    override fun goToSupport(channelsData: ChannelsData?) {
        val bundle = bundleOf(
            "CHANNELS_DATA" to channelsData,
            "CHOOSE_SUPPORT" to true)

        activity.get()?.let { CoreManager.showFragment(
            it,
            ChooseSupportFragment::class.java, bundle, true,
            CoreManager.TypeAnim.slide, false, true, false)
        }
    }

    /**
     * Several commands share one screen: DOCUMENT_PHOTO_FORM and ITN, ENTER_PIN_CARDS and
     * ENTER_PIN_CARDS4, BRANCH_INVITE and ORDER_SUCCESS, and the three auth commands.
     */
    override fun goToNextStep(cardOrder: CardOrder, delegate: CardOrderDelegate) {
        when (cardOrder.cmd) {
            CardOrderCmd.SHOW_TEXT_FORM -> showTextForm(cardOrder)
            CardOrderCmd.SHOW_DOC_PHOTO_FORM -> showSelectDocumentForm(cardOrder)
            CardOrderCmd.DOCUMENT_PHOTO_FORM -> showDocumentPhotoForm(cardOrder)
            CardOrderCmd.FILL_ADRESS_FORM -> showAddressForm(cardOrder)
            // ITN opens the same photo screen as DOCUMENT_PHOTO_FORM; the ITN input screens are
            // reached only through CONFIRM_ITN and ITN_CUSTOM.
            CardOrderCmd.ITN -> showDocumentPhotoForm(cardOrder)
            CardOrderCmd.FILL_PROFILE_FORM -> showFillForm(cardOrder)
            CardOrderCmd.SELECT_CARD_TYPE -> showSelectCardTypeForm(cardOrder)
            CardOrderCmd.SHOW_SELFIE_PHOTO -> showSelfiePhotoForm(cardOrder)
            CardOrderCmd.SHOW_LIVE_SELFIE_PHOTO -> showAutoSelfiePhoto(cardOrder)
            CardOrderCmd.SHOW_LIVE_SELFIE_PHOTO_2 -> showAutoSelfiePhoto2(cardOrder)
            CardOrderCmd.SHOW_CLIENT_PHOTO -> showClientPhotoForm(cardOrder)
            CardOrderCmd.SIGN_FORM -> showSignForm(cardOrder)
            CardOrderCmd.ENTER_PIN -> showEnterPinForm(cardOrder)
            CardOrderCmd.ENTER_PIN_CARDS, CardOrderCmd.ENTER_PIN_CARDS4 -> showEnterPinCardsForm(cardOrder)
            CardOrderCmd.CHOOSE_MPS -> showChooseMpsForm(cardOrder)
            CardOrderCmd.VIDEO_VERIFICATION -> showVideoCall(cardOrder)
            CardOrderCmd.SELECT_GREEN_TYPE -> showSelectGreenTypeForm(cardOrder)
            CardOrderCmd.BRANCH_INVITE, CardOrderCmd.ORDER_SUCCESS -> showBranchInviteForm(cardOrder)
            CardOrderCmd.ENTER_CARDCVC -> showScanCardForm(cardOrder)
            // The only step that uses the delegate, which is told when the link was opened.
            CardOrderCmd.OPEN_LINK -> openLink(cardOrder, delegate)
            CardOrderCmd.SHOW_DEMO -> showDemo(cardOrder)
            CardOrderCmd.ONBOARDING_INVITE -> showOnboarding(cardOrder)
            // MAIN_MENU also leaves the card-order flow for the authorization screen rather than
            // showing a fragment here.
            CardOrderCmd.MAIN_MENU, CardOrderCmd.REDIRECT_AUTH, CardOrderCmd.GO_TO_AUTH -> checkErrorAndRedirectToAuth(cardOrder)
            CardOrderCmd.NP_ORDER -> showNpOrder(cardOrder)
            CardOrderCmd.SELECT_CARD_TYPE_ACTIVATION -> showSelectCardTypeActivation(cardOrder)
            CardOrderCmd.CONFIRMATION_REQUIRED_EDS -> { } // no screen for this command
            CardOrderCmd.EDS_DEVICE_KEY_ID -> { } // no screen for this command
            CardOrderCmd.GET_STEP -> { } // no screen for this command
            CardOrderCmd.STORIES_FORM -> showStories(cardOrder)
            // Opened from a command, so there is no photo to preview and the uri is null.
            CardOrderCmd.CONFIRM_ITN -> goToInputItnPreview(cardOrder, null)
            CardOrderCmd.ITN_CUSTOM -> goToItnCustom(cardOrder)
            CardOrderCmd.ONBOARDING_INVITE_2 -> showOnboarding2(cardOrder)
            CardOrderCmd.SHOW_TEXT_FORM_2 -> showTextForm2(cardOrder)
            CardOrderCmd.TIMER -> showTimer(cardOrder)
            // SHOW_OPTIONS_FORM opens OptionsFormFragment.
            CardOrderCmd.SHOW_OPTIONS_FORM -> showDiaCardDocumentForm(cardOrder)
        }
    }

    /**
     * The confirm object is passed under BASE_CONFIRM_KEY, and the screen is shown through
     * CoreManager rather than content_frame.
     */
    override fun goToSelectConfirmationType(baseConfirm: BaseConfirm) {
        val bundle = bundleOf(
                "BASE_CONFIRM_KEY" to baseConfirm
        )
        activity.get()?.let {
            CoreManager.showFragment(
                    it, SelectConfirmTypeFragment::class.java, bundle, true,
                    CoreManager.TypeAnim.slide, false, true, false
            )
        }
    }

    /**
     * Public so callers outside goToNextStep can open the photo step; it is pushed on the back
     * stack so back returns to the previous step.
     */
    override fun showDocumentPhotoForm(cardOrder: CardOrder) {
        val bundle = bundleOf(
            CARD_ORDER to cardOrder
        )

        showFragmentBackStack(CardOrderMakePhotoFragment(), bundle, true)
    }

    private fun showTextForm(cardOrder: CardOrder) {
        val bundle = bundleOf(
            CARD_ORDER to cardOrder
        )

        showFragment(CardOrderTextFormFragment(), bundle)
    }

    private fun showTextForm2(cardOrder: CardOrder) {
        val bundle = bundleOf(
            CARD_ORDER to cardOrder
        )

        showFragment(CardOrderTextForm2Fragment(), bundle)
    }

    private fun showSelectDocumentForm(cardOrder: CardOrder) {
        val bundle = bundleOf(
            CARD_ORDER to cardOrder
        )

        showFragment(CardOrderSelectDocumentFragment(), bundle)
    }

    private fun showDiaCardDocumentForm(cardOrder: CardOrder) {
        val bundle = bundleOf(
            CARD_ORDER to cardOrder
        )

        showFragment(OptionsFormFragment(), bundle)
    }

    private fun showAddressForm(cardOrder: CardOrder) {
        val bundle = bundleOf(
            CARD_ORDER to cardOrder
        )

        showFragment(CardOrderAddressFormFragment(), bundle)
    }

    private fun showFillForm(cardOrder: CardOrder) {
        // Uses the literal key, which equals CARD_ORDER.
        val bundle = bundleOf("CARD_ORDER" to cardOrder)

        showFragment(CardOrderFillFormFragment(), bundle)
    }

    private fun showSelectCardTypeForm(cardOrder: CardOrder) {
        val bundle = bundleOf(
            CARD_ORDER to cardOrder
        )

        showFragment(CardOrderSelectCardTypeFragment(), bundle)
    }

    private fun showSignForm(cardOrder: CardOrder) {
        val bundle = bundleOf(
            CARD_ORDER to cardOrder
        )

        showFragment(CardOrderSignFormFragment(), bundle)
    }

    private fun showEnterPinForm(cardOrder: CardOrder) {
        val bundle = bundleOf(
            CARD_ORDER to cardOrder
        )

        showFragment(CardOrderEnterPinFragment(), bundle)
    }

    private fun showEnterPinCardsForm(cardOrder: CardOrder) {
        val bundle = bundleOf(
            CARD_ORDER to cardOrder
        )

        showFragment(CardOrderEnterPinCardsFragment(), bundle)
    }

    private fun showChooseMpsForm(cardOrder: CardOrder) {
        val bundle = bundleOf(
            CARD_ORDER to cardOrder
        )

        showFragment(CardOrderChooseMpsFragment(), bundle)
    }

    private fun showSelectGreenTypeForm(cardOrder: CardOrder) {
        val bundle = bundleOf(
            CARD_ORDER to cardOrder
        )

        showFragment(CardOrderSelectGreenTypeFragment(), bundle)
    }

    private fun showBranchInviteForm(cardOrder: CardOrder) {
        val bundle = bundleOf(
            CARD_ORDER to cardOrder
        )

        showFragment(CardOrderBranchInviteFragment(), bundle)
    }

    private fun showScanCardForm(cardOrder: CardOrder) {
        val bundle = bundleOf(
            CARD_ORDER to cardOrder
        )

        showFragment(CardOrderScanFragment(), bundle)
    }

    /**
     * Besides the whole order, the session id is read from preferences at call time, and orderRef
     * and videoCallModel are passed as separate keys, so a null sid or model is stored as null.
     */
    private fun showVideoCall(cardOrder: CardOrder) {
        val bundle = bundleOf(
            CARD_ORDER to cardOrder,
            "session_ref_key" to sharedPrefsProvider.getSid(),
            "order_ref_key" to cardOrder.orderRef,
            "VIDEO_CALL_MODEL_KEY" to cardOrder.videoCallModel
        )
        showFragment(CardOrderVideoCallFragment(), bundle)
    }

    private fun showOnboarding(cardOrder: CardOrder) {
        val bundle = bundleOf(
            CARD_ORDER to cardOrder
        )

        showFragment(CardOrderOnboardingFragment(), bundle)
    }

    private fun showOnboarding2(cardOrder: CardOrder) {
        val bundle = bundleOf(
            CARD_ORDER to cardOrder
        )

        showFragment(CardOrderOnboarding2Fragment(), bundle)
    }

    /**
     * isCardOrder tells the branches screen it was opened from this flow; pushed so back returns
     * to the order step.
     */
    private fun showNpOrder(cardOrder: CardOrder) {
        val bundle = bundleOf(
            CARD_ORDER to cardOrder,
            "isCardOrder" to true
        )

        showFragmentBackStack(NpBranchesFragment(), bundle, true)
    }

    /**
     * Opens the branch map with empty arguments on the back stack.
     */
    override fun goToMap() {
        showFragmentBackStack(BranchesMapFragment(), bundleOf(), true)
    }

    private fun showSelectCardTypeActivation(cardOrder: CardOrder) {
        val bundle = bundleOf(
            CARD_ORDER to cardOrder
        )

        showFragment(CardOrderSelectCardTypeActivationFragment(), bundle)
    }

    private fun showStories(cardOrder: CardOrder) {
        val bundle = bundleOf(
            CARD_ORDER to cardOrder
        )

        showFragment(CardOrderStoriesFragment(), bundle)
    }

    /**
     * With no error the redirect is immediate. With an error and a looper on the current thread,
     * the redirect is posted to run after 5000 ms, so the current screen stays up for 5 seconds
     * first; on a thread without a looper it runs immediately.
     */
    private fun checkErrorAndRedirectToAuth(cardOrder: CardOrder) {
        if (cardOrder.error == null) {
            redirectToAuth(cardOrder)
        } else {
            val looper = Looper.myLooper()
            if (looper != null) {
                Handler(looper).postDelayed({
                    redirectToAuth(cardOrder)
                }, 5000L)
            } else {
                redirectToAuth(cardOrder)
            }
        }
    }

    /**
     * A null sid leaves the stored session id unchanged; a non-null one replaces it before
     * authorization starts. The authorization screen is started first and the current activity is
     * finished afterwards, if it still exists.
     */
    private fun redirectToAuth(cardOrder: CardOrder) {
        cardOrder.sid?.let {
            sharedPrefsProvider.setSid(it)
        }

        val bundle = Bundle()
        bundle.putBoolean("REDIRECT_EXTRA", true)

        AuthorizationActivity.startAuthorizationActivity(bundle)
        activity.get()?.finish()
    }

    /**
     * Photo screens are pushed on the back stack so back returns to the previous step.
     */
    private fun showSelfiePhotoForm(cardOrder: CardOrder) {
        val bundle = bundleOf(
            CARD_ORDER to cardOrder
        )
        showFragmentBackStack(CardOrderSelfiePhotoFragment(), bundle, true)
    }

    /**
     * SHOW_LIVE_SELFIE_PHOTO opens the selfie onboarding screen, while SHOW_LIVE_SELFIE_PHOTO_2
     * below opens the automatic selfie screen directly.
     */
    private fun showAutoSelfiePhoto (cardOrder: CardOrder) {
        val bundle = bundleOf(CARD_ORDER to cardOrder
        )
        showFragmentBackStack(CardOrderSelfiePhotoOnboardingFragment(), bundle, true)
    }
    private fun showAutoSelfiePhoto2 (cardOrder: CardOrder) {
        val bundle = bundleOf(CARD_ORDER to cardOrder
        )
        showFragmentBackStack(CardOrderAutoSelfiePhotoFragment(), bundle, true)
    }

    private fun showClientPhotoForm(cardOrder: CardOrder) {
        val bundle = bundleOf(
            CARD_ORDER to cardOrder
        )
        showFragmentBackStack(CardOrderClientPhotoFragment(), bundle, true)
    }

    /**
     * Only recheckEachMs is carried into the demo flow; nothing is started if the activity
     * reference yields null.
     */
    private fun showDemo(cardOrder: CardOrder) {
        activity.get()?.let {
            DemoMainActivity.startClearTask(it, DemoFlowModel.CardOrder(cardOrder.recheckEachMs))
        }
    }

    /**
     * Opens cardOrder.link in an external app that accepts browsable view intents. If starting the
     * activity throws, for example when no app can handle the link, the exception is logged and
     * the delegate is not notified.
     */
    private fun openLink(cardOrder: CardOrder, delegate: CardOrderDelegate) {
        val intent = Intent(Intent.ACTION_VIEW)
        val uri: Uri = Uri.parse(cardOrder.link)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.data = uri
        try {
            activity.get()?.startActivity(intent)

            // The delegate gets an Action with the same command and the status "opened" once
            // starting the activity does not throw.
            delegate.onAuthEvent(
                CardOrderDelegateModel.Action(
                    cardOrder.cmd,
                    "opened"
                )
            )
        } catch (e: Exception) {
            LogUtils.log(e)
        }
    }

    /**
     * createdPhotoFileUri is stored as preview_photo_file_uri; the one caller here passes null.
     */
    private fun goToInputItnPreview(cardOrder: CardOrder, createdPhotoFileUri: Uri?) {
        val bundle = bundleOf("CARD_ORDER" to cardOrder, "preview_photo_file_uri" to createdPhotoFileUri)
        showFragmentBackStack(CardOrderInputItnFragment(), bundle, true)
    }

    private fun goToItnCustom(cardOrder: CardOrder) {
        val bundle = bundleOf("CARD_ORDER" to cardOrder)
        showFragmentBackStack(CardOrderItnCustomFragment(), bundle, true)
    }

    /**
     * The timer screen replaces the current step without a back stack entry.
     */
    private fun showTimer(cardOrder: CardOrder) {
        val bundle = bundleOf("CARD_ORDER" to cardOrder)
        showFragment(CardOrderTimerFragment(), bundle)
    }

}
