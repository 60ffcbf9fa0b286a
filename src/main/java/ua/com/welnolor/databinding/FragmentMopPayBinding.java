/*
 * Gives typed references to the views of the fragment_mop_pay layout, so callers need no repeated
 * lookups by id. The static inflate methods create the view hierarchy from that layout, and bind
 * wraps a hierarchy that already exists. Both paths go through the ViewDataBinding helpers with a
 * binding component. A concrete subclass such as FragmentMopPayBindingImpl finds the views and
 * passes them to the protected constructor. All six static methods end up using the same layout
 * resource id.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import ua.com.welnolor.R;
import ua.com.welnolor.core.modules.views.SelectedCardView;
import ua.com.welnolor.views.LargeToolbar;

public abstract class FragmentMopPayBinding extends ViewDataBinding {
  /**
   * Fields follow the character-code order of their names, so sumTo100 comes before sumTo200,
   * which comes before sumTo50. The constructor parameters use the same order, so a subclass must
   * pass views in exactly this sequence. Swapping two views of the same type would still compile
   * and would bind the wrong widget.
   */
  @NonNull
  public final EditText amountInput;

  @NonNull
  public final AppCompatImageView avatarIV;

  @NonNull
  public final SelectedCardView cardFromViewMob;

  @NonNull
  public final ConstraintLayout comissLay;

  @NonNull
  public final LinearLayout comissLayIntern;

  @NonNull
  public final TextView commissionTv;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final TextView errText;

  @NonNull
  public final AppCompatImageView ivCloseContact;

  @NonNull
  public final FrameLayout layInput;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LottieAnimationView loaderView;

  @NonNull
  public final ImageView makeRegularBtn;

  @NonNull
  public final TextView phoneInputPay;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FrameLayout sumTo100;

  @NonNull
  public final FrameLayout sumTo200;

  @NonNull
  public final FrameLayout sumTo50;

  @NonNull
  public final LinearLayout sumsLay;

  @NonNull
  public final RecyclerView tempRv;

  @NonNull
  public final TextView textView134;

  @NonNull
  public final TextView textView136;

  @NonNull
  public final TextView textView137;

  @NonNull
  public final TextView textView138;

  @NonNull
  public final TextView textView139;

  @NonNull
  public final LargeToolbar toolbarView;

  @NonNull
  public final TextView tvIntAmount;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final AppCompatTextView tvUsersName;

  @NonNull
  public final View view5;

  /**
   * Stores each view handed in by a subclass, with no null checks. _bindingComponent goes to the
   * base unchanged. _localFieldCount tells the ViewDataBinding base how many observable fields it
   * tracks.
   */
  protected FragmentMopPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amountInput, AppCompatImageView avatarIV, SelectedCardView cardFromViewMob,
      ConstraintLayout comissLay, LinearLayout comissLayIntern, TextView commissionTv,
      ConstraintLayout constraintLayout16, TextView errText, AppCompatImageView ivCloseContact,
      FrameLayout layInput, LinearLayout llHeader, LottieAnimationView loaderView,
      ImageView makeRegularBtn, TextView phoneInputPay, ScrollView scrollView, FrameLayout sumTo100,
      FrameLayout sumTo200, FrameLayout sumTo50, LinearLayout sumsLay, RecyclerView tempRv,
      TextView textView134, TextView textView136, TextView textView137, TextView textView138,
      TextView textView139, LargeToolbar toolbarView, TextView tvIntAmount, AppCompatTextView tvNext,
      AppCompatTextView tvToolbarTitle, AppCompatTextView tvUsersName, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInput = amountInput;
    this.avatarIV = avatarIV;
    this.cardFromViewMob = cardFromViewMob;
    this.comissLay = comissLay;
    this.comissLayIntern = comissLayIntern;
    this.commissionTv = commissionTv;
    this.constraintLayout16 = constraintLayout16;
    this.errText = errText;
    this.ivCloseContact = ivCloseContact;
    this.layInput = layInput;
    this.llHeader = llHeader;
    this.loaderView = loaderView;
    this.makeRegularBtn = makeRegularBtn;
    this.phoneInputPay = phoneInputPay;
    this.scrollView = scrollView;
    this.sumTo100 = sumTo100;
    this.sumTo200 = sumTo200;
    this.sumTo50 = sumTo50;
    this.sumsLay = sumsLay;
    this.tempRv = tempRv;
    this.textView134 = textView134;
    this.textView136 = textView136;
    this.textView137 = textView137;
    this.textView138 = textView138;
    this.textView139 = textView139;
    this.toolbarView = toolbarView;
    this.tvIntAmount = tvIntAmount;
    this.tvNext = tvNext;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvUsersName = tvUsersName;
    this.view5 = view5;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was set through
   * setDefaultComponent. With attachToRoot true the new hierarchy is added to root. With false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMopPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding, not the view; the root view is reachable through getRoot. The component
   * is typed Object and handed to inflateInternal, which works with a DataBindingComponent or
   * null.
   */
  @Deprecated
  @NonNull
  public static FragmentMopPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMopPayBinding>inflateInternal(inflater, R.layout.fragment_mop_pay, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is attached nowhere and has no parent layout parameters
   * until it is added to a container.
   */
  @NonNull
  public static FragmentMopPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMopPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false matches inflate(inflater, null, false), so both shortcuts give a
    // detached hierarchy.
    return ViewDataBinding.<FragmentMopPayBinding>inflateInternal(inflater, R.layout.fragment_mop_pay, null, false, component);
  }

  /**
   * Wraps a hierarchy already inflated from fragment_mop_pay, using the default component. view
   * should be the layout's root, not one of its children.
   */
  public static FragmentMopPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMopPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding built for the layout id passed as the
    // third argument.
    return (FragmentMopPayBinding)bind(component, view, R.layout.fragment_mop_pay);
  }
}
