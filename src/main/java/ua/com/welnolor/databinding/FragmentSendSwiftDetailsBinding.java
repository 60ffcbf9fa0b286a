/*
 * Exposes thirty-nine views of the fragment_send_swift_details layout as final typed fields. Among
 * them are two RecyclerViews (rvButtons, rvStatus), a FrameLayout, several ConstraintLayout
 * groups, and TextViews whose names come in TitleTv and Tv pairs. The abstract class only stores
 * the views passed to its protected constructor; a concrete subclass has to find them in the
 * inflated tree. Instances come from inflate, which creates the tree from
 * R.layout.fragment_send_swift_details, or from bind, which wraps a tree that already exists. The
 * short overloads add DataBindingUtil.getDefaultComponent() and forward to their deprecated
 * counterparts.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;

public abstract class FragmentSendSwiftDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout additionalLay;

  @NonNull
  public final TextView additionalTitleTv;

  @NonNull
  public final TextView cardTitleTv;

  @NonNull
  public final TextView cardTv;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout25;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final TextView countryTitleTv;

  @NonNull
  public final TextView countryTv;

  @NonNull
  public final TextView dateTitleTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView desrcTv;

  @NonNull
  public final ConstraintLayout docsLay;

  @NonNull
  public final FrameLayout frameLayout10;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView receiverTitleTv;

  @NonNull
  public final TextView receiverTv;

  /**
   * Nothing in this class configures either RecyclerView; the binding only holds the view
   * references.
   */
  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final RecyclerView rvStatus;

  @NonNull
  public final TextView sendAmountTitleTv;

  @NonNull
  public final TextView sendAmountTv;

  @NonNull
  public final TextView sendRefTitleTv;

  @NonNull
  public final TextView sendRefTv;

  @NonNull
  public final ConstraintLayout statusLay;

  @NonNull
  public final TextView statusPay;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final ConstraintLayout statusTvLay;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout trackLay;

  @NonNull
  public final TextView trackTitleTv;

  @NonNull
  public final TextView trackTv;

  @NonNull
  public final ImageView transferLogoIv;

  @NonNull
  public final TextView tvSendDocs;

  @NonNull
  public final ConstraintLayout warningLay;

  /**
   * Receives the thirty-nine views in alphabetical field order, matching the declarations above.
   * The subclass must pass them in exactly this order: neighbours of the same type, such as
   * cardTitleTv and cardTv, would otherwise be swapped without any cast error.
   */
  protected FragmentSendSwiftDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout additionalLay, TextView additionalTitleTv,
      TextView cardTitleTv, TextView cardTv, ConstraintLayout constraintLayout10,
      ConstraintLayout constraintLayout25, ConstraintLayout constraintLayout8,
      TextView countryTitleTv, TextView countryTv, TextView dateTitleTv, TextView dateTv,
      TextView desrcTv, ConstraintLayout docsLay, FrameLayout frameLayout10, ImageView imageView23,
      ImageView imageView28, AppCompatImageView ivBack, ImageView ivMore, ImageView ivStatus,
      TextView receiverTitleTv, TextView receiverTv, RecyclerView rvButtons, RecyclerView rvStatus,
      TextView sendAmountTitleTv, TextView sendAmountTv, TextView sendRefTitleTv,
      TextView sendRefTv, ConstraintLayout statusLay, TextView statusPay, TextView statusTv,
      ConstraintLayout statusTvLay, TextView subTitleTv, TextView titleTv,
      ConstraintLayout trackLay, TextView trackTitleTv, TextView trackTv, ImageView transferLogoIv,
      TextView tvSendDocs, ConstraintLayout warningLay) {
    // _localFieldCount is the number of observable fields the subclass will watch; the base class
    // uses it to size its listener storage.
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalLay = additionalLay;
    this.additionalTitleTv = additionalTitleTv;
    this.cardTitleTv = cardTitleTv;
    this.cardTv = cardTv;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout25 = constraintLayout25;
    this.constraintLayout8 = constraintLayout8;
    this.countryTitleTv = countryTitleTv;
    this.countryTv = countryTv;
    this.dateTitleTv = dateTitleTv;
    this.dateTv = dateTv;
    this.desrcTv = desrcTv;
    this.docsLay = docsLay;
    this.frameLayout10 = frameLayout10;
    this.imageView23 = imageView23;
    this.imageView28 = imageView28;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivStatus = ivStatus;
    this.receiverTitleTv = receiverTitleTv;
    this.receiverTv = receiverTv;
    this.rvButtons = rvButtons;
    this.rvStatus = rvStatus;
    this.sendAmountTitleTv = sendAmountTitleTv;
    this.sendAmountTv = sendAmountTv;
    this.sendRefTitleTv = sendRefTitleTv;
    this.sendRefTv = sendRefTv;
    this.statusLay = statusLay;
    this.statusPay = statusPay;
    this.statusTv = statusTv;
    this.statusTvLay = statusTvLay;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
    this.trackLay = trackLay;
    this.trackTitleTv = trackTitleTv;
    this.trackTv = trackTv;
    this.transferLogoIv = transferLogoIv;
    this.tvSendDocs = tvSendDocs;
    this.warningLay = warningLay;
  }

  @NonNull
  public static FragmentSendSwiftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent, in which case it is forwarded to the binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendSwiftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal hands the layout id and the component to the data binding library, which
    // inflates the tree and builds the binding class registered for that layout.
    return ViewDataBinding.<FragmentSendSwiftDetailsBinding>inflateInternal(inflater, R.layout.fragment_send_swift_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendSwiftDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, after filling in the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendSwiftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and no attachment: the tree is built on its own and the caller adds it to a
    // parent.
    return ViewDataBinding.<FragmentSendSwiftDetailsBinding>inflateInternal(inflater, R.layout.fragment_send_swift_details, null, false, component);
  }

  public static FragmentSendSwiftDetailsBinding bind(@NonNull View view) {
    // For a tree inflated elsewhere, such as the view a fragment receives in onViewCreated; the
    // default component is supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendSwiftDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this class's layout id so the library builds that layout's binding from the given
    // view; the cast narrows the generic result.
    return (FragmentSendSwiftDetailsBinding)bind(component, view, R.layout.fragment_send_swift_details);
  }
}
