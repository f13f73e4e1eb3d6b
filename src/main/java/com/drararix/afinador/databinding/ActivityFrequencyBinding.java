/*
 * Binds the frequency screen's layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which finds four required views by id and either builds the binding or throws,
 * naming the first one that is absent. The fields are final and set once, so a binding keeps
 * pointing at the tree it was built from.
 */
package com.drararix.afinador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drararix.afinador.R;

/**
 * Holds the views of R.layout.activity_frequency, under a LinearLayout root. Instances come only
 * from bind, so no public field is null.
 */
public final class ActivityFrequencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonApplyFrequency;

  @NonNull
  public final ImageView imageBackFrequency;

  @NonNull
  public final Spinner spinnerFrequency;

  @NonNull
  public final TextView textFrequencyRestore;

  /**
   * Private, so only bind can build an instance, after checking each view; the arguments follow
   * the field order.
   */
  private ActivityFrequencyBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonApplyFrequency, @NonNull ImageView imageBackFrequency,
      @NonNull Spinner spinnerFrequency, @NonNull TextView textFrequencyRestore) {
    this.rootView = rootView;
    this.buttonApplyFrequency = buttonApplyFrequency;
    this.imageBackFrequency = imageBackFrequency;
    this.spinnerFrequency = spinnerFrequency;
    this.textFrequencyRestore = textFrequencyRestore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Asks the inflater not to attach even when attachToParent is true, so the returned view is
    // the layout root rather than parent; a non-null parent still supplies the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_frequency, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrequencyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id in "id".
    int id;
    missingId: {
      // Lookups go in the fields' order, so if both the image and the spinner were absent, the
      // message would name imageBackFrequency.
      id = R.id.buttonApplyFrequency;
      Button buttonApplyFrequency = ViewBindings.findChildViewById(rootView, id);
      if (buttonApplyFrequency == null) {
        break missingId;
      }

      id = R.id.imageBackFrequency;
      ImageView imageBackFrequency = ViewBindings.findChildViewById(rootView, id);
      if (imageBackFrequency == null) {
        break missingId;
      }

      id = R.id.spinnerFrequency;
      Spinner spinnerFrequency = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFrequency == null) {
        break missingId;
      }

      id = R.id.textFrequencyRestore;
      TextView textFrequencyRestore = ViewBindings.findChildViewById(rootView, id);
      if (textFrequencyRestore == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once every lookup has passed, so a root of another type
      // fails here with ClassCastException instead.
      return new ActivityFrequencyBinding((LinearLayout) rootView, buttonApplyFrequency,
          imageBackFrequency, spinnerFrequency, textFrequencyRestore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
