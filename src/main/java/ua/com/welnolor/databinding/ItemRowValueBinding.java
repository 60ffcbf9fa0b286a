/*
 * Typed access to the item_row_value layout, exposing its title and value text views as final
 * fields set once by the protected constructor. Static inflate overloads build a new view tree,
 * optionally inside a parent, while bind wraps a tree that already exists; each hands
 * R.layout.item_row_value to ViewDataBinding, which returns the matching binding. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take
 * it, so each entry point has one implementation.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemRowValueBinding extends ViewDataBinding {
    protected ItemRowValueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView tvTitle
        , AppCompatTextView tvValue
    ) {
        // Java requires the super call first, so the view fields can be assigned only after the
        // root and local field count are passed up.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvValue;

    @NonNull
    public static ItemRowValueBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRowValueBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout parameters for the new root;
        // with true the row is also added to it.
        return ViewDataBinding.<ItemRowValueBinding>inflateInternal(inflater, R.layout.item_row_value, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRowValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRowValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the row is neither attached nor given layout parameters from a
        // parent.
        return ViewDataBinding.<ItemRowValueBinding>inflateInternal(inflater, R.layout.item_row_value, null, false, component);
    }

    public static ItemRowValueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRowValueBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the framework which binding to build for the view; the cast assumes
        // the view came from item_row_value.
        return (ItemRowValueBinding)bind(component, view, R.layout.item_row_value);
    }
}
