/*
 * Declares the view handles for the quick-cash schemes screen and the static factories that
 * inflate or attach its layout. Besides plain views, it holds viewQuickCash, the binding of an
 * included layout, so callers reach the included views through that nested binding. The overloads
 * without a component supply DataBindingUtil's default. They forward to the overloads that call
 * inflateInternal or bind with R.layout.fragment_credit_quick_cash_schemes.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCreditQuickCashSchemesBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout sceneRoot;
    @NonNull
    public final ua.com.welnolor.views.motion.ToolbarView toolbarView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAction;
    @NonNull
    public final android.widget.TextView tvFreshCashDoc;
    /**
     * Nested binding for the included fragment_quick_cash_schemes layout. The subclass registers
     * it, so its changes and rebinds travel together with this binding's.
     */
    @NonNull
    public final ua.com.welnolor.databinding.FragmentQuickCashSchemesBinding viewQuickCash;

    /**
     * The subclass passes 1 for _localFieldCount, because viewQuickCash is the only observed
     * field.
     */
    protected FragmentCreditQuickCashSchemesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout sceneRoot
        , ua.com.welnolor.views.motion.ToolbarView toolbarView
        , androidx.appcompat.widget.AppCompatTextView tvAction
        , android.widget.TextView tvFreshCashDoc
        , ua.com.welnolor.databinding.FragmentQuickCashSchemesBinding viewQuickCash
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sceneRoot = sceneRoot;
        this.toolbarView = toolbarView;
        this.tvAction = tvAction;
        this.tvFreshCashDoc = tvFreshCashDoc;
        this.viewQuickCash = viewQuickCash;
    }

    /**
     * root gives the layout params, and attachToRoot decides whether the tree is added to root.
     */
    @NonNull
    public static FragmentCreditQuickCashSchemesBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated. component is passed unchanged to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static FragmentCreditQuickCashSchemesBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCreditQuickCashSchemesBinding>inflateInternal(inflater, ua.com.welnolor.R.layout.fragment_credit_quick_cash_schemes, root, attachToRoot, component);
    }
    /**
     * Inflates detached, with no parent and no parent layout params.
     */
    @NonNull
    public static FragmentCreditQuickCashSchemesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreditQuickCashSchemesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCreditQuickCashSchemesBinding>inflateInternal(inflater, ua.com.welnolor.R.layout.fragment_credit_quick_cash_schemes, null, false, component);
    }
    /**
     * Use this for a view already inflated from the schemes layout. The layout id picks the
     * binding class that gets cast to this type.
     */
    @NonNull
    public static FragmentCreditQuickCashSchemesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreditQuickCashSchemesBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCreditQuickCashSchemesBinding) bind(component, view, ua.com.welnolor.R.layout.fragment_credit_quick_cash_schemes);
    }
}
