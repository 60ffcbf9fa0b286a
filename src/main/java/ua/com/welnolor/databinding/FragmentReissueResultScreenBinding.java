/*
 * Holds typed references to the views of the fragment_reissue_result_screen layout, with static
 * methods that inflate or bind that layout. Each inflate or bind overload without a component
 * fetches DataBindingUtil's default component. It then forwards to the overload that takes one,
 * which calls into ViewDataBinding with the layout id and casts the result to this type. A
 * concrete subclass chosen for the layout passes each view into the protected constructor, which
 * stores it in a public final field. Fields marked @Nullable exist in only some layout variants,
 * so callers must check them before use.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentReissueResultScreenBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardCont;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContainerOfToolbar;
    /**
     * Null in the Sw600dp binding, which passes null here.
     */
    @Nullable
    public final android.widget.ImageView imageView35;
    @NonNull
    public final android.widget.ImageView imageViewHorizontal;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivCard;
    /**
     * Null in the default binding, which passes null. Set from slot 2 in the Sw600dp binding.
     */
    @Nullable
    public final android.widget.ImageView ivToolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvButtons;
    /**
     * Null in the Sw600dp binding, whose slot table has no scroll id.
     */
    @Nullable
    public final androidx.core.widget.NestedScrollView scroll;
    @NonNull
    public final android.widget.TextView tvInfo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLabel;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView tvMainScreen;
    @NonNull
    public final android.widget.TextView tvSubtitleSuccess;
    @NonNull
    public final android.widget.TextView tvTitleSuccess;
    /**
     * Stores the given views as they are. _localFieldCount sizes the parent's table of observed
     * fields, and both subclasses in this document pass 0.
     */
    protected FragmentReissueResultScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardCont
        , androidx.constraintlayout.widget.ConstraintLayout clContainerOfToolbar
        , android.widget.ImageView imageView35
        , android.widget.ImageView imageViewHorizontal
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , android.widget.ImageView ivCard
        , android.widget.ImageView ivToolbar
        , androidx.recyclerview.widget.RecyclerView rvButtons
        , androidx.core.widget.NestedScrollView scroll
        , android.widget.TextView tvInfo
        , androidx.appcompat.widget.AppCompatTextView tvLabel
        , androidx.appcompat.widget.AppCompatTextView tvMainScreen
        , android.widget.TextView tvSubtitleSuccess
        , android.widget.TextView tvTitleSuccess
    ) {
        // The parent is built first. The assignments below only copy references, so each field
        // holds exactly what the subclass passed, null included.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCont = cardCont;
        this.clContainerOfToolbar = clContainerOfToolbar;
        this.imageView35 = imageView35;
        this.imageViewHorizontal = imageViewHorizontal;
        this.ivBack = ivBack;
        this.ivCard = ivCard;
        this.ivToolbar = ivToolbar;
        this.rvButtons = rvButtons;
        this.scroll = scroll;
        this.tvInfo = tvInfo;
        this.tvLabel = tvLabel;
        this.tvMainScreen = tvMainScreen;
        this.tvSubtitleSuccess = tvSubtitleSuccess;
        this.tvTitleSuccess = tvTitleSuccess;
    }
    @NonNull
    public static FragmentReissueResultScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows the LayoutInflater rule: when it is true and root is non-null, the
        // new view is added to root. Root can also supply layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReissueResultScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding class registered for this
        // layout id. Which subclass comes back depends on the resource variant picked for the
        // current configuration.
        return (FragmentReissueResultScreenBinding) ViewDataBinding.inflateInternal(inflater, ua.com.welnolor.R.layout.fragment_reissue_result_screen, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentReissueResultScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReissueResultScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view in a hierarchy itself.
        return (FragmentReissueResultScreenBinding) ViewDataBinding.inflateInternal(inflater, ua.com.welnolor.R.layout.fragment_reissue_result_screen, null, false, component);
    }
    @NonNull
    public static FragmentReissueResultScreenBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one. The view must be
        // the root of this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentReissueResultScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the parent find the matching binding class before the cast to this
        // type.
        return (FragmentReissueResultScreenBinding)bind(component, view, ua.com.welnolor.R.layout.fragment_reissue_result_screen);
    }
}
