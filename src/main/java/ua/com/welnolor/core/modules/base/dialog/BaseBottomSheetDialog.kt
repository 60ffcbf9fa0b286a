/*
 * Builds a bottom-anchored, full-width dialog around one shared layout holding a title, a close
 * icon, a list and a cancel/save button pair, with subclasses supplying the list content and the
 * button actions. On view creation, initViews first lets the subclass register holders on the
 * adapter, then attaches that adapter to the list and fills it from itemsLoaded(), so holders
 * exist before any item is bound. Close and cancel both dismiss and then call onDismiss, while
 * save only calls onSave, leaving any dismissal to the subclass.
 */
package ua.com.welnolor.core.modules.base.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentManager
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.databinding.DialogBaseSimpleBinding
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.visibleIfOrGone

abstract class BaseBottomSheetDialog : BaseViewBindingDialog<DialogBaseSimpleBinding>() {

    override val layoutId: Int = R.layout.dialog_base_simple
    override val gravity: Int = Gravity.BOTTOM
    override val dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    /**
     * Created with the dialog instance and kept across view recreations; setHolders receives this
     * same adapter.
     */
    protected val adapter = BaseViewBindingAdapter()
    abstract fun setHolders(adapter: BaseViewBindingAdapter)
    abstract fun onDismiss()
    abstract val title: String?
    abstract fun itemsLoaded(): List<Any>
    abstract fun onSave()

    protected open val negativeButtonName: String?
        get() = context?.getString(R.string.cancel)

    protected open val positiveButtonName: String?
        get() = context?.getString(R.string.save)

    protected open val positiveButtonTextColor: Int?
        get() = context?.resolveColorFromAttr(R.attr.color_text_accent_big_master)

    /**
     * Null keeps the list height from the layout file; a value, in pixels, replaces it.
     */
    protected open val contentHeight: Int? = null
    protected open fun haveButtons(): Boolean = true

    companion object {
        /**
         * Does nothing when fragmentManager is null; every dialog is shown under the same tag.
         */
        fun showDialog(dialog: BaseBottomSheetDialog, fragmentManager: FragmentManager?) {
            fragmentManager?.let {
                dialog.show(it, "BaseBottomSheetDialog")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        setHolders(adapter)

        with(binding) {
            groupData.visibleIfOrGone { haveButtons() }
            contentHeight?.let { rvContent.updateLayoutParams { height = it } }
            rvContent.adapter = adapter
            adapter.itemsLoaded(itemsLoaded())
            tvTitle.text = title
            close.setOnClickListener {
                dismiss()
                onDismiss()
            }
            tvBack.text = negativeButtonName
            tvBack.setOnClickListener {
                dismiss()
                onDismiss()
            }
            tvSave.text = positiveButtonName
            positiveButtonTextColor?.let {
                tvSave.setTextColor(it)
            }
            tvSave.setOnClickListener {
                onSave()
            }
        }
    }
}
