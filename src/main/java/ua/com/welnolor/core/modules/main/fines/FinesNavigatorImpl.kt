/*
 * Opens a fragment through CoreManager.showFragment for each fines destination, packing the
 * arguments into a Bundle under string keys that the target fragment reads back. Every method
 * first resolves activity.get() and returns without doing anything when it yields null. Most
 * destinations pass the same set of flags; the error and payment-result screens pass a different
 * combination of the boolean arguments. openLink is the only method that does not open a fragment.
 */
package ua.com.welnolor.core.modules.main.fines

import androidx.core.os.bundleOf

import com.example.domain.fines.model.CarInfo
import com.example.domain.fines.model.Fine
import com.example.domain.fines.model.FinePayment
import com.example.domain.fines.model.ResultPaymentFines
import com.example.domain.paymentsArchive.model.GetPaymentsFiltersModel

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.fines.carDetails.CarDetailsFragment
import ua.com.welnolor.core.modules.main.fines.paymentFines.PaymentFinesFragment
import ua.com.welnolor.core.modules.main.fines.resultPayment.ResultPaymentScreen
import ua.com.welnolor.core.modules.main.fines.searchCar.SearchCarFragment
import ua.com.welnolor.core.modules.main.fines.searchFines.SearchFinesFragment
import ua.com.welnolor.core.modules.main.otherPayments.HttpErrorInfoFragment
import ua.com.welnolor.core.modules.main.payments_archive.PaymentsArchiveMainFragment
import ua.com.welnolor.core.modules.main.payments_archive.filtersState.CategoryFilter
import ua.com.welnolor.utils.extensions.openLink

class FinesNavigatorImpl : FinesNavigator() {

    /**
     * The search screen gets the base bundle from initBundle with no extra entries.
     */
    override fun goToSearchPenalty() {
        CoreManager.showFragment(
            activity.get() ?: return,
            SearchFinesFragment::class.java,
            initBundle(),
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false,
        )
    }

    /**
     * Unlike the other destinations, the car search screen gets a null bundle instead of
     * initBundle().
     */
    override fun goToAddCar() {
        CoreManager.showFragment(
            activity.get() ?: return,
            SearchCarFragment::class.java,
            null,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false,
        )
    }

    /**
     * Opens the payments archive with a start_filter preset whose category list holds only the
     * fines category.
     */
    override fun goArchive() {
        CoreManager.showFragment(
            activity.get() ?: return,
            PaymentsArchiveMainFragment::class.java,
            bundleOf(
                "start_filter" to GetPaymentsFiltersModel(
                    categories = listOf(
                        CategoryFilter.FINES.type,
                    )
                )
            ),
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false,
        )
    }

    /**
     * A null text is passed as an empty string, so the fragment always finds a String under TEXT.
     */
    override fun goToInfoError(text: String?) {
        CoreManager.showFragment(
            activity.get() ?: return,
            HttpErrorInfoFragment::class.java,
            bundleOf("TEXT" to text.orEmpty()),
            false,
            CoreManager.TypeAnim.slide,
            true,
            true,
            false,
        )
    }

    /**
     * Delegates to the activity's openLink extension; when there is no activity, the link is
     * ignored.
     */
    override fun openLink(link: String?) {
        activity.get()?.openLink(link)
    }

    /**
     * Shares CarDetailsFragment with goToFines but uses different keys. This call passes a single
     * found fine in FINE_FOUND plus the optional car number, while goToFines passes CAR_DETAILS
     * and CAR_FINES.
     */
    override fun goToDetails(fine: Fine, carNumber: String?) {
        CoreManager.showFragment(
            activity.get() ?: return,
            CarDetailsFragment::class.java,
            initBundle().apply {
                putParcelable("FINE_FOUND", fine)
                putString("CAR_NUMBER", carNumber)
            },
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false,
        )
    }

    /**
     * Both goToPayment overloads open the same fragment. This one passes a list under FINES, and
     * the other passes a single FinePayment under FINE.
     */
    override fun goToPayment(fines: List<Fine>) {
        CoreManager.showFragment(
            activity.get() ?: return,
            PaymentFinesFragment::class.java,
            initBundle().apply {
                putParcelableArrayList("FINES", fines as ArrayList<Fine>)
            },
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false,
        )
    }

    override fun goToPayment(fine: FinePayment) {
        CoreManager.showFragment(
            activity.get() ?: return,
            PaymentFinesFragment::class.java,
            initBundle().apply {
                putParcelable("FINE", fine)
            },
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false,
        )
    }

    /**
     * Sum and commission are stored unchanged as strings next to the result under
     * RESULT_PAYMENT_FINES. This call uses the same flag set as goToInfoError.
     */
    override fun goToSuccess(resultPaymentFines: ResultPaymentFines, sum: String, commission: String) {
        CoreManager.showFragment(
            activity.get() ?: return,
            ResultPaymentScreen::class.java,
            bundleOf(
                "SUM" to sum,
                "COMMISSION" to commission,
                "RESULT_PAYMENT_FINES" to resultPaymentFines
            ),
            false,
            CoreManager.TypeAnim.slide,
            true,
            true,
            false,
        )
    }

    override fun goToFines(fines: List<Fine>, car: CarInfo) {
        CoreManager.showFragment(
            activity.get() ?: return,
            CarDetailsFragment::class.java,
            initBundle().apply {
                putParcelable("CAR_DETAILS", car)
                putParcelableArrayList("CAR_FINES", fines as ArrayList<Fine>)
            },
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false,
        )
    }
}
