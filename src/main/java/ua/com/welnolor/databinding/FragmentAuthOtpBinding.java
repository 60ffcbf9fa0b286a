/*
 * Holds typed references to the views of the fragment_auth_otp layout: seven public final fields,
 * among them an OtpViewTall, set once by a protected constructor that a concrete subclass calls
 * after mapping the hierarchy. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal and cast the result to this type. The bind overloads wrap an
 * existing root view of the layout. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

// @formatter:off
public abstract class FragmentAuthOtpBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final androidx.compose.ui.platform.ComposeView bottomView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivTitle;
    @NonNull
    public final ua.com.welnolor.apcore.components.OtpViewTall otpView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAccessCode;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOtpDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPhoneNumber;
    /**
     * Subclasses pass the seven views in exactly this parameter order. _localFieldCount is
     * forwarded unchanged to ViewDataBinding.
     */
    @android.annotation.SuppressLint("RestrictedApi")

    protected FragmentAuthOtpBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.compose.ui.platform.ComposeView bottomView
    , androidx.appcompat.widget.AppCompatImageView ivBack
    , androidx.appcompat.widget.AppCompatImageView ivTitle
    , ua.com.welnolor.apcore.components.OtpViewTall otpView
    , androidx.appcompat.widget.AppCompatTextView tvAccessCode
    , androidx.appcompat.widget.AppCompatTextView tvOtpDescription
    , androidx.appcompat.widget.AppCompatTextView tvPhoneNumber
    ) {
        // The superclass is set up before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomView = bottomView;
        this.ivBack = ivBack;
        this.ivTitle = ivTitle;
        this.otpView = otpView;
        this.tvAccessCode = tvAccessCode;
        this.tvOtpDescription = tvOtpDescription;
        this.tvPhoneNumber = tvPhoneNumber;
    }

    // inflate
    @NonNull
    public static FragmentAuthOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument call with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAuthOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters; when true, the
        // inflated views are added to root.
        return (FragmentAuthOtpBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auth_otp, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAuthOtpBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument component overload with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAuthOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false: the returned root is detached and has no parent
        // layout parameters.
        return (FragmentAuthOtpBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auth_otp, null, false, component);
    }

    // bind
    public static FragmentAuthOtpBinding bind(@NonNull View view) {
        // Uses the default component; view should be the root of an inflated fragment_auth_otp
        // layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAuthOtpBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding found or created for view is cast to this type.
        return (FragmentAuthOtpBinding)bind(component, view, R.layout.fragment_auth_otp);
    }

}
// @formatter:on
