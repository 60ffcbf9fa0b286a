/*
 * Typed access to the item_security_setting_device layout, holding an icon, a container, a switch
 * and two text views as final fields assigned once by the protected constructor. Callers get an
 * instance from the inflate overloads, which create the view tree, or from bind, which wraps one
 * that already exists; all of them pass R.layout.item_security_setting_device to ViewDataBinding.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads that take one, keeping a single implementation per entry point.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemSecuritySettingDeviceBinding extends ViewDataBinding {
    protected ItemSecuritySettingDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , LinearLayoutCompat linearLayoutCompat
        , SwitchCompat mSwitch
        , TextView subTitle
        , TextView title
    ) {
        // The super call must come first, so root, component and local field count are registered
        // before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.linearLayoutCompat = linearLayoutCompat;
        this.mSwitch = mSwitch;
        this.subTitle = subTitle;
        this.title = title;
    }

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayoutCompat linearLayoutCompat;

    @NonNull
    public final SwitchCompat mSwitch;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView title;

    @NonNull
    public static ItemSecuritySettingDeviceBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // The default component fills the component argument here and in the other
        // single-component overloads, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSecuritySettingDeviceBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout parameters for the new root;
        // with true the row is also added to it.
        return ViewDataBinding.<ItemSecuritySettingDeviceBinding>inflateInternal(inflater, R.layout.item_security_setting_device, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSecuritySettingDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSecuritySettingDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the inflated row is detached and gets no layout parameters from a
        // parent.
        return ViewDataBinding.<ItemSecuritySettingDeviceBinding>inflateInternal(inflater, R.layout.item_security_setting_device, null, false, component);
    }

    public static ItemSecuritySettingDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSecuritySettingDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // The framework picks the binding for the view from this layout id; the cast assumes the
        // view was inflated from item_security_setting_device.
        return (ItemSecuritySettingDeviceBinding)bind(component, view, R.layout.item_security_setting_device);
    }
}
