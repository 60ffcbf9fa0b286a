/*
 * Opens each regular-payment screen by building an argument Bundle and passing the target fragment
 * class to CoreManager.showFragment on the activity returned by the inherited activity reference.
 * The methods that send arguments fill the Bundle first, then resolve the activity; if it resolves
 * to null they return without showing anything. The Bundle keys are the contract with each
 * destination fragment, since a value can only be read back under the key it was stored with. The
 * "calendar_model" key carries the same RegularPaymentsCalendarModel forward through most screens.
 */
package ua.com.welnolor.core.modules.main.regularPayments

import android.os.Bundle

import com.example.domain.communal.model.AddressContent
import com.example.domain.communal.model.HouseholdInfo
import com.example.domain.communal.model.HouseholdInfoService
import com.example.domain.communal.model.ServiceInfo
import com.example.domain.regularPayments.model.RegularPaymentHistoryModel
import com.example.domain.regularPayments.model.RegularPaymentInfoModel
import com.example.domain.regularPayments.model.RegularPaymentModel
import com.example.domain.regularPayments.model.RegularPaymentsCalendarModel

import java.util.ArrayList

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.communalInternet.findCompany.FindCompanyFragmentNew
import ua.com.welnolor.core.modules.main.refferal_program.ContactsListFragment

/**
 * Holds no state of its own; every method relies on the activity reference supplied by
 * RegularPaymentsNavigator.
 */
class RegularPaymentsNavigatorImpl : RegularPaymentsNavigator() {

    override fun goToRegularPayments() {
        // Passes false as the fourth flag and true as the sixth, the reverse of every other method
        // here, so the list screen is opened with different CoreManager options and without
        // arguments.
        val currentActivity = activity.get() ?: return
        CoreManager.showFragment(currentActivity, RegularPaymentsListFragment::class.java, null, false,
            CoreManager.TypeAnim.slide, true, true, false)
    }

    override fun goToDetails(
        regularPayment: RegularPaymentModel?,
        info: RegularPaymentInfoModel?,
        regularPaymentsList: RegularPaymentsCalendarModel?
    ) {
        // Payment, info and calendar go under the same three keys used by goToEditAmountCommunal
        // and goToDetailsCommunal; any of them may be null, and putParcelable then stores a null
        // entry under that key.
        val args = Bundle()
        args.putParcelable("regular_payment_model", regularPayment)
        args.putParcelable("info_model", info)
        args.putParcelable("calendar_model", regularPaymentsList)
        // The Bundle is already built at this point, so if the activity is gone it is dropped and
        // no screen opens.
        val currentActivity = activity.get() ?: return
        CoreManager.showFragment(currentActivity, RegularPaymentDetailsFragment::class.java, args, true,
            CoreManager.TypeAnim.slide, false, true, false)
    }

    override fun goToCreateP2P(
        regularPaymentsList: RegularPaymentsCalendarModel?
    ) {
        val args = Bundle()
        // Only the calendar model is forwarded to the P2P creation screen.
        args.putParcelable("calendar_model", regularPaymentsList)
        val currentActivity = activity.get() ?: return
        CoreManager.showFragment(currentActivity, CreateP2PRegularPaymentFragment::class.java, args, true,
            CoreManager.TypeAnim.slide, false, true, false)
    }

    override fun goToCreateMob(regularPaymentsList: RegularPaymentsCalendarModel?) {
        val args = Bundle()
        // Same single-key payload as goToCreateP2P; only the fragment opened differs.
        args.putParcelable("calendar_model", regularPaymentsList)
        val currentActivity = activity.get() ?: return
        CoreManager.showFragment(currentActivity, CreateMobRegularPaymentFragment::class.java, args, true,
            CoreManager.TypeAnim.slide, false, true, false)
    }

    override fun goToTemplates(
        addreses: AddressContent,
        householdInfo: HouseholdInfo,
        regularPaymentsList: RegularPaymentsCalendarModel?
    ) {
        val args = Bundle()
        // Address and household are non-null here, whereas goToCreateCommunal writes the same
        // three keys with nullable values.
        args.putParcelable("address_model", addreses)
        args.putParcelable("calendar_model", regularPaymentsList)
        args.putParcelable("household_model", householdInfo)
        val currentActivity = activity.get() ?: return
        CoreManager.showFragment(currentActivity, RegularTemplatesFragment::class.java, args, true,
            CoreManager.TypeAnim.slide, false, true, false)
    }

    override fun goToCommunalAddresses(
        addresesList: ArrayList<AddressContent>,
        regularPaymentsList: RegularPaymentsCalendarModel?
    ) {
        val args = Bundle()
        // putParcelableArrayList takes an ArrayList, which is why the parameter is
        // java.util.ArrayList rather than a general List.
        args.putParcelableArrayList("addresses_list", addresesList)
        args.putParcelable("calendar_model", regularPaymentsList)
        val currentActivity = activity.get() ?: return
        CoreManager.showFragment(currentActivity, RegularAddressesListFragment::class.java, args, true,
            CoreManager.TypeAnim.slide, false, true, false)
    }

    override fun goToStatement(
        statement: RegularPaymentHistoryModel?,
        regularPayment: RegularPaymentModel?
    ) {
        val args = Bundle()
        args.putParcelable("statement_model", statement)
        args.putParcelable("regular_payment_model", regularPayment)

        val currentActivity = activity.get() ?: return
        CoreManager.showFragment(currentActivity, RegularPaymentStatementFragment::class.java, args, true,
            CoreManager.TypeAnim.slide, false, true, false)
    }

    override fun goFindCompany(
        address: AddressContent?,
        isAuto: Boolean
    ) {
        // Starts from initBundle() instead of a fresh Bundle, so these puts are added to whatever
        // that helper returns, replacing any entry with the same key.
        val args = initBundle()
        args.putParcelable("address", address)
        // isAuto is stored under "isFromRegular", so the receiving fragment reads it by that key,
        // not by the parameter name.
        args.putBoolean("isFromRegular", isAuto)
        val currentActivity = activity.get() ?: return
        CoreManager.showFragment(currentActivity, FindCompanyFragmentNew::class.java, args, true,
            CoreManager.TypeAnim.slide, false, true, false)
    }

    override fun goToTemplateInfo(
        household: AddressContent?,
        infoService: ServiceInfo?,
        service: HouseholdInfoService?
    ) {
        // Also starts from initBundle(); "hos", "pattern" and "service" hold the address, the
        // service info and the household service in that order.
        val args = initBundle()
        args.putParcelable("hos", household)
        args.putParcelable("pattern", infoService)
        args.putParcelable("service", service)
        val currentActivity = activity.get() ?: return
        CoreManager.showFragment(currentActivity, CommunalRegularTemplateInfoFragment::class.java, args, true,
            CoreManager.TypeAnim.slide, false, true, false)
    }

    override fun goToCreateCommunal(
        addreses: AddressContent?,
        householdInfo: HouseholdInfo?,
        regularPaymentsList: RegularPaymentsCalendarModel?
    ) {
        val args = Bundle()
        // Same keys and values as goToTemplates, but here every argument may be null.
        args.putParcelable("address_model", addreses)
        args.putParcelable("calendar_model", regularPaymentsList)
        args.putParcelable("household_model", householdInfo)
        val currentActivity = activity.get() ?: return
        CoreManager.showFragment(currentActivity, CreateCommunalRegularPaymentFragment::class.java, args, true,
            CoreManager.TypeAnim.slide, false, true, false)
    }

    override fun goToEditAmountCommunal(
        regularPayment: RegularPaymentModel?,
        info: RegularPaymentInfoModel?,
        regularPaymentsList: RegularPaymentsCalendarModel?
    ) {
        val args = Bundle()
        // Same payload as goToDetails; only the destination fragment differs.
        args.putParcelable("regular_payment_model", regularPayment)
        args.putParcelable("info_model", info)
        args.putParcelable("calendar_model", regularPaymentsList)
        val currentActivity = activity.get() ?: return
        CoreManager.showFragment(currentActivity, EditCommunalPaymentFragment::class.java, args, true,
            CoreManager.TypeAnim.slide, false, true, false)
    }

    override fun goToDetailsCommunal(
        regularPayment: RegularPaymentModel?,
        info: RegularPaymentInfoModel?,
        regularPaymentsList: RegularPaymentsCalendarModel?
    ) {
        val args = Bundle()
        args.putParcelable("regular_payment_model", regularPayment)
        args.putParcelable("info_model", info)
        args.putParcelable("calendar_model", regularPaymentsList)
        val currentActivity = activity.get() ?: return
        CoreManager.showFragment(currentActivity, CommunalPaymentDetailsFragment::class.java, args, true,
            CoreManager.TypeAnim.slide, false, true, false)
    }

    override fun goToContacts() {
        // Sends no arguments, yet uses the same flags as the detail screens rather than those of
        // goToRegularPayments.
        val currentActivity = activity.get() ?: return
        CoreManager.showFragment(currentActivity,
            ContactsListFragment::class.java, null, true, CoreManager.TypeAnim.slide, false, true, false)
    }


}
