/*
 * Exposes typed, final references to the twenty-one views of the fragment_fundraiser_create
 * layout. These include two text input fields with their layouts, a NestedScrollView, a ViewPager2
 * with a TabLayout, a LargeToolbar and a ComposeView. An instance comes from an inflate overload,
 * which loads the layout, or from bind, which attaches to an already inflated view. The overloads
 * without a component add DataBindingUtil's default component and forward to the overloads that
 * take one. FragmentFundraiserCreateBindingImpl is a subclass that pulls the views out of the
 * layout and passes them to the protected constructor in parameter order.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.com.welnolor.views.LargeToolbar;

public abstract class FragmentFundraiserCreateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clEmojis;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputLayout ilAmount;

  @NonNull
  public final TextInputLayout ilName;

  @NonNull
  public final AppCompatImageView ivDefaultIcon;

  @NonNull
  public final AppCompatImageView ivEmoji;

  @NonNull
  public final AppCompatImageView ivHerb;

  @NonNull
  public final AppCompatImageView ivPlus;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TabLayout tlSlides;

  /**
   * LargeToolbar is the app's own view from ua.com.welnolor.views, not a platform toolbar class.
   */
  @NonNull
  public final LargeToolbar toolBar;

  @NonNull
  public final AppCompatTextView tvAmountTitle;

  @NonNull
  public final AppCompatTextView tvAvatarTitle;

  @NonNull
  public final AppCompatTextView tvNameTitle;

  @NonNull
  public final AppCompatTextView tvSymbols;

  @NonNull
  public final TextView tvTitle;

  /**
   * A ComposeView lets Jetpack Compose content be placed inside this view-based layout.
   */
  @NonNull
  public final ComposeView viewBottom;

  @NonNull
  public final ViewPager2 vpEmojis;

  /**
   * The views arrive positionally. Adding or reordering a parameter therefore means changing the
   * matching casts in FragmentFundraiserCreateBindingImpl too. Each field is set once, here.
   */
  protected FragmentFundraiserCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, ConstraintLayout clEmojis,
      TextInputEditText etAmount, TextInputEditText etName, TextInputLayout ilAmount,
      TextInputLayout ilName, AppCompatImageView ivDefaultIcon, AppCompatImageView ivEmoji,
      AppCompatImageView ivHerb, AppCompatImageView ivPlus, ConstraintLayout mainContent,
      NestedScrollView scroll, TabLayout tlSlides, LargeToolbar toolBar,
      AppCompatTextView tvAmountTitle, AppCompatTextView tvAvatarTitle,
      AppCompatTextView tvNameTitle, AppCompatTextView tvSymbols, TextView tvTitle,
      ComposeView viewBottom, ViewPager2 vpEmojis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clEmojis = clEmojis;
    this.etAmount = etAmount;
    this.etName = etName;
    this.ilAmount = ilAmount;
    this.ilName = ilName;
    this.ivDefaultIcon = ivDefaultIcon;
    this.ivEmoji = ivEmoji;
    this.ivHerb = ivHerb;
    this.ivPlus = ivPlus;
    this.mainContent = mainContent;
    this.scroll = scroll;
    this.tlSlides = tlSlides;
    this.toolBar = toolBar;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAvatarTitle = tvAvatarTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvSymbols = tvSymbols;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.vpEmojis = vpEmojis;
  }

  @NonNull
  public static FragmentFundraiserCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds DataBindingUtil's default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFundraiserCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFundraiserCreateBinding>inflateInternal(inflater, ua.com.welnolor.R.layout.fragment_fundraiser_create, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFundraiserCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFundraiserCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root detached from any ViewGroup.
    return ViewDataBinding.<FragmentFundraiserCreateBinding>inflateInternal(inflater, ua.com.welnolor.R.layout.fragment_fundraiser_create, null, false, component);
  }

  public static FragmentFundraiserCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFundraiserCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for view, and the result is
    // cast to this type.
    return (FragmentFundraiserCreateBinding)bind(component, view, ua.com.welnolor.R.layout.fragment_fundraiser_create);
  }
}
