/*
 * Implements each navigation call by packing its arguments into a Bundle and asking CoreManager to
 * show the target fragment class in the current activity with a slide animation. Each method reads
 * the activity through activity?.get(), so when that yields null the call silently does nothing.
 * Payloads are stored under fixed string keys, and any reader has to use exactly the same strings
 * to get them back. Most destinations pass the same trailing flags to showFragment. Video call and
 * insurance pass different ones, and insurance first checks for an existing instance.
 */
package ua.com.welnolor.core.modules.main.openNewCard.openAccount

import android.os.Bundle
import androidx.core.os.bundleOf
import com.example.domain.cardList.model.Card
import com.example.domain.commonwallet.model.VideoCallObjModel
import com.example.domain.replenishment.model.BankPointType
import com.example.domain.video_call.model.VideoCallModel
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.actualization.fragments.selectDocument.ActualizationSelectDocumentFragment
import ua.com.welnolor.core.modules.main.business.accounts.AccountsFragment
import ua.com.welnolor.core.modules.main.insurance.InsuranceFragment
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.open.OpenAccountSignFragment
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.open.applicationForm.OpenAccountApplicationFormFragment
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.result.registrationFop.RegistrationFopFragment
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.model.OpenAccountModel
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.model.OpenAccountSingModel
import ua.com.welnolor.core.modules.main.refillMyCard.cash.RefillInCashFragment
import ua.com.welnolor.core.modules.main.tariffs.details.TariffDetailsFragment
import ua.com.welnolor.core.modules.main.tariffs.details.model.TariffDetailsData
import ua.com.welnolor.core.modules.main.vodeo_call.VideoCallFragment
import ua.com.welnolor.core.modules.main.vodeo_call.model.VideoCallType

class OpenAccountNavigatorImpl : OpenAccountNavigator() {

    override fun goToWebView(title: String, url: String) {
        // Starts from initBundle() rather than bundleOf, so whatever that base method supplies
        // travels along with the title and url, which are wrapped in a TariffDetailsData under
        // "data".
        val b = initBundle().apply {
            putParcelable("data", TariffDetailsData(title, url))
        }

        val anim = CoreManager.TypeAnim.slide
        activity?.get()?.let { activity ->
            CoreManager.showFragment(
                activity,
                TariffDetailsFragment::class.java,
                b,
                true,
                anim,
                false,
                true
            )
        }
    }

    override fun goToSignApplication(form: OpenAccountSingModel) {
        // Any reader of this value must use the exact key "sing_application_form", spelling
        // included, because bundleOf stores the value under that string only.
        val b = bundleOf(
            "sing_application_form" to form
        )

        val anim = CoreManager.TypeAnim.slide
        activity?.get()?.let { activity ->
            CoreManager.showFragment(
                activity,
                OpenAccountSignFragment::class.java,
                b,
                true,
                anim,
                false,
                true
            )
        }
    }

    override fun goToOpenAccApplicationForm(openAcc: OpenAccountModel) {
        val b = bundleOf(
            "DATA" to openAcc
        )

        val anim = CoreManager.TypeAnim.slide
        activity?.get()?.let { activity ->
            CoreManager.showFragment(
                activity,
                OpenAccountApplicationFormFragment::class.java,
                b,
                true,
                anim,
                false,
                true
            )
        }
    }

    override fun goToAccounts(card: Card) {
        val b = bundleOf(
            "current_card" to card
        )

        val anim = CoreManager.TypeAnim.slide
        activity?.get()?.let { activity ->
            CoreManager.showFragment(
                activity,
                AccountsFragment::class.java,
                b,
                true,
                anim,
                false,
                true
            )
        }
    }

    /**
     * Passes a null bundle, so RegistrationFopFragment receives no arguments from here.
     */
    override fun goToRegistrationFop() {
        val anim = CoreManager.TypeAnim.slide

        activity?.get()?.let { activity ->
            CoreManager.showFragment(
                activity,
                RegistrationFopFragment::class.java,
                null,
                true,
                anim,
                false,
                true
            )
        }
    }

    override fun goToRefillCardInCash(type: BankPointType?) {
        // A null type is stored as a null entry. IS_FROM_BLOCKED is always true, because this
        // method has no parameter that could change it.
        val b = bundleOf(
            "BANK_POINT_TYPE" to type,
            "IS_FROM_BLOCKED" to true
        )

        val anim = CoreManager.TypeAnim.slide

        activity?.get()?.let { activity ->
            CoreManager.showFragment(
                activity,
                RefillInCashFragment::class.java,
                b,
                true,
                anim,
                false,
                true
            )
        }
    }

    override fun goToVideoCall(
        videoCallModel: VideoCallModel?,
        videoCallObj: VideoCallObjModel?
    ) {
        // Built with putParcelable instead of bundleOf. Both models may be null and are then
        // stored as null entries, and the call type is fixed to RemoteIdentificationFop whatever
        // the inputs are.
        val bundle = Bundle()
        bundle.putParcelable("VIDEO_CALL_MODEL_KEY", videoCallModel)
        bundle.putParcelable("VIDEO_CALL_OBJ_MODEL_KEY", videoCallObj)
        bundle.putParcelable("VIDEO_CALL_TYPE_KEY", VideoCallType.RemoteIdentificationFop)

        val anim = CoreManager.TypeAnim.slide
        // The last two flags here are true, false, which is the reverse of most other showFragment
        // calls in this class.
        activity?.get()?.let { activity ->
            CoreManager.showFragment(
                activity,
                VideoCallFragment::class.java,
                bundle,
                true,
                anim,
                true,
                false
            )
        }
    }

    override fun goToInsurance() {
        // Looks up a fragment tagged with InsuranceFragment's class name. A null activity or
        // fragment manager gives null here, and null fails the is check below.
        val insuranceFragment = activity?.get()?.supportFragmentManager?.findFragmentByTag(
            InsuranceFragment::class.java.name)

        // When an InsuranceFragment is found, CoreManager.exitToFragment is called with its class
        // instead of showFragment. Otherwise a new one is shown with initBundle() and a shorter
        // argument list than the other calls.
        if(insuranceFragment is InsuranceFragment){
            activity?.get()?.let { act ->
                CoreManager.exitToFragment(act, InsuranceFragment::class.java)
            }
        }
        else {
            val bundle = initBundle()

            activity?.get()?.let { act ->
                CoreManager.showFragment(
                    act,
                    InsuranceFragment::class.java,
                    bundle,
                    false,
                    CoreManager.TypeAnim.slide,
                    true
                )
            }
        }
    }

    override fun goToActualization() {
        // Like goToRegistrationFop, this shows its target with no bundle and uses the same flags
        // as most methods here.
        val anim = CoreManager.TypeAnim.slide
        activity?.get()?.let { activity ->
            CoreManager.showFragment(
                activity,
                ActualizationSelectDocumentFragment::class.java,
                null,
                true,
                anim,
                false,
                true
            )
        }
    }
}
