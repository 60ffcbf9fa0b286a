/*
 * Binds layout mob_pay_collapsing_appbar, whose root is an AppBarLayout, to fields for two image
 * views, a phone input, a toolbar with its title text, and a background image. inflate builds the
 * tree, and bind resolves the six children by ID, stopping at the first one it cannot find. The
 * root is exposed twice: once through getRoot and once as the public appBarLayout field. Both
 * refer to the same object.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ua.com.welnolor.R;

public final class MobPayCollapsingAppbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEnd;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final AppCompatImageView viewBg;

  private MobPayCollapsingAppbarBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivEnd, @NonNull AppCompatEditText phoneInput,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvToolbarTitle,
      @NonNull AppCompatImageView viewBg) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivBack = ivBack;
    this.ivEnd = ivEnd;
    this.phoneInput = phoneInput;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobPayCollapsingAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobPayCollapsingAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mob_pay_collapsing_appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobPayCollapsingAppbarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      // appBarLayout is the root itself, not a child lookup, so it can never be missing. A root of
      // any other type throws ClassCastException here, before any child is searched.
      final AppBarLayout appBarLayout = (AppBarLayout) rootView;

      // Children are checked in the order ivBack, ivEnd, phoneInput, toolbar, tvToolbarTitle,
      // viewBg, and each failed lookup leaves id naming the culprit. For example, a layout without
      // phoneInput passes both image lookups and then leaves the block with id equal to
      // R.id.phoneInput.
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEnd;
      AppCompatImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      AppCompatEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findChildViewById searches below the root at any depth, so the toolbar and its title need
      // not be direct children; the match is cast to the variable's declared type.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewBg;
      AppCompatImageView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // rootView and appBarLayout receive the same object, so changes through either field affect
      // one view.
      return new MobPayCollapsingAppbarBinding((AppBarLayout) rootView, appBarLayout, ivBack, ivEnd,
          phoneInput, toolbar, tvToolbarTitle, viewBg);
    }
    // Reached only through a break, so id always holds the ID of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
