/*
 * Typed access to the item_security_setting_switch layout: an info button, an icon, a switch, a
 * title and a ConstraintLayout Barrier, each kept as a final field set once in the protected
 * constructor. The inflate overloads create the view tree, optionally under a parent, and bind
 * wraps an existing tree; all of them reach ViewDataBinding with
 * R.layout.item_security_setting_switch as the key. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants that accept one, so behavior is
 * defined once per path.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemSecuritySettingSwitchBinding extends ViewDataBinding {
    protected ItemSecuritySettingSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView btnInfo
        , ImageView icon
        , SwitchCompat mSwitch
        , Barrier rightGroup
        , TextView title
    ) {
        // Java requires the super call first, so the five views are stored only after the root and
        // local field count are registered.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnInfo = btnInfo;
        this.icon = icon;
        this.mSwitch = mSwitch;
        this.rightGroup = rightGroup;
        this.title = title;
    }

    @NonNull
    public final AppCompatImageView btnInfo;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final SwitchCompat mSwitch;

    /**
     * A Barrier is a layout helper, not a drawn view; it is exposed here like the other views.
     */
    @NonNull
    public final Barrier rightGroup;

    @NonNull
    public final TextView title;

    @NonNull
    public static ItemSecuritySettingSwitchBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSecuritySettingSwitchBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout parameters for the new root;
        // with true the row is also added to it.
        return ViewDataBinding.<ItemSecuritySettingSwitchBinding>inflateInternal(inflater, R.layout.item_security_setting_switch, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSecuritySettingSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSecuritySettingSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the row detached and gives it no layout parameters from a parent.
        return ViewDataBinding.<ItemSecuritySettingSwitchBinding>inflateInternal(inflater, R.layout.item_security_setting_switch, null, false, component);
    }

    public static ItemSecuritySettingSwitchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSecuritySettingSwitchBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding the framework builds for the view; the cast assumes
        // the view came from item_security_setting_switch.
        return (ItemSecuritySettingSwitchBinding)bind(component, view, R.layout.item_security_setting_switch);
    }
}
