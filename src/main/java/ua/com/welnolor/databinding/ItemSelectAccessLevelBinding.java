/*
 * Typed access to the item_select_access_level layout, holding a divider view, a radio button and
 * title and description text views as final fields set once by the protected constructor. The
 * inflate overloads build the view tree, optionally under a parent, and bind wraps an existing
 * one; each path gives R.layout.item_select_access_level to ViewDataBinding, which returns the
 * matching binding. Overloads without a component use DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take one, so each path has one implementation.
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

public abstract class ItemSelectAccessLevelBinding extends ViewDataBinding {
    protected ItemSelectAccessLevelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , AppCompatRadioButton radioButton
        , AppCompatTextView tvDescription
        , AppCompatTextView tvTitle
    ) {
        // Java requires the super call first, so the four views are assigned after the root and
        // local field count are registered.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.radioButton = radioButton;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    /**
     * Typed as a plain View, so only View methods can be used on it without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatRadioButton radioButton;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public static ItemSelectAccessLevelBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectAccessLevelBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout parameters for the new root;
        // with true the row is also added to it.
        return ViewDataBinding.<ItemSelectAccessLevelBinding>inflateInternal(inflater, R.layout.item_select_access_level, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSelectAccessLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectAccessLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent keeps the row detached, with no layout parameters from a parent.
        return ViewDataBinding.<ItemSelectAccessLevelBinding>inflateInternal(inflater, R.layout.item_select_access_level, null, false, component);
    }

    public static ItemSelectAccessLevelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectAccessLevelBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding built for the view; the cast assumes the view came
        // from item_select_access_level.
        return (ItemSelectAccessLevelBinding)bind(component, view, R.layout.item_select_access_level);
    }
}
