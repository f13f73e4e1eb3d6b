/*
 * Tracks whether a subscription is active, pending or absent, and shows one of three matching
 * panels. The active flag is kept in shared preferences; the pending flag lives only in memory.
 * onCreate loads the stored flag, draws the panel and builds a Google Play Billing client whose
 * purchase listener feeds handlePurchase. It then connects, wires listeners and fetches a price
 * label from Firebase Remote Config. Restore queries subscriptions after a delay and routes each
 * one through handlePurchaseRestorer, which mirrors handlePurchase but adds toasts. Every state
 * change writes the preference, sets both flags and redraws, wrapped in runOnUiThread so the view
 * work runs on the main thread.
 */
package com.drararix.afinador.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.model.ImmutableList;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.drararix.afinador.R;
import com.drararix.afinador.databinding.ActivityPremiumBinding;

import java.util.List;

public class PremiumActivity extends AppCompatActivity {

    /**
     * The same preferences file name is used by ThemeActivity, which stores its theme index there
     * under a different key.
     */
    private static final String PREFERENCES = "preferences";
    private static final String PREMIUM = "premium";
    private ActivityPremiumBinding binding;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    /**
     * isPremiumActivated wins over isPremiumPending when the panel is chosen. Only the active flag
     * is saved, so pending always starts as false when the activity is created.
     */
    private boolean isPremiumActivated;
    private boolean isPremiumPending;

    private BillingClient billingClient;
    private AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPremiumBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sharedPreferences = getSharedPreferences(PREFERENCES, MODE_PRIVATE);
        // Defaults to false when the key was never written, so a first launch shows the not-active
        // panel.
        isPremiumActivated = sharedPreferences.getBoolean(PREMIUM, false);
        // One editor is reused for every write, and each apply saves the latest put without
        // blocking the caller.
        editor = sharedPreferences.edit();

        // The progress bar stays hidden until a restore starts.
        binding.progressBarPremiumRestorePurchases.setVisibility(View.GONE);

        // Draws the panel from the stored flag at once, so the screen is right before billing
        // answers.
        isPremiumSubsActived();

        billingClient = BillingClient.newBuilder(this)
                .setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
                        if(purchases == null) {
                            runOnUiThread(new Runnable() {
                                @SuppressLint("SetTextI18n")
                                @Override
                                public void run() {
                                    editor.putBoolean(PREMIUM, false);
                                    editor.apply();
                                    isPremiumActivated = false;
                                    isPremiumPending = false;
                                    isPremiumSubsActived();
                                }
                            });
                        }
                        if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                            if(purchases.size() > 0) {
                                for (Purchase purchase : purchases) {
                                    handlePurchase(purchase);
                                }
                            } else {
                                runOnUiThread(new Runnable() {
                                    @SuppressLint("SetTextI18n")
                                    @Override
                                    public void run() {
                                        editor.putBoolean(PREMIUM, false);
                                        editor.apply();
                                        isPremiumActivated = false;
                                        isPremiumPending = false;
                                        isPremiumSubsActived();
                                    }
                                });
                            }
                        }
                    }
                }).enablePendingPurchases().build();
        // The connection starts only after the client is built. getPrice does not depend on
        // billing and runs alongside it.
        connectToGooglePlayBilling();
        loadListeners();
        getPrice();
    }

    @SuppressLint("SetTextI18n")
    private void isPremiumSubsActived() {
        if(isPremiumActivated) {
            binding.linearPremiumActived.setVisibility(View.VISIBLE);
            binding.linearPremiumDesactived.setVisibility(View.GONE);
            binding.linearPremiumPending.setVisibility(View.GONE);
        } else if(isPremiumPending) {
            binding.linearPremiumActived.setVisibility(View.GONE);
            binding.linearPremiumDesactived.setVisibility(View.GONE);
            binding.linearPremiumPending.setVisibility(View.VISIBLE);
        }
        else {
            binding.linearPremiumActived.setVisibility(View.GONE);
            binding.linearPremiumDesactived.setVisibility(View.VISIBLE);
            binding.linearPremiumPending.setVisibility(View.GONE);
        }
    }

    /**
     * Product details are requested only after a successful setup. On disconnect the connection is
     * started again straight away from the callback, not by a blocking loop.
     */
    private void connectToGooglePlayBilling() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    showProducts();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                connectToGooglePlayBilling();
            }
        });
    }

    /**
     * Builds a request for one subscription product id and sends it through the connected client.
     */
    private void showProducts() {
        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(
                                ImmutableList.from(
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId("tuner_no_ads_oficial")
                                                .setProductType(BillingClient.ProductType.SUBS)
                                                .build()))
                        .build();
        ProductDetailsResponseListener productDetailsResponseListener = new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
            }
        };
        billingClient.queryProductDetailsAsync(queryProductDetailsParams, productDetailsResponseListener);
    }

    /**
     * The offer token is taken from the subscription offer at the given index.
     * getSubscriptionOfferDetails must not be null and the index must be within its size, or the
     * get call throws. The result comes back through the PurchasesUpdatedListener set in onCreate.
     */
    private void lauchPurchaseFlow(ProductDetails productDetails, Integer index) {
        ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList =
                ImmutableList.from(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails)
                                .setOfferToken(productDetails.getSubscriptionOfferDetails().get(index).getOfferToken())
                                .build()
                );
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(productDetailsParamsList)
                        .build();
        billingClient.launchBillingFlow(this, billingFlowParams);
    }

    /**
     * PURCHASED saves true and shows the active panel, and acknowledges the purchase if needed.
     * PENDING saves false and shows the pending panel. UNSPECIFIED_STATE is only logged and leaves
     * the flags and the panel as they were.
     */
    void handlePurchase(Purchase purchase) {
        if(purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            runOnUiThread(new Runnable() {
                @SuppressLint("SetTextI18n")
                @Override
                public void run() {
                    editor.putBoolean(PREMIUM, true);
                    editor.apply();
                    isPremiumActivated = true;
                    isPremiumPending = false;
                    isPremiumSubsActived();
                }
            });
            // Purchases that are already acknowledged skip the call, so each token is acknowledged
            // from here at most once per unacknowledged delivery.
            if(!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
            }
        }
        else if(purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
            runOnUiThread(new Runnable() {
                @SuppressLint("SetTextI18n")
                @Override
                public void run() {
                    editor.putBoolean(PREMIUM, false);
                    editor.apply();
                    isPremiumActivated = false;
                    isPremiumPending = true;
                    isPremiumSubsActived();
                }
            });
        }
        else if(purchase.getPurchaseState() == Purchase.PurchaseState.UNSPECIFIED_STATE) {
            System.out.println("Item Inespecificado");
        }
    }

    /**
     * A minimum fetch interval of 600 seconds means a fetch made within ten minutes of the last
     * one is served from cached values. On success the remote "plus_price" string is added after
     * the localized button label with a space between them. On failure the label keeps its layout
     * text. Passing the activity to addOnCompleteListener ties the callback to its lifecycle.
     */
    private void getPrice() {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(600)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            String PLUS_PRICE = mFirebaseRemoteConfig.getString("plus_price");
                            binding.buttonPitchzPlusBuy.setText(getText(R.string.buy_button_pitchzplus) + " " + PLUS_PRICE);
                        }
                    }
                });
    }

    private void loadListeners() {
        // Opens a store page with ACTION_VIEW; it does not start a billing flow.
        binding.buttonPitchzPlusBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.drararix.pitchzplus"));
                startActivity(intent);
            }
        });

        // The same press-tint and close-on-release pattern as the other screens' back icons.
        binding.imageBackPremium.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        binding.imageBackPremium.setColorFilter(0x77000000, PorterDuff.Mode.SRC_ATOP);
                        binding.imageBackPremium.invalidate();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        binding.imageBackPremium.clearColorFilter();
                        binding.imageBackPremium.invalidate();
                        finish();
                        break;
                    }
                    default: {
                        break;
                    }
                }
                return false;
            }
        });

        binding.buttonPremiumRestorePurchases.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                restorePurchases();
            }
        });

        binding.textPremiumSubscriptions.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        // Dims the text over 10 ms while pressed, and release brings the alpha
                        // back to 1 before opening the store's subscription management page.
                        binding.textPremiumSubscriptions.animate().alpha(0.5f).setDuration(10);
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        binding.imageBackPremium.clearColorFilter();
                        binding.textPremiumSubscriptions.animate().alpha(1f);

                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"));
                        startActivity(intent);
                        break;
                    }
                    default: {
                        break;
                    }
                }
                return false;
            }
        });

    }

    /**
     * The button is swapped for the spinner for a fixed 3000 ms, then swapped back, and only then
     * is the query sent. The spinner therefore tracks the delay, not the query, and results arrive
     * after it is hidden.
     */
    private void restorePurchases() {
        binding.buttonPremiumRestorePurchases.setVisibility(View.GONE);
        binding.progressBarPremiumRestorePurchases.setVisibility(View.VISIBLE);

        // A Handler built with no arguments posts to the current thread's looper, which is the
        // main thread in a click handler.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.buttonPremiumRestorePurchases.setVisibility(View.VISIBLE);
                binding.progressBarPremiumRestorePurchases.setVisibility(View.GONE);
                billingClient.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder()
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build(),
                        new PurchasesResponseListener() {
                            @Override
                            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
                                // Both a null list and an OK empty list reset to not-premium and
                                // show the not-restored toast. A non-OK result with a non-null
                                // list changes nothing and shows no toast.
                                if(purchases == null) {
                                    runOnUiThread(new Runnable() {
                                        @SuppressLint("SetTextI18n")
                                        @Override
                                        public void run() {
                                            editor.putBoolean(PREMIUM, false);
                                            editor.apply();
                                            isPremiumActivated = false;
                                            isPremiumPending = false;
                                            isPremiumSubsActived();
                                            Toast.makeText(PremiumActivity.this, R.string.premium_sub_not_restored, Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                                if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                                    if(purchases.size() > 0) {
                                        // Each purchase posts its own UI update in order, so the
                                        // last one wins. For example, PURCHASED then PENDING ends
                                        // on the pending panel with the saved flag false.
                                        for (Purchase purchase : purchases) {
                                            handlePurchaseRestorer(purchase);
                                        }
                                    } else {
                                        runOnUiThread(new Runnable() {
                                            @SuppressLint("SetTextI18n")
                                            @Override
                                            public void run() {
                                                editor.putBoolean(PREMIUM, false);
                                                editor.apply();
                                                isPremiumActivated = false;
                                                isPremiumPending = false;
                                                isPremiumSubsActived();
                                                Toast.makeText(PremiumActivity.this, R.string.premium_sub_not_restored, Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }
                                }
                            }
                        });
            }
        }, 3_000);

    }

    /**
     * Same state rules as handlePurchase, but each branch that changes state also shows a toast,
     * so the user sees the result of a manual restore.
     */
    private void handlePurchaseRestorer(Purchase purchase) {
        if(purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            runOnUiThread(new Runnable() {
                @SuppressLint("SetTextI18n")
                @Override
                public void run() {
                    editor.putBoolean(PREMIUM, true);
                    editor.apply();
                    isPremiumActivated = true;
                    isPremiumPending = false;
                    isPremiumSubsActived();
                    Toast.makeText(PremiumActivity.this, R.string.premium_sub_restored, Toast.LENGTH_SHORT).show();
                }
            });
            if(!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
            }

        }
        else if(purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
            runOnUiThread(new Runnable() {
                @SuppressLint("SetTextI18n")
                @Override
                public void run() {
                    editor.putBoolean(PREMIUM, false);
                    editor.apply();
                    isPremiumActivated = false;
                    isPremiumPending = true;
                    isPremiumSubsActived();
                    Toast.makeText(PremiumActivity.this, R.string.premium_sub_pending, Toast.LENGTH_SHORT).show();
                }
            });
        }
        else if(purchase.getPurchaseState() == Purchase.PurchaseState.UNSPECIFIED_STATE) {
            // No toast and no state change here, so a restore that returns only unspecified items
            // gives the user no message.
            System.out.println("Item Inespecificado");
        }
    }
}
