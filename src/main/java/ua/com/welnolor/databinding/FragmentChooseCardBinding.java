/*
 * Gives typed access to the views of the fragment_choose_card layout, and static factories that
 * inflate that layout or attach to a view already inflated from it. Each inflate or bind overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its sibling. That
 * sibling calls into ViewDataBinding with R.layout.fragment_choose_card. A subclass finds the
 * views and hands them to the protected constructor, which fixes them in final fields for the life
 * of the binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;
import ua.com.welnolor.views.LargeToolbar;
import ua.com.welnolor.views.motion.CardFromNew;

public abstract class FragmentChooseCardBinding extends ViewDataBinding {
  @NonNull
  public final CardFromNew card;

  @NonNull
  public final AppCompatImageView ivMinMax;

  @NonNull
  public final LinearLayout llMinimize;

  @NonNull
  public final AppCompatTextView nextBtn;

  @NonNull
  public final ConstraintLayout nextLay;

  @NonNull
  public final RecyclerView rvPaySum;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final LargeToolbar toolBar;

  /**
   * Only a subclass calls this, after it has found every view. _localFieldCount goes to
   * ViewDataBinding and sizes the table of observed fields the base class tracks.
   */
  protected FragmentChooseCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardFromNew card, AppCompatImageView ivMinMax, LinearLayout llMinimize,
      AppCompatTextView nextBtn, ConstraintLayout nextLay, RecyclerView rvPaySum,
      NestedScrollView scroll, LargeToolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.ivMinMax = ivMinMax;
    this.llMinimize = llMinimize;
    this.nextBtn = nextBtn;
    this.nextLay = nextLay;
    this.rvPaySum = rvPaySum;
    this.scroll = scroll;
    this.toolBar = toolBar;
  }

  @NonNull
  public static FragmentChooseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the new view; with true, the
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_choose_card, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChooseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseCardBinding>inflateInternal(inflater, R.layout.fragment_choose_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_choose_card, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChooseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root has no parent layout params
    // and is attached nowhere.
    return ViewDataBinding.<FragmentChooseCardBinding>inflateInternal(inflater, R.layout.fragment_choose_card, null, false, component);
  }

  public static FragmentChooseCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentChooseCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding class for the view. The cast holds
    // only when the view came from fragment_choose_card.
    return (FragmentChooseCardBinding)bind(component, view, R.layout.fragment_choose_card);
  }
}
