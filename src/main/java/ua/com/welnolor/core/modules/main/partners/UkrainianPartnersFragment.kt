/*
 * Lists the partners of a PartnersModel passed in the fragment arguments under PARTNERS, in a
 * RecyclerView whose adapter maps PartnersItem to the item_partners layout. Tapping a row hands
 * the item to navigator.showPartnerDetails. A Compose bottom sheet holds a green button that opens
 * the model's redirectUrl. The toolbar shows a fixed title, and its start icon goes back.
 * onCreateView installs the sheet, and initViews later sets the button text and binds the list.
 */
package ua.com.welnolor.core.modules.main.partners

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.domain.cardService.model.PartnersItem
import com.example.domain.cardService.model.PartnersModel
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.getKoinScope
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironmentNavigator
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironmentViewModel
import ua.com.welnolor.core.modules.main.partners.holders.UkrainianPartnersHolder
import ua.com.welnolor.databinding.FragmentUkrainianPartnersBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.buttons.ButtonViewTransferObject
import ua.com.welnolor.utils.extensions.openLink
import ua.com.welnolor.views.motion.ToolbarInfo

@Suppress("DEPRECATION")
class UkrainianPartnersFragment : BaseViewBindingFragment<FragmentUkrainianPartnersBinding>() {

    override val layoutRes: Int
        get() = R.layout.fragment_ukrainian_partners

    override val viewModel: FragmentEnvironmentViewModel = getKoinScope().get<FragmentEnvironmentViewModel>()

    override val navigator: FragmentEnvironmentNavigator = getKoinScope().get<FragmentEnvironmentNavigator>()

    override val toolbarViewRes: Int? = R.id.toolbarView

    /**
     * This is the same argument read as in the details fragment: the typed call from API 33, a
     * cast below it, and null on any failure.
     */
    private fun getPartners(): PartnersModel? = try {
        arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelable(
                PARTNERS,
                PartnersModel::class.java
            )
            else getParcelable<Parcelable>(PARTNERS) as? PartnersModel
        }
    } catch (e: Exception) {
        null
    }

    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(
            getString(R.string.ukrainians_together_partners),
            onStartClick = { navigator.back() }
        )
    }

    private val button: ButtonViewTransferObject = ButtonViewConfigurator.GREEN_BUTTON

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = super.onCreateView(inflater, container)
        with(binding) {
            viewBottom.setContent {
                MdcTheme {
                    BottomSheet {
                        BaseButton(buttonData = button) {
                            // getPartners runs at click time, so when there is no model openLink
                            // receives null.
                            requireActivity().openLink(getPartners()?.redirectUrl)
                        }
                    }
                }
            }
        }
        return view
    }

    override fun initViews() {
        super.initViews()
        // Sets the label on the same object that BaseButton renders from.
        button.buttonTextRes.value = R.string.all_partners
        with(binding) {
            rvPartners.layoutManager = LinearLayoutManager(requireContext())
            rvPartners.adapter = adapter
            // When the arguments hold no model, itemsLoaded receives null.
            adapter.itemsLoaded(getPartners()?.partners)
        }
    }

    /**
     * This is built during construction, after navigator, because the bound reference
     * navigator::showPartnerDetails reads navigator's value here. Declaring this property above
     * navigator would read navigator before it is set.
     */
    private val adapter = BaseViewBindingAdapter().apply {
        val holder = UkrainianPartnersHolder.ItemViewHolder(navigator::showPartnerDetails)
        // Register the view type for PartnersItem
        val size = entities.size
        if (!entities.containsKey(PartnersItem::class.java)) {
            entities[PartnersItem::class.java] = size
        }
        itemsTyped[size] = BaseAdapterItemModel(R.layout.item_partners, holder)
        itemTypes.add(size)
    }

    companion object {
        const val PARTNERS = "partners"
    }
}
