/*
 * Typed access to the item_select_acc_for_resource layout, exposing a radio button and two text
 * views as final fields assigned once by the protected constructor. Instances come from the
 * inflate overloads, which create the view tree, or from bind, which wraps a tree that already
 * exists; every path passes R.layout.item_select_acc_for_resource to ViewDataBinding. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take one.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemSelectAccForResourceBinding extends ViewDataBinding {
    protected ItemSelectAccForResourceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatRadioButton cbAccount
        , AppCompatTextView tvAccount
        , AppCompatTextView tvAmount
    ) {
        // The super call has to come first, so the three views are stored after the root and local
        // field count are registered.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAccount = cbAccount;
        this.tvAccount = tvAccount;
        this.tvAmount = tvAmount;
    }

    @NonNull
    public final AppCompatRadioButton cbAccount;

    @NonNull
    public final AppCompatTextView tvAccount;

    @NonNull
    public final AppCompatTextView tvAmount;

    @NonNull
    public static ItemSelectAccForResourceBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectAccForResourceBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout parameters for the new root;
        // with true the row is also added to it.
        return ViewDataBinding.<ItemSelectAccForResourceBinding>inflateInternal(inflater, R.layout.item_select_acc_for_resource, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSelectAccForResourceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectAccForResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null as the parent leaves the row detached, with no layout parameters from a
        // parent.
        return ViewDataBinding.<ItemSelectAccForResourceBinding>inflateInternal(inflater, R.layout.item_select_acc_for_resource, null, false, component);
    }

    public static ItemSelectAccForResourceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectAccForResourceBinding bind(@NonNull View view, @Nullable Object component) {
        // The framework chooses the binding for the view from this layout id; the cast assumes the
        // view was inflated from item_select_acc_for_resource.
        return (ItemSelectAccForResourceBinding)bind(component, view, R.layout.item_select_acc_for_resource);
    }
}
