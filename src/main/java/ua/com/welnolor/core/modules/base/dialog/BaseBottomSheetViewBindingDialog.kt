/*
 * Gives bottom-sheet dialogs a view-binding lifecycle: onCreateView inflates layoutId through
 * DataBindingUtil into bindingNullable, and onDestroyView clears it before the superclass runs. As
 * a result, binding is valid only between those two calls and throws otherwise, and
 * isDestroyedView lets callers check first.
 */
package ua.com.welnolor.core.modules.base.dialog

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewbinding.ViewBinding
import ua.com.welnolor.R
import ua.com.welnolor.apcore.dialogs.BaseBottomSheetDialogFragment
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter

abstract class BaseBottomSheetViewBindingDialog<ViewBindingType : ViewBinding> :
    BaseBottomSheetDialogFragment() {

    protected var bindingNullable: ViewBindingType? = null

    protected val binding: ViewBindingType
        get() = requireNotNull(bindingNullable)

    /**
     * Created on first access and reused for the life of the fragment instance, across view
     * recreations.
     */
    protected open val buttonsAdapter: BaseViewBindingAdapter
        get() {
            if (_buttonsAdapter == null) {
                _buttonsAdapter = BaseViewBindingAdapter()
            }
            return _buttonsAdapter ?: BaseViewBindingAdapter()
        }

    private var _buttonsAdapter: BaseViewBindingAdapter? = null

    protected fun isDestroyedView() = bindingNullable == null

    /**
     * Masks uiMode with UI_MODE_NIGHT_MASK so only the night bits are compared against
     * UI_MODE_NIGHT_YES.
     */
    protected fun isNightMode() = (resources.configuration.uiMode
            and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style applies before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindingNullable = DataBindingUtil.inflate(
            inflater,
            layoutId,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        bindingNullable = null
        super.onDestroyView()
    }
}
