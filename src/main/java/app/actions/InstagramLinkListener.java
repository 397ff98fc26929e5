package app.actions;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import com.evrimex.a90fpsipad.Activities.BGMI_11;
import com.evrimex.a90fpsipad.Activities.testing_global;
import com.evrimex.a90fpsipad.Activities.testing_kr;
import com.safedk.android.utils.Logger;

import app.ads.Checks;

/**
 * One listener class serves three activity types. The constructor that is called fixes which
 * handler runs, so the cast in onClick matches the stored target.
 */
public final class InstagramLinkListener implements View.OnClickListener {
    public final int variant;
    public final Object target;

    private final void handleBgmi(BGMI_11 activity) {
        Checks.checkParameterNotNull(activity, "this$0");
        ProgressDialog progressDialog = activity.progressDialog;
        // progressDialog must already exist on the activity. Otherwise the click fails before the
        // task is posted or any link opens.
        Checks.checkNotNull(progressDialog);
        progressDialog.show();
        // The task is queued on the main-thread looper before the link opens, so it runs after one
        // second in either outcome.
        new Handler().postDelayed(new DismissDialogTask(activity), 1000L);
        // Pinning the package makes startActivity throw ActivityNotFoundException when that app is
        // absent. The catch then opens the https address in any handler.
        Intent intent = IntentUtil.createIntent("android.intent.action.VIEW", Uri.parse("http://www.instagram.com/exampleaccount/"), "com.instagram.android");
        try {
            startActivityLogged(activity, intent);
        } catch (ActivityNotFoundException e) {
            startActivityLogged(activity, new Intent("android.intent.action.VIEW", Uri.parse("https://www.instagram.com/exampleaccount/")));
        }
    }

    private final void handleGlobal(testing_global activity) {
        Checks.checkParameterNotNull(activity, "this$0");
        ProgressDialog progressDialog = activity.progressDialog;
        // A null dialog throws before the task is posted or the link is tried. throw null only
        // ends the branch if throwUninitialized returns.
        if (progressDialog != null) {
            progressDialog.show();
        } else {
            Checks.throwUninitialized("progressDialog");
            throw null;
        }
        new Handler().postDelayed(new DismissDialogTask(activity), 1000L);
        Intent intent = IntentUtil.createIntent("android.intent.action.VIEW", Uri.parse("http://www.instagram.com/exampleaccount/"), "com.instagram.android");
        try {
            startActivityLogged(activity, intent);
        } catch (ActivityNotFoundException e) {
            startActivityLogged(activity, new Intent("android.intent.action.VIEW", Uri.parse("https://www.instagram.com/exampleaccount/")));
        }
    }

    private final void handleKr(testing_kr activity) {
        Checks.checkParameterNotNull(activity, "this$0");
        ProgressDialog progressDialog = activity.progressDialog;
        if (progressDialog != null) {
            progressDialog.show();
        } else {
            Checks.throwUninitialized("progressDialog");
            throw null;
        }
        new Handler().postDelayed(new DismissDialogTask(activity), 1000L);
        Intent intent = IntentUtil.createIntent("android.intent.action.VIEW", Uri.parse("http://www.instagram.com/exampleaccount/"), "com.instagram.android");
        try {
            startActivityLogged(activity, intent);
        } catch (ActivityNotFoundException e) {
            startActivityLogged(activity, new Intent("android.intent.action.VIEW", Uri.parse("https://www.instagram.com/exampleaccount/")));
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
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

    public InstagramLinkListener(BGMI_11 activity) {
        variant = 0;
        target = activity;
    }

    public InstagramLinkListener(testing_global activity) {
        variant = 1;
        target = activity;
    }

    public InstagramLinkListener(testing_kr activity) {
        variant = 2;
        target = activity;
    }

    // Logs the call, then starts the activity; a null intent is ignored.
    public static void startActivityLogged(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
