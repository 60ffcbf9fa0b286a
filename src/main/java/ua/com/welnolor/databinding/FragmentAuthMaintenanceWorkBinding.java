/*
 * Holds typed references to the views of the fragment_auth_maintenance_work layout: thirteen
 * public final fields, assigned once by a protected constructor that concrete subclasses call with
 * views taken from their mapped hierarchy. Two subclasses fill these fields from different slot
 * tables, and one passes null for scroll. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal and cast the result, and the bind overloads wrap an existing
 * root view. Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

// @formatter:off
public abstract class FragmentAuthMaintenanceWorkBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clReminder;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTextContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivTopImage;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat mSwitch;
    /**
     * Nullable because FragmentAuthMaintenanceWorkBindingW600dpImpl passes null here, since its
     * table has no scroll ID; check for null before use.
     */
    @Nullable
    public final androidx.core.widget.NestedScrollView scroll;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView supportButton;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvHeader;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMessage;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView viewBottom;
    /**
     * Subclasses pass the views in exactly this parameter order, including a possible null for
     * scroll. _localFieldCount goes unchanged to ViewDataBinding.
     */
    @android.annotation.SuppressLint("RestrictedApi")

    protected FragmentAuthMaintenanceWorkBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.constraintlayout.widget.ConstraintLayout clReminder
    , androidx.constraintlayout.widget.ConstraintLayout clTextContainer
    , androidx.appcompat.widget.AppCompatImageView icon
    , androidx.appcompat.widget.AppCompatImageView ivBack
    , androidx.appcompat.widget.AppCompatImageView ivTopImage
    , com.airbnb.lottie.LottieAnimationView lottieView
    , androidx.appcompat.widget.SwitchCompat mSwitch
    , androidx.core.widget.NestedScrollView scroll
    , androidx.appcompat.widget.AppCompatImageView supportButton
    , android.widget.TextView title
    , androidx.appcompat.widget.AppCompatTextView tvHeader
    , androidx.appcompat.widget.AppCompatTextView tvMessage
    , androidx.compose.ui.platform.ComposeView viewBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clReminder = clReminder;
        this.clTextContainer = clTextContainer;
        this.icon = icon;
        this.ivBack = ivBack;
        this.ivTopImage = ivTopImage;
        this.lottieView = lottieView;
        this.mSwitch = mSwitch;
        // May be null, unlike every other field here.
        this.scroll = scroll;
        this.supportButton = supportButton;
        this.title = title;
        this.tvHeader = tvHeader;
        this.tvMessage = tvMessage;
        this.viewBottom = viewBottom;
    }

    // inflate
    @NonNull
    public static FragmentAuthMaintenanceWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument call with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAuthMaintenanceWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Which subclass is returned depends on the layout variant that inflateInternal actually
        // inflates, so scroll may be null in the result.
        return (FragmentAuthMaintenanceWorkBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auth_maintenance_work, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAuthMaintenanceWorkBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument component overload with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAuthMaintenanceWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false: the returned root is detached and has no parent
        // layout parameters.
        return (FragmentAuthMaintenanceWorkBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auth_maintenance_work, null, false, component);
    }

    // bind
    public static FragmentAuthMaintenanceWorkBinding bind(@NonNull View view) {
        // Uses the default component; view should be the root of an inflated
        // fragment_auth_maintenance_work layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAuthMaintenanceWorkBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this base type, whatever subclass backs it.
        return (FragmentAuthMaintenanceWorkBinding)bind(component, view, R.layout.fragment_auth_maintenance_work);
    }

}
// @formatter:on
