/*
 * Abstract data binding for the item_bank_point layout, holding seven non-null views: a
 * ConstraintLayout, an image, a LinearLayout and four TextViews. A concrete subclass supplies the
 * views through the protected constructor. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.item_bank_point. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemBankPointBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clBankPoint;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout llPowerbank;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvCloses;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvName;
    /**
     * Only stores the references; _localFieldCount tells the base class how many observable fields
     * it must track.
     */
    protected ItemBankPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clBankPoint, ImageView ivIcon, LinearLayout llPowerbank,
        TextView tvAddress, TextView tvCloses, TextView tvDistance, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBankPoint = clBankPoint;
        this.ivIcon = ivIcon;
        this.llPowerbank = llPowerbank;
        this.tvAddress = tvAddress;
        this.tvCloses = tvCloses;
        this.tvDistance = tvDistance;
        this.tvName = tvName;
    }
    @NonNull
    public static ItemBankPointBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the item is added to root, and with false root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBankPointBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding class is built, and the result is cast to this type
        // without a check.
        return ViewDataBinding.<ItemBankPointBinding>inflateInternal(inflater, R.layout.item_bank_point, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBankPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBankPointBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the new root has no parent-derived
        // layout params.
        return ViewDataBinding.<ItemBankPointBinding>inflateInternal(inflater, R.layout.item_bank_point, null, false, component);
    }
    @NonNull
    public static ItemBankPointBinding bind(@NonNull View view) {
        // The view must be the root of an inflated item_bank_point layout for the returned binding
        // to match it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBankPointBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses the layout id so the binding built here is the same kind inflate would return.
        return (ItemBankPointBinding)bind(component, view, R.layout.item_bank_point);
    }
}
