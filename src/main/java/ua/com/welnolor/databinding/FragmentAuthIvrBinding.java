/*
 * Holds typed references to the views of the fragment_auth_ivr layout: eleven public final fields,
 * set once by a protected constructor that a concrete subclass calls after mapping the inflated
 * hierarchy. The static inflate overloads build the layout through ViewDataBinding.inflateInternal
 * and cast the result to this type. The bind overloads wrap a view that has already been inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so callers
 * can leave the deprecated component-taking versions alone.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.com.welnolor.R;

// @formatter:off
public abstract class FragmentAuthIvrBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final androidx.compose.ui.platform.ComposeView bottomView;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView ivAnimationIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivTitle;
    @NonNull
    public final android.widget.LinearLayout llTimerContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAccessCode;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDelimeter;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMinutes;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNumberDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPhoneNumber;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSeconds;
    /**
     * Subclasses must pass the views in exactly this parameter order. _localFieldCount is
     * forwarded unchanged to ViewDataBinding.
     */
    @android.annotation.SuppressLint("RestrictedApi")

    protected FragmentAuthIvrBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.compose.ui.platform.ComposeView bottomView
    , com.airbnb.lottie.LottieAnimationView ivAnimationIcon
    , androidx.appcompat.widget.AppCompatImageView ivBack
    , androidx.appcompat.widget.AppCompatImageView ivTitle
    , android.widget.LinearLayout llTimerContainer
    , androidx.appcompat.widget.AppCompatTextView tvAccessCode
    , androidx.appcompat.widget.AppCompatTextView tvDelimeter
    , androidx.appcompat.widget.AppCompatTextView tvMinutes
    , androidx.appcompat.widget.AppCompatTextView tvNumberDescription
    , androidx.appcompat.widget.AppCompatTextView tvPhoneNumber
    , androidx.appcompat.widget.AppCompatTextView tvSeconds
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final and assigned only here, so a binding keeps the same view instances
        // for its whole life.
        this.bottomView = bottomView;
        this.ivAnimationIcon = ivAnimationIcon;
        this.ivBack = ivBack;
        this.ivTitle = ivTitle;
        this.llTimerContainer = llTimerContainer;
        this.tvAccessCode = tvAccessCode;
        this.tvDelimeter = tvDelimeter;
        this.tvMinutes = tvMinutes;
        this.tvNumberDescription = tvNumberDescription;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvSeconds = tvSeconds;
    }

    // inflate
    @NonNull
    public static FragmentAuthIvrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument call with the default component filled in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAuthIvrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it; when true, the inflated hierarchy is attached to root.
        return (FragmentAuthIvrBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auth_ivr, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAuthIvrBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument component overload with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAuthIvrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root view is detached and
        // gets no parent layout parameters.
        return (FragmentAuthIvrBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auth_ivr, null, false, component);
    }

    // bind
    public static FragmentAuthIvrBinding bind(@NonNull View view) {
        // Uses the default component, so this is the usual way to wrap an existing view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAuthIvrBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of an inflated fragment_auth_ivr layout; the result is
        // cast to this type.
        return (FragmentAuthIvrBinding)bind(component, view, R.layout.fragment_auth_ivr);
    }

}
// @formatter:on
