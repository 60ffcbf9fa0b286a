package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import ua.com.welnolor.R;

/**
 * Binding for R.layout.fragment_card_order_text_form, exposing thirteen views with ids. wvHtmlText
 * is typed as FrameLayout, and lottieView as a LottieAnimationView from the Lottie library.
 */
public abstract class FragmentCardOrderTextFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bgTop;

  @NonNull
  public final LinearLayoutCompat clContainer;

  @NonNull
  public final LinearLayoutCompat clHardUpdateContainer;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivState;

  @NonNull
  public final AppCompatImageView ivTopOfferImg;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final AppCompatTextView tvTopOfferHtml;

  @NonNull
  public final AppCompatTextView tvTopOfferTitle;

  @NonNull
  public final FrameLayout wvHtmlText;

  /**
   * Parameters follow field declaration order, which is alphabetical.
   * FragmentCardOrderTextFormBindingImpl passes its bindings slots in exactly this order, so
   * adding or renaming a view changes both.
   */
  protected FragmentCardOrderTextFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView bgTop, LinearLayoutCompat clContainer,
      LinearLayoutCompat clHardUpdateContainer, LinearLayout container, AppCompatImageView ivBack,
      AppCompatImageView ivState, AppCompatImageView ivTopOfferImg, LottieAnimationView lottieView,
      AppCompatTextView tvHeader, AppCompatTextView tvText, AppCompatTextView tvTopOfferHtml,
      AppCompatTextView tvTopOfferTitle, FrameLayout wvHtmlText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTop = bgTop;
    this.clContainer = clContainer;
    this.clHardUpdateContainer = clHardUpdateContainer;
    this.container = container;
    this.ivBack = ivBack;
    this.ivState = ivState;
    this.ivTopOfferImg = ivTopOfferImg;
    this.lottieView = lottieView;
    this.tvHeader = tvHeader;
    this.tvText = tvText;
    this.tvTopOfferHtml = tvTopOfferHtml;
    this.tvTopOfferTitle = tvTopOfferTitle;
    this.wvHtmlText = wvHtmlText;
  }

  @NonNull
  public static FragmentCardOrderTextFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent. This is the preferred way to inflate into a
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root The root view the binding is attached to.
   * @param attachToRoot whether the root should be attached to the layout.
   * @param component The DataBindingComponent or null.
   * @return The inflated binding.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentCardOrderTextFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root. False only uses root for layout params.
    return ViewDataBinding.<FragmentCardOrderTextFormBinding>inflateInternal(inflater, R.layout.fragment_card_order_text_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardOrderTextFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param component The DataBindingComponent or null.
   * @return The inflated binding.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentCardOrderTextFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root element gets no parent layout params.
    return ViewDataBinding.<FragmentCardOrderTextFormBinding>inflateInternal(inflater, R.layout.fragment_card_order_text_form, null, false, component);
  }

  @NonNull
  public static FragmentCardOrderTextFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings.
   * @param view The root view of the inflated binding layout. Use {@link #getRoot()} to access it
   *             later.
   * @param component The DataBindingComponent or null.
   * @return The bound binding.
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentCardOrderTextFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from fragment_card_order_text_form for the cast to succeed.
    return (FragmentCardOrderTextFormBinding)bind(component, view, R.layout.fragment_card_order_text_form);
  }
}
