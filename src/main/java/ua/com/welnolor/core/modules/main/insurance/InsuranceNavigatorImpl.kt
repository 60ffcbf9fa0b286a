/*
 * Implements the insurance navigator by turning each call into screen arguments and handing them,
 * together with a fragment class, to CoreManager.showFragment. Each goTo method gets the host
 * activity from the inherited activity reference and returns without showing anything when that
 * yields null. Most methods start from initBundle() of the base navigator, while goToSafeLimit
 * uses an empty Bundle, goToErrorScreen uses bundleOf and goToSuccess passes null. The mini-casko
 * and green-card paths also read and then update flags in the injected SharedPreferencesProvider,
 * and the flag value decides between a preview screen and a manual entry screen.
 */
package ua.com.welnolor.core.modules.main.insurance

import android.os.Bundle
import androidx.core.os.bundleOf
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.cardList.model.Card
import com.example.domain.insurance.model.ButtonsOsagoResponseModel
import com.example.domain.insurance.model.CreateGreenCard
import com.example.domain.insurance.model.CreateOsagoModel
import com.example.domain.insurance.model.DealResponseModel
import com.example.domain.insurance.model.FieldsMiniCaskoModel
import com.example.domain.insurance.model.OsagoButton
import com.example.domain.insurance.model.OsagoDictionary
import com.example.domain.safeLimit.model.CreateSklModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.insurance.greenCard.objectModel.GreenCardObject
import ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter.GreenCardFirstFragment
import ua.com.welnolor.core.modules.main.insurance.greenCard.preview.PreviewGreenCardFragment
import ua.com.welnolor.core.modules.main.insurance.miniCasko.BaseKaskoInProgressFragment
import ua.com.welnolor.core.modules.main.insurance.miniCasko.MiniCaskoManualEnterFragment
import ua.com.welnolor.core.modules.main.insurance.miniCasko.PreviewMiniCaskoFragment
import ua.com.welnolor.core.modules.main.insurance.miniCasko.SuccessAddMiniKaskoFragment
import ua.com.welnolor.core.modules.main.insurance.osago.details.OsagoDetailsFragmentNew
import ua.com.welnolor.core.modules.main.insurance.osago.manualEnter.OsagoFirstFragment
import ua.com.welnolor.core.modules.main.insurance.osago.manualEnter.OsagoManualEnterNewFragment
import ua.com.welnolor.core.modules.main.insurance.osago.warning.WarningOsagoFragment
import ua.com.welnolor.core.modules.main.insurance.safeLimit.currentLimit.SafeLimitCurrentFragment
import ua.com.welnolor.core.modules.main.insurance.safeLimit.newLimit.SafeLimitNewFragment

/**
 * The preferences provider is used only by goToMiniCasko and goToGreenCard, for their first-view
 * flags.
 */
class InsuranceNavigatorImpl(
    private val preferencesProvider: SharedPreferencesProvider
) : InsuranceNavigator() {

    override fun goToSafeLimit(
        model: DealResponseModel,
        page: String,
        buttons: ArrayList<OsagoButton>
    ) {
        // Starts from a plain Bundle rather than initBundle(), so anything initBundle() would add
        // is absent here.
        val bundle = Bundle()
        bundle.putString("GET_PAGE", page)
        bundle.putParcelable("GET_DETAIL_POLICY", model)
        // ArrayList(buttons) copies the elements into a new list, so later changes to the caller's
        // list do not alter the list stored in the bundle.
        bundle.putParcelableArrayList("GET_BUTTONS_INSURANCE", ArrayList(buttons))

        // The bundle is built before this check. If the activity reference is cleared, the method
        // returns silently and nothing is shown.
        val fragmentActivity = activity.get() ?: return

        // Every showFragment call in this class passes the same five trailing arguments (true,
        // slide, false, true, false), so the screens differ only in fragment class and arguments.
        CoreManager.showFragment(
            fragmentActivity,
            SafeLimitCurrentFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToSkl(model: CreateSklModel) {
        // initBundle() runs before the activity check, so the bundle is built even when no screen
        // is shown.
        val bundle = initBundle()
        bundle.putParcelable("CREATE_SKL", model)
        val fragmentActivity = activity.get() ?: return

        CoreManager.showFragment(
            fragmentActivity,
            SafeLimitNewFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToCasko(buttons: ButtonsOsagoResponseModel?, dictionary: OsagoDictionary) {
        val bundle = initBundle()
        // buttons may be null; in that case putParcelable stores null under GET_MANUAL_CASKO.
        bundle.putParcelable("GET_MANUAL_CASKO", buttons)
        bundle.putParcelable("GET_DICTIONARY_CASKO", dictionary)
        val fragmentActivity = activity.get() ?: return

        CoreManager.showFragment(
            fragmentActivity,
            OsagoManualEnterNewFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToCaskoNew(model: CreateOsagoModel) {
        // Here the activity is fetched first, so no bundle is built when the reference is empty.
        val fragmentActivity = activity.get() ?: return

        val bundle = initBundle().apply {
            putParcelable("CREATE_OSAGO_MODEL", model)
        }

        CoreManager.showFragment(
            fragmentActivity,
            OsagoFirstFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToDetails(model: DealResponseModel, page: String, buttons: ArrayList<OsagoButton>) {
        val fragmentActivity = activity.get() ?: return

        CoreManager.showFragment(
            fragmentActivity,
            OsagoDetailsFragmentNew::class.java,
            initBundle().apply {
                // These are the same three keys and value types as in goToSafeLimit, but they are
                // added on top of initBundle() and sent to OsagoDetailsFragmentNew.
                putString("GET_PAGE", page)
                putParcelable("GET_DETAIL_POLICY", model)
                putParcelableArrayList("GET_BUTTONS_INSURANCE", ArrayList(buttons))
            },
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false,
        )
    }

    override fun goToInProgress() {
        val fragmentActivity = activity.get() ?: return

        // Sends initBundle() alone, with no screen-specific arguments.
        CoreManager.showFragment(
            fragmentActivity,
            BaseKaskoInProgressFragment::class.java,
            initBundle(),
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToSuccess() {
        val fragmentActivity = activity.get() ?: return

        CoreManager.showFragment(
            fragmentActivity,
            SuccessAddMiniKaskoFragment::class.java,
            null,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToErrorScreen(message: String, description: String) {
        CoreManager.showFragment(
            activity.get() ?: return,
            WarningOsagoFragment::class.java,
            bundleOf("TITLE" to message, "TEXT" to description),
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToMiniCasko(title: String, model: FieldsMiniCaskoModel) {
        // The flag is read before the put call below, so the value that picks the screen is the
        // one stored before this call.
        val isShowPreview = preferencesProvider.getPreviewMiniKaskoFirst()

        // This runs on every call, before the branch and before the activity check, so the stored
        // flag is updated even if no fragment is shown afterwards.
        preferencesProvider.putPreviewMiniKaskoFirst()

        // false opens the manual entry screen and true opens the preview; both receive the same
        // FIELDS_MINI_CASKO and TITLE_MINI_CASKO arguments.
        if (!isShowPreview) {
            CoreManager.showFragment(
                activity.get() ?: return,
                MiniCaskoManualEnterFragment::class.java,
                initBundle().apply {
                    putParcelable("FIELDS_MINI_CASKO", model)
                    putString("TITLE_MINI_CASKO", title)
                },
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        } else {
            CoreManager.showFragment(
                activity.get() ?: return,
                PreviewMiniCaskoFragment::class.java,
                initBundle().apply {
                    putParcelable("FIELDS_MINI_CASKO", model)
                    putString("TITLE_MINI_CASKO", title)
                },
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToGreenCard(model: CreateGreenCard) {
        // GreenCardObject.title is shared object state. It is set before any check, so it changes
        // even when the activity is gone and no screen opens.
        GreenCardObject.title = CoreManager.getString(R.string.green_card)
        val isShowPreview = preferencesProvider.getPreviewGreenCardFirst()
        // As in goToMiniCasko, the flag is read first and then updated unconditionally, before the
        // activity check.
        preferencesProvider.putPreviewGreenCardFirst()

        // false leads to GreenCardFirstFragment and true to PreviewGreenCardFragment; each gets
        // the model under CREATE_GREENCARD_MODEL.
        if (!isShowPreview){
            CoreManager.showFragment(
                activity.get() ?: return,
                GreenCardFirstFragment::class.java,
                initBundle().apply {
                    putParcelable("CREATE_GREENCARD_MODEL", model)
                },
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        } else {
            CoreManager.showFragment(
                activity.get() ?: return,
                PreviewGreenCardFragment::class.java,
                initBundle().apply {
                    putParcelable("CREATE_GREENCARD_MODEL", model)
                },
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    private fun getBundle(currentCard: Card?, listCards: ArrayList<Card>) = Bundle().apply {
        putParcelable("current_card", currentCard)
        putParcelableArrayList("cards_list", listCards)
    }
}
