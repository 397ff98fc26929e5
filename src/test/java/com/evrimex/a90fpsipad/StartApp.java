/*
 * start() resolves the launcher activity with a MAIN/LAUNCHER intent limited to the app's own
 * package, then builds it through open(). Each menu button's click leaves a started intent, which
 * open() reads back and builds as a new activity. open() turns the intent's class name into an
 * activity class and draws the decor view into an ARGB_8888 bitmap the size of the window. It then
 * writes that bitmap as a full-quality PNG. NATIVE graphics mode makes that draw produce real
 * pixels.
 */
package com.evrimex.a90fpsipad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start in its host, Robolectric (see README; not part of the test run): starts the
 * manifest's launcher activity as the launcher would, opens each 90 FPS screen through its button
 * on the main menu, and saves what each of the four screens shows under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) throws when no activity matches, and when several match only the first is used.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        Activity main = open(launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name), "main");
        int[] buttons = {R.id.global, R.id.bgmi, R.id.kr};
        String[] names = {"global", "bgmi", "kr"};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            open(shadowOf(main).getNextStartedActivity(), names[i]);
        }
    }

    private static Activity open(Intent intent, String name) throws Exception {
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        View view = activity.getWindow().getDecorView();
        // createBitmap throws for a zero width or height, so this relies on setup() having laid
        // the window out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // target/screens is resolved against the working directory, and a PNG of the same name is
        // overwritten.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file + " (" + activity.getClass().getSimpleName() + ")");
        return activity;
    }
}
