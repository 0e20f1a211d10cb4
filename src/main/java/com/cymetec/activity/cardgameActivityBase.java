/*
 * Base activity that connects the AdManager's activity delegate, result handlers and adapters to
 * this activity's lifecycle. Result launchers are registered while the activity is being created.
 * Two of them go to AdManager's result handler and result receiver, so other code can start
 * activities or ask for permissions through them. Later lifecycle callbacks forward to the
 * delegate, except onStart, which goes to every registered adapter. renderView lays an overlay
 * over the delegate's activity, records its splash image on the delegate, and then hides that
 * image.
 */
package com.cymetec.activity;

import app.core.AdManager;

import callback.AppCallback;

import callback.ResultCallback;

import app.ads.callback.AdCallbackHandler;

import app.activity.ActivityDelegate;

import app.debug.VisibilityClickListener;

import event.ActivityCallback;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;

import com.cymetec.adapter.AdapterBase;
import com.cymetec.util.debug.cardgameDebug;
import com.lantafen.battle.queen.duel.pretty.R;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import java.lang.reflect.Method;
import java.util.Map;

public class cardgameActivityBase extends ComponentActivity {
    public static final int DEFAULT_CODE = 0;
    /**
     * Registered from a field initializer, so it exists before onCreate runs. AndroidX requires
     * registration before the activity reaches STARTED, and this meets that rule. onCreate hands
     * it to AdManager's result handler.
     */
    public final ActivityResultLauncher resultLauncher =
            registerForActivityResult(
                    (ActivityResultContract) new ActivityResultContracts.StartActivityForResult(),
                    new ResultCallback(20)
            );

    public final String foregroundClass = "com.cymetec.service.UnitySendMessage";
    public final String foregroundMethodName = "EnterForeground";

    public Method enterForegroundMethod = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The delegate is given this activity and two callbacks bound to it. The onResume,
        // onPause, onDestroy and onNewIntent forwarding below all reach this same delegate.
        AdManager.getActivityDelegate().init(
                cardgameActivityBase.this,
                new AppCallback(cardgameActivityBase.this, 14),
                new AdCallbackHandler(cardgameActivityBase.this, 11)
        );
        AdManager.getResultHandler().launcher = resultLauncher;
        // Still inside onCreate, so this registration also comes before STARTED. Permission
        // results reach ResultCallback(21).
        ActivityResultLauncher receiverLauncher = registerForActivityResult(
                (ActivityResultContract) new ActivityResultContracts.RequestMultiplePermissions(),
                new ResultCallback(21)
        );
        AdManager.getResultReceiver().launcher = receiverLauncher;

        registerForActivityResult(
                (ActivityResultContract) new ActivityResultContracts.StartIntentSenderForResult(),
                new ActivityCallback(cardgameActivityBase.this, 23)
        );
    }
    @Override
    public void onStart() {
        super.onStart();
        // The registry map is cast raw. Each key must be a String and each value an AdapterBase,
        // or the loop throws ClassCastException.
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) AdManager.getAdapterRegistry().adapters).entrySet()) {
            cardgameDebug.LogD("card_common", "app onStart ", (String) entry.getKey());
            ((AdapterBase) entry.getValue()).onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AdManager.getActivityDelegate().onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        AdManager.getActivityDelegate().onPause();
    }

    @Override
    public void onDestroy() {
        // The delegate is torn down before super.onDestroy, so it still sees the activity in its
        // pre-destroy state.
        cardgameDebug.LogD("app onDestroy");

        AdManager.getActivityDelegate().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        AdManager.getActivityDelegate().onNewIntent(intent);
    }

    public void renderView() {
        ActivityDelegate delegate = AdManager.getActivityDelegate();
        try {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            // Inflated with a null root, so the view takes its layout from params when
            // addContentView adds it.
            View contentView = LayoutInflater.from(delegate.getActivity()).inflate(R.layout.cardgame_overlay, null);
            if (contentView != null) {
                delegate.getActivity().addContentView(contentView, params);
                ImageView splashView = delegate.getActivity().findViewById(R.id.splash_image);
                // Assigned even when null. A layout without splash_image therefore clears any
                // earlier reference, and the lifecycle observer's splash checks see null.
                delegate.splashImage = splashView;
                if (splashView != null) {
                    splashView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                // Debug builds expose an extra button
                if (cardgameDebug.IsDebug()) {
                    Button debugButton = delegate.getActivity().findViewById(R.id.btn_debug);
                    if (debugButton != null) {
                        debugButton.setOnClickListener(new VisibilityClickListener(1));
                        debugButton.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            // Inflation or lookup errors are logged and swallowed, so the hide step below still
            // runs.
            cardgameDebug.LogE("card_common", e);
        }
        // Read back from the delegate rather than the local view. If inflation failed, a splash
        // image stored by an earlier call is the one hidden.
        ImageView splashImage = delegate.splashImage;
        if (splashImage != null) {
            splashImage.setVisibility(View.GONE);
        }
    }

    public void showAdInspector(View view) {
        // Returns silently when there is no ad service or it has no ad base, so the inspector is
        // shown only when both exist.
        if (AdManager.getAdService() == null || AdManager.getAdService().getAdBase() == null) {
            return;
        }

        AdManager.getAdService().getAdBase().showAdInspector();
    }
}
