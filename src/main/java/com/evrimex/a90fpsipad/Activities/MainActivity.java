package com.evrimex.a90fpsipad.Activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.ads.AudienceNetworkAds;
import com.evrimex.a90fpsipad.R;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.onesignal.OneSignal;

import app.actions.IntentUtil;
import app.actions.HandlerUtil;
import app.actions.AdRetryListener;

import ads.InterstitialAdHolder;

public class MainActivity extends AppCompatActivity {
    public ImageView maininstagram;
    public ImageView myoutube;
    public ImageView mtelegram;
    public Button global;
    public Button bgmi;
    public Button kr;
    public MaxAdView bannerAd;
    public int counter = 0;
    public ProgressDialog progressDialog;
    public MaxInterstitialAd interstitialAd;

    @SuppressLint("MissingPermission")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        global = findViewById(R.id.global);
        bgmi = findViewById(R.id.bgmi);
        kr = findViewById(R.id.kr);

        AudienceNetworkAds.initialize(MainActivity.this);

        maininstagram = findViewById(R.id.maininstagram);
        myoutube = findViewById(R.id.myoutube);
        mtelegram = findViewById(R.id.mtelegram);

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Loading...");
        progressDialog.dismiss();


        // The interstitial is created and loaded here, before the AppLovin SDK initialisation call
        // below. Its listener gets this activity.
        interstitialAd = new MaxInterstitialAd(getResources().getString(R.string.applovinonclickintersitial), this);
        interstitialAd.setListener(new AdRetryListener(MainActivity.this));
        interstitialAd.loadAd();
        // The AdMob interstitial that the game buttons show first: nothing else starts its first load.
        InterstitialAdHolder.loadAd(this);

        // The mediation provider is set before initializeSdk is called. The completion callback
        // does nothing, so nothing waits for initialisation to finish.
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration){

            }
        });

        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.initWithContext(this);


        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");

        // The banner refreshes itself after its first load, so no later reload call is made.
        bannerAd = findViewById(R.id.maxbanner);
        bannerAd.loadAd();
        bannerAd.startAutoRefresh();


        if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // Request code 1 must match the check in onRequestPermissionsResult, or the result is
            // ignored.
            ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }

        global.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The holder's ad takes priority. The MAX interstitial is tried only when the
                // holder is empty and MAX reports it is ready. If neither is available, no ad
                // shows and navigation still goes ahead.
                if (InterstitialAdHolder.ad != null){
                    InterstitialAdHolder.ad.show(MainActivity.this);
                    InterstitialAdHolder.ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            // Clearing the holder before reloading means the next click falls
                            // through to the MAX ad until the reload fills the holder again.
                            InterstitialAdHolder.ad = null;
                            InterstitialAdHolder.loadAd(MainActivity.this);
                        }
                    });
                }else if (interstitialAd.isReady()){
                    interstitialAd.showAd();
                }

                // Dismisses the progress dialog after 3000 ms, which is 3 seconds. The delay is
                // posted before the activity starts, so it runs even after this screen is covered.
                HandlerUtil.showAndCreateHandler(progressDialog).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                    }
                },3000);
                // The next screen starts whether or not an ad was shown, so navigation never waits
                // on an ad.
                Intent global = new Intent(MainActivity.this, testing_global.class);

                MainActivity.this.startActivity(global);
            }
        });
        bgmi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (InterstitialAdHolder.ad != null){
                    InterstitialAdHolder.ad.show(MainActivity.this);
                    InterstitialAdHolder.ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            InterstitialAdHolder.ad = null;
                            InterstitialAdHolder.loadAd(MainActivity.this);
                        }
                    });
                }else if (interstitialAd.isReady()){
                    interstitialAd.showAd();
                }

                HandlerUtil.showAndCreateHandler(progressDialog).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                    }
                },3000);
                Intent bgmi = new Intent(MainActivity.this, BGMI_11.class);

                MainActivity.this.startActivity(bgmi);
            }
        });
        kr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (InterstitialAdHolder.ad != null){
                    InterstitialAdHolder.ad.show(MainActivity.this);
                    InterstitialAdHolder.ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            InterstitialAdHolder.ad = null;
                            InterstitialAdHolder.loadAd(MainActivity.this);
                        }
                    });
                }else if (interstitialAd.isReady()){
                    interstitialAd.showAd();
                }

                // This button waits 3500 ms, or 3.5 seconds, while the other two game buttons wait
                // 3000 ms.
                HandlerUtil.showAndCreateHandler(progressDialog).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                    }
                },3500);
                Intent kr = new Intent(MainActivity.this, testing_kr.class);

                MainActivity.this.startActivity(kr);
            }
        });

        maininstagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                HandlerUtil.showAndCreateHandler(progressDialog).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                    }
                },1000);
                // The intent is aimed at the Instagram app package. If that app is missing,
                // startActivity throws ActivityNotFoundException and the catch below opens an
                // https browser link instead.
                Intent i = IntentUtil.createIntent(Intent.ACTION_VIEW, Uri.parse("http://www.instagram.com/sampleprofile/"),
                       "com.instagram.android"
                );
                try {
                    MainActivity.this.startActivity(i);
                }catch (ActivityNotFoundException e) {
                    // Instagram app missing: open the profile in a browser
                    MainActivity.this.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://www.instagram.com/sampleprofile/")));
                }
            }
        });

        myoutube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                HandlerUtil.showAndCreateHandler(progressDialog).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                    }
                },1000);
                try {
                    Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/channel/UC0000000000000000000000"));
                    // FLAG_ACTIVITY_NEW_TASK opens the channel in its own task. If no activity
                    // handles the intent, the catch retries without the flag through the system
                    // chooser, which tells the user that no app can open it instead of throwing.
                    myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MainActivity.this.startActivity(myIntent);
                } catch (ActivityNotFoundException e) {
                    Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/channel/UC0000000000000000000000"));
                    MainActivity.this.startActivity(Intent.createChooser(myIntent, null));
                }

            }
        });

        mtelegram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent is aimed at the Telegram app package, with the same URL as a browser
                // fallback when the app is missing.
                Intent tel = IntentUtil.createIntent(Intent.ACTION_VIEW, Uri.parse("http://t.me/s/samplechannel"),
                       "org.telegram.messenger"
                );
                try {
                    MainActivity.this.startActivity(tel);
                }catch (ActivityNotFoundException e) {
                    // Telegram app missing: open the channel in a browser
                    MainActivity.this.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://t.me/s/samplechannel")));
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Results for any other request code are passed to super only.
        if (requestCode == 1) {

            // The grant array can be empty when the request is interrupted, so the length check
            // comes before reading index 0. Only the first entry is read because exactly one
            // permission is requested.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }else{
                Toast.makeText(MainActivity.this, "No PErmisson", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
