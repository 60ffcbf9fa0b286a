/*
 * Gives typed, non-null references to the fifteen id-bearing views of the fragment_no_token_design
 * layout, plus static factories that inflate that layout or wrap a view already inflated from it.
 * The two-argument and four-argument inflate forms both reach ViewDataBinding.inflateInternal with
 * the layout id. They differ in whether the caller supplies a parent and attach flag, or the view
 * is left detached. Factories without a component argument use
 * DataBindingUtil.getDefaultComponent(). The protected constructor only stores the views it
 * receives, so its parameter order must match what FragmentNoTokenDesignBindingImpl passes from
 * its mapped array.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;

/**
 * Abstract; instances come from the static factories, which return a concrete subclass that finds
 * the views and handles rebinding.
 */
public abstract class FragmentNoTokenDesignBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout13;

    @NonNull
    public final CardView cvSmallCardContainer;

    /**
     * A Material card view, distinct from the plain CardView in cvSmallCardContainer.
     */
    @NonNull
    public final MaterialCardView designLay;

    /**
     * AppCompatImageView rather than the plain ImageView used by the numbered image fields.
     */
    @NonNull
    public final AppCompatImageView horizontalCard;

    @NonNull
    public final ImageView imageView592;

    @NonNull
    public final ImageView imageView641;

    @NonNull
    public final ImageView imageView78;

    @NonNull
    public final ImageView imageView79;

    @NonNull
    public final AppCompatImageView ivBack;

    /**
     * Declared as a TextView, so click handling and text are set on it by the owner.
     */
    @NonNull
    public final TextView laterBtnGet;

    @NonNull
    public final TextView panTv1;

    @NonNull
    public final TextView textView130;

    @NonNull
    public final TextView textView131;

    @NonNull
    public final TextView tvItem;

    @NonNull
    public final AppCompatTextView tvSelectDesign;

    /**
     * The int parameter is the count of observable fields to watch; the subclass passes 0 because
     * the layout binds nothing. Each field is set exactly once here.
     */
    protected FragmentNoTokenDesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout constraintLayout13, CardView cvSmallCardContainer,
            MaterialCardView designLay, AppCompatImageView horizontalCard, ImageView imageView592,
            ImageView imageView641, ImageView imageView78, ImageView imageView79,
            AppCompatImageView ivBack, TextView laterBtnGet, TextView panTv1, TextView textView130,
            TextView textView131, TextView tvItem, AppCompatTextView tvSelectDesign) {

        super(_bindingComponent, _root, _localFieldCount);

        this.constraintLayout13 = constraintLayout13;
        this.cvSmallCardContainer = cvSmallCardContainer;
        this.designLay = designLay;
        this.horizontalCard = horizontalCard;
        this.imageView592 = imageView592;
        this.imageView641 = imageView641;
        this.imageView78 = imageView78;
        this.imageView79 = imageView79;
        this.ivBack = ivBack;
        this.laterBtnGet = laterBtnGet;
        this.panTv1 = panTv1;
        this.textView130 = textView130;
        this.textView131 = textView131;
        this.tvItem = tvItem;
        this.tvSelectDesign = tvSelectDesign;
    }

    @NonNull
    public static FragmentNoTokenDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless one was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNoTokenDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root. A non-null root also lets
        // the top view's layout params be resolved.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_no_token_design, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNoTokenDesignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNoTokenDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned tree is detached and must be added to a
        // container by the caller.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_no_token_design, null, false, component);
    }

    public static FragmentNoTokenDesignBinding bind(@NonNull View view) {
        // Expects a view inflated from fragment_no_token_design; the layout id passed on tells the
        // library which binding to build.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNoTokenDesignBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind returns ViewDataBinding, so a cast to this type is required.
        return (FragmentNoTokenDesignBinding) bind(component, view, R.layout.fragment_no_token_design);
    }
}
