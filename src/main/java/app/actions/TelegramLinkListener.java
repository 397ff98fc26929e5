package app.actions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evrimex.a90fpsipad.Activities.BGMI_11;
import com.evrimex.a90fpsipad.Activities.testing_global;
import com.evrimex.a90fpsipad.Activities.testing_kr;
import com.safedk.android.utils.Logger;

import app.ads.Checks;

/**
 * One listener class serves three activity types. The constructor that is called sets variant and
 * target together, so the cast in onClick always matches the stored activity.
 */
public final class TelegramLinkListener implements View.OnClickListener {
    public final int variant;
    public final Object target;

    private final void handleBgmi(BGMI_11 activity) {
        Checks.checkParameterNotNull(activity, "this$0");
        Uri uri = Uri.parse("http://t.me/s/examplechannel");
        // Pinning the intent to one package means startActivity throws ActivityNotFoundException
        // when that app is not installed, which sends control to the catch below.
        Intent intent = IntentUtil.createIntent("android.intent.action.VIEW", uri, "org.telegram.messenger");
        try {
            startActivityLogged(activity, intent);
        } catch (ActivityNotFoundException e) {
            // The fallback names no package, so any app that handles the link can open it.
            startActivityLogged(activity, new Intent("android.intent.action.VIEW", Uri.parse("http://t.me/s/examplechannel")));
        }
    }

    private final void handleGlobal(testing_global activity) {
        Checks.checkParameterNotNull(activity, "this$0");
        Uri uri = Uri.parse("http://t.me/s/examplechannel");
        Intent intent = IntentUtil.createIntent("android.intent.action.VIEW", uri, "org.telegram.messenger");
        try {
            startActivityLogged(activity, intent);
        } catch (ActivityNotFoundException e) {
            startActivityLogged(activity, new Intent("android.intent.action.VIEW", Uri.parse("http://t.me/s/examplechannel")));
        }
    }

    private final void handleKr(testing_kr activity) {
        Checks.checkParameterNotNull(activity, "this$0");
        Uri uri = Uri.parse("http://t.me/s/examplechannel");
        Intent intent = IntentUtil.createIntent("android.intent.action.VIEW", uri, "org.telegram.messenger");
        try {
            startActivityLogged(activity, intent);
        } catch (ActivityNotFoundException e) {
            startActivityLogged(activity, new Intent("android.intent.action.VIEW", Uri.parse("http://t.me/s/examplechannel")));
        }
    }

    @Override 
    public final void onClick(View view) {
        // Only the third constructor sets a value other than 0 or 1, so the default arm always
        // receives a testing_kr target.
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

    public TelegramLinkListener(BGMI_11 activity) {
        variant = 0;
        target = activity;
    }

    public TelegramLinkListener(testing_global activity) {
        variant = 1;
        target = activity;
    }

    public TelegramLinkListener(testing_kr activity) {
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
