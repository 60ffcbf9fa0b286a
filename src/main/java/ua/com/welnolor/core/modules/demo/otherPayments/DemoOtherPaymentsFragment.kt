/*
 * Demo screen that lists four payment menu buttons, where every button tap and the toolbar end
 * icon call showToast, which hands the current activity to the DemoFlowModel from the fragment
 * arguments. initViews first runs the base setup, then fills the adapter and adds spacing, while
 * initButtonsAdapter extends the base adapter with a view type that renders MenuButton items. The
 * view model and navigator are injected through Koin.
 */
package ua.com.welnolor.core.modules.demo.otherPayments

import android.content.Context
import android.os.Build
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.models.MenuButton
import ua.com.welnolor.core.models.MenuButtonAction
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.holders.ButtonItemMenuViewHolders
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.demo.DemoFlowModel
import ua.com.welnolor.databinding.FragmentButtonListBinding
import ua.com.welnolor.databinding.ItemAdditionalButtonBinding
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel
import ua.com.welnolor.views.motion.ToolbarInfo

class DemoOtherPaymentsFragment : BaseViewBindingFragment<FragmentButtonListBinding>() {
    override val layoutRes: Int
        get() = R.layout.fragment_button_list
    override val viewModel: StubViewModel by viewModel()
    override val navigator: StubNavigator = getKoinScope().get()

    override val rvButtonsRes: Int = R.id.rvButtons
    override val toolbarViewRes: Int = R.id.toolbarView

    /**
     * Read from the arguments on every access, using the typed getParcelable on API 33 and later
     * and a cast on older versions. A missing argument, a wrong type or any thrown exception gives
     * null, and the !! then throws, so the fragment must be created with a DemoFlowModel under
     * "DEMO_FLOW_MODEL_KEY" before any tap reaches showToast.
     */
    private val demoFlowModel
        get() = (try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                arguments?.getParcelable("DEMO_FLOW_MODEL_KEY", DemoFlowModel::class.java)
            } else {
                arguments?.getParcelable("DEMO_FLOW_MODEL_KEY") as? DemoFlowModel
            }
        } catch (e: Exception) {
            null
        })!!

    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        return super.initButtonsAdapter().apply {
            // Registers the menu button view type with its holder
            val holder = ButtonItemMenuViewHolders.ButtonItemMenu {
                showToast()
            }
            // The new view type takes the count of classes already registered, e.g. with 2 base
            // entries MenuButton gets type 2.
            val type = entities.size
            // An existing MenuButton mapping is kept rather than replaced.
            if (!entities.containsKey(MenuButton::class.java)) {
                entities[MenuButton::class.java] = type
            }
            itemsTyped[type] = BaseAdapterItemModel(R.layout.item_additional_button, holder)
            itemTypes.add(type)
        }
    }

    /**
     * The end icon click routes to the same showToast as the buttons.
     */
    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(
            title = getString(R.string.other_payments_btn_title),
            endIsVisible = true,
            endIcon = R.drawable.ic_new_archive_circle,
            onEndClick = {
                showToast()
            }
        )
    }

    override fun initViews() {
        super.initViews()

        // requireContext throws if the fragment is not attached, so this must run while it is.
        initButtons(requireContext())

        // The _16sdp dimension is converted to whole pixels and used as the offset between
        // buttons.
        addItemDecorationToButtons(OffsetItemDecoration(requireContext().resources.getDimensionPixelSize(R.dimen._16sdp)))
    }

    /**
     * When the fragment has no activity, nothing happens and demoFlowModel is not read.
     */
    private fun showToast() {
        activity?.let {
            demoFlowModel.showInfo(it)
        }
    }

    /**
     * Each button carries its own action, but taps are handled by the holder registered in
     * initButtonsAdapter; the penalties icon passes a null color while the others pass a theme
     * attribute.
     */
    private fun initButtons(context: Context) {
        buttonsAdapter.itemsLoaded(
            arrayListOf(
                MenuButton(
                    title = context.getString(R.string.communal),
                    icon = IconLocal(
                        color = R.attr.color_bg_fixed_v4,
                        url = Icons.icon_home.getIconUrl()
                    ),
                    action = MenuButtonAction.Communal
                ),
                MenuButton(
                    title = context.getString(R.string.penalties),
                    icon = IconLocal(
                        color = null,
                        url = Icons.icon_shtrafy_color.getIconUrl()
                    ),
                    action = MenuButtonAction.Fines
                ),
                MenuButton(
                    title = context.getString(R.string.taxes_btn_title_new),
                    icon = IconLocal(
                        color = R.attr.color_bg_fixed_v2,
                        url = Icons.icon_uatrident.getIconUrl()
                    ),
                    action = MenuButtonAction.PaymentByDetails
                ),
                MenuButton(
                    title = context.getString(R.string.payment_by_details_btn_title),
                    icon = IconLocal(
                        color = R.attr.color_bg_fixed_v4,
                        url = Icons.icon_iban.getIconUrl()
                    ),
                    action = MenuButtonAction.UkrainianPayment
                )
            )
        )
    }

}
