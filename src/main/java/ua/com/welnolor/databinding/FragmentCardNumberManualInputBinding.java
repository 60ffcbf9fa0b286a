/*
 * Abstract binding for the fragment_card_number_manual_input layout, holding 20 views as public
 * final fields that the constructor sets once. A subclass such as
 * FragmentCardNumberManualInputBindingImpl locates the views and calls that constructor. The
 * static inflate overloads create the layout through ViewDataBinding.inflateInternal, and bind
 * wraps a view that is already inflated. Overloads without a component forward to the ones that
 * take DataBindingUtil's default component; those are marked deprecated.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import eightbitlab.com.blurview.BlurView;

import ua.com.welnolor.R;
import ua.com.welnolor.utils.maskedEditText.MaskedEditText;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentCardNumberManualInputBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final ConstraintLayout backCard;

  @NonNull
  public final BlurView blurredCard;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final ConstraintLayout cardContainerInfo;

  @NonNull
  public final ConstraintLayout cardContainerInfo2;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final ImageView cardImage2;

  @NonNull
  public final CardView cvAppBarImage;

  @NonNull
  public final CardView cvAppBarImage2;

  @NonNull
  public final EditText cvvInfo;

  /**
   * A MaskedEditText from the app's utils package, unlike cvvInfo above, which is a plain
   * EditText.
   */
  @NonNull
  public final MaskedEditText etCardNumber;

  @NonNull
  public final ConstraintLayout frontCard;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView5913;

  /**
   * The layout's root: the Impl passes bindings slot 0 here, the same view it gives as _root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ScrollView scrollView6;

  @NonNull
  public final TextView textView94;

  @NonNull
  public final TextView textView951;

  @NonNull
  public final ToolbarView toolbarView;

  /**
   * Parameters are sorted by field name, arrowImg to toolbarView.
   * FragmentCardNumberManualInputBindingImpl passes its slots in exactly this order, so adding,
   * removing or reordering a parameter means changing that call as well.
   */
  protected FragmentCardNumberManualInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowImg, ConstraintLayout backCard, BlurView blurredCard,
      AppCompatTextView btnNext, ConstraintLayout cardContainerInfo,
      ConstraintLayout cardContainerInfo2, ImageView cardImage, ImageView cardImage2,
      CardView cvAppBarImage, CardView cvAppBarImage2, EditText cvvInfo,
      MaskedEditText etCardNumber, ConstraintLayout frontCard, ImageView imageView11,
      ImageView imageView5913, ConstraintLayout rootView, ScrollView scrollView6,
      TextView textView94, TextView textView951, ToolbarView toolbarView) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the Impl passes
    // 0.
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
    this.cvvInfo = cvvInfo;
    this.etCardNumber = etCardNumber;
    this.frontCard = frontCard;
    this.imageView11 = imageView11;
    this.imageView5913 = imageView5913;
    this.rootView = rootView;
    this.scrollView6 = scrollView6;
    this.textView94 = textView94;
    this.textView951 = textView951;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static FragmentCardNumberManualInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers that set none still reach the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardNumberManualInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root's context and returns its binding. With
    // attachToRoot true, the new view is also added to root.
    return ViewDataBinding.<FragmentCardNumberManualInputBinding>inflateInternal(inflater, R.layout.fragment_card_number_manual_input, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardNumberManualInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardNumberManualInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a parent and is not attached; the caller
    // must add it.
    return ViewDataBinding.<FragmentCardNumberManualInputBinding>inflateInternal(inflater, R.layout.fragment_card_number_manual_input, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout, wrapping it without inflating again.
   */
  public static FragmentCardNumberManualInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardNumberManualInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for the view; the result
    // is cast to this type.
    return (FragmentCardNumberManualInputBinding)bind(component, view, R.layout.fragment_card_number_manual_input);
  }
}
