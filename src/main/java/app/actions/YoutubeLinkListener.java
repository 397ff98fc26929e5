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
 * One listener class serves three activity types. The constructor that is called sets variant and
 * target together, so each cast in onClick matches the stored activity.
 */
public final class YoutubeLinkListener implements  View.OnClickListener {
 public final int variant;
 public final Object target;

 private final void handleBgmi(BGMI_11 activity) {
  Checks.checkParameterNotNull(activity, "this$0");
  // Show the progress dialog
  ProgressDialog progressDialog = activity.progressDialog;
  // The activity must have created progressDialog before the click. A null here stops the handler
  // before anything is posted or opened.
  Checks.checkNotNull(progressDialog);
  progressDialog.show();

  // Run the delayed task after 1000 milliseconds (1 second)
  Handler handler = new Handler();
  // The Handler binds to the looper of the clicking thread, which is the main thread. The task is
  // queued before the link opens, so it runs one second later whether or not an app is found.
  handler.postDelayed(new DismissDialogTask(activity), 1000L);

  // Separate method to create the intent
  Intent intent = createIntent(YOUTUBE_URL);
  try {
      startActivityLogged(activity, intent);
  } catch (ActivityNotFoundException e) {
      // This is reached only when no app handles the URL. The retry sends the same action and URL,
      // without FLAG_ACTIVITY_NEW_TASK, through the system chooser, which tells the user that no
      // app can open it instead of throwing again.
      Uri uri = Uri.parse(YOUTUBE_URL);
      Intent intent2 = new Intent("android.intent.action.VIEW", uri);
      startActivityLogged(activity, Intent.createChooser(intent2, null));
  }
}
 private final void handleGlobal(testing_global activity) {
  Checks.checkParameterNotNull(activity, "this$0");

  // Show the progress dialog
  ProgressDialog progressDialog = activity.progressDialog;
  // With no dialog, the click ends here with an exception. If throwUninitialized returned, throw
  // null would raise a NullPointerException, so execution never goes past this point.
  if (progressDialog == null) {
   Checks.throwUninitialized("progressDialog");
   throw null;
  }
  progressDialog.show();

  // Run the delayed task after 1000 milliseconds (1 second)
  Handler handler = new Handler();
  handler.postDelayed(new DismissDialogTask(activity), 1000L);

  // Separate method to create the intent
  Intent intent = createIntent(YOUTUBE_URL);
  try {
   startActivityLogged(activity, intent);
  } catch (ActivityNotFoundException e) {
   Uri uri = Uri.parse(YOUTUBE_URL);
   Intent intent2 = new Intent("android.intent.action.VIEW", uri);
   startActivityLogged(activity, Intent.createChooser(intent2, null));
  }
 }
 private final void handleKr(testing_kr activity) {
  Checks.checkParameterNotNull(activity, "this$0");

  // Show the progress dialog
  ProgressDialog progressDialog = activity.progressDialog;
  if (progressDialog == null) {
   Checks.throwUninitialized("progressDialog");
   throw null;
  }
  progressDialog.show();

  // Run the delayed task after 1000 milliseconds (1 second)
  Handler handler = new Handler();
  handler.postDelayed(new DismissDialogTask(activity), 1000L);

  // Separate method to create the intent
  Intent intent = createIntent(YOUTUBE_URL);
  try {
   startActivityLogged(activity, intent);
  } catch (ActivityNotFoundException e) {
   Uri uri = Uri.parse(YOUTUBE_URL);
   Intent intent2 = new Intent("android.intent.action.VIEW", uri);
   startActivityLogged(activity, Intent.createChooser(intent2, null));
  }
 }

 // Constant for YouTube URL
 private static final String YOUTUBE_URL = "http://www.youtube.com/channel/UCexampleChannelId00000";

 // Method to create an intent for viewing a URL
 private Intent createIntent(String url) {
  Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
  intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // Ensure the intent opens in a new task
  return intent;
 }
 @Override
 public final void onClick(View view) {
  // The default arm is the last one, so it needs no break.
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
   }
  }
 }

 public YoutubeLinkListener(BGMI_11 activity) {
  variant = 0;
  target = activity;
 }

 public YoutubeLinkListener(testing_global activity) {
  variant = 1;
  target = activity;
 }

 public YoutubeLinkListener(testing_kr activity) {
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
