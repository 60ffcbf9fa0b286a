/*
 * Opens tariff screens by passing data in a bundle to CoreManager.showFragment with a slide
 * animation. The argument after the bundle is the add-to-stack flag and the one after the
 * animation is the clear-stack flag, as goToTariffsSubCategory shows by passing its own flags
 * there. Every method shows nothing when activity.get() returns null. goToTariffs chooses between
 * two details fragments by the tariff key, and only the business key gets the variant with a
 * header.
 */
package ua.com.welnolor.core.modules.main.tariffs

import androidx.core.os.bundleOf
import com.example.domain.more.model.TariffButton
import com.example.domain.more.model.TariffKey
import com.example.domain.profile.model.ChannelsData
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.more.model.TariffButtons
import ua.com.welnolor.core.modules.main.support.ChooseSupportFragment
import ua.com.welnolor.core.modules.main.tariffs.details.TariffDetailsFragment
import ua.com.welnolor.core.modules.main.tariffs.details.model.TariffDetailsData
import ua.com.welnolor.core.modules.main.tariffs.details.model.TariffsDetailsWithHeaderFragment

class TariffsNavigatorImpl : TariffsNavigator() {

    override fun goToTariffs(title: String, url: String?, key: TariffKey?) {
        // A null url is stored as an empty string, so the details data always holds a non-null
        // link.
        val data = TariffDetailsData(title, url.orEmpty())
        // For the business key, the details data is copied with the icon of the matching
        // TariffButtons entry and a fixed subtitle, and the result goes to the fragment with a
        // header.
        if (key == TariffKey.BUSINESS_KEY) {
            val bundle = bundleOf(
                "data" to data.copy(
                    icon = TariffButtons.getByKey(key).icon,
                    subTitleRes = R.string.msb_business_loan_tariff_sub_title,
                )
            )
            activity.get()?.let { activity ->
                CoreManager.showFragment(
                    activity,
                    TariffsDetailsWithHeaderFragment::class.java,
                    bundle,
                    true,
                    CoreManager.TypeAnim.slide,
                    false,
                    true,
                    false,
                )
            }
        } else {
            // Every other key, including a null key, opens the plain details fragment with the
            // data under "data", in a bundle built by initBundle.
            val bundle = initBundle().apply {
                putParcelable("data", data)
            }
            activity.get()?.let { activity ->
                CoreManager.showFragment(
                    activity,
                    TariffDetailsFragment::class.java,
                    bundle,
                    true,
                    CoreManager.TypeAnim.slide,
                    false,
                    true,
                    false,
                )
            }
        }
    }

    override fun goToTariffsWithHeader(data: TariffDetailsData) {
    }

    /**
     * The tariff goes in under "tariff_sub_category", and the caller's flags set the back stack: a
     * normal tap adds the screen to the stack, while cards mode neither adds it nor keeps the old
     * stack.
     */
    override fun goToTariffsSubCategory(tariff: TariffButton, clearStack: Boolean, addToStack: Boolean) {
        val bundle = bundleOf(
            "tariff_sub_category" to tariff
        )
        activity.get()
            ?.let { activity ->
                CoreManager.showFragment(
                    activity,
                    TariffSubCategoryFragment::class.java,
                    bundle,
                    addToStack,
                    CoreManager.TypeAnim.slide,
                    clearStack,
                    true,
                    false,
                )
            }
    }

    /**
     * The support chooser gets the channel data under "CHANNELS_DATA", is added to the back stack
     * and does not clear it.
     */
    override fun goToSupport(channelsData: ChannelsData) {
        val bundle = bundleOf(
            "CHANNELS_DATA" to channelsData
        )
        activity.get()
            ?.let { activity ->
                CoreManager.showFragment(
                    activity,
                    ChooseSupportFragment::class.java,
                    bundle,
                    true,
                    CoreManager.TypeAnim.slide,
                    false,
                    true,
                    false,
                )
            }
    }

}
