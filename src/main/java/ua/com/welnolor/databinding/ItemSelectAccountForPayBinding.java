/*
 * Typed access to the item_select_account_for_pay layout, whose single exposed view is a
 * SelectedAccountView kept in a final field. The inflate overloads create the view tree,
 * optionally under a parent, and bind wraps an existing tree; all of them reach ViewDataBinding
 * with R.layout.item_select_account_for_pay. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that accept it.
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
import ua.com.welnolor.core.modules.views.SelectedAccountView;

public abstract class ItemSelectAccountForPayBinding extends ViewDataBinding {
    protected ItemSelectAccountForPayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SelectedAccountView accountView
    ) {
        // The super call must come first, so the account view is stored after the root and local
        // field count are registered.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountView = accountView;
    }

    @NonNull
    public final SelectedAccountView accountView;

    @NonNull
    public static ItemSelectAccountForPayBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectAccountForPayBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout parameters for the new root;
        // with true the row is also added to it.
        return ViewDataBinding.<ItemSelectAccountForPayBinding>inflateInternal(inflater, R.layout.item_select_account_for_pay, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSelectAccountForPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectAccountForPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the row stays detached and gets no layout parameters from a parent.
        return ViewDataBinding.<ItemSelectAccountForPayBinding>inflateInternal(inflater, R.layout.item_select_account_for_pay, null, false, component);
    }

    public static ItemSelectAccountForPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectAccountForPayBinding bind(@NonNull View view, @Nullable Object component) {
        // The framework uses this layout id to choose the binding for the view; the cast assumes
        // the view was inflated from item_select_account_for_pay.
        return (ItemSelectAccountForPayBinding)bind(component, view, R.layout.item_select_account_for_pay);
    }
}
