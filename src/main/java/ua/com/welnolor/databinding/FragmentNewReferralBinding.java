/*
 * Declares the typed view references for the fragment_new_referral layout and the static entry
 * points that produce a binding for it. Each public final field holds one view and is set once, in
 * the protected constructor, which the concrete subclasses call with views taken from an inflated
 * tree. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_new_referral, and bind wraps a view that is already inflated. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the overload that
 * takes one.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;

/**
 * Abstract, so callers hold only this type while FragmentNewReferralBindingImpl and
 * FragmentNewReferralBindingSw600dpImpl do the view lookup. Every field is annotated non-null, so
 * each listed id has to be found in the inflated layout.
 */
public abstract class FragmentNewReferralBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addNumber;

  @NonNull
  public final AppCompatTextView allContacts;

  @NonNull
  public final AppCompatTextView allContactsCount;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView21;

  @NonNull
  public final FrameLayout backLay;

  @NonNull
  public final AppCompatTextView canEarn;

  @NonNull
  public final AppCompatTextView cashbackValue;

  @NonNull
  public final ImageView civAddIc;

  /**
   * Despite its layout-like name, this view is typed as an ImageView, and the subclasses cast slot
   * 44 to ImageView to fill it.
   */
  @NonNull
  public final ImageView constraintLayo4;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final ConstraintLayout constraintLayout17;

  @NonNull
  public final ConstraintLayout constraintLayout22;

  @NonNull
  public final LinearLayout contLay;

  @NonNull
  public final AppCompatTextView contactCountTv;

  @NonNull
  public final AppCompatTextView contactsAmountTv;

  @NonNull
  public final AppCompatTextView contactsTv;

  @NonNull
  public final AppCompatTextView earnCashback;

  @NonNull
  public final AppCompatTextView earnValue;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final FrameLayout frameLayout4;

  @NonNull
  public final AppCompatTextView friendValue;

  @NonNull
  public final AppCompatTextView friendValueAll;

  @NonNull
  public final AppCompatTextView friendValueAllDone;

  @NonNull
  public final AppCompatTextView friendValueDone;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView icGift;

  @NonNull
  public final ConstraintLayout infoLay;

  @NonNull
  public final AppCompatTextView invContactsCount;

  @NonNull
  public final AppCompatTextView inviteFriend;

  @NonNull
  public final AppCompatTextView inviteFriendDone;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShareMain;

  @NonNull
  public final AppCompatTextView ivnContacts;

  /**
   * Root of the layout. Both subclasses fill it from slot 0 of the mapped array, which is kept for
   * the root view and is not an entry in their id table.
   */
  @NonNull
  public final MotionLayout mainContent;

  @NonNull
  public final AppCompatTextView nextBtn;

  @NonNull
  public final ConstraintLayout nextLay;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final EditText searchEd;

  @NonNull
  public final TextView tvContactName;

  /**
   * tvDays and tvday (further down) are separate views whose names differ only in case. In the
   * subclasses tvDays comes from slot 30 and tvday from slot 31, and the hours, minutes and
   * seconds pairs follow the same pattern.
   */
  @NonNull
  public final AppCompatTextView tvDays;

  @NonNull
  public final AppCompatTextView tvHours;

  @NonNull
  public final AppCompatTextView tvMinutes;

  @NonNull
  public final AppCompatTextView tvReferalUrl;

  @NonNull
  public final AppCompatTextView tvSeconds;

  @NonNull
  public final AppCompatTextView tvSubsc;

  @NonNull
  public final AppCompatTextView tvSum;

  @NonNull
  public final AppCompatTextView tvday;

  @NonNull
  public final AppCompatTextView tvhour;

  @NonNull
  public final AppCompatTextView tvmin;

  @NonNull
  public final AppCompatTextView tvsec;

  /**
   * Parameters are positional, and many share the type AppCompatTextView, so the subclasses must
   * pass views in exactly this order. Swapping two arguments of the same type still compiles but
   * points each field at the other view. _localFieldCount is the number of observable fields the
   * binding tracks, and both subclasses pass 0.
   */
  protected FragmentNewReferralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addNumber, AppCompatTextView allContacts, AppCompatTextView allContactsCount,
      AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView21,
      FrameLayout backLay, AppCompatTextView canEarn, AppCompatTextView cashbackValue,
      ImageView civAddIc, ImageView constraintLayo4, ConstraintLayout constraintLayout14,
      ConstraintLayout constraintLayout17, ConstraintLayout constraintLayout22,
      LinearLayout contLay, AppCompatTextView contactCountTv, AppCompatTextView contactsAmountTv,
      AppCompatTextView contactsTv, AppCompatTextView earnCashback, AppCompatTextView earnValue,
      FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4,
      AppCompatTextView friendValue, AppCompatTextView friendValueAll,
      AppCompatTextView friendValueAllDone, AppCompatTextView friendValueDone, Guideline guideline1,
      ImageView icGift, ConstraintLayout infoLay, AppCompatTextView invContactsCount,
      AppCompatTextView inviteFriend, AppCompatTextView inviteFriendDone, ImageView ivAvatar,
      AppCompatImageView ivBack, ImageView ivInfo, ImageView ivShare, ImageView ivShareMain,
      AppCompatTextView ivnContacts, MotionLayout mainContent, AppCompatTextView nextBtn,
      ConstraintLayout nextLay, RecyclerView rvContacts, EditText searchEd, TextView tvContactName,
      AppCompatTextView tvDays, AppCompatTextView tvHours, AppCompatTextView tvMinutes,
      AppCompatTextView tvReferalUrl, AppCompatTextView tvSeconds, AppCompatTextView tvSubsc,
      AppCompatTextView tvSum, AppCompatTextView tvday, AppCompatTextView tvhour,
      AppCompatTextView tvmin, AppCompatTextView tvsec) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so these assignments are the only place each view reference is ever
    // set.
    this.addNumber = addNumber;
    this.allContacts = allContacts;
    this.allContactsCount = allContactsCount;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView21 = appCompatTextView21;
    this.backLay = backLay;
    this.canEarn = canEarn;
    this.cashbackValue = cashbackValue;
    this.civAddIc = civAddIc;
    this.constraintLayo4 = constraintLayo4;
    this.constraintLayout14 = constraintLayout14;
    this.constraintLayout17 = constraintLayout17;
    this.constraintLayout22 = constraintLayout22;
    this.contLay = contLay;
    this.contactCountTv = contactCountTv;
    this.contactsAmountTv = contactsAmountTv;
    this.contactsTv = contactsTv;
    this.earnCashback = earnCashback;
    this.earnValue = earnValue;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.frameLayout4 = frameLayout4;
    this.friendValue = friendValue;
    this.friendValueAll = friendValueAll;
    this.friendValueAllDone = friendValueAllDone;
    this.friendValueDone = friendValueDone;
    this.guideline1 = guideline1;
    this.icGift = icGift;
    this.infoLay = infoLay;
    this.invContactsCount = invContactsCount;
    this.inviteFriend = inviteFriend;
    this.inviteFriendDone = inviteFriendDone;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivInfo = ivInfo;
    this.ivShare = ivShare;
    this.ivShareMain = ivShareMain;
    this.ivnContacts = ivnContacts;
    this.mainContent = mainContent;
    this.nextBtn = nextBtn;
    this.nextLay = nextLay;
    this.rvContacts = rvContacts;
    this.searchEd = searchEd;
    this.tvContactName = tvContactName;
    this.tvDays = tvDays;
    this.tvHours = tvHours;
    this.tvMinutes = tvMinutes;
    this.tvReferalUrl = tvReferalUrl;
    this.tvSeconds = tvSeconds;
    this.tvSubsc = tvSubsc;
    this.tvSum = tvSum;
    this.tvday = tvday;
    this.tvhour = tvhour;
    this.tvmin = tvmin;
    this.tvsec = tvsec;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true the new view is added
   * to root; with false, root only supplies layout parameters and the caller attaches the view.
   */
  @NonNull
  public static FragmentNewReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the overload without a component. inflateInternal inflates
   * R.layout.fragment_new_referral and returns the binding for the new root, and the explicit type
   * argument gives it this type.
   */
  @Deprecated
  @NonNull
  public static FragmentNewReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewReferralBinding>inflateInternal(inflater, R.layout.fragment_new_referral, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached anywhere and the caller must add it
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null as the parent, layout parameters declared on the layout's root element are not
    // resolved against any container during inflation.
    return ViewDataBinding.<FragmentNewReferralBinding>inflateInternal(inflater, R.layout.fragment_new_referral, null, false, component);
  }

  /**
   * For a view already inflated from fragment_new_referral, for example by the platform. The
   * default component is supplied here.
   */
  @NonNull
  public static FragmentNewReferralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewReferralBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding class registered for
    // R.layout.fragment_new_referral and builds it over view; the cast narrows the result to this
    // type.
    return (FragmentNewReferralBinding)bind(component, view, R.layout.fragment_new_referral);
  }
}
