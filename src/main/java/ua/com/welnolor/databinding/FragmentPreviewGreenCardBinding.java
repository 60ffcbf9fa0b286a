/*
 * Holds typed references to eight views of layout R.layout.fragment_preview_green_card, among them
 * a ComposeView and a ConstraintLayout Guideline, with static factories to create or attach the
 * binding. inflate goes through ViewDataBinding.inflateInternal, and bind reuses an inflated tree;
 * in both paths a subclass instance sets these fields in its constructor. Calls without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class FragmentPreviewGreenCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat clContainerInfoYellowCard;

  @NonNull
  public final ComposeView composeView;

  /**
   * A Guideline draws nothing itself; holding it here lets callers reposition it at runtime.
   */
  @NonNull
  public final Guideline guideLineMiniCascoPreview;

  @NonNull
  public final AppCompatTextView nextButton;

  @NonNull
  public final LinearLayoutCompat nextButtonContainer;

  @NonNull
  public final AppCompatTextView tvCondition1;

  @NonNull
  public final AppCompatTextView tvCondition2;

  @NonNull
  public final AppCompatTextView tvInfoGreenCard;

  /**
   * Views are stored in parameter order. The four AppCompatTextView arguments and the two
   * LinearLayoutCompat ones are interchangeable to the compiler, so a subclass must keep this
   * order.
   */
  protected FragmentPreviewGreenCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat clContainerInfoYellowCard, ComposeView composeView,
      Guideline guideLineMiniCascoPreview, AppCompatTextView nextButton,
      LinearLayoutCompat nextButtonContainer, AppCompatTextView tvCondition1,
      AppCompatTextView tvCondition2, AppCompatTextView tvInfoGreenCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainerInfoYellowCard = clContainerInfoYellowCard;
    this.composeView = composeView;
    this.guideLineMiniCascoPreview = guideLineMiniCascoPreview;
    this.nextButton = nextButton;
    this.nextButtonContainer = nextButtonContainer;
    this.tvCondition1 = tvCondition1;
    this.tvCondition2 = tvCondition2;
    this.tvInfoGreenCard = tvInfoGreenCard;
  }

  @NonNull
  public static FragmentPreviewGreenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewGreenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, nothing is attached and no parent layout params are applied.
    return ViewDataBinding.<FragmentPreviewGreenCardBinding>inflateInternal(inflater, R.layout.fragment_preview_green_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewGreenCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewGreenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned tree stands alone.
    return ViewDataBinding.<FragmentPreviewGreenCardBinding>inflateInternal(inflater, R.layout.fragment_preview_green_card, null, false, component);
  }

  @NonNull
  public static FragmentPreviewGreenCardBinding bind(@NonNull View view) {
    // Passes the default component on to the deprecated two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewGreenCardBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of R.layout.fragment_preview_green_card for this cast to hold.
    return (FragmentPreviewGreenCardBinding)bind(component, view, R.layout.fragment_preview_green_card);
  }
}
