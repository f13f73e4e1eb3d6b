/*
 * Binds the settings fragment's layout, a scrolling tree with one button, eight cards and five
 * text views, to typed fields. Either inflate overload creates the tree and passes its root to
 * bind. Because bind is public, a view that is already inflated can be bound without inflate. bind
 * walks the fourteen ids in field order, and the first one not found under the root ends the walk
 * with a NullPointerException carrying its resource name. Only when all fourteen are found does
 * bind build the binding through the private constructor.
 */
package com.drararix.afinador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drararix.afinador.R;

/**
 * Holds the views of R.layout.fragment_settings, under a ScrollView root. Instances come only from
 * bind, so no public field is null.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The root that getRoot returns, typed ScrollView because bind casts the layout's root to it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonUpdate;

  @NonNull
  public final CardView cardFrequency;

  @NonNull
  public final CardView cardLanguage;

  @NonNull
  public final CardView cardLicense;

  @NonNull
  public final CardView cardPremium;

  @NonNull
  public final CardView cardPrivacy;

  @NonNull
  public final CardView cardRateApp;

  @NonNull
  public final CardView cardSupport;

  @NonNull
  public final CardView cardTheme;

  @NonNull
  public final TextView textLanguageSettings;

  @NonNull
  public final TextView textPremium;

  @NonNull
  public final TextView textSettingsFrequency;

  @NonNull
  public final TextView textSubTheme;

  @NonNull
  public final TextView textUpdate;

  /**
   * Arguments are positional with repeated types: eight CardViews and five TextViews. Keep this
   * order matched to the fields and to the call in bind, or views bind to the wrong fields without
   * a compile error.
   */
  private FragmentSettingsBinding(@NonNull ScrollView rootView, @NonNull Button buttonUpdate,
      @NonNull CardView cardFrequency, @NonNull CardView cardLanguage,
      @NonNull CardView cardLicense, @NonNull CardView cardPremium, @NonNull CardView cardPrivacy,
      @NonNull CardView cardRateApp, @NonNull CardView cardSupport, @NonNull CardView cardTheme,
      @NonNull TextView textLanguageSettings, @NonNull TextView textPremium,
      @NonNull TextView textSettingsFrequency, @NonNull TextView textSubTheme,
      @NonNull TextView textUpdate) {
    // Assigns each argument to the field of the same name; the fields are final, so these views
    // stay fixed for the binding's lifetime.
    this.rootView = rootView;
    this.buttonUpdate = buttonUpdate;
    this.cardFrequency = cardFrequency;
    this.cardLanguage = cardLanguage;
    this.cardLicense = cardLicense;
    this.cardPremium = cardPremium;
    this.cardPrivacy = cardPrivacy;
    this.cardRateApp = cardRateApp;
    this.cardSupport = cardSupport;
    this.cardTheme = cardTheme;
    this.textLanguageSettings = textLanguageSettings;
    this.textPremium = textPremium;
    this.textSettingsFrequency = textSettingsFrequency;
    this.textSubTheme = textSubTheme;
    this.textUpdate = textUpdate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView bind received.
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater makes no LayoutParams for the ScrollView root; they
    // come from whatever container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, because attaching in the inflater would
    // make it return parent instead of the ScrollView that bind needs.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // Reached only when asked to attach; parent must then be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id in "id".
    int id;
    missingId: {
      // The lookup order matches the fields: if both cardPremium and textUpdate were absent, the
      // message would name cardPremium because it comes first.
      id = R.id.buttonUpdate;
      Button buttonUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdate == null) {
        break missingId;
      }

      // Eight CardView lookups follow; each sets id before calling findChildViewById, so a break
      // leaves id on that card.
      id = R.id.cardFrequency;
      CardView cardFrequency = ViewBindings.findChildViewById(rootView, id);
      if (cardFrequency == null) {
        break missingId;
      }

      id = R.id.cardLanguage;
      CardView cardLanguage = ViewBindings.findChildViewById(rootView, id);
      if (cardLanguage == null) {
        break missingId;
      }

      id = R.id.cardLicense;
      CardView cardLicense = ViewBindings.findChildViewById(rootView, id);
      if (cardLicense == null) {
        break missingId;
      }

      id = R.id.cardPremium;
      CardView cardPremium = ViewBindings.findChildViewById(rootView, id);
      if (cardPremium == null) {
        break missingId;
      }

      id = R.id.cardPrivacy;
      CardView cardPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cardPrivacy == null) {
        break missingId;
      }

      id = R.id.cardRateApp;
      CardView cardRateApp = ViewBindings.findChildViewById(rootView, id);
      if (cardRateApp == null) {
        break missingId;
      }

      id = R.id.cardSupport;
      CardView cardSupport = ViewBindings.findChildViewById(rootView, id);
      if (cardSupport == null) {
        break missingId;
      }

      id = R.id.cardTheme;
      CardView cardTheme = ViewBindings.findChildViewById(rootView, id);
      if (cardTheme == null) {
        break missingId;
      }

      // The five TextView lookups start here; a missing one still stops the walk before the
      // remaining text views are checked.
      id = R.id.textLanguageSettings;
      TextView textLanguageSettings = ViewBindings.findChildViewById(rootView, id);
      if (textLanguageSettings == null) {
        break missingId;
      }

      id = R.id.textPremium;
      TextView textPremium = ViewBindings.findChildViewById(rootView, id);
      if (textPremium == null) {
        break missingId;
      }

      id = R.id.textSettingsFrequency;
      TextView textSettingsFrequency = ViewBindings.findChildViewById(rootView, id);
      if (textSettingsFrequency == null) {
        break missingId;
      }

      id = R.id.textSubTheme;
      TextView textSubTheme = ViewBindings.findChildViewById(rootView, id);
      if (textSubTheme == null) {
        break missingId;
      }

      // The last check: reaching the return below means all fourteen views were found, which is
      // what lets every field be @NonNull.
      id = R.id.textUpdate;
      TextView textUpdate = ViewBindings.findChildViewById(rootView, id);
      if (textUpdate == null) {
        break missingId;
      }

      // The cast happens after all lookups. A root that is not a ScrollView throws
      // ClassCastException instead of the missing-ID message.
      return new FragmentSettingsBinding((ScrollView) rootView, buttonUpdate, cardFrequency,
          cardLanguage, cardLicense, cardPremium, cardPrivacy, cardRateApp, cardSupport, cardTheme,
          textLanguageSettings, textPremium, textSettingsFrequency, textSubTheme, textUpdate);
    }
    // Runs only after a break. For example, if cardTheme is missing, getResourceName returns
    // com.drararix.afinador:id/cardTheme and the unchecked exception reads Missing required view
    // with ID: com.drararix.afinador:id/cardTheme.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
