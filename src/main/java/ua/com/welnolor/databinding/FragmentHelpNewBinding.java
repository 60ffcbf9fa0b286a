/*
 * Declares typed references to the views of R.layout.fragment_help_new and the static inflate and
 * bind entry points that produce them. The inflate overloads create the view tree and its binding
 * in one step, while the bind overloads attach a binding to a view tree already inflated from that
 * layout. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones. All fields are final and assigned once in the protected constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;

/**
 * Extends ViewDataBinding, which supplies the root view, rebind scheduling and the lookup used by
 * bind.
 */
public abstract class FragmentHelpNewBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView bottomConfirmation;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final AppCompatImageView imageView75;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCharity;

  @NonNull
  public final FrameLayout line;

  @NonNull
  public final FrameLayout line2;

  @NonNull
  public final LinearLayout llBankProjects;

  @NonNull
  public final LinearLayout llFundraisers;

  /**
   * rvBankProject, rvFundraiser and rvFunds are separate RecyclerViews, so each needs its own
   * adapter and layout manager before it shows items.
   */
  @NonNull
  public final RecyclerView rvBankProject;

  @NonNull
  public final RecyclerView rvFundraiser;

  @NonNull
  public final RecyclerView rvFunds;

  /**
   * Typed as NestedScrollView rather than View, so its scroll methods are available without a
   * cast.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final TextView tvBankProjectTitle;

  @NonNull
  public final AppCompatTextView tvCounts;

  @NonNull
  public final TextView tvFundraiserTitle;

  @NonNull
  public final TextView tvFundsTitle;

  @NonNull
  public final AppCompatTextView tvMoneyCount;

  @NonNull
  public final AppCompatTextView tvPeopleCount;

  @NonNull
  public final AppCompatTextView tvSentToFundTitle;

  @NonNull
  public final AppCompatTextView tvSentToFundTitle1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order is alphabetical by field name and must match the order in which a subclass
   * passes its views; swapping two views of the same type would compile but wire the wrong view.
   */
  protected FragmentHelpNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView bottomConfirmation, Guideline guideLine, AppCompatImageView imageView75,
      AppCompatImageView ivBack, AppCompatImageView ivCharity, FrameLayout line, FrameLayout line2,
      LinearLayout llBankProjects, LinearLayout llFundraisers, RecyclerView rvBankProject,
      RecyclerView rvFundraiser, RecyclerView rvFunds, NestedScrollView scroll,
      ConstraintLayout toolBar, TextView tvBankProjectTitle, AppCompatTextView tvCounts,
      TextView tvFundraiserTitle, TextView tvFundsTitle, AppCompatTextView tvMoneyCount,
      AppCompatTextView tvPeopleCount, AppCompatTextView tvSentToFundTitle,
      AppCompatTextView tvSentToFundTitle1, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomConfirmation = bottomConfirmation;
    this.guideLine = guideLine;
    this.imageView75 = imageView75;
    this.ivBack = ivBack;
    this.ivCharity = ivCharity;
    this.line = line;
    this.line2 = line2;
    this.llBankProjects = llBankProjects;
    this.llFundraisers = llFundraisers;
    this.rvBankProject = rvBankProject;
    this.rvFundraiser = rvFundraiser;
    this.rvFunds = rvFunds;
    this.scroll = scroll;
    this.toolBar = toolBar;
    this.tvBankProjectTitle = tvBankProjectTitle;
    this.tvCounts = tvCounts;
    this.tvFundraiserTitle = tvFundraiserTitle;
    this.tvFundsTitle = tvFundsTitle;
    this.tvMoneyCount = tvMoneyCount;
    this.tvPeopleCount = tvPeopleCount;
    this.tvSentToFundTitle = tvSentToFundTitle;
    this.tvSentToFundTitle1 = tvSentToFundTitle1;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentHelpNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout params are not resolved against a container, and the
    // caller must add the root itself.
    return ViewDataBinding.<FragmentHelpNewBinding>inflateInternal(inflater, R.layout.fragment_help_new, null, false, component);
  }

  @NonNull
  public static FragmentHelpNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent through so the layout params come from it; attachToRoot decides whether
    // the root is also added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes a caller-supplied component; the layout id fixes which layout is inflated.
    return ViewDataBinding.<FragmentHelpNewBinding>inflateInternal(inflater, R.layout.fragment_help_new, root, attachToRoot, component);
  }

  public static FragmentHelpNewBinding bind(@NonNull View view) {
    // Uses the default component for a view already inflated from fragment_help_new.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the implementation class, and the cast narrows the
    // general result to this type.
    return (FragmentHelpNewBinding)bind(component, view, R.layout.fragment_help_new);
  }
}
