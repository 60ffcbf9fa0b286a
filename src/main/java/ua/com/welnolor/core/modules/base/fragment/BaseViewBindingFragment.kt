/*
 * A base fragment that inflates a data-binding layout into a typed binding and holds it only while
 * a view exists. It also wires an optional toolbar and an optional buttons RecyclerView, both
 * found by resource id, and offers permission helpers. onCreate logs the class name to
 * Crashlytics. onCreateView inflates the layout and sends an analytics event if inflation gives
 * null. onViewCreated registers the fragment as an observer of the view lifecycle and calls
 * initViews. onDestroyView nulls every view reference, so binding is usable only between
 * onCreateView and onDestroyView.
 */
package ua.com.welnolor.core.modules.base.fragment

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.UUID
import ua.com.welnolor.apcore.permission.listeners.PermissionGrantedListener
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.lifecycle.lazyWithLifecycle
import ua.com.welnolor.core.utils.GoogleServiceUtils
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.extensions.attachAdapter
import ua.com.welnolor.utils.extensions.onScrollListener
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.views.BaseToolbar
import ua.com.welnolor.views.motion.ToolbarInfo

abstract class BaseViewBindingFragment<ViewBindingType : ViewBinding> : BaseKotlinFragment(),
    LifecycleObserver {

    /**
     * requireNotNull throws IllegalArgumentException before onCreateView and after onDestroyView;
     * code that may run outside that window should read bindingNullable or isDestroyedView
     * instead.
     */
    val binding: ViewBindingType
        get() = requireNotNull(bindingNullable)

    protected open val rvButtonsRes: Int? = null
    protected open val toolbarViewRes: Int? = null

    private var rvButtons: RecyclerView? = null
    private var toolbarView: BaseToolbar? = null
    /**
     * Built on first access through initButtonsAdapter, which subclasses override to supply their
     * own adapter.
     */
    protected val buttonsAdapter: BaseViewBindingAdapter by lazyWithLifecycle {
        initButtonsAdapter()
    }
    var bindingNullable: ViewBindingType? = null
        protected set
    protected val scrollListener: ViewTreeObserver.OnScrollChangedListener by lazyWithLifecycle {
        ViewTreeObserver.OnScrollChangedListener { actionScroll() }
    }
    protected val mobileService: String by lazyWithLifecycle {
        with(GoogleServiceUtils) { requireContext().getMobileServiceSource() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        FirebaseCrashlytics.getInstance().run {
            // Records which fragment class was created, so a later crash report carries it as a
            // key and a log line.
            setCustomKey("NPE", javaClass.name)
            log(javaClass.name)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The cast is to a nullable type, so a null inflate result reaches the check below instead
        // of failing here; the generic cast itself is unchecked.
        bindingNullable = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutRes, container, false) as ViewBindingType?
        if (bindingNullable == null){
            // The event carries the class name and a random UUID with its hyphens removed.
            // binding.root below still throws on null, after the event is sent.
            abAnalytics.error.sendClientEvent(
                "NPE", javaClass.name, UUID.randomUUID().toString().replace("-","")
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers on the view's lifecycle, not the fragment's, so clearViewBinding fires when
        // the view is destroyed.
        viewLifecycleOwner.lifecycle.addObserver(this)
        initViews()
    }

    override fun onDestroyView() {
        // Cleared before super so no view objects are held after the view is gone.
        toolbarView = null
        rvButtons = null
        bindingNullable = null
        super.onDestroyView()
    }

    protected open fun initButtonsAdapter(): BaseViewBindingAdapter {
        return BaseViewBindingAdapter()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected open fun clearViewBinding() {
        // Runs on the view lifecycle's ON_DESTROY and removes the observer added in onViewCreated,
        // so each new view registers it just once.
        viewLifecycleOwner.lifecycle.removeObserver(this)
    }

    protected open fun initViews() {
        // A null toolbarViewRes leaves no toolbar, so both this call and the shadow updates below
        // become no-ops.
        toolbarView = toolbarViewRes?.let { binding.root.findViewById<View>(it) as BaseToolbar? }
        toolbarView?.initToolbar(navigator, initToolbar())
        rvButtonsRes?.let { resView ->
            rvButtons = binding.root.findViewById(resView)
            rvButtons?.attachAdapter(buttonsAdapter)
            // Each scroll's dy is passed to the toolbar so it can show or hide its shadow.
            rvButtons?.onScrollListener { dy ->
                toolbarView?.visibilityShadow(dy)
            }
        }
    }

    protected fun addItemDecorationToButtons(itemDecoration: RecyclerView.ItemDecoration) {
        rvButtons?.addItemDecoration(itemDecoration)
    }

    protected fun getItemDecorationCount(): Int {
        // orZero returns 0 when there is no buttons list.
        return rvButtons?.itemDecorationCount.orZero()
    }

    protected open fun removeItemDecoration(decor: RecyclerView.ItemDecoration){
        rvButtons?.removeItemDecoration(decor)
    }

    protected open fun initToolbar() = ToolbarInfo("")

    /**
     * True before onCreateView and after onDestroyView, when binding would throw.
     */
    fun isDestroyedView(): Boolean {
        return bindingNullable == null
    }

    protected open fun actionScroll() {}

    protected fun requestPermission(
        permission: String,
        onGranted: () -> Unit,
        onDenied: (() -> Unit)? = null
    ) {
        permissionController?.requestPermissions(
            object : PermissionGrantedListener() {

                override fun onGranted() {
                    onGranted.invoke()
                }

                override fun onDenied(permissions: List<String>): Boolean {
                    onDenied?.invoke()
                    // The caller's callback runs first, then the base listener's own result is
                    // returned.
                    return super.onDenied(permissions)
                }
            },
            permission
        )
    }

    protected fun checkPermission(
        permission: String,
        onGranted: () -> Unit,
        onDenied: (() -> Unit)? = null
    ) {
        // With a null context the comparison is false, so this falls through to requestPermission,
        // which does nothing if permissionController is null too.
        if (context?.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            onGranted.invoke()
        } else {
            requestPermission(
                permission = permission,
                onGranted = onGranted,
                onDenied = onDenied
            )
        }
    }

    protected fun setAppearanceLightStatusBars(isLight: Boolean) {
        // safeLet runs the block only when both the window and the root view exist, so the call
        // does nothing while the fragment is detached or its view is destroyed.
        safeLet(activity?.window, bindingNullable?.root) { windowNotNull, rootView ->
            val insetsController = WindowInsetsControllerCompat(windowNotNull, rootView)
            insetsController.isAppearanceLightStatusBars = isLight
        }
    }
}
