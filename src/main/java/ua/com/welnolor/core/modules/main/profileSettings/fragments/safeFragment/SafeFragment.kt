/*
 * Shows a list of security setting switches passed in through the fragment arguments, lets the
 * user edit copies of them, and saves the changes through the view model. initViews clones the
 * passed items into itemsFordApter and feeds the copies to the list adapter. The SafeHolder rows
 * call enableConfirm or disableConfirm as the user edits. enableConfirm turns the Save button on
 * only when isChangesContains finds a copy that differs from its passed item with the same hash.
 * The button click sends the differing copies to sendNewSafeSettings and turns the button off
 * again.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.safeFragment

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.profileSettings.fragments.safeFragment.adapter.SafeHolder
import ua.com.welnolor.core.modules.main.profileSettings.model.SecuritySettingCardSwitch
import ua.com.welnolor.core.modules.main.profileSettings.model.clone
import ua.com.welnolor.databinding.FragmentSafeBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.buttons.ButtonViewTransferObject
import ua.com.welnolor.utils.stub.StubNavigator

class SafeFragment : BaseViewBindingFragment<FragmentSafeBinding>() {

    override val layoutRes: Int = R.layout.fragment_safe

    override val viewModel: SafeViewModel by viewModel()

    override val navigator: StubNavigator = get()

    override val rvButtonsRes: Int = R.id.rvButtons

    /**
     * Edited copies shown in the list. This stays null when no items were passed, and the adapter
     * is then loaded with null.
     */
    private var itemsFordApter: ArrayList<SecuritySettingCardSwitch>? = null

    private val button: ButtonViewTransferObject = ButtonViewConfigurator.GREEN_BUTTON

    companion object {
        /**
         * Bundle key under which the caller passes the ArrayList of SecuritySettingCardSwitch.
         */
        const val ITEMS = "items"
    }

    /**
     * Reads the arguments afresh on each call. It returns null when there are no arguments or no
     * list under ITEMS.
     */
    private fun getItems(): ArrayList<SecuritySettingCardSwitch>? =
        arguments?.getParcelableArrayList(ITEMS)


    /**
     * Registers the safe_item row layout under a new view type, with a SafeHolder that gets the
     * enable and disable callbacks. The type number equals the current entity count, so it is 2
     * when two entities are already registered.
     */
    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        val adapter = super.initButtonsAdapter()
        val holder = SafeHolder.SafeItemViewHolder(
            this::enableConfirm,
            this::disableConfirm
        )
        val type = adapter.entities.size

        // Maps the item class to the new type only if it has no mapping yet, so an existing
        // mapping is kept.
        if (!adapter.entities.contains(SecuritySettingCardSwitch::class.java)) {
            adapter.entities[SecuritySettingCardSwitch::class.java] = type
        }
        adapter.itemsTyped[type] =
            BaseAdapterItemModel(R.layout.safe_item, holder)

        adapter.itemTypes.add(type)

        return adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        val view = super.onCreateView(
            inflater,
            container
        )
        binding.viewBottom.setContent {
            MdcTheme {
                BottomSheet {
                    BaseButton(
                        buttonData = button,
                        onClick = {
                            getItems()?.let { showItems ->
                                // Sends the edited copies whose state or limit differs from the passed items
                                viewModel.sendNewSafeSettings(
                                    showItems.map {
                                        // Items are matched by hash. A passed item without a copy
                                        // yields null and is dropped by filterNotNull.
                                        val originItem = itemsFordApter?.firstOrNull { item -> item.magneticTapeItem.hash == it.magneticTapeItem.hash }
                                        if (originItem != null) {
                                            // Because && binds tighter than ||, the first clause
                                            // needs canSafe together with both a changed state and
                                            // a changed limit. The other clauses cover a switch
                                            // turned on with the same limit, both on with a new
                                            // limit, and a switch turned off. For example, a
                                            // passed state of true with a copy state of false
                                            // counts whatever the limits are.
                                            if (originItem.canSafe && it.magneticTapeItem.state != originItem.magneticTapeItem.state && (it.magneticTapeItem.limits?.current != originItem.magneticTapeItem.limits?.current) ||
                                                (!it.magneticTapeItem.state && originItem.magneticTapeItem.state && it.magneticTapeItem.limits?.current == originItem.magneticTapeItem.limits?.current) ||
                                                (it.magneticTapeItem.state && originItem.magneticTapeItem.state && it.magneticTapeItem.limits?.current != originItem.magneticTapeItem.limits?.current) ||
                                                (it.magneticTapeItem.state && !originItem.magneticTapeItem.state)
                                            ) {
                                                // Writes the edited state and limit onto the passed
                                                // item before the copy itself is returned for
                                                // sending.
                                                it.magneticTapeItem.state =
                                                    originItem.magneticTapeItem.state
                                                it.magneticTapeItem.limits?.current =
                                                    originItem.magneticTapeItem.limits?.current
                                                originItem
                                            } else {
                                                null
                                            }
                                        } else null
                                    }.filterNotNull()
                                )
                                // Turns Save off after sending. The next edit that calls
                                // enableConfirm decides its state again.
                                button.isEnabled.value = false
                            }
                        }
                    )
                }
            }
        }
        return view
    }

    override fun initViews() {
        super.initViews()
        binding.run {
            // Html.FROM_HTML_MODE_LEGACY exists from API 24 (N), and older versions use the
            // single-argument fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                bottomText.text =
                    Html.fromHtml(getString(R.string.safe_bottom_info), Html.FROM_HTML_MODE_LEGACY)
            } else {
                bottomText.text = Html.fromHtml(getString(R.string.safe_bottom_info))

            }
        }
        button.buttonTextRes.value = R.string.button_save
        // Save starts off because the copies equal the passed items until the user edits one.
        button.isEnabled.value = false
        getItems()?.let { showItems ->
            itemsFordApter = arrayListOf<SecuritySettingCardSwitch>().apply {
                // Clones the items so that edits in the list change only the copies, and the
                // passed items stay the baseline for comparison until Save writes into them.
                addAll(showItems.map { clone(it) })
            }
        }
        buttonsAdapter.itemsLoaded(itemsFordApter)
    }

    override fun customOnBackPressed(): Boolean {
        // Pops the parent back stack while the view exists and the parent holds fragments;
        // otherwise it falls back to the navigator. Either way the press is reported as handled.
        if (!isDestroyedView() && parentFragmentManager.fragments.isNotEmpty()) {
            parentFragmentManager.popBackStack()
            return true
        }
        navigator.back()
        return true
    }

    private fun enableConfirm() {
        // Called by the list rows after an edit. It turns Save on only if at least one copy
        // differs from its passed item.
        button.isEnabled.value = isChangesContains()
    }

    private fun disableConfirm() {
        button.isEnabled.value = false
    }

    // Compares the passed items with the edited copies shown in the list
    private fun isChangesContains(): Boolean {
        // Returns true on the first differing pair, using the same four-clause test as the Save
        // click. Passed items with no copy of the same hash are skipped, and missing or empty
        // arguments give false.
        getItems()?.forEach {
            val originItem =
                itemsFordApter?.find { item -> item.magneticTapeItem.hash == it.magneticTapeItem.hash }
                    ?: return@forEach
            if (originItem.canSafe && it.magneticTapeItem.state != originItem.magneticTapeItem.state &&
                (it.magneticTapeItem.limits?.current != originItem.magneticTapeItem.limits?.current) ||
                (!it.magneticTapeItem.state && originItem.magneticTapeItem.state && (it.magneticTapeItem.limits?.current == originItem.magneticTapeItem.limits?.current)) ||
                (it.magneticTapeItem.state && originItem.magneticTapeItem.state && (it.magneticTapeItem.limits?.current != originItem.magneticTapeItem.limits?.current)) ||
                (it.magneticTapeItem.state && !originItem.magneticTapeItem.state)
            )
                return true
        }
        return false
    }
}
