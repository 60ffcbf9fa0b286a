/*
 * Typed access to the item_select_all_regular layout, holding a ConstraintLayout and a
 * MaterialCheckBox as final fields assigned once in the protected constructor. Callers obtain an
 * instance from the inflate overloads, which create the view tree, or from bind, which wraps a
 * tree that already exists; every path hands R.layout.item_select_all_regular to ViewDataBinding.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads that take one, so behavior lives in one place per path.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import ua.com.welnolor.R;

public abstract class ItemSelectAllRegularBinding extends ViewDataBinding {
    protected ItemSelectAllRegularBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constraintLayout25
        , MaterialCheckBox scShow
    ) {
        // Java requires the super call first, so both views are stored after the root and local
        // field count are registered.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout25 = constraintLayout25;
        this.scShow = scShow;
    }

    @NonNull
    public final ConstraintLayout constraintLayout25;

    @NonNull
    public final MaterialCheckBox scShow;

    @NonNull
    public static ItemSelectAllRegularBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectAllRegularBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout parameters for the new root;
        // with true the row is also added to it.
        return ViewDataBinding.<ItemSelectAllRegularBinding>inflateInternal(inflater, R.layout.item_select_all_regular, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSelectAllRegularBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectAllRegularBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the row detached, so it gets no layout parameters from a parent.
        return ViewDataBinding.<ItemSelectAllRegularBinding>inflateInternal(inflater, R.layout.item_select_all_regular, null, false, component);
    }

    public static ItemSelectAllRegularBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectAllRegularBinding bind(@NonNull View view, @Nullable Object component) {
        // This layout id tells the framework which binding to build for the view; the cast assumes
        // the view came from item_select_all_regular.
        return (ItemSelectAllRegularBinding)bind(component, view, R.layout.item_select_all_regular);
    }
}
