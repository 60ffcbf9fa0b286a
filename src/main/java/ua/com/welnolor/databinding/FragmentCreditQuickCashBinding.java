/*
 * Holds typed references to eleven views of the quick-cash credit fragment layout as final public
 * fields, so callers need no id lookups. A subclass locates the views and passes them to the
 * protected constructor, which only stores them. The static inflate methods create the layout from
 * R.layout.fragment_credit_quick_cash, and the bind methods wrap an existing view tree. Each path
 * goes through the data-binding library, and the overloads without a component argument use
 * DataBindingUtil's default component.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class FragmentCreditQuickCashBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout dataLay;
    @NonNull
    public final android.widget.ImageView imageView45;
    @NonNull
    public final android.widget.LinearLayout limmitOkLayout;
    @NonNull
    public final android.widget.TextView mainTextTv;
    @NonNull
    public final android.widget.TextView noLimmitTv;
    @NonNull
    public final android.widget.LinearLayout progressLay;
    @NonNull
    public final android.widget.TextView progressTextTv;
    @NonNull
    public final android.widget.TextView progressTitleTv;
    @Nullable
    public final ua.com.welnolor.views.motion.ToolbarView toolbarView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAction;
    @NonNull
    public final android.widget.TextView tvLimmit;
    /**
     * Parameters follow the field order. Several share TextView or LinearLayout, so passing them
     * swapped would still compile but point fields at the wrong views.
     */
    protected FragmentCreditQuickCashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout dataLay
        , android.widget.ImageView imageView45
        , android.widget.LinearLayout limmitOkLayout
        , android.widget.TextView mainTextTv
        , android.widget.TextView noLimmitTv
        , android.widget.LinearLayout progressLay
        , android.widget.TextView progressTextTv
        , android.widget.TextView progressTitleTv
        , ua.com.welnolor.views.motion.ToolbarView toolbarView
        , androidx.appcompat.widget.AppCompatTextView tvAction
        , android.widget.TextView tvLimmit
    ) {
        // The base class keeps the component, root and observable count that rebinds rely on.
        super(_bindingComponent, _root, _localFieldCount);
        this.dataLay = dataLay;
        this.imageView45 = imageView45;
        this.limmitOkLayout = limmitOkLayout;
        this.mainTextTv = mainTextTv;
        this.noLimmitTv = noLimmitTv;
        this.progressLay = progressLay;
        this.progressTextTv = progressTextTv;
        this.progressTitleTv = progressTitleTv;
        this.toolbarView = toolbarView;
        this.tvAction = tvAction;
        this.tvLimmit = tvLimmit;
    }
    @NonNull
    public static FragmentCreditQuickCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless one was registered through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreditQuickCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root. With false, root only supplies layout params.
        return ViewDataBinding.<FragmentCreditQuickCashBinding>inflateInternal(inflater, R.layout.fragment_credit_quick_cash, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCreditQuickCashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreditQuickCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the view is returned detached for the caller to place.
        return ViewDataBinding.<FragmentCreditQuickCashBinding>inflateInternal(inflater, R.layout.fragment_credit_quick_cash, null, false, component);
    }
    public static FragmentCreditQuickCashBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_credit_quick_cash layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCreditQuickCashBinding bind(@NonNull View view, @Nullable Object component) {
        // The library resolves the binding from the layout id, and the result is cast to this
        // type.
        return (FragmentCreditQuickCashBinding)bind(component, view, R.layout.fragment_credit_quick_cash);
    }
}
