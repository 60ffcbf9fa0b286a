/*
 * Holds typed references to the views of the fast-cash success layout and gives static factories
 * that either inflate R.layout.fragment_fast_cash_success or attach to a view tree already built
 * from it. There are eighteen view fields: seventeen views with ids plus the root, which ends up
 * in clContentContainer. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and a concrete subclass fills the fields through the
 * protected constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the actual inflating
 * or binding.
 */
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import ua.com.welnolor.R;

/**
 * The class is abstract, so callers never construct it directly; they get an instance from inflate
 * or bind, already wired to a live view tree.
 */
public abstract class FragmentFastCashSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backLay;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final AppCompatTextView btnMainSCreen;

  @NonNull
  public final ConstraintLayout clContentContainer;

  @NonNull
  public final Guideline guideLine;

  /**
   * Typed as a plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View ivBottom;

  @NonNull
  public final AppCompatImageView ivCheckDashLine;

  /**
   * Declared as a ConstraintLayout, not an image view, so it can hold children of its own.
   */
  @NonNull
  public final ConstraintLayout ivCheckTop;

  @NonNull
  public final AppCompatImageView ivOk;

  @NonNull
  public final FrameLayout ivOkHerb;

  @NonNull
  public final LinearLayout llNextContainer;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final AppCompatTextView tvClosedCredit;

  @NonNull
  public final AppCompatTextView tvSubtitleInfo;

  @NonNull
  public final AppCompatTextView tvSubtitleSuccess;

  @NonNull
  public final AppCompatTextView tvTitleInfo;

  @NonNull
  public final AppCompatTextView tvTitleSuccess;

  @NonNull
  public final AppCompatImageView viewCheckBottom;

  /**
   * Each field is assigned exactly the argument at the same position. A subclass that passes views
   * in the wrong order compiles fine whenever the types match, for example two AppCompatTextView
   * arguments swapped. _localFieldCount is the number of observable fields the base class tracks,
   * and the subclass shown passes 0.
   */
  protected FragmentFastCashSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backLay, MaterialButton btnCancel, AppCompatTextView btnMainSCreen,
      ConstraintLayout clContentContainer, Guideline guideLine, View ivBottom,
      AppCompatImageView ivCheckDashLine, ConstraintLayout ivCheckTop, AppCompatImageView ivOk,
      FrameLayout ivOkHerb, LinearLayout llNextContainer, RecyclerView rvButtons,
      AppCompatTextView tvClosedCredit, AppCompatTextView tvSubtitleInfo,
      AppCompatTextView tvSubtitleSuccess, AppCompatTextView tvTitleInfo,
      AppCompatTextView tvTitleSuccess, AppCompatImageView viewCheckBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLay = backLay;
    this.btnCancel = btnCancel;
    this.btnMainSCreen = btnMainSCreen;
    this.clContentContainer = clContentContainer;
    this.guideLine = guideLine;
    this.ivBottom = ivBottom;
    this.ivCheckDashLine = ivCheckDashLine;
    this.ivCheckTop = ivCheckTop;
    this.ivOk = ivOk;
    this.ivOkHerb = ivOkHerb;
    this.llNextContainer = llNextContainer;
    this.rvButtons = rvButtons;
    this.tvClosedCredit = tvClosedCredit;
    this.tvSubtitleInfo = tvSubtitleInfo;
    this.tvSubtitleSuccess = tvSubtitleSuccess;
    this.tvTitleInfo = tvTitleInfo;
    this.tvTitleSuccess = tvTitleSuccess;
    this.viewCheckBottom = viewCheckBottom;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only provides
   * layout params and the caller must add the view itself, for example when a fragment returns it
   * from onCreateView.
   */
  @NonNull
  public static FragmentFastCashSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFastCashSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is built. If the layout id is changed here and not
    // in bind as well, the two paths stop matching.
    return ViewDataBinding.<FragmentFastCashSuccessBinding>inflateInternal(inflater, R.layout.fragment_fast_cash_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFastCashSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFastCashSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFastCashSuccessBinding>inflateInternal(inflater, R.layout.fragment_fast_cash_success, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_fast_cash_success. The cast in the
   * deprecated overload relies on the binding returned for that layout being of this class.
   */
  public static FragmentFastCashSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFastCashSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFastCashSuccessBinding)bind(component, view, R.layout.fragment_fast_cash_success);
  }
}
