/*
 * Abstract binding type for the manual card-number input layout. It exposes nineteen view
 * references as final fields and offers static inflate and bind entry points for
 * fragment_card_order_number_manual_input. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to the overloads that take one. Those call
 * inflateInternal or ViewDataBinding.bind and cast the result to this type. A subclass supplies
 * the views once through the protected constructor, so the fields stay fixed for the binding's
 * life.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCardOrderNumberManualInputBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView arrowImg;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout backCard;
    @NonNull
    public final eightbitlab.com.blurview.BlurView blurredCard;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView btnNext;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cardContainerInfo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cardContainerInfo2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView cardImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView cardImage2;
    @NonNull
    public final androidx.cardview.widget.CardView cvAppBarImage;
    @NonNull
    public final androidx.cardview.widget.CardView cvAppBarImage2;
    @NonNull
    public final android.widget.TextView cvvDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText cvvInfo;
    @NonNull
    public final ua.com.welnolor.utils.maskedEditText.MaskedEditText etCardNumber;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout frontCard;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView11;
    /**
     * The implementation fills this from slot 0 of the mapped array, which is the root of the
     * inflated tree, not from an id lookup.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final android.widget.ScrollView scrollView6;
    @NonNull
    public final android.widget.TextView textView94;
    @NonNull
    public final ua.com.welnolor.views.motion.ToolbarView toolbarView;

    /**
     * Takes the views in alphabetical field order. Callers must pass them in exactly this order,
     * because several parameters share a type: swapping cardImage with cardImage2 would compile
     * and put the wrong view in each field. _localFieldCount goes unchanged to ViewDataBinding.
     */
    protected FragmentCardOrderNumberManualInputBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView arrowImg, androidx.constraintlayout.widget.ConstraintLayout backCard, eightbitlab.com.blurview.BlurView blurredCard, androidx.compose.ui.platform.ComposeView btnNext, androidx.constraintlayout.widget.ConstraintLayout cardContainerInfo, androidx.constraintlayout.widget.ConstraintLayout cardContainerInfo2, androidx.appcompat.widget.AppCompatImageView cardImage, androidx.appcompat.widget.AppCompatImageView cardImage2, androidx.cardview.widget.CardView cvAppBarImage, androidx.cardview.widget.CardView cvAppBarImage2, android.widget.TextView cvvDescription, androidx.appcompat.widget.AppCompatEditText cvvInfo, ua.com.welnolor.utils.maskedEditText.MaskedEditText etCardNumber, androidx.constraintlayout.widget.ConstraintLayout frontCard, androidx.appcompat.widget.AppCompatImageView imageView11, androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.ScrollView scrollView6, android.widget.TextView textView94, ua.com.welnolor.views.motion.ToolbarView toolbarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImg = arrowImg;
        this.backCard = backCard;
        this.blurredCard = blurredCard;
        this.btnNext = btnNext;
        this.cardContainerInfo = cardContainerInfo;
        this.cardContainerInfo2 = cardContainerInfo2;
        this.cardImage = cardImage;
        this.cardImage2 = cardImage2;
        this.cvAppBarImage = cvAppBarImage;
        this.cvAppBarImage2 = cvAppBarImage2;
        this.cvvDescription = cvvDescription;
        this.cvvInfo = cvvInfo;
        this.etCardNumber = etCardNumber;
        this.frontCard = frontCard;
        this.imageView11 = imageView11;
        this.rootView = rootView;
        this.scrollView6 = scrollView6;
        this.textView94 = textView94;
        this.toolbarView = toolbarView;
    }

    /**
     * Uses DataBindingUtil's default component. root supplies layout params and, when attachToRoot
     * is true, becomes the parent of the inflated view.
     */
    @NonNull
    public static FragmentCardOrderNumberManualInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated. inflateInternal inflates the fixed layout resource and the result is cast to
     * this abstract type, so the concrete class is whatever the binding mapper returns for that
     * layout.
     */
    @NonNull
    @Deprecated
    public static FragmentCardOrderNumberManualInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentCardOrderNumberManualInputBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ua.com.welnolor.R.layout.fragment_card_order_number_manual_input, root, attachToRoot, component);
    }
    /**
     * Works like inflating with a null parent and attachToRoot false, so the caller must add the
     * returned root view to a hierarchy itself.
     */
    @NonNull
    public static FragmentCardOrderNumberManualInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCardOrderNumberManualInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentCardOrderNumberManualInputBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ua.com.welnolor.R.layout.fragment_card_order_number_manual_input, null, false, component);
    }
    /**
     * Binds an already inflated view instead of inflating one. The view is expected to be the root
     * of this layout's tree, since the concrete constructor maps ids beneath it.
     */
    public static FragmentCardOrderNumberManualInputBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form that takes an explicit component and passes the layout id, so the mapper
     * creates the binding class for this layout.
     */
    @Deprecated
    public static FragmentCardOrderNumberManualInputBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCardOrderNumberManualInputBinding)bind(component, view, ua.com.welnolor.R.layout.fragment_card_order_number_manual_input);
    }
}
