/*
 * Inflates or wraps the premium screen's layout and keeps typed references to its views. The
 * inflate methods build the view tree and hand its root to bind. bind looks up eight views by id
 * in a fixed order and then does one of two things: it returns a binding that holds all of them,
 * or it throws an exception naming the first id it could not find. Each field is final and set
 * once in the private constructor, so a binding always refers to the tree it was built from.
 */
package com.drararix.afinador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drararix.afinador.R;

/**
 * Holds the views of R.layout.activity_premium, under a LinearLayout root: the three state
 * panels, the restore and buy buttons and the back arrow. Instances come only from bind, so no
 * public field is null.
 */
public final class ActivityPremiumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonPitchzPlusBuy;

  @NonNull
  public final Button buttonPremiumRestorePurchases;

  @NonNull
  public final ImageView imageBackPremium;

  /**
   * Three LinearLayout fields share one type, so only the constructor's argument order keeps them
   * apart; swapping two still compiles but binds the wrong panel.
   */
  @NonNull
  public final LinearLayout linearPremiumActived;

  @NonNull
  public final LinearLayout linearPremiumDesactived;

  @NonNull
  public final LinearLayout linearPremiumPending;

  @NonNull
  public final ProgressBar progressBarPremiumRestorePurchases;

  @NonNull
  public final TextView textPremiumSubscriptions;

  private ActivityPremiumBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonPitchzPlusBuy, @NonNull Button buttonPremiumRestorePurchases,
      @NonNull ImageView imageBackPremium, @NonNull LinearLayout linearPremiumActived,
      @NonNull LinearLayout linearPremiumDesactived, @NonNull LinearLayout linearPremiumPending,
      @NonNull ProgressBar progressBarPremiumRestorePurchases,
      @NonNull TextView textPremiumSubscriptions) {
    this.rootView = rootView;
    this.buttonPitchzPlusBuy = buttonPitchzPlusBuy;
    this.buttonPremiumRestorePurchases = buttonPremiumRestorePurchases;
    this.imageBackPremium = imageBackPremium;
    this.linearPremiumActived = linearPremiumActived;
    this.linearPremiumDesactived = linearPremiumDesactived;
    this.linearPremiumPending = linearPremiumPending;
    this.progressBarPremiumRestorePurchases = progressBarPremiumRestorePurchases;
    this.textPremiumSubscriptions = textPremiumSubscriptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, not a new or re-inflated view.
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes take effect only once the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attach is false so the view is added only when asked.
    // A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      // The view is added after inflation, so addView uses the layout params that inflate built
      // from parent.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id in "id".
    int id;
    // Lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.buttonPitchzPlusBuy;
      Button buttonPitchzPlusBuy = ViewBindings.findChildViewById(rootView, id);
      if (buttonPitchzPlusBuy == null) {
        break missingId;
      }

      id = R.id.buttonPremiumRestorePurchases;
      Button buttonPremiumRestorePurchases = ViewBindings.findChildViewById(rootView, id);
      if (buttonPremiumRestorePurchases == null) {
        break missingId;
      }

      id = R.id.imageBackPremium;
      ImageView imageBackPremium = ViewBindings.findChildViewById(rootView, id);
      if (imageBackPremium == null) {
        break missingId;
      }

      id = R.id.linearPremiumActived;
      LinearLayout linearPremiumActived = ViewBindings.findChildViewById(rootView, id);
      if (linearPremiumActived == null) {
        break missingId;
      }

      id = R.id.linearPremiumDesactived;
      LinearLayout linearPremiumDesactived = ViewBindings.findChildViewById(rootView, id);
      if (linearPremiumDesactived == null) {
        break missingId;
      }

      id = R.id.linearPremiumPending;
      LinearLayout linearPremiumPending = ViewBindings.findChildViewById(rootView, id);
      if (linearPremiumPending == null) {
        break missingId;
      }

      id = R.id.progressBarPremiumRestorePurchases;
      ProgressBar progressBarPremiumRestorePurchases = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPremiumRestorePurchases == null) {
        break missingId;
      }

      id = R.id.textPremiumSubscriptions;
      TextView textPremiumSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (textPremiumSubscriptions == null) {
        break missingId;
      }

      // The cast happens only after all eight lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException instead of the missing-ID message.
      return new ActivityPremiumBinding((LinearLayout) rootView, buttonPitchzPlusBuy,
          buttonPremiumRestorePurchases, imageBackPremium, linearPremiumActived,
          linearPremiumDesactived, linearPremiumPending, progressBarPremiumRestorePurchases,
          textPremiumSubscriptions);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    // If linearPremiumPending is absent, the first five lookups succeed and id is left at
    // R.id.linearPremiumPending. The message then ends with that view's full resource name, in the
    // form package:id/linearPremiumPending.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
