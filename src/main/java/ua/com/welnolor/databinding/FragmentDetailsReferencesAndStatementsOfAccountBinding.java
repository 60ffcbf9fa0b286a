package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.compose.ui.platform.ComposeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import ua.com.welnolor.R;

public abstract class FragmentDetailsReferencesAndStatementsOfAccountBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomViewContainer;

  @NonNull
  public final MaterialButton buttonContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout29;

  @NonNull
  public final View focus;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNoStatement;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOpen;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSelectAll;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final ComposeView viewBottom;

  protected FragmentDetailsReferencesAndStatementsOfAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout bottomViewContainer,
      MaterialButton buttonContainer,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout29,
      View focus,
      AppCompatImageView ivBack,
      RecyclerView rvButtons,
      NestedScrollView scroll,
      TabLayout tabLayout,
      androidx.appcompat.widget.AppCompatTextView tvClose,
      androidx.appcompat.widget.AppCompatTextView tvNoStatement,
      androidx.appcompat.widget.AppCompatTextView tvOpen,
      androidx.appcompat.widget.AppCompatTextView tvSelectAll,
      androidx.appcompat.widget.AppCompatTextView tvTitle,
      ComposeView viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomViewContainer = bottomViewContainer;
    this.buttonContainer = buttonContainer;
    this.constraintLayout29 = constraintLayout29;
    this.focus = focus;
    this.ivBack = ivBack;
    this.rvButtons = rvButtons;
    this.scroll = scroll;
    this.tabLayout = tabLayout;
    this.tvClose = tvClose;
    this.tvNoStatement = tvNoStatement;
    this.tvOpen = tvOpen;
    this.tvSelectAll = tvSelectAll;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static FragmentDetailsReferencesAndStatementsOfAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_details_references_and_statements_of_account, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDetailsReferencesAndStatementsOfAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailsReferencesAndStatementsOfAccountBinding>inflateInternal(inflater, R.layout.fragment_details_references_and_statements_of_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailsReferencesAndStatementsOfAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_details_references_and_statements_of_account, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDetailsReferencesAndStatementsOfAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailsReferencesAndStatementsOfAccountBinding>inflateInternal(inflater, R.layout.fragment_details_references_and_statements_of_account, null, false, component);
  }

  public static FragmentDetailsReferencesAndStatementsOfAccountBinding bind(@NonNull View view) {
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
  public static FragmentDetailsReferencesAndStatementsOfAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDetailsReferencesAndStatementsOfAccountBinding)bind(component, view, R.layout.fragment_details_references_and_statements_of_account);
  }
}
