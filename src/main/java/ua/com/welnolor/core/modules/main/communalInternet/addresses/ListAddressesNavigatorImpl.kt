/*
 * Opens the follow-up screens of the address list through CoreManager.showFragment, passing the
 * same animation and flag arguments on every route. Routes for a single address put the
 * AddressContent, or a filter built from it, into the bundle. Both archive routes open
 * PaymentsArchiveMainFragment with a GetPaymentsFiltersModel under "start_filter". One narrows the
 * archive to a household and the other to the communal category. Each method first resolves the
 * activity reference and returns without navigating if it is gone.
 */
package ua.com.welnolor.core.modules.main.communalInternet.addresses

import androidx.core.os.bundleOf
import com.example.domain.communal.model.AddressContent
import com.example.domain.paymentsArchive.model.GetPaymentsFiltersModel
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.communalInternet.addAddress.AddAddressFragmentNew
import ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.CommunalByAddressFragment
import ua.com.welnolor.core.modules.main.communalInternet.findCompany.FindCompanyFragmentNew
import ua.com.welnolor.core.modules.main.payments_archive.PaymentsArchiveMainFragment
import ua.com.welnolor.core.modules.main.payments_archive.filtersState.CategoryFilter

class ListAddressesNavigatorImpl : ListAddressesNavigator() {

    override fun goToAddAddress() {
        CoreManager.showFragment(activity.get() ?: return, AddAddressFragmentNew::class.java,
            initBundle(), true, CoreManager.TypeAnim.slide, false, true, false)
    }

    override fun goToFindCompany(address: AddressContent) {
        val bundle = initBundle()
        // The find-company screen gets the address under "address", while the templates screen
        // gets the same type under "household". Each key has to match what the receiving fragment
        // reads.
        bundle.putParcelable("address", address)
        CoreManager.showFragment(activity.get() ?: return, FindCompanyFragmentNew::class.java,
            bundle, true, CoreManager.TypeAnim.slide, false, true, false)
    }

    override fun goToPatterns(address: AddressContent) {
        val bundle = initBundle()
        bundle.putParcelable("household", address)
        CoreManager.showFragment(activity.get() ?: return, CommunalByAddressFragment::class.java,
            bundle, true, CoreManager.TypeAnim.slide, false, true, false)
    }

    override fun goToArchive(address: AddressContent) {
        // Only addressCode is set here, taken from addressHousehold. All other filter fields keep
        // their defaults.
        val filter = GetPaymentsFiltersModel(addressCode = address.addressHousehold)

        CoreManager.showFragment(activity.get() ?: return, PaymentsArchiveMainFragment::class.java,
            bundleOf(Pair("start_filter", filter)),
            true, CoreManager.TypeAnim.slide, false, true, false)
    }

    override fun goToArchive() {
        // No address is involved in this overload, so the archive is narrowed only by the communal
        // category type.
        val filter = GetPaymentsFiltersModel(categories = listOf(CategoryFilter.COMMUNAL.type))

        CoreManager.showFragment(activity.get() ?: return, PaymentsArchiveMainFragment::class.java,
            bundleOf(Pair("start_filter", filter)),
            true, CoreManager.TypeAnim.slide, false, true, false)
    }
}
