package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class FragmentFiltersBinding extends ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final ConstraintLayout calendarContainer;

  @NonNull
  public final com.google.android.material.checkbox.MaterialCheckBox cbIncoming;

  @NonNull
  public final com.google.android.material.checkbox.MaterialCheckBox cbOutcoming;

  @NonNull
  public final View hidableView;

  @NonNull
  public final View icClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCalendar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCategories;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivShowAllTags;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvButtons;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleRecycler;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSave;

  protected FragmentFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView,
      ConstraintLayout calendarContainer,
      com.google.android.material.checkbox.MaterialCheckBox cbIncoming,
      com.google.android.material.checkbox.MaterialCheckBox cbOutcoming,
      View hidableView,
      View icClose,
      androidx.appcompat.widget.AppCompatImageView ivCalendar,
      androidx.appcompat.widget.AppCompatImageView ivCategories,
      androidx.appcompat.widget.AppCompatImageView ivShowAllTags,
      AppCompatEditText phoneInput,
      androidx.recyclerview.widget.RecyclerView recyclerContainer,
      androidx.recyclerview.widget.RecyclerView rvButtons,
      androidx.appcompat.widget.AppCompatTextView titleRecycler,
      androidx.appcompat.widget.AppCompatTextView tvBack,
      androidx.appcompat.widget.AppCompatTextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.calendarContainer = calendarContainer;
    this.cbIncoming = cbIncoming;
    this.cbOutcoming = cbOutcoming;
    this.hidableView = hidableView;
    this.icClose = icClose;
    this.ivCalendar = ivCalendar;
    this.ivCategories = ivCategories;
    this.ivShowAllTags = ivShowAllTags;
    this.phoneInput = phoneInput;
    this.recyclerContainer = recyclerContainer;
    this.rvButtons = rvButtons;
    this.titleRecycler = titleRecycler;
    this.tvBack = tvBack;
    this.tvSave = tvSave;
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_filters, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFiltersBinding>inflateInternal(inflater, R.layout.fragment_filters, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_filters, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFiltersBinding>inflateInternal(inflater, R.layout.fragment_filters, null, false, component);
  }

  public static FragmentFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFiltersBinding)bind(component, view, R.layout.fragment_filters);
  }
}
