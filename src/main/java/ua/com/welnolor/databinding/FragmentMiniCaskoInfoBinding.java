/*
 * Holds typed references to the twelve views of an info screen. These include a toolbar with a
 * back icon, a company logo inside a card, a guideline, description, price and text labels, a
 * field list and a next button inside its own container. The inflate overloads create the tree
 * from R.layout.fragment_mini_casko_info, and the bind overloads wrap a tree that already exists.
 * Both go through ViewDataBinding, which creates the subclass that passes the located views to the
 * protected constructor. Each overload without a component uses
 * DataBindingUtil.getDefaultComponent().
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentMiniCaskoInfoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvIconCompanyLogo;

  /**
   * A ConstraintLayout guideline, which only positions other views and draws nothing itself.
   */
  @NonNull
  public final Guideline guideLineCompany;

  @NonNull
  public final AppCompatImageView iconCompanyLogo;

  @NonNull
  public final AppCompatImageView ivBackMiniKasko;

  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final AppCompatTextView nextButton;

  /**
   * The container around nextButton, kept as a separate field so it can be changed without
   * touching the button.
   */
  @NonNull
  public final ConstraintLayout nextButtonContainer;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RecyclerView rvFields;

  @NonNull
  public final TextView textTv;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final TextView tvDecription;

  /**
   * Takes the twelve views in declaration order and stores each once; the root view is not among
   * them and has no field here.
   */
  protected FragmentMiniCaskoInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvIconCompanyLogo, Guideline guideLineCompany,
      AppCompatImageView iconCompanyLogo, AppCompatImageView ivBackMiniKasko,
      LinearLayoutCompat llContainer, AppCompatTextView nextButton,
      ConstraintLayout nextButtonContainer, TextView priceTv, RecyclerView rvFields,
      TextView textTv, ToolbarView toolbarView, TextView tvDecription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvIconCompanyLogo = cvIconCompanyLogo;
    this.guideLineCompany = guideLineCompany;
    this.iconCompanyLogo = iconCompanyLogo;
    this.ivBackMiniKasko = ivBackMiniKasko;
    this.llContainer = llContainer;
    this.nextButton = nextButton;
    this.nextButtonContainer = nextButtonContainer;
    this.priceTv = priceTv;
    this.rvFields = rvFields;
    this.textTv = textTv;
    this.toolbarView = toolbarView;
    this.tvDecription = tvDecription;
  }

  /**
   * root may be null; with attachToRoot false, a non-null root only supplies layout parameters and
   * the tree is not added to it.
   */
  @NonNull
  public static FragmentMiniCaskoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMiniCaskoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds only the fixed layout fragment_mini_casko_info.
    return ViewDataBinding.<FragmentMiniCaskoInfoBinding>inflateInternal(inflater, R.layout.fragment_mini_casko_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMiniCaskoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMiniCaskoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree with no parent layout parameters.
    return ViewDataBinding.<FragmentMiniCaskoInfoBinding>inflateInternal(inflater, R.layout.fragment_mini_casko_info, null, false, component);
  }

  /**
   * For a tree inflated elsewhere; the view should be the root of fragment_mini_casko_info,
   * because bind checks that layout id.
   */
  public static FragmentMiniCaskoInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMiniCaskoInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMiniCaskoInfoBinding)bind(component, view, R.layout.fragment_mini_casko_info);
  }
}
