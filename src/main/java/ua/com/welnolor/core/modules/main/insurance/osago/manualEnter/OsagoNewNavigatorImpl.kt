/*
 * Turns each step of the OSAGO insurance flow into a fragment transition: every method packs its
 * arguments into a Bundle under fixed string keys and passes that Bundle, with the target fragment
 * class, to CoreManager.showFragment, always with the slide animation and the same trailing flags.
 * Bundles come from three sources: initBundle() from the parent class, the private getBundle that
 * seeds current_card and cards_list, or a fresh Bundle or bundleOf. The keys written here are what
 * the destination screens receive, and several keys, such as GET_CAR_CITY_OSAGO, TITLE, TEXT and
 * car_number_key, are written by more than one method. goToInsurance alone checks the fragment
 * manager first and can call CoreManager.exitToFragment instead of opening a new screen.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import android.os.Bundle
import androidx.core.os.bundleOf

import com.example.domain.cardList.model.Card
import com.example.domain.insurance.model.AddExternalPolicyModel
import com.example.domain.insurance.model.BaseCaskoInProgressModel
import com.example.domain.insurance.model.CarModel
import com.example.domain.insurance.model.CarSearchOsagoModel
import com.example.domain.insurance.model.DealResponseModel
import com.example.domain.insurance.model.ErrorOsago
import com.example.domain.insurance.model.FieldBlock
import com.example.domain.insurance.model.OsagoButton
import com.example.domain.insurance.model.OsagoCity
import com.example.domain.insurance.model.OsagoDocFieldsPrivilegesModel
import com.example.domain.insurance.model.OsagoPolicy
import com.example.domain.insurance.model.OsagoProgramsFranchiseModel
import com.example.domain.insurance.model.OsagoPromotion
import com.example.domain.insurance.model.PrivilegesModel
import com.example.domain.insurance.model.TechNumber

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.fines.searchCar.SearchCarFragment
import ua.com.welnolor.core.modules.main.insurance.InsuranceFragment
import ua.com.welnolor.core.modules.main.insurance.miniCasko.BaseKaskoInProgressFragment
import ua.com.welnolor.core.modules.main.insurance.miniCasko.model.CarInsuranceMiniKaskoObject
import ua.com.welnolor.core.modules.main.insurance.osago.carInfo.OsagoCarInfoFragment
import ua.com.welnolor.core.modules.main.insurance.osago.company.OsagoListCompanyFragment
import ua.com.welnolor.core.modules.main.insurance.osago.details.OsagoDetailsFragment
import ua.com.welnolor.core.modules.main.insurance.osago.exernalPolicy.AddExternalPolicyFragment
import ua.com.welnolor.core.modules.main.insurance.osago.exernalPolicy.SuccessAddExternalFragment
import ua.com.welnolor.core.modules.main.insurance.osago.payment.OsagoPayFragmentNew
import ua.com.welnolor.core.modules.main.insurance.osago.privilege.OsagoPrivilegeFrgment
import ua.com.welnolor.core.modules.main.insurance.osago.warning.WarningOsagoFragment

/**
 * Opens each OSAGO screen through CoreManager.showFragment. Every method first reads
 * activity.get(), so when that yields nothing the call quietly does nothing and no screen opens.
 */
class OsagoNewNavigatorImpl: OsagoNewNavigator() {

    /**
     * Only the search model goes in; the city and privileges keys that the three-argument overload
     * sets are left out of the bundle entirely rather than stored as null.
     */
    override fun goManualOsago(model: CarSearchOsagoModel?) {
        val bundle = initBundle()
        // A null model is still written, so the key exists and maps to null.
        bundle.putParcelable("GET_CAR_SEARCH_OSAGO", model)
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                OsagoManualFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    /**
     * Same target screen and car key as the one-argument overload, plus the city under
     * GET_CAR_CITY_OSAGO, the key goToListProgramms and goToDocFieldsPrivileges also use for the
     * city.
     */
    override fun goManualOsago(model: CarSearchOsagoModel?, city: OsagoCity?, privilegesModel: PrivilegesModel?) {
        val bundle = initBundle()
        bundle.putParcelable("GET_CAR_SEARCH_OSAGO", model)
        bundle.putParcelable("GET_CAR_CITY_OSAGO", city)
        bundle.putParcelable("GET_PRIVILEGES", privilegesModel)
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                OsagoManualFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goCheckEnter(
        selectedCity: OsagoCity?,
        currentCard: Card?,
        cardsList: ArrayList<Card>?,
        techNumber: TechNumber?,
        carNumber: String
    ) {
        // getBundle starts the bundle with the selected card and the card list; the tech number,
        // city and car number are added on top of those two entries.
        val bundle = getBundle(currentCard, cardsList)
        bundle.putParcelable("input_fields", techNumber)
        bundle.putParcelable("city", selectedCity)
        // car_number_key is the same key goToAddCar writes, so both screens receive a car number
        // under one name.
        carNumber?.let { bundle.putString("car_number_key", it) }
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                OsagoCarInfoFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goManualEnter(
        pattern: String?,
        currentCard: Card?,
        cardsList: ArrayList<Card>?,
        promotion: OsagoPromotion?
    ) {
        val bundle = getBundle(currentCard, cardsList)
        // The pattern string is passed through unchanged; a null pattern is stored as a null
        // String under its key.
        bundle.putString("VALIDATION_CAR_NUMBER_PATTERN", pattern)
        bundle.putParcelable("OSAGO_PROMOTION", promotion)
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                OsagoManualEnterNewFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goPay(currentCard: Card?, cardsList: ArrayList<Card>?, program: OsagoPolicy?) {
        val bundle = getBundle(currentCard, cardsList)
        // Only the chosen policy is added beyond the card data that getBundle puts in.
        bundle.putParcelable("OSAGO_POLICY_KEY", program)
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                OsagoPayFragmentNew::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goPolicyDetails(
        cardsList: ArrayList<Card>?,
        buttons: List<OsagoButton>?,
        fieldBlock: List<FieldBlock>?,
        isSuccessFlow: Boolean, program: OsagoPolicy?
    ) {
        // currentCard is not one of this method's parameters; it is the name as resolved in this
        // class's scope, while the card list comes from the argument.
        val bundle = getBundle(currentCard, cardsList)
        // A List is copied into a new ArrayList because putParcelableArrayList accepts only
        // ArrayList. A null list skips the key entirely, e.g. buttons = null with two field blocks
        // gives current_card, cards_list, OSAGO_FIELD_BLOCK_KEY holding 2 items and
        // IS_SUCCESS_KEY, but no OSAGO_BUTTONS_KEY.
        buttons?.let {
            bundle.putParcelableArrayList("OSAGO_BUTTONS_KEY", ArrayList(it))
        }
        fieldBlock?.let {
            bundle.putParcelableArrayList("OSAGO_FIELD_BLOCK_KEY", ArrayList(it))
        }
        bundle.putBoolean("IS_SUCCESS_KEY", isSuccessFlow)
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                OsagoDetailsFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }


    override fun goToProgrammsOsago(
        model: OsagoProgramsFranchiseModel?
    ) {

    }

    override fun goPolicyDetails(
        cardsList: ArrayList<Card>?,
        buttons: List<OsagoButton>?,
        fieldBlock: List<FieldBlock>?,
        isSuccessFlow: Boolean
    ) {
        // Builds the same bundle and opens the same details screen as the overload above that also
        // takes a policy.
        val bundle = getBundle(currentCard, cardsList)
        buttons?.let {
            bundle.putParcelableArrayList("OSAGO_BUTTONS_KEY", ArrayList(it))
        }
        fieldBlock?.let {
            bundle.putParcelableArrayList("OSAGO_FIELD_BLOCK_KEY", ArrayList(it))
        }
        bundle.putBoolean("IS_SUCCESS_KEY", isSuccessFlow)
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                OsagoDetailsFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goResult(message: String?, description: String?) {
        // bundleOf stores a null message or description as a null entry under TITLE or TEXT;
        // goToNewError and goToEnetError feed WarningOsagoFragment through the same two keys.
        val bundle = bundleOf(
            Pair("TITLE", message),
            Pair("TEXT", description),
        )
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                WarningOsagoFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToInProgress(model: BaseCaskoInProgressModel?) {
        // Writes into the shared CarInsuranceMiniKaskoObject before the screen is shown; the value
        // stays set after this call returns, for any code that reads it later.
        CarInsuranceMiniKaskoObject.actionCheck = "check_osago"
        val bundle = initBundle()
        bundle.putParcelable("IN_PROGRESS_INSURANCE", model)
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                BaseKaskoInProgressFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goEditManualOsago() {
        // Passes no bundle at all, so OsagoManualFragment gets none of the car, city or privileges
        // entries that goManualOsago sets.
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                OsagoManualFragment::class.java,
                null,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToListProgramms(
        model: OsagoProgramsFranchiseModel?,
        carItem: CarModel,
        city: OsagoCity?,
    ) {
        // carItem is non-null in the signature, so the car entry always holds an object, while the
        // franchise model and the city may be null.
        val bundle = initBundle()
        bundle.putParcelable("GET_FIND_OSAGO", model)
        bundle.putParcelable("GET_CAR_ITEM_OSAGO", carItem)
        bundle.putParcelable("GET_CAR_CITY_OSAGO", city)

        activity.get()?.let {
            CoreManager.showFragment(
                it,
                OsagoListCompanyFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToDocFieldsPrivileges(
        model: OsagoDocFieldsPrivilegesModel?,
        carItem: CarModel,
        city: OsagoCity?,
    ) {
        val bundle = initBundle()
        // Uses CHECK_PRIVILEGE for the model but the same car and city keys as goToListProgramms.
        bundle.putParcelable("CHECK_PRIVILEGE", model)
        bundle.putParcelable("GET_CAR_ITEM_OSAGO", carItem)
        bundle.putParcelable("GET_CAR_CITY_OSAGO", city)

        activity.get()?.let {
            CoreManager.showFragment(
                it,
                OsagoPrivilegeFrgment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    /**
     * Helper for the card-based screens; it starts from an empty Bundle, not initBundle(), so
     * whatever initBundle() would add is absent from these bundles. A null list still creates the
     * cards_list key.
     */
    private fun getBundle(currentCard: Card?, cardsList: ArrayList<Card>?): Bundle = android.os.Bundle().apply {
        putParcelable("current_card", currentCard); putParcelableArrayList("cards_list", cardsList)
    }

    override fun goToAddCar(carNumber: String?) {
        // A plain new Bundle rather than initBundle(); the possibly null number is stored under
        // car_number_key.
        val bundle = android.os.Bundle()
        bundle.putString("car_number_key", carNumber)

        activity.get()?.let {
            // The target is the car search screen from the fines module, reached with the same
            // flags as the OSAGO screens.
            CoreManager.showFragment(it, SearchCarFragment::class.java, bundle,
                true, CoreManager.TypeAnim.slide, false, true, false)
        }
    }

    override fun goToNewError(error: ErrorOsago?) {
        // A null error yields null for both TITLE and TEXT through the safe calls, and the warning
        // screen still opens.
        val bundle = bundleOf(
            Pair("TITLE", error?.message),
            Pair("TEXT", error?.subMessage),
        )
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                WarningOsagoFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToEnetError(message: String?, description: String?) {
        // Same keys and target as goResult, so both methods show an identical screen for the same
        // two strings.
        val bundle = bundleOf(
            Pair("TITLE", message),
            Pair("TEXT", description),
        )
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                WarningOsagoFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToAddExternalCar(edit: Boolean, model: DealResponseModel?) {
        // bundleOf picks the put method from each value's runtime type: the flag goes in as a
        // Boolean, the deal model as a Parcelable, and a null model as a null entry.
        val bundle = bundleOf(
            Pair("IS_EDIT_EXTERNAL_POLICY", edit),
            Pair("GET_DETAIL_POLICY", model),
        )
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                AddExternalPolicyFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToAddExternalResult(model: AddExternalPolicyModel?) {
        // A one-entry bundle; the result screen gets nothing else, not even what initBundle()
        // adds.
        val bundle = bundleOf(
            Pair("GET_EXTERNAL_RESULT", model),
        )
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                SuccessAddExternalFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    /**
     * The project has no separate reset screen: the privilege screen's toolbar pops back to the
     * screen that opened it, as its decompiled toolbar piece (OsagoPrivilegeEnterConstraintLayoutContent)
     * does with back().
     */
    override fun navigateToOsagoPrivilegeResetInfo() {
        back()
    }

    // Returns to an already shown InsuranceFragment, otherwise opens a new one
    override fun goToInsurance() {

        // The tag looked up is the class's full name. A cleared activity reference, a missing
        // fragment or a fragment of another type all fall to the else branch.
        val fragment = activity.get()?.supportFragmentManager
            ?.findFragmentByTag(InsuranceFragment::class.java.name)
        when (fragment) {
            is InsuranceFragment -> {
                // activity.get() is read again here; if the reference is empty by now, nothing
                // happens.
                activity.get()?.let {
                    // The found instance is used only for the type check; exitToFragment is given
                    // the class, not the instance.
                    CoreManager.exitToFragment(
                        it
                        , InsuranceFragment::class.java
                    )
                }
            }
            else -> {
                // The fourth argument here is false, while every other showFragment call in this
                // class passes true.
                val bundle: Bundle = initBundle()
                activity.get()?.let {
                    CoreManager.showFragment(
                        it, InsuranceFragment::class.java, bundle, false,
                        CoreManager.TypeAnim.slide, false, true, false
                    )
                }
            }
        }
    }


}
