/*
 * Gives typed access to the single text view of the item_acquiring_hardware_variant layout through
 * the data binding library. Every factory method hands that layout id to ViewDataBinding or its
 * bind helper, which inflates or walks the view tree and returns the concrete binding for it. The
 * non-deprecated overloads only supply DataBindingUtil's default component and forward to their
 * deprecated counterparts. Subclasses pass the views they find into the protected constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemAcquiringHardwareVariantBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvName;

    protected ItemAcquiringHardwareVariantBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView tvName) {
        // The base class sizes its table of observed fields from _localFieldCount, so the subclass
        // must pass the number of observable fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    @NonNull
    public static ItemAcquiringHardwareVariantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless DataBindingUtil.setDefaultComponent was called
        // earlier, so in that case this is the same as passing null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object. Use
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static ItemAcquiringHardwareVariantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast works only because the library maps this layout id to a subclass of this type;
        // the view is added to root only when attachToRoot is true.
        return (ItemAcquiringHardwareVariantBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_acquiring_hardware_variant, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAcquiringHardwareVariantBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the two-argument overload below, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object. Use
     * {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static ItemAcquiringHardwareVariantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false returns the inflated root detached, so the caller
        // must add it to a container itself.
        return (ItemAcquiringHardwareVariantBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_acquiring_hardware_variant, null, false, component);
    }

    @NonNull
    public static ItemAcquiringHardwareVariantBinding bind(@NonNull View view) {
        // Expects a view already inflated from item_acquiring_hardware_variant; the component is
        // again the app-wide default.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object. Use
     * {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static ItemAcquiringHardwareVariantBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Any other layout's view makes the library's lookup fail or the cast throw, since the
        // binding is resolved by this layout id.
        return (ItemAcquiringHardwareVariantBinding)bind(component, view, R.layout.item_acquiring_hardware_variant);
    }
}
