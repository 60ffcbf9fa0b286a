/*
 * Typed view handle for the platinum info layout, with one public final field per identified view
 * and static factories to obtain it. The protected constructor takes the views by position from a
 * concrete subclass and stores them. inflate builds a new view tree from
 * R.layout.fragment_platinum_info, and bind wraps a tree already inflated from it. The short
 * overloads supply DataBindingUtil's default component and delegate to the deprecated overloads
 * that take the component explicitly.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentPlatinumInfoBinding extends ViewDataBinding {
  /**
   * bottomButton is a ComposeView, so what it shows comes from Compose content set in code.
   */
  @NonNull
  public final ComposeView bottomButton;

  @NonNull
  public final ConstraintLayout clTariffs;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivPhoto;

  /**
   * rvAdvantages and rvTariffs are separate lists. clTariffs is the ConstraintLayout that is bound
   * next to rvTariffs.
   */
  @NonNull
  public final RecyclerView rvAdvantages;

  @NonNull
  public final RecyclerView rvTariffs;

  /**
   * NestedScrollView can take part in nested scrolling with a coordinating parent.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ConstraintLayout sendToEmailContainer;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvEmailTitle;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitleDesc;

  /**
   * The subclass passes views in exactly this parameter order. Reordering two parameters of the
   * same type, such as ivIcon and ivPhoto, would compile but would swap the views.
   */
  protected FragmentPlatinumInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView bottomButton, ConstraintLayout clTariffs, LinearLayout contentContainer,
      AppCompatImageView ivIcon, AppCompatImageView ivPhoto, RecyclerView rvAdvantages,
      RecyclerView rvTariffs, NestedScrollView scroll, ConstraintLayout sendToEmailContainer,
      ToolbarView toolbarView, AppCompatTextView tvEmail, AppCompatTextView tvEmailTitle,
      AppCompatTextView tvSubTitle, AppCompatTextView tvTitleDesc) {
    // The parent is set up before the fields, recording the root and the component.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButton = bottomButton;
    this.clTariffs = clTariffs;
    this.contentContainer = contentContainer;
    this.ivIcon = ivIcon;
    this.ivPhoto = ivPhoto;
    this.rvAdvantages = rvAdvantages;
    this.rvTariffs = rvTariffs;
    this.scroll = scroll;
    this.sendToEmailContainer = sendToEmailContainer;
    this.toolbarView = toolbarView;
    this.tvEmail = tvEmail;
    this.tvEmailTitle = tvEmailTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitleDesc = tvTitleDesc;
  }

  @NonNull
  public static FragmentPlatinumInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlatinumInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree is not added to
    // it.
    return ViewDataBinding.<FragmentPlatinumInfoBinding>inflateInternal(inflater, R.layout.fragment_platinum_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlatinumInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlatinumInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlatinumInfoBinding>inflateInternal(inflater, R.layout.fragment_platinum_info, null, false, component);
  }

  public static FragmentPlatinumInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlatinumInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_platinum_info.
    return (FragmentPlatinumInfoBinding)bind(component, view, R.layout.fragment_platinum_info);
  }
}
