/*
 * Declares the view handles for the quick-cash success layout and the static factories that
 * inflate or attach it. The inflate and bind overloads without a component supply
 * DataBindingUtil's default component. They forward to the deprecated overloads, which call
 * inflateInternal or bind with R.layout.fragment_credit_quick_cash_success. A subclass casts each
 * mapped view and passes it to the constructor, which keeps it in a public final field for
 * callers.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCreditQuickCashSuccessBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat autoPaySwitch;
    /**
     * App-specific view type. The layout must declare this class at that id, or the subclass cast
     * fails.
     */
    @NonNull
    public final ua.com.welnolor.views.motion.CardFromView cardFromView3;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout3;
    @NonNull
    public final android.widget.ImageView imageView45;
    /**
     * AppCompatImageView rather than a plain ImageView, so the layout's view at this id must be of
     * that class.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView textView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAction;
    @NonNull
    public final android.widget.TextView tvCreditDogSuccess;

    /**
     * Nine views in field-name order. Several share the TextView type, so the subclass's argument
     * order alone decides which view each field gets.
     */
    protected FragmentCreditQuickCashSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.SwitchCompat autoPaySwitch
        , ua.com.welnolor.views.motion.CardFromView cardFromView3
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout3
        , android.widget.ImageView imageView45
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , android.widget.TextView textView2
        , android.widget.TextView textView4
        , androidx.appcompat.widget.AppCompatTextView tvAction
        , android.widget.TextView tvCreditDogSuccess
    ) {
        // Initializes the parent, including the local field count, before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.autoPaySwitch = autoPaySwitch;
        this.cardFromView3 = cardFromView3;
        this.constraintLayout3 = constraintLayout3;
        this.imageView45 = imageView45;
        this.ivBack = ivBack;
        this.textView2 = textView2;
        this.textView4 = textView4;
        this.tvAction = tvAction;
        this.tvCreditDogSuccess = tvCreditDogSuccess;
    }

    /**
     * root supplies the layout params, and with attachToRoot set to true the inflated tree is also
     * added to root.
     */
    @NonNull
    public static FragmentCreditQuickCashSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated. component is passed to inflateInternal unchanged.
     */
    @NonNull
    @Deprecated
    public static FragmentCreditQuickCashSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCreditQuickCashSuccessBinding>inflateInternal(inflater, ua.com.welnolor.R.layout.fragment_credit_quick_cash_success, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, leaving the tree detached and without parent layout params.
     */
    @NonNull
    public static FragmentCreditQuickCashSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreditQuickCashSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with root set to null and attachToRoot set to false.
        return ViewDataBinding.<FragmentCreditQuickCashSuccessBinding>inflateInternal(inflater, ua.com.welnolor.R.layout.fragment_credit_quick_cash_success, null, false, component);
    }
    /**
     * Use this for a view that was already inflated from the success layout.
     */
    @NonNull
    public static FragmentCreditQuickCashSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreditQuickCashSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class is created, and that is what makes the cast to
        // this type hold.
        return (FragmentCreditQuickCashSuccessBinding) bind(component, view, ua.com.welnolor.R.layout.fragment_credit_quick_cash_success);
    }
}
