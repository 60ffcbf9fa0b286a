/*
 * Shows account requisites as a full-width dialog anchored to the bottom of the screen, sized to
 * its content. It reads an AccountRequisites object from the fragment arguments under REQUISITES
 * and fills the list and header from it. Tapping a row copies that row's text to the clipboard and
 * shows a success message. The share button only calls onClickShare, so the caller must set that
 * callback for sharing to do anything.
 */
package ua.com.welnolor.core.modules.main.business.statements.widget

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.example.domain.business.fop.model.AccountRequisite
import com.example.domain.business.fop.model.AccountRequisites

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.main.business.statements.adapter.RequisiteHolders
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.adapter.ItemDecoratorWithImage
import ua.com.welnolor.databinding.DialogAccountRequisitesBinding
import ua.com.welnolor.utils.extensions.attachAdapter
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class AccountRequisitesDialog : BaseViewBindingDialog<DialogAccountRequisitesBinding>() {
    override val layoutId = R.layout.dialog_account_requisites

    override val gravity = Gravity.BOTTOM

    override val dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * Set by the caller; while it is null, tapping share does nothing.
     */
    var onClickShare: (() -> Unit)? = null

    // Registers the requisite item type with its holder and layout
    private val adapter =
        BaseViewBindingAdapter().apply {
            val holder = RequisiteHolders.ItemHolder(::onClickItem)
            // The new view type is the number of entities already registered, so on an empty
            // adapter it is 0. itemsTyped and itemTypes use that same number.
            val size = entities.size
            if (!entities.containsKey(AccountRequisite::class.java)) {
                entities[AccountRequisite::class.java] = size
            }
            itemsTyped[size] = BaseAdapterItemModel(R.layout.item_requisite, holder)
            itemTypes.add(size)
        }

    /**
     * Needed for the untyped getParcelable used below API 33.
     */
    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            arguments?.let { nonNullArgs ->
                val requisites = try {
                    // From API 33 the typed getParcelable is used. Older versions use the untyped
                    // call with a safe cast. If the key is missing, the hard cast of null throws,
                    // and the catch turns that into null.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        nonNullArgs.getParcelable(
                            REQUISITES,
                            AccountRequisites::class.java
                        ) as AccountRequisites
                    } else {
                        nonNullArgs.getParcelable<Parcelable>(REQUISITES) as? AccountRequisites
                    }
                } catch (e: Exception) {
                    null
                }
                // Without valid requisites nothing is bound: the list stays empty and the close
                // button gets no listener.
                if (requisites != null) {
                    rvItems.attachAdapter(adapter)

                    rvItems.addItemDecoration(
                        ItemDecoratorWithImage(
                            requireActivity(),
                            R.drawable.item_separator,
                            R.dimen._16sdp
                        )
                    )

                    adapter.itemsLoaded(requisites.requisites)

                    tvHeader.text = requisites.header.title
                    tvText.text = requisites.header.text
                    // A blank text hides the field, so the header stands alone.
                    tvText.visibleIfOrGone { requisites.header.text.isNotBlank() }

                    tvNext.clickWithDebounce {
                        onClickShare?.invoke()
                    }

                    ivClose.setOnClickListener { dismiss() }
                }
            }
        }
    }

    /**
     * Does nothing if the dialog is detached from its activity or the clipboard service is
     * unavailable. The success message appears only after the copy.
     */
    private fun onClickItem(text: String) {
        activity?.let { nonNullActivity ->
            (nonNullActivity.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.let {
                it.setPrimaryClip(ClipData.newPlainText(REQUISITES, text))
                InAppFragmentDialog.showSuccess(
                    CoreManager.getString(R.string.copy_card),
                    "",
                    nonNullActivity
                )
            }
        }
    }

    companion object {
        /**
         * Used both as the argument key and as the clip label.
         */
        const val REQUISITES = "REQUISITES"
    }
}
