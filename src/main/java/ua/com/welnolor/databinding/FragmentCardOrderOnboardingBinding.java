/*
 * Abstract binding type for the card-order onboarding layout. It exposes fifteen views as final
 * fields, with static inflate and bind factories for fragment_card_order_onboarding. Factories
 * without a component argument look up DataBindingUtil's default component and forward to the
 * deprecated overloads. Those go through inflateInternal or ViewDataBinding.bind and cast the
 * result to this type. Concrete subclasses pass every view once through the protected constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCardOrderOnboardingBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clReferralContainer;
    @NonNull
    public final android.widget.FrameLayout flContainer;
    /**
     * Guideline is a ConstraintLayout helper that is not drawn; changing it affects only the
     * positions of views constrained to it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLine;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCardIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivReferralImage;
    @NonNull
    public final android.widget.LinearLayout llBottomBtn;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerView;
    @NonNull
    public final ua.com.welnolor.core.modules.views.CardOrderStepView stepView;
    @NonNull
    public final ua.com.welnolor.views.LargeToolbar toolBarView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAction;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvInviteText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvManagerName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvText;

    /**
     * Parameters follow alphabetical field order. Four share AppCompatTextView and three share
     * AppCompatImageView, so swapping two of them compiles and puts the wrong view in a field. The
     * layout root has no parameter here; implementations keep it themselves.
     */
    protected FragmentCardOrderOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clReferralContainer, android.widget.FrameLayout flContainer, androidx.constraintlayout.widget.Guideline guideLine, androidx.appcompat.widget.AppCompatImageView ivCardIcon, androidx.appcompat.widget.AppCompatImageView ivImage, androidx.appcompat.widget.AppCompatImageView ivReferralImage, android.widget.LinearLayout llBottomBtn, com.airbnb.lottie.LottieAnimationView lottieView, com.facebook.shimmer.ShimmerFrameLayout shimmerView, ua.com.welnolor.core.modules.views.CardOrderStepView stepView, ua.com.welnolor.views.LargeToolbar toolBarView, androidx.appcompat.widget.AppCompatTextView tvAction, androidx.appcompat.widget.AppCompatTextView tvInviteText, androidx.appcompat.widget.AppCompatTextView tvManagerName, androidx.appcompat.widget.AppCompatTextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clReferralContainer = clReferralContainer;
        this.flContainer = flContainer;
        this.guideLine = guideLine;
        this.ivCardIcon = ivCardIcon;
        this.ivImage = ivImage;
        this.ivReferralImage = ivReferralImage;
        this.llBottomBtn = llBottomBtn;
        this.lottieView = lottieView;
        this.shimmerView = shimmerView;
        this.stepView = stepView;
        this.toolBarView = toolBarView;
        this.tvAction = tvAction;
        this.tvInviteText = tvInviteText;
        this.tvManagerName = tvManagerName;
        this.tvText = tvText;
    }

    /**
     * Default-component variant. root provides layout params and becomes the parent only when
     * attachToRoot is true.
     */
    @NonNull
    public static FragmentCardOrderOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated. Inflates fragment_card_order_onboarding through inflateInternal and casts
     * whatever binding the mapper creates for it.
     */
    @NonNull
    @Deprecated
    public static FragmentCardOrderOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentCardOrderOnboardingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ua.com.welnolor.R.layout.fragment_card_order_onboarding, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, leaving the caller to add the returned view to a
     * hierarchy.
     */
    @NonNull
    public static FragmentCardOrderOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCardOrderOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentCardOrderOnboardingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ua.com.welnolor.R.layout.fragment_card_order_onboarding, null, false, component);
    }
    /**
     * For a view tree already inflated from this layout. The view should be its root, since the
     * concrete constructor maps ids beneath it.
     */
    public static FragmentCardOrderOnboardingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated explicit-component variant; the layout id tells the mapper which binding class to
     * create for view.
     */
    @Deprecated
    public static FragmentCardOrderOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCardOrderOnboardingBinding)bind(component, view, ua.com.welnolor.R.layout.fragment_card_order_onboarding);
    }
}
