/*
 * Holds typed, non-null references to the thirteen id-bearing views of the
 * fragment_no_card_made_ua layout, plus static factories that create an instance by inflating that
 * layout or by wrapping an existing view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id. Every bind overload ends in the library's
 * bind lookup. Overloads without a component argument fill it from
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is given, so the
 * caller must pass them in the declared parameter order; FragmentNoCardMadeUaBindingImpl does this
 * from its mapped array.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;
import ua.com.welnolor.views.LargeToolbar;

/**
 * Abstract, so callers depend only on the view fields; the static factories below return a
 * concrete subclass that locates the views and tracks rebinds.
 */
public abstract class FragmentNoCardMadeUaBinding extends ViewDataBinding {

    /**
     * Host for Compose content at the bottom of the screen; nothing in this binding sets content
     * on it, so the owner must.
     */
    @NonNull
    public final ComposeView bottomView;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final LinearLayout howWasWork;

    @NonNull
    public final RecyclerView howWasWorkInfo;

    @NonNull
    public final LargeToolbar toolbarView;

    @NonNull
    public final AppCompatTextView tvBottomInfo;

    @NonNull
    public final AppCompatTextView tvMintHowWorkTitle;

    @NonNull
    public final AppCompatTextView tvMintWhereSpend;

    @NonNull
    public final AppCompatTextView tvOfferInfo;

    /**
     * Despite its tv prefix, this field holds an AppCompatImageView, not a text view.
     */
    @NonNull
    public final AppCompatImageView tvTopImage;

    @NonNull
    public final AppCompatTextView tvTopTitle;

    @NonNull
    public final RecyclerView whereSpendInfo;

    @NonNull
    public final LinearLayout whereSpendMoney;

    /**
     * _localFieldCount is the number of observable fields the binding watches; the subclass passes
     * 0. Each view is assigned exactly once, so the fields stay fixed for the binding's lifetime.
     */
    protected FragmentNoCardMadeUaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ComposeView bottomView, ConstraintLayout contentContainer, LinearLayout howWasWork,
            RecyclerView howWasWorkInfo, LargeToolbar toolbarView, AppCompatTextView tvBottomInfo,
            AppCompatTextView tvMintHowWorkTitle, AppCompatTextView tvMintWhereSpend,
            AppCompatTextView tvOfferInfo, AppCompatImageView tvTopImage, AppCompatTextView tvTopTitle,
            RecyclerView whereSpendInfo, LinearLayout whereSpendMoney) {

        super(_bindingComponent, _root, _localFieldCount);

        this.bottomView = bottomView;
        this.contentContainer = contentContainer;
        this.howWasWork = howWasWork;
        this.howWasWorkInfo = howWasWorkInfo;
        this.toolbarView = toolbarView;
        this.tvBottomInfo = tvBottomInfo;
        this.tvMintHowWorkTitle = tvMintHowWorkTitle;
        this.tvMintWhereSpend = tvMintWhereSpend;
        this.tvOfferInfo = tvOfferInfo;
        this.tvTopImage = tvTopImage;
        this.tvTopTitle = tvTopTitle;
        this.whereSpendInfo = whereSpendInfo;
        this.whereSpendMoney = whereSpendMoney;
    }

    @NonNull
    public static FragmentNoCardMadeUaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns null unless a default DataBindingComponent was installed,
        // and null is accepted here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNoCardMadeUaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root. A non-null root also lets
        // the top view's layout params be resolved against that parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_no_card_made_ua, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNoCardMadeUaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNoCardMadeUaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the tree comes back detached and its root layout
        // params are not resolved against any container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_no_card_made_ua, null, false, component);
    }

    public static FragmentNoCardMadeUaBinding bind(@NonNull View view) {
        // The view must already come from fragment_no_card_made_ua; the layout id passed on below
        // tells the library which binding class to build for it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNoCardMadeUaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the inherited bind returns the general ViewDataBinding type.
        return (FragmentNoCardMadeUaBinding) bind(component, view, R.layout.fragment_no_card_made_ua);
    }
}
