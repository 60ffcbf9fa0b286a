/*
 * Base dialog that inflates the subclass's layoutId with data binding and keeps the binding only
 * between onCreateView and onDestroyView. Subclasses read binding while the view exists and can
 * check isDestroyedView before touching it in late callbacks.
 */
package ua.com.welnolor.core.modules.base.dialog

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import ua.com.welnolor.apcore.dialogs.BaseDialogFragment
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter

abstract class BaseViewBindingDialog<ViewBindingType : ViewBinding> : BaseDialogFragment() {

    protected var bindingNullable: ViewBindingType? = null

    /**
     * Throws IllegalArgumentException before onCreateView or after onDestroyView, so check
     * isDestroyedView first in code that may run late.
     */
    val binding: ViewBindingType
        get() = requireNotNull(bindingNullable)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        val view = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false)
        bindingNullable = view as ViewBindingType

        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment, which can outlive its view, stops referencing the
        // destroyed hierarchy.
        bindingNullable = null
        super.onDestroyView()
    }

    protected val isDestroyedView: Boolean
        get() = bindingNullable == null

    protected val isNightMode: Boolean
        get() = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    private var buttonsAdapterInstance: BaseViewBindingAdapter? = null
    /**
     * Created on first access and reused afterwards; subclasses may override it to supply their
     * own adapter.
     */
    protected open val buttonsAdapter: BaseViewBindingAdapter
        get() = buttonsAdapterInstance
            ?: BaseViewBindingAdapter().also { buttonsAdapterInstance = it }


}
