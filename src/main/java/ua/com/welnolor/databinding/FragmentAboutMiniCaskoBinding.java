/*
 * Exposes sixteen views of the fragment_about_mini_casko layout as public final fields, among them
 * a ToolbarView, seven condition text views and two card containers. It also provides static
 * factories to inflate that layout or to wrap a tree already inflated from it. Each factory hands
 * the layout resource id to the data binding runtime, which builds the concrete subclass. That
 * subclass pulls the views from the tree and passes them to the constructor here, after which
 * callers reach the views through the fields.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentAboutMiniCaskoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat clContainerFirstInfoYellowCard;

  @NonNull
  public final LinearLayoutCompat clContainerSecondInfoYellowCard;

  @NonNull
  public final AppCompatImageView ivBackMiniKasko;

  @NonNull
  public final AppCompatImageView ivFirstCard;

  @NonNull
  public final AppCompatImageView ivSecondCard;

  /**
   * Typed as the app's own ToolbarView, the only field here whose class is not from the platform
   * or AppCompat.
   */
  @NonNull
  public final ToolbarView toolbarView;

  /**
   * The seven condition views are separate fields rather than an array, so any code that walks
   * them must name each one.
   */
  @NonNull
  public final AppCompatTextView tvCondition1;

  @NonNull
  public final AppCompatTextView tvCondition2;

  @NonNull
  public final AppCompatTextView tvCondition3;

  @NonNull
  public final AppCompatTextView tvCondition4;

  @NonNull
  public final AppCompatTextView tvCondition5;

  @NonNull
  public final AppCompatTextView tvCondition6;

  @NonNull
  public final AppCompatTextView tvCondition7;

  @NonNull
  public final AppCompatTextView tvInfoMiniCasko;

  @NonNull
  public final AppCompatTextView tvInfoMiniCasko2;

  @NonNull
  public final AppCompatTextView tvTopDescription;

  /**
   * Assigns the sixteen views in parameter order. Thirteen of them are AppCompatTextView or
   * AppCompatImageView, so a caller that misorders arguments gets no compile error, only the wrong
   * views.
   */
  protected FragmentAboutMiniCaskoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat clContainerFirstInfoYellowCard,
      LinearLayoutCompat clContainerSecondInfoYellowCard, AppCompatImageView ivBackMiniKasko,
      AppCompatImageView ivFirstCard, AppCompatImageView ivSecondCard, ToolbarView toolbarView,
      AppCompatTextView tvCondition1, AppCompatTextView tvCondition2,
      AppCompatTextView tvCondition3, AppCompatTextView tvCondition4,
      AppCompatTextView tvCondition5, AppCompatTextView tvCondition6,
      AppCompatTextView tvCondition7, AppCompatTextView tvInfoMiniCasko,
      AppCompatTextView tvInfoMiniCasko2, AppCompatTextView tvTopDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainerFirstInfoYellowCard = clContainerFirstInfoYellowCard;
    this.clContainerSecondInfoYellowCard = clContainerSecondInfoYellowCard;
    this.ivBackMiniKasko = ivBackMiniKasko;
    this.ivFirstCard = ivFirstCard;
    this.ivSecondCard = ivSecondCard;
    this.toolbarView = toolbarView;
    this.tvCondition1 = tvCondition1;
    this.tvCondition2 = tvCondition2;
    this.tvCondition3 = tvCondition3;
    this.tvCondition4 = tvCondition4;
    this.tvCondition5 = tvCondition5;
    this.tvCondition6 = tvCondition6;
    this.tvCondition7 = tvCondition7;
    this.tvInfoMiniCasko = tvInfoMiniCasko;
    this.tvInfoMiniCasko2 = tvInfoMiniCasko2;
    this.tvTopDescription = tvTopDescription;
  }

  /**
   * Uses the default component; attachToRoot decides whether root receives the inflated tree or
   * only supplies its layout parameters.
   */
  @NonNull
  public static FragmentAboutMiniCaskoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutMiniCaskoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutMiniCaskoBinding>inflateInternal(inflater, R.layout.fragment_about_mini_casko, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must place the returned root view.
   */
  @NonNull
  public static FragmentAboutMiniCaskoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutMiniCaskoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutMiniCaskoBinding>inflateInternal(inflater, R.layout.fragment_about_mini_casko, null, false, component);
  }

  public static FragmentAboutMiniCaskoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the runtime returning this binding type for the fragment_about_mini_casko
   * layout id.
   */
  @Deprecated
  public static FragmentAboutMiniCaskoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAboutMiniCaskoBinding)bind(component, view, R.layout.fragment_about_mini_casko);
  }
}
