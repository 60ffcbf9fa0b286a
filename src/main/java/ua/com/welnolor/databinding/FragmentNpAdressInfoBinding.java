/*
 * Exposes typed, non-null references to the eight id-bearing views of the fragment_np_adress_info
 * layout, plus static factories that inflate that layout or wrap a view inflated from it. Every
 * inflate path ends in ViewDataBinding.inflateInternal with the layout id, and every bind path
 * ends in the library's bind lookup. Overloads lacking a component argument substitute
 * DataBindingUtil.getDefaultComponent(). The protected constructor only stores the views it is
 * given, in the declared parameter order, for a concrete subclass to supply.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

/**
 * Abstract, so instances come only from the factories below, which return a concrete subclass.
 */
public abstract class FragmentNpAdressInfoBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardCont;

    @NonNull
    public final ConstraintLayout constraintLayout13;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView imageView591;

    @NonNull
    public final ImageView imageViewHorizontal;

    @NonNull
    public final TextView textView130;

    @NonNull
    public final TextView textView131;

    @NonNull
    public final AppCompatTextView tvMainScreen1;

    /**
     * The int parameter counts observable fields to watch. Each view field is assigned exactly
     * once here.
     */
    protected FragmentNpAdressInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardCont, ConstraintLayout constraintLayout13, ImageView imageView3,
            ImageView imageView591, ImageView imageViewHorizontal, TextView textView130,
            TextView textView131, AppCompatTextView tvMainScreen1) {

        super(_bindingComponent, _root, _localFieldCount);

        this.cardCont = cardCont;
        this.constraintLayout13 = constraintLayout13;
        this.imageView3 = imageView3;
        this.imageView591 = imageView591;
        this.imageViewHorizontal = imageViewHorizontal;
        this.textView130 = textView130;
        this.textView131 = textView131;
        this.tvMainScreen1 = tvMainScreen1;
    }

    @NonNull
    public static FragmentNpAdressInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which is null unless one was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNpAdressInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the tree is added to root. A non-null root also lets the top
        // view's layout params be resolved against it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_np_adress_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNpAdressInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNpAdressInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the result is a detached tree whose root layout
        // params are not resolved.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_np_adress_info, null, false, component);
    }

    public static FragmentNpAdressInfoBinding bind(@NonNull View view) {
        // The view must come from fragment_no_adress_info's layout; the layout id passed on tells
        // the library which binding class to create.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNpAdressInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // A cast is needed because the inherited bind returns the general ViewDataBinding type.
        return (FragmentNpAdressInfoBinding) bind(component, view, R.layout.fragment_np_adress_info);
    }
}
