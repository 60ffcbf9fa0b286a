/*
 * Gives typed access to the views of the fragment_payout_otp layout on top of the AndroidX
 * ViewDataBinding base class. A caller gets an instance either by inflating the layout with one of
 * the inflate overloads or by wrapping an already inflated view with bind. The overloads without a
 * component argument fill in DataBindingUtil's default component and forward to the deprecated
 * overloads, and those call into ViewDataBinding. The six view references are handed in once
 * through the protected constructor and never change afterwards.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.apcore.components.OtpView2;

public abstract class FragmentPayoutOtpBinding extends ViewDataBinding {
        /**
         * Stores each view in its final field after the superclass is set up; _localFieldCount
         * goes straight to ViewDataBinding, so a subclass must pass a value that matches the
         * observable fields it tracks.
         */
        protected FragmentPayoutOtpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView edsLinkTV, AppCompatTextView goNextBtn, ImageView imageView47, LinearLayout linearLayout
        , TextView otpText, OtpView2 otpView) {
            super(_bindingComponent, _root, _localFieldCount);
            this.edsLinkTV = edsLinkTV;
            this.goNextBtn = goNextBtn;
            this.imageView47 = imageView47;
            this.linearLayout = linearLayout;
            this.otpText = otpText;
            this.otpView = otpView;
        }
        public final TextView edsLinkTV;
        public final AppCompatTextView goNextBtn;
        public final ImageView imageView47;
        public final LinearLayout linearLayout;
        public final TextView otpText;
        public final OtpView2 otpView;
        @NonNull
        public static FragmentPayoutOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static FragmentPayoutOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // The library inflates R.layout.fragment_payout_otp and returns its binding cast to
            // this type; component is passed on unchanged, even when null.
            return ViewDataBinding.<FragmentPayoutOtpBinding>inflateInternal(inflater, R.layout.fragment_payout_otp, root, attachToRoot, component);
    }

        @NonNull
        public static FragmentPayoutOtpBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static FragmentPayoutOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            return ViewDataBinding.<FragmentPayoutOtpBinding>inflateInternal(inflater, R.layout.fragment_payout_otp, null, false, component);
    }

        @NonNull
    public static FragmentPayoutOtpBinding bind(@NonNull View view) {
        // Wraps a view that has already been inflated from fragment_payout_otp instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPayoutOtpBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the view; the cast fails if
        // it returns a binding of another class.
        return (FragmentPayoutOtpBinding)bind(component, view, R.layout.fragment_payout_otp);
    }
    }
