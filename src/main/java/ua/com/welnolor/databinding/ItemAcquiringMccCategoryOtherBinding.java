/*
 * Gives typed access to the eight views of the item_acquiring_mcc_category_other layout: a name
 * label, a divider, an info icon and text, and an input block with a title, an edit text and an
 * error text. Each public inflate and bind overload adds DataBindingUtil's default component and
 * calls a deprecated twin. That twin passes the layout id to ViewDataBinding, which builds the
 * concrete binding and casts it to this type. The binding only holds references, so showing or
 * hiding the error text or reading the edit text is left to the caller.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemAcquiringMccCategoryOtherBinding extends ViewDataBinding {
    /**
     * Container for the input block; tvInputTitle, etName and tvError are exposed separately.
     */
    @NonNull
    public final ConstraintLayout clInput;

    /**
     * Typed as a plain View, so only base View methods are available without a cast.
     */
    @NonNull
    public final View divider;

    /**
     * Holds the text the user types; reading or validating it is up to the caller, not this
     * binding.
     */
    @NonNull
    public final AppCompatEditText etName;

    @NonNull
    public final AppCompatImageView ivInfo;

    /**
     * A plain TextView, unlike the AppCompat text views beside it, so AppCompat-specific methods
     * are not available on it.
     */
    @NonNull
    public final TextView tvError;

    @NonNull
    public final AppCompatTextView tvInfo;

    @NonNull
    public final AppCompatTextView tvInputTitle;

    @NonNull
    public final AppCompatTextView tvName;

    protected ItemAcquiringMccCategoryOtherBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clInput, View divider,
            AppCompatEditText etName, AppCompatImageView ivInfo, TextView tvError,
            AppCompatTextView tvInfo, AppCompatTextView tvInputTitle, AppCompatTextView tvName) {
        // The constructor parameters arrive in alphabetical field order, not layout order; a
        // subclass must pass each view in the matching slot.
        super(_bindingComponent, _root, _localFieldCount);
        this.clInput = clInput;
        this.divider = divider;
        this.etName = etName;
        this.ivInfo = ivInfo;
        this.tvError = tvError;
        this.tvInfo = tvInfo;
        this.tvInputTitle = tvInputTitle;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemAcquiringMccCategoryOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, null unless one was set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object. Use
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static ItemAcquiringMccCategoryOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view joins root only when attachToRoot is true; the cast depends on the library
        // returning a subclass for this layout id.
        return (ItemAcquiringMccCategoryOtherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_acquiring_mcc_category_other, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAcquiringMccCategoryOtherBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as a parentless inflate that is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object. Use
     * {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static ItemAcquiringMccCategoryOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Returns a detached root whose XML layout parameters were not resolved against a parent.
        return (ItemAcquiringMccCategoryOtherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_acquiring_mcc_category_other, null, false, component);
    }

    @NonNull
    public static ItemAcquiringMccCategoryOtherBinding bind(@NonNull View view) {
        // For a view already inflated from item_acquiring_mcc_category_other.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object. Use
     * {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static ItemAcquiringMccCategoryOtherBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id selects the binding; a view from another layout does not produce this
        // type.
        return (ItemAcquiringMccCategoryOtherBinding)bind(component, view, R.layout.item_acquiring_mcc_category_other);
    }
}
