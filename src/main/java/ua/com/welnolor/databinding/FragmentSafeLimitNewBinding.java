package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.com.welnolor.R;

/**
 * Typed holder for the views of R.layout.fragment_safe_limit_new. Field names follow the view ids
 * in that layout. Any change of id or view type there must be matched here and in the constructor.
 */
public abstract class FragmentSafeLimitNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content3;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextInputEditText etEmailSkl;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivShield;

  @NonNull
  public final AppCompatTextView nextButton;

  @NonNull
  public final ConstraintLayout nextButtonContainer;

  @NonNull
  public final AppCompatTextView titleSkl;

  @NonNull
  public final TextInputLayout tlEmail;

  @NonNull
  public final RelativeLayout toolbarView;

  @NonNull
  public final LinearLayout toolbarViewContainer;

  @NonNull
  public final AppCompatTextView tvContain1;

  @NonNull
  public final AppCompatTextView tvContain2;

  @NonNull
  public final AppCompatTextView tvContain3;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvPartnerDescription;

  @NonNull
  public final AppCompatTextView tvSubTitleSendEmail;

  @NonNull
  public final AppCompatTextView tvTitleSendEmail;

  /**
   * The parameter order is fixed: the subclass passes its array slots in exactly this sequence.
   * Swapping two parameters of the same type, such as the TextViews, would compile but wire the
   * wrong views.
   */
  protected FragmentSafeLimitNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content3, LinearLayout contentContainer, TextInputEditText etEmailSkl,
      ImageView icon, AppCompatImageView ivBack, ImageView ivShield, AppCompatTextView nextButton,
      ConstraintLayout nextButtonContainer, AppCompatTextView titleSkl, TextInputLayout tlEmail,
      RelativeLayout toolbarView, LinearLayout toolbarViewContainer, AppCompatTextView tvContain1,
      AppCompatTextView tvContain2, AppCompatTextView tvContain3, AppCompatTextView tvLabel,
      AppCompatTextView tvPartnerDescription, AppCompatTextView tvSubTitleSendEmail,
      AppCompatTextView tvTitleSendEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content3 = content3;
    this.contentContainer = contentContainer;
    this.etEmailSkl = etEmailSkl;
    this.icon = icon;
    this.ivBack = ivBack;
    this.ivShield = ivShield;
    this.nextButton = nextButton;
    this.nextButtonContainer = nextButtonContainer;
    this.titleSkl = titleSkl;
    this.tlEmail = tlEmail;
    this.toolbarView = toolbarView;
    this.toolbarViewContainer = toolbarViewContainer;
    this.tvContain1 = tvContain1;
    this.tvContain2 = tvContain2;
    this.tvContain3 = tvContain3;
    this.tvLabel = tvLabel;
    this.tvPartnerDescription = tvPartnerDescription;
    this.tvSubTitleSendEmail = tvSubTitleSendEmail;
    this.tvTitleSendEmail = tvTitleSendEmail;
  }

  @NonNull
  public static FragmentSafeLimitNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. This is the overload to call in normal code.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * generated Data Binding classes if your app does not use AndroidX or if you app uses a custom
   * DataBindingComponent. If you are using AndroidX and the default
   * DataBindingComponent, use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   *
   * <pre>
   * &#64;Override
   * DataBindingComponent getDataBindingComponent() {
   *   return new SampleDataBindingComponent();
   * }
   * </pre>
   */
  @Deprecated
  @NonNull
  public static FragmentSafeLimitNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_safe_limit_new and creates the matching binding in one step. attachToRoot
    // works as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentSafeLimitNewBinding>inflateInternal(inflater, R.layout.fragment_safe_limit_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSafeLimitNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment. The caller is responsible for adding the returned
    // root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * generated Data Binding classes if your app does not use AndroidX or if you app uses a custom
   * DataBindingComponent. If you are using AndroidX and the default
   * DataBindingComponent, use {@link #inflate(LayoutInflater)} instead.
   *
   * <pre>
   * &#64;Override
   * DataBindingComponent getDataBindingComponent() {
   *   return new SampleDataBindingComponent();
   * }
   * </pre>
   */
  @Deprecated
  @NonNull
  public static FragmentSafeLimitNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the layout params of the top view are not resolved until the
    // view is attached elsewhere.
    return ViewDataBinding.<FragmentSafeLimitNewBinding>inflateInternal(inflater, R.layout.fragment_safe_limit_new, null, false, component);
  }

  @NonNull
  public static FragmentSafeLimitNewBinding bind(@NonNull View view) {
    // For a view that already exists, for example one inflated by a fragment. Uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * generated Data Binding classes if your app does not use AndroidX or if you app uses a custom
   * DataBindingComponent. If you are using AndroidX and the default
   * DataBindingComponent, use {@link #bind(View)} instead.
   *
   * <pre>
   * &#64;Override
   * DataBindingComponent getDataBindingComponent() {
   *   return new SampleDataBindingComponent();
   * }
   * </pre>
   */
  @Deprecated
  public static FragmentSafeLimitNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the layout id resolves to this binding type. A view from another
    // layout must not be passed.
    return (FragmentSafeLimitNewBinding)bind(component, view, R.layout.fragment_safe_limit_new);
  }
}
