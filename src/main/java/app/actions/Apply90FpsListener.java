package app.actions;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.documentfile.provider.DocumentFile;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.evrimex.a90fpsipad.Activities.BGMI_11;
import com.evrimex.a90fpsipad.Activities.testing_global;
import com.evrimex.a90fpsipad.Activities.testing_kr;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.safedk.android.internal.special.SpecialsBridge;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import ads.InterstitialAdHolder;
import app.ads.Checks;

/**
 * One listener class serves three activity types. The constructor that is called sets variant and
 * target, and onClick casts target to match.
 */
public final class Apply90FpsListener implements View.OnClickListener {
    public final int variant;
    public final Object target;

    private final void handleBgmi(final BGMI_11 activity) {
        Checks.checkParameterNotNull(activity, "this$0");
        ProgressDialog progressDialog;
        // From API 30 on, access to the game's folder is requested through the document tree picker
        if (Build.VERSION.SDK_INT >= 30) {
            // The tree URI is built by joining the activity's prefix, gamePackage and suffix. Only
            // its Uri is used, as the folder where the picker starts.
            DocumentFile documentFile = DocumentFile.fromTreeUri(activity, Uri.parse(activity.treeUriPrefix + activity.gamePackage + activity.savePathSuffix));
            Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Checks.checkNotNull(documentFile);
            intent.putExtra("android.provider.extra.INITIAL_URI", documentFile.getUri());
            // The picker's answer comes back later through onActivityResult with request code 111.
            // This method does not wait for it, so the ad and the dialog below run at once.
            startActivityForResultLogged(activity, intent, 111);
        }
        else {
            // Below API 30 the file is written straight into the game's external data folder. The
            // trailing slash is harmless, because new File(path, name) joins the two parts.
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/" + activity.gamePackage + "/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/SaveGames/";
            File file = new File(path);
            if (!file.exists()) {
                // The result of mkdirs is not checked. If the folder cannot be created, the
                // FileOutputStream constructor throws and the failure toast is shown.
                file.mkdirs();
            }
            final AssetManager assets = activity.getAssets();
            try (final InputStream input = assets.open("Active.sav");
                 final FileOutputStream fileOutputStream = new FileOutputStream(new File(path, "Active.sav"))) {
                // Only read bytes are written each pass, because the last chunk is usually short.
                // For example, a 2500-byte asset goes out as 1024, 1024 and 452 bytes, and then
                // read returns -1.
                final byte[] buffer = new byte[1024];
                while (true) {
                    final int read = input.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                // On success the dialog is dismissed before the toast. A null dialog is skipped
                // here but fails at the show call further down.
                progressDialog = activity.progressDialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                Toast.makeText(activity, "90 FPS applied successfully.", Toast.LENGTH_SHORT).show();
            }
            catch (Exception e) {
                progressDialog = activity.progressDialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                Toast.makeText(activity, "Unable to apply 90 fps", Toast.LENGTH_LONG).show();
            }
        }
        // The AdMob interstitial in InterstitialAdHolder takes priority. When it is null,
        // activity.interstitialAd must be non-null, and it is shown only if isReady.
        InterstitialAd interstitialAd = InterstitialAdHolder.ad;
        if (interstitialAd != null) {
            SpecialsBridge.interstitialAdShow(interstitialAd, activity);
        }
        else {
            MaxInterstitialAd maxInterstitialAd = activity.interstitialAd;
            Checks.checkNotNull(maxInterstitialAd);
            if (maxInterstitialAd.isReady()) {
                maxInterstitialAd.showAd();
            }
        }
        // The dialog is shown again after the ad call, on both API paths, and stays up until the
        // task posted below runs 4 seconds later.
        progressDialog = activity.progressDialog;
        Checks.checkNotNull(progressDialog);
        progressDialog.show();
        new Handler().postDelayed(new DismissDialogTask(activity), 4000L);
    }

    private final void handleGlobal(final testing_global activity) {
        Checks.checkParameterNotNull(activity, "this$0");
        ProgressDialog progressDialog;
        // From API 30 on, access to the game's folder is requested through the document tree picker
        if (Build.VERSION.SDK_INT >= 30) {
            final DocumentFile documentFile = DocumentFile.fromTreeUri(activity, Uri.parse(activity.treeUriPrefix + activity.gamePackage + activity.savePathSuffix));
            final Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Checks.checkNotNull(documentFile);
            intent.putExtra("android.provider.extra.INITIAL_URI", documentFile.getUri());
            startActivityForResultLogged(activity, intent, 111);
        }
        else {
            final String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/" + activity.gamePackage + "/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/SaveGames/";
            final File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
            final AssetManager assets = activity.getAssets();
            try (final InputStream input = assets.open("Active.sav");
                 final FileOutputStream fileOutputStream = new FileOutputStream(new File(path, "Active.sav"))) {
                final byte[] buffer = new byte[1024];
                while (true) {
                    final int read = input.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                progressDialog = activity.progressDialog;
                // In the global and kr handlers a null dialog throws here, so no toast, ad or
                // delayed task follows.
                if (progressDialog == null) {
                    Checks.throwUninitialized("progressDialog");
                    throw null;
                }
                progressDialog.dismiss();
                Toast.makeText(activity, "90 FPS applied successfully.", Toast.LENGTH_SHORT).show();
            }
            catch (Exception e) {
                progressDialog = activity.progressDialog;
                if (progressDialog == null) {
                    Checks.throwUninitialized("progressDialog");
                    throw null;
                }
                progressDialog.dismiss();
                Toast.makeText(activity, "Unable to apply 90 fps", Toast.LENGTH_LONG).show();
            }
        }
        InterstitialAd interstitialAd = InterstitialAdHolder.ad;
        if (interstitialAd != null) {
            SpecialsBridge.interstitialAdShow(interstitialAd, activity);
        }
        else {
            MaxInterstitialAd maxInterstitialAd = activity.interstitialAd;
            Checks.checkNotNull(maxInterstitialAd);
            if (maxInterstitialAd.isReady()) {
                maxInterstitialAd.showAd();
            }
        }
        progressDialog = activity.progressDialog;
        if (progressDialog == null) {
            Checks.throwUninitialized("progressDialog");
            throw null;
        }
        progressDialog.show();
        new Handler().postDelayed(new DismissDialogTask(activity), 4000L);
    }

    private final void handleKr(final testing_kr activity) {
        Checks.checkParameterNotNull(activity, "this$0");
        ProgressDialog progressDialog;
        // From API 30 on, access to the game's folder is requested through the document tree picker
        if (Build.VERSION.SDK_INT >= 30) {
            final DocumentFile documentFile = DocumentFile.fromTreeUri(activity, Uri.parse(activity.treeUriPrefix + activity.gamePackage + activity.savePathSuffix));
            final Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Checks.checkNotNull(documentFile);
            intent.putExtra("android.provider.extra.INITIAL_URI", documentFile.getUri());
            startActivityForResultLogged(activity, intent, 111);
        }
        else {
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/" + activity.gamePackage + "/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/SaveGames/";
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
            AssetManager assets = activity.getAssets();
            try (InputStream input = assets.open("Active.sav");
                 FileOutputStream fileOutputStream = new FileOutputStream(new File(path, "Active.sav"))) {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = input.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                progressDialog = activity.progressDialog;
                if (progressDialog == null) {
                    Checks.throwUninitialized("progressDialog");
                    throw null;
                }
                progressDialog.dismiss();
                Toast.makeText(activity, "90 FPS applied successfully.", Toast.LENGTH_SHORT).show();
            }
            catch (Exception e) {
                progressDialog = activity.progressDialog;
                if (progressDialog == null) {
                    Checks.throwUninitialized("progressDialog");
                    throw null;
                }
                progressDialog.dismiss();
                Toast.makeText(activity, "Unable to apply 90 fps", Toast.LENGTH_LONG).show();
            }
        }
        InterstitialAd interstitialAd = InterstitialAdHolder.ad;
        if (interstitialAd != null) {
            SpecialsBridge.interstitialAdShow(interstitialAd, activity);
        }
        else {
            MaxInterstitialAd maxInterstitialAd = activity.interstitialAd;
            Checks.checkNotNull(maxInterstitialAd);
            if (maxInterstitialAd.isReady()) {
                maxInterstitialAd.showAd();
            }
        }
        progressDialog = activity.progressDialog;
        if (progressDialog == null) {
            Checks.throwUninitialized("progressDialog");
            throw null;
        }
        progressDialog.show();
        new Handler().postDelayed(new DismissDialogTask(activity), 4000L);
    }

    @Override
    public final void onClick(final View view) {
        // Only the third constructor sets a value other than 0 or 1, so the default arm always
        // gets a testing_kr target.
        switch (this.variant) {
            case 0: {
                final BGMI_11 activity = (BGMI_11)this.target;
                handleBgmi(activity);
                break;
            }
            case 1: {
                final testing_global activity = (testing_global)this.target;
                handleGlobal(activity);
                break;
            }
            default: {
                final testing_kr activity = (testing_kr)this.target;
                handleKr(activity);
                break;
            }
        }
    }

    public Apply90FpsListener(BGMI_11 activity) {
        variant = 0;
        target = activity;
    }

    public Apply90FpsListener(testing_global activity) {
        variant = 1;
        target = activity;
    }

    public Apply90FpsListener(testing_kr activity) {
        variant = 2;
        target = activity;
    }

    // Logs the call, then starts the activity for a result; a null intent is ignored.
    public static void startActivityForResultLogged(ComponentActivity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
