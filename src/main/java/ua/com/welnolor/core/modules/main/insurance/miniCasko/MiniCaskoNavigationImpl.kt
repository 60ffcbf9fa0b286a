/*
 * Opens the screens of the mini-casko insurance flow, along with the shared warning, success,
 * car-search and policy-detail screens. Each method packs its arguments into a Bundle under string
 * keys and hands a fragment class to CoreManager.showFragment. It does this only when
 * activity.get() returns an activity, and does nothing otherwise. Most methods start from
 * initBundle(), but goToAddCar, goToSuccess, the three warning methods and goPolicyDetails build a
 * fresh bundle, so they carry nothing beyond their own keys. goToInProgress also writes a shared
 * flag on CarInsuranceMiniKaskoObject before navigating, and goToInsurance can return to an
 * existing screen instead of adding one.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko

import android.os.Bundle
import androidx.core.os.bundleOf

import com.example.domain.cardList.model.Card
import com.example.domain.insurance.model.BaseCaskoInProgressModel
import com.example.domain.insurance.model.BaseErrorCasko
import com.example.domain.insurance.model.DealResponseModel
import com.example.domain.insurance.model.FieldBlock
import com.example.domain.insurance.model.OsagoButton
import com.example.domain.insurance.model.ProgramMiniCaskoModel
import com.example.domain.insurance.model.ProgrammsMiniCaskoModel

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.fines.searchCar.SearchCarFragment
import ua.com.welnolor.core.modules.main.insurance.InsuranceFragment
import ua.com.welnolor.core.modules.main.insurance.miniCasko.company.MiniCaskoCompanyListFragment
import ua.com.welnolor.core.modules.main.insurance.miniCasko.model.CarInsuranceMiniKaskoObject
import ua.com.welnolor.core.modules.main.insurance.osago.details.OsagoDetailsFragment
import ua.com.welnolor.core.modules.main.insurance.osago.details.OsagoDetailsFragmentNew
import ua.com.welnolor.core.modules.main.insurance.osago.warning.WarningOsagoFragment

class MiniCaskoNavigationImpl : MiniCaskoNavigation() {

    override fun goToCampanyMiniCasko(title: String, programm: ProgrammsMiniCaskoModel) {
        val bundle = initBundle()
        // The key strings here must match, letter for letter, the keys
        // MiniCaskoCompanyListFragment reads; a mismatch compiles but delivers nothing.
        bundle.putParcelable("MINI_CASKO_COMPANY_KEY", programm)
        bundle.putString("TITLE_MINI_CASKO", title)
        val typeAnim = CoreManager.TypeAnim.slide
        activity.get()?.let { CoreManager.showFragment(
            it,
            MiniCaskoCompanyListFragment::class.java,
            bundle,
            true,
            typeAnim,
            false,
            true,
            false
        ) }
    }

    override fun goToInfoMiniCasko(title: String, programm: ProgramMiniCaskoModel) {
        val bundle = initBundle()
        // goToPayMiniKasko stores the same model type under this same "INFO_COMPANY_KEY" and
        // "TITLE_MINI_CASKO" pair, so the info and pay screens receive identically shaped
        // arguments.
        bundle.putParcelable("INFO_COMPANY_KEY", programm)
        bundle.putString("TITLE_MINI_CASKO", title)
        val typeAnim = CoreManager.TypeAnim.slide
        activity.get()?.let { CoreManager.showFragment(
            it,
            MiniCaskoInfoPolisFragment::class.java,
            bundle,
            true,
            typeAnim,
            false,
            true,
            false
        ) }
    }

    override fun goToPayMiniKasko(programm: ProgramMiniCaskoModel, title: String) {
        val bundle = initBundle()
        bundle.putParcelable("INFO_COMPANY_KEY", programm)
        bundle.putString("TITLE_MINI_CASKO", title)
        val typeAnim = CoreManager.TypeAnim.slide
        activity.get()?.let { CoreManager.showFragment(it, MiniKackoPayFragment::class.java, bundle, true, typeAnim, false, true, false) }
    }

    override fun goToInProgress(inProgress: BaseCaskoInProgressModel) {
        // The flag is written before the screen is shown, so code in the new screen that reads
        // actionCheck already sees "check_mk". Nothing in this class resets it afterwards.
        CarInsuranceMiniKaskoObject.actionCheck = "check_mk"
        val bundle = initBundle()
        bundle.putParcelable("IN_PROGRESS_INSURANCE", inProgress)
        val typeAnim = CoreManager.TypeAnim.slide
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                BaseKaskoInProgressFragment::class.java,
                bundle,
                true,
                typeAnim,
                false,
                true,
                false
            )
        }
    }

    override fun goToInsurance() {
        // A null activity just yields null. The lookup finds the screen only if it was added with
        // its class name as tag.
        val fragment = activity.get()?.supportFragmentManager
            ?.findFragmentByTag(InsuranceFragment::class.java.name)
        // When the tagged InsuranceFragment exists, exitToFragment returns to it instead of
        // stacking a second copy. activity.get() is read again for each call, so if it has become
        // null by then, neither branch navigates.
        if (fragment is InsuranceFragment) {
            activity.get()?.let { CoreManager.exitToFragment(it, InsuranceFragment::class.java) }
        } else {
            val bundle = initBundle()
            val typeAnim = CoreManager.TypeAnim.slide
            activity.get()?.let { CoreManager.showFragment(it, InsuranceFragment::class.java, bundle, false, typeAnim, false, true, false) }
        }
    }

    override fun goToAddCar(carNumber: String) {
        // A plain Bundle rather than initBundle() means SearchCarFragment receives only
        // "car_number_key".
        val bundle = Bundle()
        bundle.putString("car_number_key", carNumber)
        val typeAnim = CoreManager.TypeAnim.slide
        activity.get()?.let { CoreManager.showFragment(it, SearchCarFragment::class.java, bundle, true, typeAnim, false, true, false) }
    }

    override fun goToNewError(baseError: BaseErrorCasko) {
        // Of the three methods that open WarningOsagoFragment, only this one adds
        // "BUTTON_INSURANCE"; goToEnetError and goResult pass just "TITLE" and "TEXT".
        val viewModelBundle = bundleOf(
            "TITLE" to baseError.errorCasko.title,
            "TEXT" to baseError.errorCasko.text,
            "BUTTON_INSURANCE" to baseError.button
        )
        val typeAnim = CoreManager.TypeAnim.slide
        activity.get()?.let { CoreManager.showFragment(it, WarningOsagoFragment::class.java, viewModelBundle, true, typeAnim, false, true, false) }
    }

    override fun goToEnetError(message: String, description: String) {
        val viewModelBundle = bundleOf(
            "TITLE" to message,
            "TEXT" to description
        )
        val typeAnim = CoreManager.TypeAnim.slide
        activity.get()?.let { CoreManager.showFragment(it, WarningOsagoFragment::class.java, viewModelBundle, true, typeAnim, false, true, false) }
    }

    /**
     * goResult builds the same two-key bundle and target as goToEnetError, so the two differ only
     * in the names of their parameters.
     */
    override fun goResult(title: String, text: String) {
        val viewModelBundle = bundleOf(
            "TITLE" to title,
            "TEXT" to text
        )
        val typeAnim = CoreManager.TypeAnim.slide
        activity.get()?.let { CoreManager.showFragment(it, WarningOsagoFragment::class.java, viewModelBundle,true, typeAnim, false, true, false) }
    }

    override fun goToSuccess(title: String, isPH: Boolean?) {
        val bundle = Bundle()
        // isPH is nullable, and both null and false take the else branch. For example,
        // goToSuccess("Done", null) stores "Done" under "TITLE_OSAGO", and only
        // goToSuccess("Done", true) uses "TITLE_PH_OSAGO".
        if (isPH == true) {
            bundle.putString("TITLE_PH_OSAGO", title)
        } else {
            bundle.putString("TITLE_OSAGO", title)
        }
        val typeAnim = CoreManager.TypeAnim.slide
        activity.get()?.let { CoreManager.showFragment(
            it,
            SuccessAddMiniKaskoFragment::class.java,
            bundle,
            true,
            typeAnim,
            false,
            true,
            false
        ) }
    }

    override fun goToAboutMiniCasko(title: String) {
        val bundle = initBundle()
        bundle.putString("TITLE_MINI_CASKO", title)
        val typeAnim = CoreManager.TypeAnim.slide
        activity.get()?.let { CoreManager.showFragment(it, AboutMiniCaskoFragment::class.java, bundle, true, typeAnim, false, true, false) }
    }

    override fun goToDetails(model: DealResponseModel, page: String, buttons: ArrayList<OsagoButton>) {
        val bundle = initBundle()
        bundle.putString("GET_PAGE", page)
        bundle.putParcelable("GET_DETAIL_POLICY", model)
        // The buttons are copied into a new ArrayList, so the bundle holds its own list rather
        // than the caller's instance.
        bundle.putParcelableArrayList("GET_BUTTONS_INSURANCE", ArrayList(buttons))
        val typeAnim = CoreManager.TypeAnim.slide
        activity.get()?.let { CoreManager.showFragment(it, OsagoDetailsFragmentNew::class.java, bundle, true, typeAnim, false, true, false) }
    }

    override fun goPolicyDetails(
        cardsList: ArrayList<Card>,
        buttons: List<OsagoButton>,
        fieldBlock: List<FieldBlock>,
        isSuccessFlow: Boolean
    ) {
        // currentCard is not a parameter of this method; it is read from the object's state at the
        // moment of the call and may be null.
        val bundle = getBundle(
            currentCard = currentCard,
            cardsList = cardsList,
        )
        // Each list is copied into an ArrayList because putParcelableArrayList accepts only that
        // type.
        buttons?.let {
            bundle.putParcelableArrayList("OSAGO_BUTTONS_KEY", ArrayList(it))
        }
        fieldBlock?.let {
            bundle.putParcelableArrayList("OSAGO_FIELD_BLOCK_KEY", ArrayList(it))
        }
        // The flag is always written, so the details screen can tell the success flow apart from
        // the normal one by reading "IS_SUCCESS_KEY".
        bundle.putBoolean("IS_SUCCESS_KEY", isSuccessFlow)

        activity.get()?.let { CoreManager.showFragment(
            it,
            OsagoDetailsFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        ) }
    }

    /**
     * Starts from an empty Bundle rather than initBundle(). A null currentCard is stored as null
     * under "current_card", so the reader must handle a missing card.
     */
    private fun getBundle(currentCard: Card?, cardsList: ArrayList<Card>): Bundle {
        val bundle = Bundle()
        bundle.putParcelable("current_card", currentCard)
        bundle.putParcelableArrayList("cards_list", cardsList)
        return bundle
    }
}
