/*
 * Typed access to the views of the card-number check layout, fragment_card_number_check. Each
 * public final field holds one view, set once by the protected constructor. A concrete subclass
 * finds the views and passes them in. The static inflate overloads create the layout and its
 * binding together. The bind overloads wrap a view tree that is already inflated. Every overload
 * without a component argument forwards to a deprecated overload, passing DataBindingUtil's
 * default component.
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
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import eightbitlab.com.blurview.BlurView;

import ua.com.welnolor.R;
import ua.com.welnolor.utils.maskedEditText.MaskedEditText;
import ua.com.welnolor.views.motion.ToolbarView;

/**
 * Abstract, so instances come only from the factories below or from a subclass constructor.
 */
public abstract class FragmentCardNumberCheckBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final ConstraintLayout backCard;

  @NonNull
  public final BlurView blurredCard;

  /**
   * The next button is a ComposeView, so its content comes from Compose rather than the XML
   * layout.
   */
  @NonNull
  public final ComposeView btnNext;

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
  public final EditText cvvInfo;

  /**
   * Card number field uses the project's MaskedEditText rather than a plain EditText.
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
   * Root container of the layout, also exposed as a field.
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
   * _localFieldCount is the number of observed fields the subclass tracks. View parameters arrive
   * in alphabetical order of field name, so subclasses must pass them in that order.
   */
  protected FragmentCardNumberCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowImg, ConstraintLayout backCard, BlurView blurredCard,
      ComposeView btnNext, ConstraintLayout cardContainerInfo, ConstraintLayout cardContainerInfo2,
      ImageView cardImage, ImageView cardImage2, CardView cvAppBarImage, EditText cvvInfo,
      MaskedEditText etCardNumber, ConstraintLayout frontCard, ImageView imageView11,
      ImageView imageView5913, ConstraintLayout rootView, ScrollView scrollView6,
      TextView textView94, TextView textView951, ToolbarView toolbarView) {
    // The superclass must be built before the view fields are assigned; the fields are final and
    // set exactly once here.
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

  /**
   * Inflates under an optional parent, as LayoutInflater does with root and attachToRoot.
   */
  @NonNull
  public static FragmentCardNumberCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set app-wide, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardNumberCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_card_number_check and returns its binding, cast
    // to this type.
    return ViewDataBinding.<FragmentCardNumberCheckBinding>inflateInternal(inflater, R.layout.fragment_card_number_check, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against a container.
   */
  @NonNull
  public static FragmentCardNumberCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardNumberCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false matches inflating without a parent and without attaching.
    return ViewDataBinding.<FragmentCardNumberCheckBinding>inflateInternal(inflater, R.layout.fragment_card_number_check, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of inflating a new one.
   */
  @NonNull
  public static FragmentCardNumberCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardNumberCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of fragment_card_number_check, which the layout id
    // argument names.
    return (FragmentCardNumberCheckBinding)bind(component, view, R.layout.fragment_card_number_check);
  }
}
