/*
 * Turns each navigation request into a fragment transition. Each method builds an argument Bundle
 * under a fixed string key, then passes the target fragment class and that bundle to
 * CoreManager.showFragment together with the activity from activity.get(). Every call passes the
 * same slide animation and the same flag values, so screens differ only in target class and
 * arguments. The class has no fields of its own, and the bundle is the only data handed to the
 * next screen.
 */
package ua.com.welnolor.core.modules.main.esim

import androidx.core.os.bundleOf
import com.example.domain.eSim.model.ESimArchiveItemModel
import com.example.domain.eSim.model.ESimNationalOperatorPackage
import com.example.domain.eSim.model.ESimNationalOperatorPackageBenefitsPage
import com.example.domain.eSim.model.ESimNumberModel
import com.example.domain.profile.model.ChannelsData
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.esim.archiveDetails.ESimArchivePackageDetailsFragment
import ua.com.welnolor.core.modules.main.esim.archiveDetails.instruction.ESimArchivePackageInstructionFragment
import ua.com.welnolor.core.modules.main.esim.archiveDetails.share.ESimShareFragment
import ua.com.welnolor.core.modules.main.esim.number.enter.ESimEnterPhoneNumberFragment
import ua.com.welnolor.core.modules.main.esim.number.select.ESimSelectPhoneNumberFragment
import ua.com.welnolor.core.modules.main.esim.operatorPackages.international.ESimInternationalOperatorPackagesFragment
import ua.com.welnolor.core.modules.main.esim.operatorPackages.international.model.ESimInternationalOperator
import ua.com.welnolor.core.modules.main.esim.operatorPackages.national.ESimNationalOperatorPackagesFragment
import ua.com.welnolor.core.modules.main.esim.operatorPackages.national.benefitsPage.ESimOperatorPackageBenefitsPageFragment
import ua.com.welnolor.core.modules.main.esim.operators.ESimOperatorsFragment
import ua.com.welnolor.core.modules.main.esim.operators.info.ESimOperatorsInfoFragment
import ua.com.welnolor.core.modules.main.esim.pay.international.ESimInternationalPayFragment
import ua.com.welnolor.core.modules.main.esim.pay.international.model.ESimPayInternational
import ua.com.welnolor.core.modules.main.esim.pay.national.ESimNationalPayFragment
import ua.com.welnolor.core.modules.main.esim.pay.national.model.ESimPayNational
import ua.com.welnolor.core.modules.main.esim.result.ESimSuccessPayFragment
import ua.com.welnolor.core.modules.main.esim.result.model.ESimSuccessPayModel
import ua.com.welnolor.core.modules.main.support.ChooseSupportFragment

/**
 * Every override builds its arguments first and resolves the activity second. If activity.get()
 * yields null, the method returns early, the prepared bundle is dropped, and the caller gets no
 * error.
 */
class ESimNavigatorImpl : ESimNavigator() {

    override fun goToOperators(){
        // Starts from initBundle() in the base class, so this screen gets whatever that bundle
        // holds, even though no key is added here.
        val bundle = initBundle()

        CoreManager.showFragment(
            activity.get() ?: return,
            ESimOperatorsFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToOperatorsInfo(){
        // Passes null instead of a bundle, so this screen gets no arguments at all, not even those
        // from initBundle().
        CoreManager.showFragment(
            activity.get() ?: return,
            ESimOperatorsInfoFragment::class.java,
            null,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToNationalOperatorPackages(packages: List<ESimNationalOperatorPackage>){
        val bundle = initBundle().apply {
            // putParcelableArrayList only accepts an ArrayList of Parcelable items, so the list is
            // copied into a new ArrayList. An empty list still writes the key, holding zero items.
            putParcelableArrayList("NATIONAL_PACKAGES", packages.toCollection(ArrayList()))
        }

        CoreManager.showFragment(
            activity.get() ?: return,
            ESimNationalOperatorPackagesFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToOperatorPackageBenefitsPage(benefitsPage: ESimNationalOperatorPackageBenefitsPage) {
        // bundleOf chooses the put method from the runtime type and throws
        // IllegalArgumentException for types a Bundle cannot hold, so the benefits page model must
        // stay Parcelable or Serializable. This bundle also does not start from initBundle(),
        // unlike the ones built with initBundle().apply.
        val bundle = bundleOf("BENEFITS_PAGE" to benefitsPage)

        CoreManager.showFragment(
            activity.get() ?: return,
            ESimOperatorPackageBenefitsPageFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToSelectPhoneNumber(
        numbers: List<ESimNumberModel>,
        eSimPay: ESimPayNational
    ){
        // Both values go into one bundle: the pay model under PAY_MODEL and the numbers under
        // NUMBERS. The numbers are copied into an ArrayList because the Bundle API requires one.
        val bundle = initBundle().apply {
            putParcelable("PAY_MODEL", eSimPay)
            putParcelableArrayList("NUMBERS", ArrayList(numbers))
        }

        CoreManager.showFragment(
            activity.get() ?: return,
            ESimSelectPhoneNumberFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToPayNationalNumber(payNational: ESimPayNational){
        val bundle = initBundle().apply {
            // PAY_MODEL is also used by goToEnterPhoneNumber and goToPayInternationalNumber, so
            // the same key carries different model types depending on the target screen.
            putParcelable("PAY_MODEL", payNational)
        }

        CoreManager.showFragment(
            activity.get() ?: return,
            ESimNationalPayFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToInternationalOperatorPackages(internationalOperator: ESimInternationalOperator) {
        val bundle = initBundle().apply {
            // The key strings in this class are the only link to the receiving fragments, so
            // renaming one here needs the same change where it is read.
            putParcelable("OPERATOR", internationalOperator)
        }

        CoreManager.showFragment(
            activity.get() ?: return,
            ESimInternationalOperatorPackagesFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToPayInternationalNumber(payInternational: ESimPayInternational) {
        val bundle = initBundle().apply {
            putParcelable("PAY_MODEL", payInternational)
        }

        CoreManager.showFragment(
            activity.get() ?: return,
            ESimInternationalPayFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToArchiveDetails(archiveItem: ESimArchiveItemModel) {
        // ARCHIVE_ITEM is shared with goToShareQr, so both archive screens get the same model
        // under the same key.
        val bundle = bundleOf("ARCHIVE_ITEM" to archiveItem)
        CoreManager.showFragment(
            activity.get() ?: return,
            ESimArchivePackageDetailsFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToSupport(channelsData: ChannelsData) {
        val bundle = bundleOf("CHANNELS_DATA" to channelsData)

        CoreManager.showFragment(
            activity.get() ?: return,
            ChooseSupportFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToShareQr(archiveItem: ESimArchiveItemModel) {
        val bundle = bundleOf("ARCHIVE_ITEM" to archiveItem)

        CoreManager.showFragment(
            activity.get() ?: return,
            ESimShareFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToInstructions(instructionUrl: String) {
        // The URL is stored as it is, with no check, so an empty or malformed string reaches the
        // instruction screen unchanged.
        val bundle = bundleOf("INSTRUCTION_URL" to instructionUrl)

        CoreManager.showFragment(
            activity.get() ?: return,
            ESimArchivePackageInstructionFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToEnterPhoneNumber(payNational: ESimPayNational) {
        // Carries the same national pay model as goToPayNationalNumber, but builds the bundle with
        // bundleOf, so it does not start from initBundle().
        val bundle = bundleOf("PAY_MODEL" to payNational)

        CoreManager.showFragment(
            activity.get() ?: return,
            ESimEnterPhoneNumberFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToSuccessPay(payModel: ESimSuccessPayModel) {
        // As in every other method, the bundle is built before the activity check, so a null
        // activity discards the success model without notice.
        val bundle = bundleOf("SUCCESS_PAY" to payModel)

        CoreManager.showFragment(
            activity.get() ?: return,
            ESimSuccessPayFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }
}
