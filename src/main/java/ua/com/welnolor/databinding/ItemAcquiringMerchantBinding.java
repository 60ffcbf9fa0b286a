/*
 * Gives typed access to the item_acquiring_merchant layout's MaterialCardView, its merchant image
 * and name, and a right-arrow image. Each public factory adds DataBindingUtil's default component
 * and calls a deprecated overload. That overload passes the layout id to ViewDataBinding, which
 * inflates or binds the tree and returns the concrete binding cast to this type. The binding holds
 * references only, so the caller sets the merchant text and image and handles card clicks.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;

public abstract class ItemAcquiringMerchantBinding extends ViewDataBinding {
    /**
     * A MaterialCardView from the Material Components library, so card styling methods are
     * available without a cast.
     */
    @NonNull
    public final MaterialCardView cardView;

    /**
     * Kept separate from ivMerchant, so each image can be changed on its own.
     */
    @NonNull
    public final AppCompatImageView ivArrowRight;

    @NonNull
    public final AppCompatImageView ivMerchant;

    @NonNull
    public final AppCompatTextView tvMerchant;

    protected ItemAcquiringMerchantBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialCardView cardView, AppCompatImageView ivArrowRight,
            AppCompatImageView ivMerchant, AppCompatTextView tvMerchant) {
        // Parameters arrive in alphabetical field order, not layout order; a subclass must pass
        // each view in the matching position.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.ivArrowRight = ivArrowRight;
        this.ivMerchant = ivMerchant;
        this.tvMerchant = tvMerchant;
    }

    @NonNull
    public static ItemAcquiringMerchantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, null unless one was registered through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object. Use
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static ItemAcquiringMerchantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true; the cast holds because the library maps
        // this layout id to a subclass of this type.
        return (ItemAcquiringMerchantBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_acquiring_merchant, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAcquiringMerchantBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object. Use
     * {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static ItemAcquiringMerchantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The returned view is detached and its XML layout parameters were not resolved against a
        // parent.
        return (ItemAcquiringMerchantBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_acquiring_merchant, null, false, component);
    }

    @NonNull
    public static ItemAcquiringMerchantBinding bind(@NonNull View view) {
        // For a view already inflated from item_acquiring_merchant, such as a recycled list row.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object. Use
     * {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static ItemAcquiringMerchantBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id selects the binding, so a view from any other layout does not yield this
        // type.
        return (ItemAcquiringMerchantBinding)bind(component, view, R.layout.item_acquiring_merchant);
    }
}
