/*
 * Gives typed access to eleven views of the fragment_find_company_new layout: a CoordinatorLayout,
 * an AppBarLayout, a LargeToolbar, a search field, a hint text, a ProgressBar, a LinearLayout, a
 * RecyclerView, a ConstraintLayout and two more text views. The inflate overloads build the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated
 * from it. Either path yields a subclass such as FragmentFindCompanyNewBindingImpl, which passes
 * the views to the protected constructor. Overloads without a component argument forward
 * DataBindingUtil's default component, so callers normally use those.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import ua.com.welnolor.R;
import ua.com.welnolor.views.LargeToolbar;

public abstract class FragmentFindCompanyNewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * btnNext and nextBtn are separate AppCompatTextViews. The Impl fills them from different slots
   * (3 and 6), so wiring one does not affect the other.
   */
  @NonNull
  public final AppCompatTextView btnNext;

  /**
   * clContainer is the layout's root view, since the Impl fills it from slot 0.
   */
  @NonNull
  public final CoordinatorLayout clContainer;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final LinearLayout llNotFound;

  @NonNull
  public final AppCompatTextView nextBtn;

  @NonNull
  public final ConstraintLayout nextLay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCompany;

  @NonNull
  public final LargeToolbar toolbarView;

  @NonNull
  public final AppCompatTextView tvHint;

  /**
   * Parameters come in alphabetical field order, so a subclass must pass each view in the same
   * position. For example, appBarLayout comes first even though the Impl reads it from slot 7.
   */
  protected FragmentFindCompanyNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatTextView btnNext, CoordinatorLayout clContainer,
      AppCompatEditText etSearch, LinearLayout llNotFound, AppCompatTextView nextBtn,
      ConstraintLayout nextLay, ProgressBar progressBar, RecyclerView rvCompany,
      LargeToolbar toolbarView, AppCompatTextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnNext = btnNext;
    this.clContainer = clContainer;
    this.etSearch = etSearch;
    this.llNotFound = llNotFound;
    this.nextBtn = nextBtn;
    this.nextLay = nextLay;
    this.progressBar = progressBar;
    this.rvCompany = rvCompany;
    this.toolbarView = toolbarView;
    this.tvHint = tvHint;
  }

  @NonNull
  public static FragmentFindCompanyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindCompanyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned root view
    // is left for the caller to add.
    return ViewDataBinding.<FragmentFindCompanyNewBinding>inflateInternal(inflater, R.layout.fragment_find_company_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindCompanyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindCompanyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no container layout parameters apply and nothing is attached.
    return ViewDataBinding.<FragmentFindCompanyNewBinding>inflateInternal(inflater, R.layout.fragment_find_company_new, null, false, component);
  }

  public static FragmentFindCompanyNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindCompanyNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a fragment_find_company_new
    // inflation.
    return (FragmentFindCompanyNewBinding)bind(component, view, R.layout.fragment_find_company_new);
  }
}
