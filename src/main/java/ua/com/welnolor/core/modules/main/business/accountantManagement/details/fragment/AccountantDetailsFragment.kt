/*
 * Shows one accountant's details with a list of roles to pick from and buttons that depend on the
 * accountant's status, and lets the user change the role or act on the accountant. onReceiveParams
 * reads the accountant and roles from the arguments and sets updatedRole to the role matching the
 * current one. initViews then fills the header and role list, and updateViewsByStatus asks the
 * view model for buttons that fit the status. Picking a role can reveal a Compose bottom-sheet
 * button that sends UpdateAccess. LiveData results go back, navigate to access confirmation, or
 * hide the sheet and re-render by the new status.
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.details.fragment

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.example.domain.business.accountant.model.AccountantDetails
import com.example.domain.business.accountant.model.Role
import com.example.domain.business.accountant.model.StatusAccountant
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.core.models.ButtonData
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.holders.ButtonViewHolders
import ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.AddAccountantNavigator
import ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.adapter.RoleHolder
import ua.com.welnolor.core.modules.main.business.accountantManagement.details.AccountantDetailsViewModel
import ua.com.welnolor.core.modules.main.business.accountantManagement.details.model.AccountantAction
import ua.com.welnolor.core.modules.main.business.accountantManagement.details.model.RoleContainer
import ua.com.welnolor.databinding.FragmentAccountantDetailsBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.buttons.ButtonViewTransferObject
import ua.com.welnolor.utils.extensions.attachAdapter
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.onScrollListener
import ua.com.welnolor.utils.extensions.setColorFilterSrcIn
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class AccountantDetailsFragment : BaseViewBindingFragment<FragmentAccountantDetailsBinding>() {

    /**
     * Changed in place: its role is overwritten before UpdateAccess or RepeatRequest is
     * dispatched, so later comparisons in onClickRole use the new role.
     */
    private var accountant: AccountantDetails? = null
    private var roles: List<Role>? = null
    /**
     * Pending role choice, set from the arguments and then by each role click; confirmAction
     * receives it as it stands.
     */
    private var updatedRole: Role? = null

    override val layoutRes = R.layout.fragment_accountant_details
    override val viewModel: AccountantDetailsViewModel by viewModel { parametersOf(requireArguments()) }
    override val navigator: AddAccountantNavigator = getKoinScope().get<AddAccountantNavigator>()
    override val rvButtonsRes = R.id.rvButtons
    override val toolbarViewRes = R.id.toolBar
    private val button: ButtonViewTransferObject = ButtonViewConfigurator.GREEN_BUTTON

    /**
     * Registers a single view type for RoleContainer items, using the current entity count as the
     * type id (0 on an adapter with no entities yet). The class is only mapped if it is not
     * already there.
     */
    private val rolesAdapter = BaseViewBindingAdapter().apply {
        val holder = RoleHolder(::onClickRole)
        // register the view type for role items
        val type = entities.size
        if (!entities.containsKey(RoleContainer::class.java)) {
            entities[RoleContainer::class.java] = type
        }
        itemsTyped[type] = BaseAdapterItemModel(R.layout.item_select_access_level, holder)
        itemTypes.add(type)
    }

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        // On API 33+ the typed getter is used. Older versions cast with as?, so a value of another
        // type becomes null, and any exception also leaves the field null. Both reads take
        // this.arguments, not the parameter.
        accountant = this.arguments?.let { bundle ->
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(ACCOUNTANT, AccountantDetails::class.java)
                } else {
                    bundle.getParcelable<Parcelable>(ACCOUNTANT) as? AccountantDetails
                }
            } catch (e: Exception) {
                null
            }
        }
        roles = this.arguments?.let { bundle ->
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelableArrayList(ROLES, Role::class.java)
                } else {
                    bundle.getParcelableArrayList<Role>(ROLES)
                }
            } catch (e: Exception) {
                null
            }
        }
        // Null when there is no accountant, no roles, or no role with a matching code. In that
        // case the sheet button does nothing until a role is clicked.
        updatedRole = roles?.firstOrNull { it.code == accountant?.role }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return super.onCreateView(inflater, container).apply {
            binding.include.setContent {
                MdcTheme {
                    BottomSheet {
                        BaseButton(button) {
                            // Acts only when a role with a non-null code is pending. The
                            // accountant's role is written before dispatching, so the local copy
                            // matches what was requested.
                            updatedRole?.code?.let { code ->
                                accountant?.role = code
                                onClickButton(AccountantAction.UpdateAccess)
                            }
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        super.initViews()
        accountant?.run {
            binding.tvName.text = "$lastName $firstName\n$middleName"
            updateViewsByStatus(status)
            binding.tvStatus.text = statusDescription
            binding.ivAvatar.setImageBitmap(image)
        }
        binding.scroll.onScrollListener(binding.toolBar::visibilityShadow)
        binding.rvItems.attachAdapter(rolesAdapter)
        (if (rolesAdapter.items.isEmpty()) {
            roles?.run {
                mapIndexed { index, role -> RoleContainer(role, index != lastIndex) }
            }
        } else {
            rolesAdapter.getAllItems().filterIsInstance<RoleContainer>()
        }).run(rolesAdapter::itemsLoaded)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        viewModel.run {
            bindDataTo(deleteAccountantLD) {
                navigator.back()
            }
            bindDataTo(buttonsLD, buttonsAdapter::itemsLoaded)
            bindDataTo(updateAccountant) {
                // Only the first component, the new status, is used.
                val (status) = it
                // A successful update hides both the sheet and the blur overlay before
                // re-rendering, because disableViews only ever shows the blur.
                binding.include.gone()
                binding.ivBgBlur.gone()
                updateViewsByStatus(status)
            }
            bindDataTo(sendAccountant) { (contact, role) ->
                navigator.goToConfirmAccess(contact, role, accountant?.linkId)
            }
        }
    }

    /**
     * Paired statuses share a renderer: AwaitingApproval with SignAwaiting, and Rejection with
     * SignCanceled. Every branch ends in initButtons, so the buttons are reloaded for that status.
     */
    private fun updateViewsByStatus(status: StatusAccountant) = when (status) {
        is StatusAccountant.Active -> renderActivatedAccountant()
        is StatusAccountant.Blocked -> renderBlockedAccountant()
        is StatusAccountant.AwaitingApproval,
        StatusAccountant.SignAwaiting -> renderAwaitingAccountant(status)

        is StatusAccountant.Rejection,
        StatusAccountant.SignCanceled -> renderRejectedAccountant(status)
    }

    /**
     * Active is the only state that hides flStatus and does not show the blur overlay.
     */
    private fun renderActivatedAccountant() {
        binding.flStatus.gone()
        viewModel.initButtons(requireContext(), StatusAccountant.Active)
    }

    private fun renderAwaitingAccountant(status: StatusAccountant) {
        setBackgroundStatus(R.color.token_bg_fixed_master)
        disableViews()
        viewModel.initButtons(requireContext(), status)
    }

    private fun renderRejectedAccountant(status: StatusAccountant) {
        setBackgroundStatus(R.color.color_on_background_variant10)
        disableViews()
        viewModel.initButtons(requireContext(), status)
    }

    private fun renderBlockedAccountant() {
        setBackgroundStatus(R.color.color_on_background_variant9)
        disableViews()
        viewModel.initButtons(requireContext(), StatusAccountant.Blocked)
    }

    /**
     * Resolves the color resource against the context and tints the status label's background
     * drawable with it.
     */
    private fun setBackgroundStatus(color: Int) {
        binding.tvStatus.background.setColorFilterSrcIn(ContextCompat.getColor(requireContext(), color))
    }

    private fun disableViews() {
        binding.ivBgBlur.visible()
    }

    /**
     * The sheet shows only when the accountant is Active and the clicked code differs from the
     * current role. With current role A, clicking B shows it and clicking A again hides it.
     * Non-Active accountants never see it.
     */
    internal fun onClickRole(role: Role) {
        updatedRole = role
        binding.include.visibleIfOrGone {
            updatedRole?.code != accountant?.role && accountant?.status == StatusAccountant.Active
        }
        /** просто выделяем одно из доступных значений без запросов к ui **/
        val adapter = binding.rvItems.adapter as BaseViewBindingAdapter
        // Every adapter item is cast to RoleContainer. All other roles are deselected, and the
        // clicked role's own flag is left as it is.
        adapter.items.forEach {
            it as RoleContainer
            if (it.role.code != role.code) it.role.isSelected = false
        }
        // A full rebind, so every row redraws its selection state.
        adapter.notifyDataSetChanged()
    }

    /**
     * RepeatRequest is dispatched only when the pending role has a code, after that code is copied
     * onto the accountant. Every other action goes straight to the view model, even when
     * updatedRole is null.
     */
    private fun onClickButton(action: AccountantAction) {
        when (action) {
            is AccountantAction.RepeatRequest -> updatedRole?.code?.let {
                accountant?.role = it
                viewModel.confirmAction(action, activity, updatedRole)
            }

            else -> viewModel.confirmAction(action, activity, updatedRole)
        }
    }

    /**
     * Adds the button view type to the base buttons adapter in the same way as the role type. Each
     * click casts the button's action to AccountantAction and routes it through onClickButton.
     */
    override fun initButtonsAdapter() = super.initButtonsAdapter().apply {
        val holder = ButtonViewHolders.BaseButtonDataViewHolder<ButtonData> { onClickButton(it.action as AccountantAction) }
        // register the view type for button items
        val type = entities.size
        if (!entities.containsKey(ButtonData::class.java)) {
            entities[ButtonData::class.java] = type
        }
        itemsTyped[type] = BaseAdapterItemModel(R.layout.item_base_button, holder)
        itemTypes.add(type)
    }

    companion object {
        /**
         * Argument keys read by onReceiveParams: the accountant parcelable and the roles list.
         */
        const val ACCOUNTANT = "ACCOUNTANT"
        const val ROLES = "ROLES"
    }
}
