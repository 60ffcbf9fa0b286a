/*
 * Gives typed access to the views of fragment_acquiring_create_application, along with the static
 * methods that inflate it or wrap an existing tree. Unlike the other fields, include holds a child
 * binding of type BottomSheetConfirmCheckboxBinding for a nested layout, so that layout's views
 * are reached through that object. inflate and bind both pass this layout id to ViewDataBinding,
 * which builds the binding and hands the found views to the protected constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentAcquiringCreateApplicationBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a View. Its root view and its own fields belong to the included
   * layout.
   */
  @NonNull
  public final BottomSheetConfirmCheckboxBinding include;

  @NonNull
  public final ComposeView info;

  @NonNull
  public final LinearLayout llQuestionnaireAnswers;

  @NonNull
  public final RecyclerView rvAnswers;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final AppCompatTextView tvQuestionnaireTitle;

  /**
   * The argument order is fixed and must match the subclass call. _localFieldCount counts observed
   * objects, and the subclass passes 1 for the nested binding.
   */
  protected FragmentAcquiringCreateApplicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomSheetConfirmCheckboxBinding include, ComposeView info,
      LinearLayout llQuestionnaireAnswers, RecyclerView rvAnswers, NestedScrollView scroll,
      ToolbarView toolbarView, AppCompatTextView tvQuestionnaireTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.info = info;
    this.llQuestionnaireAnswers = llQuestionnaireAnswers;
    this.rvAnswers = rvAnswers;
    this.scroll = scroll;
    this.toolbarView = toolbarView;
    this.tvQuestionnaireTitle = tvQuestionnaireTitle;
  }

  @NonNull
  public static FragmentAcquiringCreateApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAcquiringCreateApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAcquiringCreateApplicationBinding>inflateInternal(inflater, R.layout.fragment_acquiring_create_application, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAcquiringCreateApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so parent-dependent layout attributes on the root are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAcquiringCreateApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAcquiringCreateApplicationBinding>inflateInternal(inflater, R.layout.fragment_acquiring_create_application, null, false, component);
  }

  public static FragmentAcquiringCreateApplicationBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from this layout and does not inflate anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAcquiringCreateApplicationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAcquiringCreateApplicationBinding)bind(component, view, R.layout.fragment_acquiring_create_application);
  }
}
