/*
 * Decides whether to show a one-time onboarding dialog for the current card's `diiaPrograms` and
 * shows it over the card fragment. `checkOnboardings` remembers the fragment and evaluates its
 * current card. When the check passes and the user mode is not KID, a dialog anchored at
 * `llSelectCards` is built and shown in the fragment's child fragment manager. The `dialog` field
 * acts as a lock until a button callback or a failed show clears it. Both buttons save the program
 * type in preferences, so that type is not offered again. Call `setSharedPrefsProvider` first:
 * without it the mode and type checks compare against null and nothing is saved.
 */
package ua.com.welnolor.core.modules.main.wallet.onboarding.newDesign

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.example.core.utils.LogUtils
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.authorization.model.delegate.UserMode
import com.example.domain.cardList.model.AdditionalCard
import com.example.domain.cardList.model.Card
import com.example.domain.cardList.model.CardDiiaPrograms
import java.lang.ref.WeakReference
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.wallet.cards.CardFragmentNew
import ua.com.welnolor.utils.extensions.getScreenLocation

object OnboardingUseCase {
    private val cards = mutableListOf<List<AdditionalCard>>()
    private var sharedPrefsProvider: SharedPreferencesProvider? = null
    /**
     * Held weakly so this singleton does not keep the fragment alive after it is destroyed.
     */
    private var fragmentWeakRef: WeakReference<Fragment?>? = null
    /**
     * Non-null means an onboarding is in progress, and `checkCurrentOnboarding` then does nothing.
     */
    private var dialog: DialogFragment? = null
    private var onboardingType: OnboardingType = OnboardingType.UNKNOWN

    fun setSharedPrefsProvider(sharedPrefsProvider: SharedPreferencesProvider) {
        this.sharedPrefsProvider = sharedPrefsProvider
    }

    /**
     * Any other fragment type yields a null card, so no onboarding appears, and exceptions from
     * the check are only logged.
     */
    fun checkOnboardings(fragment: Fragment){
        fragmentWeakRef = WeakReference(fragment)
        try {
            checkCurrentOnboarding((fragment as? CardFragmentNew)?.currentCard)
        } catch (e: Exception) {
            LogUtils.log(e)
        }
    }

    /**
     * Example: the card has `newProgram` true and type "A". If the saved type is "A" the result is
     * false; if it is "B" or nothing is saved, the result is true.
     */
    private fun checkDiiaProgramsOnboarding(currentCard: Card?): Boolean {
        val diiaPrograms: CardDiiaPrograms? = currentCard?.diiaPrograms
        val newProgram = diiaPrograms != null && diiaPrograms.newProgram
        val needShowProgram = sharedPrefsProvider?.showDiiaProgramType() == diiaPrograms?.type
        return newProgram && needShowProgram.not()
    }

    private fun checkCurrentOnboarding(currentCard: Card?) {
        if(dialog == null) {
            val isKid = sharedPrefsProvider?.getUserMode() == UserMode.KID
            val check = checkDiiaProgramsOnboarding(currentCard)
            onboardingType = if(check && isKid.not()){
                OnboardingType.DIIA_PROGRAMS
            } else {
                OnboardingType.UNKNOWN
            }
            when(onboardingType) {
                OnboardingType.DIIA_PROGRAMS -> {
                    diiaProgramsOnboarding(::closeOrSkipBtnClick, ::nextBtnClick)
                }
                OnboardingType.UNKNOWN -> {}
            }
        }
    }

    private fun closeOrSkipBtnClick() {
        dialog = null
        onboardingType = OnboardingType.UNKNOWN
    }

    /**
     * The parameter shadows the field, hence `this.`. The lock is cleared before re-running the
     * check so it can proceed, and the type saved just before keeps the same program from showing
     * again.
     */
    private fun nextBtnClick(onboardingType: OnboardingType) {
        this.onboardingType = onboardingType
        dialog = null
        fragmentWeakRef?.get()?.let { checkOnboardings(it) }
    }

    /**
     * Returns without creating a dialog if the view, anchor, card or programs are missing. Both
     * wrapped callbacks persist the type before calling the passed handlers.
     */
    private fun diiaProgramsOnboarding(closeOrSkipBtnClick: () -> Unit, nextBtnClick: (onboardingType: OnboardingType) -> Unit) {
        val fragment = fragmentWeakRef?.get() as? CardFragmentNew
        val rootView = fragment?.view
        val cardsLlSelectCards = rootView?.findViewById<View>(R.id.llSelectCards)
        val point = cardsLlSelectCards?.getScreenLocation() ?: return
        val currentCard = fragment?.currentCard ?: return
        val diiaPrograms = currentCard.diiaPrograms ?: return
        dialog = DiiaProgramsOnboardingDialog.createDialog(
            title = diiaPrograms.textHeader,
            text = diiaPrograms.textBody,
            coordinates = point,
            spotlightView = cardsLlSelectCards,
            closeOrSkipBtnClick = {
                sharedPrefsProvider?.setShowDiiaProgramType(diiaPrograms.type)
                closeOrSkipBtnClick()
            },
            nextBtnClick = {
                sharedPrefsProvider?.setShowDiiaProgramType(diiaPrograms.type)
                nextBtnClick(OnboardingType.UNKNOWN)
            }
        )
        showDialog(
            fragment = fragment,
            tag = DiiaProgramsOnboardingDialog::class.java.name
        )
    }

    /**
     * On failure the state is reset so a later check can try again.
     */
    private fun showDialog(fragment: Fragment, tag: String) {
        try {
            dialog?.show(fragment.childFragmentManager, tag)
        } catch (e: Exception) {
            dialog = null
            onboardingType = OnboardingType.UNKNOWN
            LogUtils.log(e)
        }
    }

    enum class OnboardingType {
        DIIA_PROGRAMS,
        UNKNOWN
    }
}
