/*
 * Binds the licenses screen's layout, one back image and three text views, to final fields. Both
 * inflate overloads end in bind, which can also be called on a root that is already inflated. bind
 * checks the four ids in turn and throws NullPointerException with the resource name of the first
 * one not found.
 */
package com.drararix.afinador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drararix.afinador.R;

/**
 * Holds the views of R.layout.activity_licenses, under a LinearLayout root. Instances come only
 * from bind, so no public field is null.
 */
public final class ActivityLicensesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBackLicense;

  @NonNull
  public final TextView textLicenseGauge;

  @NonNull
  public final TextView textLicenseTarsosDSP;

  @NonNull
  public final TextView textVersionName;

  /**
   * Three arguments share the TextView type, so swapping two of them here or in bind's call still
   * compiles but binds the wrong text views.
   */
  private ActivityLicensesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageBackLicense, @NonNull TextView textLicenseGauge,
      @NonNull TextView textLicenseTarsosDSP, @NonNull TextView textVersionName) {
    this.rootView = rootView;
    this.imageBackLicense = imageBackLicense;
    this.textLicenseGauge = textLicenseGauge;
    this.textLicenseTarsosDSP = textLicenseTarsosDSP;
    this.textVersionName = textVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLicensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLicensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is withheld from the inflater so that it returns the layout root, which bind
    // needs; attaching, if asked, happens just below.
    View root = inflater.inflate(R.layout.activity_licenses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLicensesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id in "id".
    int id;
    missingId: {
      id = R.id.imageBackLicense;
      ImageView imageBackLicense = ViewBindings.findChildViewById(rootView, id);
      if (imageBackLicense == null) {
        break missingId;
      }

      id = R.id.textLicenseGauge;
      TextView textLicenseGauge = ViewBindings.findChildViewById(rootView, id);
      if (textLicenseGauge == null) {
        break missingId;
      }

      // textLicenseTarsosDSP is checked only after the gauge text, so if both were missing the
      // message would name textLicenseGauge.
      id = R.id.textLicenseTarsosDSP;
      TextView textLicenseTarsosDSP = ViewBindings.findChildViewById(rootView, id);
      if (textLicenseTarsosDSP == null) {
        break missingId;
      }

      id = R.id.textVersionName;
      TextView textVersionName = ViewBindings.findChildViewById(rootView, id);
      if (textVersionName == null) {
        break missingId;
      }

      // A rootView that is not a LinearLayout gets past every lookup and fails at this cast with
      // ClassCastException.
      return new ActivityLicensesBinding((LinearLayout) rootView, imageBackLicense,
          textLicenseGauge, textLicenseTarsosDSP, textVersionName);
    }
    // Reached only by a break, when id holds the first missing view's id; the exception is
    // unchecked, so callers need not declare it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
