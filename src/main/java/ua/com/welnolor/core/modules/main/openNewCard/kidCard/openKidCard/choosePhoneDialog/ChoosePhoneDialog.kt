/*
 * Shows a full-size dialog at the bottom of the screen that lists contacts, filters them by name
 * or phone, and passes the tapped contact to onClick before closing. newInstance sets contact and
 * onClick, which initViews and clickItem read. On view creation, the search stream is subscribed
 * and a global layout listener on the activity's root content view starts detecting the keyboard.
 * While the keyboard is open, two spacer items sit at the end of the list. onDestroy disposes the
 * search stream and detaches that listener.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.choosePhoneDialog

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.example.domain.tools.models.ToolsContact
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.core.modules.main.mob_pay.holders.ContactsFakeHolder
import ua.com.welnolor.core.modules.main.mob_pay.holders.ContactsHolder
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.addConnection.FakeContactItem
import ua.com.welnolor.databinding.ChoosePhoneDialogBinding
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.textObserver

class ChoosePhoneDialog : BaseViewBindingDialog<ChoosePhoneDialogBinding>() {

    override val layoutId = R.layout.choose_phone_dialog

    override val gravity = Gravity.BOTTOM

    override val dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight = ViewGroup.LayoutParams.MATCH_PARENT

    var contact: List<ToolsContact>? = null

    /**
     * Last keyboard state reported by the layout listener; the search handler reads it to decide
     * whether to re-append the spacers after reloading.
     */
    private var isVisibleKeyboard: Boolean = false

    var onClick: ((ToolsContact, TextView, Bitmap?, ImageView) -> Unit)? = null

    // Spacer items appended below the list while the keyboard is open
    private val fakeMargin = listOf(FakeContactItem(), FakeContactItem())

    companion object {
        fun newInstance(
            contact: List<ToolsContact>,
            onClick: (ToolsContact, TextView, Bitmap?, ImageView) -> Unit
        ) = ChoosePhoneDialog().apply {
            this.contact = contact
            this.onClick = onClick
        }
    }

    private val subscriptionDisposer = CompositeDisposable()

    /**
     * View types come from the current size of entities, so with an empty map ToolsContact gets
     * type 0 and FakeContactItem type 1; both share one layout but use different holders.
     */
    private val adapter = BaseViewBindingAdapter().apply {
        // Each item class gets its own view type bound to a holder and layout
        val contactsType = entities.size
        if (!entities.containsKey(ToolsContact::class.java)) {
            entities[ToolsContact::class.java] = contactsType
        }
        itemsTyped[contactsType] = BaseAdapterItemModel(
            R.layout.new_contacts_item,
            ContactsHolder(::clickItem, compositeDisposable)
        )
        itemTypes.add(contactsType)

        val fakeType = entities.size
        if (!entities.containsKey(FakeContactItem::class.java)) {
            entities[FakeContactItem::class.java] = fakeType
        }
        itemsTyped[fakeType] = BaseAdapterItemModel(R.layout.new_contacts_item, ContactsFakeHolder())
        itemTypes.add(fakeType)
    }
    /**
     * Kept in a field so removeObserver can detach the exact instance that initObserver
     * registered.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObserver {
            isVisibleKeyboard = it
            // Shown appends the two spacers; hidden removes every FakeContactItem, whatever the
            // search has done to the list meanwhile.
            if (isVisibleKeyboard) {
                adapter.itemsAdded(fakeMargin)
            } else adapter.removeAllItems {
                it is FakeContactItem
            }
        }
    }

    private fun removeObserver() {
        val view = activity?.findViewById<View>(android.R.id.content) as ViewGroup
        val childAt =
            view.getChildAt(0)

        childAt.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    override fun onResume() {
        super.onResume()
        // Makes the host window resize for the soft keyboard, so the visible display frame shrinks
        // and the height check in initObserver can see it.
        if (activity?.window?.attributes?.softInputMode != WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    private fun initViews() {
        with(binding) {

            ivClose.setOnClickListener {
                dismiss()
            }

            adapter.itemsLoaded(contact)
            recycler.adapter = adapter
            // Results are observed on the main thread because the handler updates the adapter; the
            // subscription goes into subscriptionDisposer so onDestroy can end it.
            edName.textObserver(1000L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Whitespace is stripped only for phone matching, so "067 12" matches a phone
                    // containing "06712", while names match case-insensitively on the text as
                    // typed.
                    val filter = it.replace("\\s+".toRegex(), "")
                    // The check uses the raw text, so a query of only spaces gives an empty filter
                    // and every contact matches through phone.contains("").
                    if (it.isNotEmpty()) {
                        adapter.itemsLoaded(contact?.filter { item ->
                            item.fio.lowercase()
                                .contains(it.lowercase()) || item.phone.contains(filter)
                        })
                        // Spacers are appended again after each reload so they stay at the end
                        // while the keyboard is open.
                        if (isVisibleKeyboard) {
                            adapter.itemsAdded(fakeMargin)
                        }
                    } else {
                        adapter.itemsLoaded(contact)
                        if (isVisibleKeyboard) {
                            adapter.itemsAdded(fakeMargin)
                        }
                    }
                }
                .apply(subscriptionDisposer::add)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The layout listener is detached as well, or it would keep firing on the activity's view
        // tree for a destroyed dialog.
        subscriptionDisposer.dispose()
        removeObserver()
    }

    private fun clickItem(item: ToolsContact, textView: TextView, bitmap: Bitmap?, iv: ImageView) {
        // The callback runs before dismiss, while the row's views still belong to a showing
        // dialog.
        onClick?.invoke(item, textView, bitmap, iv)
        dismiss()
    }

    private fun initObserver(onKeyboardVisibilityListener: Tool.OnKeyboardVisibilityListener) {
        val content = activity?.findViewById<View>(android.R.id.content) as ViewGroup
        val childAt = content.getChildAt(0)
        layoutListener =
            object : ViewTreeObserver.OnGlobalLayoutListener {
                private val DefaultKeyboardDP = 100

                // Threshold of 100 + 48 = 148 dp; smaller height gaps are not treated as a
                // keyboard.
                private val Estimated_keyboard_DP =
                    DefaultKeyboardDP + 48
                private val r = Rect()

                private var alreadyOpen = false

                // The keyboard counts as shown when the visible frame is at least this much shorter than the root view
                override fun onGlobalLayout() {
                    // At density 2.0 the threshold is 296 px; a 2000 px root with a 1200 px
                    // visible frame gives an 800 px gap, so the keyboard counts as shown.
                    val estimatedKeyboardHeight = TypedValue
                        .applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            Estimated_keyboard_DP.toFloat(),
                            childAt.resources.displayMetrics
                        ).toInt()
                    childAt.getWindowVisibleDisplayFrame(r)
                    val heightDiff =
                        childAt.rootView.height - (r.bottom - r.top)
                    val isShown = heightDiff >= estimatedKeyboardHeight
                    // alreadyOpen starts false, so nothing is reported until the keyboard first
                    // appears, and afterwards only changes are reported, not every layout pass.
                    if (isShown == alreadyOpen) {
                        return
                    }
                    alreadyOpen = isShown
                    onKeyboardVisibilityListener.onVisibilityChanged(isShown)
                }
            }
        childAt.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }
}
