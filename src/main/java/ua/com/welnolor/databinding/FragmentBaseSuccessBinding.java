/*
 * Exposes the views of the fragment_base_success layout as typed fields: title and subtitle texts,
 * action texts, several image and Lottie views, two RecyclerViews, a FlexboxLayout and a
 * ConstraintLayout named for regularity, and a ComposeView. Inflate overloads without a component
 * supply DataBindingUtil's default and end in inflateInternal with R.layout.fragment_base_success,
 * while bind wraps a tree that is already inflated. A subclass passes the found views to the
 * protected constructor, which only assigns them to the matching fields.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;

import ua.com.welnolor.R;

public abstract class FragmentBaseSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backLay;

  @NonNull
  public final LinearLayout clBottom;

  @NonNull
  public final ConstraintLayout clContentContainer;

  @NonNull
  public final FlexboxLayout flRegularity;

  /**
   * guideLine is a ConstraintLayout Guideline, a positioning aid that draws nothing; moving it
   * moves the views constrained to it.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final AppCompatImageView ivCheckDashLine;

  @NonNull
  public final LinearLayout ivCheckTop;

  @NonNull
  public final AppCompatImageView ivOk;

  @NonNull
  public final FrameLayout ivOkHerb;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * promoBanner is a ComposeView, so its content is Jetpack Compose UI given through setContent
   * rather than child views.
   */
  @NonNull
  public final ComposeView promoBanner;

  @NonNull
  public final TextView regularityDateTv;

  @NonNull
  public final ConstraintLayout regularityLv;

  @NonNull
  public final TextView regularityTv;

  /**
   * rvButtons and rvInfo show no items until an adapter is set on them.
   */
  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final TextView textView181;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvMainScreen;

  @NonNull
  public final AppCompatTextView tvSecondAction;

  /**
   * tvSubTitleSuccess and tvSubtitleSuccess are separate views whose names differ only in the case
   * of one letter; each gets its own constructor argument, so keep them apart when editing.
   */
  @NonNull
  public final AppCompatTextView tvSubTitleSuccess;

  @NonNull
  public final AppCompatTextView tvSubtitleSuccess;

  @NonNull
  public final AppCompatTextView tvTitleSuccess;

  @NonNull
  public final AppCompatImageView viewCheckBottom;

  /**
   * Arguments are positional, and several share a type (six AppCompatTextView, four
   * AppCompatImageView, three TextView), so a reordered call still compiles but fills the wrong
   * fields.
   */
  protected FragmentBaseSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backLay, LinearLayout clBottom, ConstraintLayout clContentContainer,
      FlexboxLayout flRegularity, Guideline guideLine, ImageView imageView8,
      AppCompatImageView ivCheckDashLine, LinearLayout ivCheckTop, AppCompatImageView ivOk,
      FrameLayout ivOkHerb, LottieAnimationView lottieView, ComposeView promoBanner,
      TextView regularityDateTv, ConstraintLayout regularityLv, TextView regularityTv,
      RecyclerView rvButtons, RecyclerView rvInfo, TextView textView181,
      AppCompatTextView tvCancel, AppCompatTextView tvMainScreen, AppCompatTextView tvSecondAction,
      AppCompatTextView tvSubTitleSuccess, AppCompatTextView tvSubtitleSuccess,
      AppCompatTextView tvTitleSuccess, AppCompatImageView viewCheckBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLay = backLay;
    this.clBottom = clBottom;
    this.clContentContainer = clContentContainer;
    this.flRegularity = flRegularity;
    this.guideLine = guideLine;
    this.imageView8 = imageView8;
    this.ivCheckDashLine = ivCheckDashLine;
    this.ivCheckTop = ivCheckTop;
    this.ivOk = ivOk;
    this.ivOkHerb = ivOkHerb;
    this.lottieView = lottieView;
    this.promoBanner = promoBanner;
    this.regularityDateTv = regularityDateTv;
    this.regularityLv = regularityLv;
    this.regularityTv = regularityTv;
    this.rvButtons = rvButtons;
    this.rvInfo = rvInfo;
    this.textView181 = textView181;
    this.tvCancel = tvCancel;
    this.tvMainScreen = tvMainScreen;
    this.tvSecondAction = tvSecondAction;
    this.tvSubTitleSuccess = tvSubTitleSuccess;
    this.tvSubtitleSuccess = tvSubtitleSuccess;
    this.tvTitleSuccess = tvTitleSuccess;
    this.viewCheckBottom = viewCheckBottom;
  }

  /**
   * root gives the inflated root its layout parameters; attachToRoot true also adds the tree to
   * root. This form passes the default component.
   */
  @NonNull
  public static FragmentBaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseSuccessBinding>inflateInternal(inflater, R.layout.fragment_base_success, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so root-level layout_ attributes give no layout parameters
   * until the tree is attached.
   */
  @NonNull
  public static FragmentBaseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseSuccessBinding>inflateInternal(inflater, R.layout.fragment_base_success, null, false, component);
  }

  /**
   * Binds an existing tree whose root was inflated from this layout, using the default component.
   */
  public static FragmentBaseSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind's ViewDataBinding result to this type.
    return (FragmentBaseSuccessBinding)bind(component, view, R.layout.fragment_base_success);
  }
}
