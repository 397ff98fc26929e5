/*
 * Parameterized Robolectric tests run every case once per 90 FPS screen, each row giving the
 * screen class, its game's package name and four view ids. The apply button is tested on both
 * paths. At the default SDK level it opens the document-tree picker, and the test feeds the
 * picker's answer back through receiveResult. At API 29 it writes Active.sav straight into the
 * game's SaveGames folder. The screens' fields counter, progressDialog and interstitialAd are read
 * by reflection, and reset() restores the static state each case may change.
 */
package com.evrimex.a90fpsipad.Activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.DocumentsContract;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.evrimex.a90fpsipad.R;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import ads.InterstitialAdHolder;

/** Each 90 FPS screen: its start, the apply button on both paths, the picker, links, ad retry. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class NinetyFpsScreensTest {
    /**
     * Path under a game's Android/data folder that holds Active.sav. saveGames() uses it for the
     * file path, and tree() uses it for the picker URI with its slashes escaped.
     */
    private static final String SAVE_GAMES = "/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/SaveGames";

    /**
     * The {0} name labels each run by its screen class. The views array must keep the order apply,
     * Instagram, YouTube, Telegram, because click() picks by index 0 to 3.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(
                new Object[]{BGMI_11.class, "com.pubg.imobile", new int[]{R.id.bgmi90fps, R.id.bgminsta, R.id.bgmiyoutube, R.id.bgmitelegram}},
                new Object[]{testing_global.class, "com.tencent.ig", new int[]{R.id.global90fps, R.id.ginsta, R.id.gyoutube, R.id.gtelegram}},
                new Object[]{testing_kr.class, "com.pubg.krmobile", new int[]{R.id.kr90fps, R.id.krinsta, R.id.kryt, R.id.krtelegram}});
    }

    private final Class<? extends Activity> screen;
    private final String gamePackage;
    private final int[] views;

    public NinetyFpsScreensTest(Class<? extends Activity> screen, String gamePackage, int[] views) {
        this.screen = screen;
        this.gamePackage = gamePackage;
        this.views = views;
    }

    /**
     * SDK_INT, the MAX fill flag and the held ad are all static. Without this reset, a case that
     * lowered the level to 29 or filled loads would change the cases after it.
     */
    @After
    public void reset() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        MaxInterstitialAd.fillLoadsForTest(false);
        InterstitialAdHolder.ad = null;
    }

    private Activity open() {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // Duration.ZERO still runs every task already due, so the stubs' posted init and load
        // results are delivered before the test continues.
        idle(Duration.ZERO);
        return activity;
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /**
     * The tests address the screens only as Activity, so the field is read by reflection. The
     * result is cast to whatever type the caller assigns it to, and a wrong type fails at that
     * assignment.
     */
    private static <T> T field(Activity activity, String name) {
        return ReflectionHelpers.getField(activity, name);
    }

    private File saveGames() {
        return new File(Environment.getExternalStorageDirectory(), "Android/data/" + gamePackage + SAVE_GAMES);
    }

    /**
     * Builds a tree URI in the external storage documents form for
     * primary:Android/data/<package>/.../SaveGames, with the whole path percent-encoded as one
     * segment.
     */
    private Uri tree() {
        return Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata%2F"
                + gamePackage + SAVE_GAMES.replace("/", "%2F"));
    }

    private void click(Activity activity, int index) {
        activity.findViewById(views[index]).performClick();
    }

    /**
     * The bytes the screen is expected to write: the Active.sav asset packed with the app.
     */
    private static byte[] asset(Activity activity) throws Exception {
        return activity.getAssets().open("Active.sav").readAllBytes();
    }

    /**
     * The first screen runs at the level reset() restores, so it must make no permission request.
     * After lowering SDK_INT to 29, a second screen is built and must ask with request code 1.
     */
    @Test
    public void opensWithListenersAndAdsAndAsksPermissionOnlyUpToApi29() {
        Activity activity = open();
        assertEquals("Apply 90 FPS", ((android.widget.Button) activity.findViewById(views[0])).getText().toString());
        assertTrue(activity.findViewById(views[0]).hasOnClickListeners());
        assertEquals(1, (int) field(activity, "counter")); // the failed MAX load reached the retry listener
        assertNull(shadowOf(activity).getLastRequestedPermission());

        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        Activity old = open();
        assertEquals(1, shadowOf(old).getLastRequestedPermission().requestCode);
    }

    @Test
    public void failedLoadsAreRetriedWithDoublingDelaysCappedAt64Seconds() {
        // Only create() runs, so nothing is drained yet. The first failure is still queued at time
        // 0 and is delivered inside the first idle, which starts the 2 s wait from that moment.
        Activity activity = Robolectric.buildActivity(screen).create().get(); // the first load failed just now
        // Expected waits after the 1st to 7th failure: each doubles from 2 s, and the seventh, 128
        // s by doubling, stays at 64.
        int[] delays = {2, 4, 8, 16, 32, 64, 64};
        for (int i = 0; i < delays.length; i++) {
            // Just short of each wait the counter must not have moved. The final millisecond lets
            // the retry load run and fail again at once, because the stub posts its failure with
            // no delay.
            idle(Duration.ofSeconds(delays[i]).minusMillis(1));
            assertEquals(i + 1, (int) field(activity, "counter"));
            idle(Duration.ofMillis(1));
            assertEquals(i + 2, (int) field(activity, "counter"));
        }
    }

    @Test
    public void applyOpensThePickerAtTheSaveFolderAndShowsTheDialogForFourSeconds() {
        Activity activity = open();
        click(activity, 0);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        assertEquals(111, picker.requestCode);
        Uri initial = picker.intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI);
        // EXTRA_INITIAL_URI must be a document URI, built from the tree URI and that tree's own
        // document id, not the tree URI itself.
        assertEquals(DocumentsContract.buildDocumentUriUsingTree(tree(), DocumentsContract.getTreeDocumentId(tree())), initial);
        ProgressDialog dialog = field(activity, "progressDialog");
        assertTrue(dialog.isShowing());
        // The dialog must last exactly 4000 ms: still up at 3999, gone after one more millisecond.
        idle(Duration.ofMillis(3999));
        assertTrue(dialog.isShowing());
        idle(Duration.ofMillis(1));
        assertFalse(dialog.isShowing());
    }

    /**
     * The held ad is built directly and given a callback that records its showing. The stub posts
     * show callbacks, so the test idles before checking. MAX must still be ready afterwards, which
     * proves the held ad was used instead. With the holder null, the next click must use the MAX
     * ad, and showAd clears ready without waiting for the looper.
     */
    @Test
    public void applyShowsTheHeldAdElseTheReadyMaxAd() {
        MaxInterstitialAd.fillLoadsForTest(true);
        Activity activity = open();
        boolean[] shown = {false};
        InterstitialAdHolder.ad = new InterstitialAd();
        InterstitialAdHolder.ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                shown[0] = true;
            }
        });
        MaxInterstitialAd max = field(activity, "interstitialAd");
        click(activity, 0);
        idle(Duration.ZERO);
        assertTrue(shown[0]);
        assertTrue(max.isReady());

        InterstitialAdHolder.ad = null;
        click(activity, 0);
        assertFalse(max.isReady());
    }

    /**
     * The picker's answer is fed back three ways. A cancel gives no toast. The Saved folder one
     * level above is refused and leaves the old bytes {1, 2, 3} untouched. The exact SaveGames
     * tree gets the asset written over the file, with no second file beside it and no descriptor
     * left open on it.
     */
    @Test
    public void pickerAnswerWritesActiveSavOnlyIntoTheExactFolder() throws Exception {
        ExternalStorageProvider.register();
        Activity activity = open();
        File saved = new File(saveGames(), "Active.sav");
        saveGames().mkdirs();
        Files.write(saved.toPath(), new byte[]{1, 2, 3});
        click(activity, 0);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // Removing %2FSaveGames from the tree URI gives the tree one level up, ending at the Saved
        // folder.
        Uri parent = Uri.parse(tree().toString().replace("%2FSaveGames", ""));

        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        assertNull(ShadowToast.getLatestToast());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(parent));
        assertEquals("Please do not change the directory.", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(saved.toPath()));

        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(tree()));
        assertEquals("90 FPS applied successfully.", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(asset(activity), Files.readAllBytes(saved.toPath()));
        assertArrayEquals(new String[]{"Active.sav"}, saveGames().list());
        assertFalse(isOpen(saved));
    }

    /**
     * The save is written under a folder in the cache dir handed to
     * ExternalStorageProvider.register, not under Environment's external storage. So the screen
     * can reach it only through the document tree, and it must still end as the sole Active.sav
     * holding the asset's bytes.
     */
    @Test
    public void pickerAnswerReplacesTheSaveThatOnlyTheDocumentTreeShows() throws Exception {
        File storage = new File(RuntimeEnvironment.getApplication().getCacheDir(), "storage");
        ExternalStorageProvider.register(storage);
        File folder = new File(storage, "Android/data/" + gamePackage + SAVE_GAMES);
        folder.mkdirs();
        Files.write(new File(folder, "Active.sav").toPath(), new byte[]{1, 2, 3});
        Activity activity = open();
        click(activity, 0);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(tree()));
        assertEquals("90 FPS applied successfully.", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(new String[]{"Active.sav"}, folder.list());
        assertArrayEquals(asset(activity), Files.readAllBytes(new File(folder, "Active.sav").toPath()));
    }

    /** Whether this process still holds a file descriptor on the file, read from Linux's /proc. */
    private static boolean isOpen(File file) throws IOException {
        Path path = file.getCanonicalFile().toPath();
        // Each entry is a symbolic link from a descriptor number to the file it holds open.
        // Comparing with the canonical path lets a file opened through another route still match.
        for (File fd : new File("/proc/self/fd").listFiles()) {
            try {
                if (Files.readSymbolicLink(fd.toPath()).equals(path)) {
                    return true;
                }
            } catch (IOException closedMeanwhile) {
                // The descriptor went away while the folder was being read.
            }
        }
        return false;
    }

    /**
     * With no ExternalStorageProvider registered, the same tree URI must end in the failure toast.
     */
    @Test
    public void pickerAnswerWithoutTheDocumentsProviderFails() {
        Activity activity = open();
        click(activity, 0);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(tree()));
        assertEquals("Unable to apply 90 fps", ShadowToast.getTextOfLatestToast());
    }

    /**
     * At SDK 29 with the write permission granted, apply must write at once, show the dialog and
     * start no picker. Then the game's Android/data folder is replaced by an empty file, so the
     * SaveGames folders cannot be made and the second click must toast the failure.
     */
    @Test
    public void applyBelowApi30WritesStraightIntoTheGameFolder() throws Exception {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity activity = open();
        click(activity, 0);
        assertEquals("90 FPS applied successfully.", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(asset(activity), Files.readAllBytes(new File(saveGames(), "Active.sav").toPath()));
        assertTrue(((ProgressDialog) field(activity, "progressDialog")).isShowing());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // A file where the folder should be: nothing can be written.
        File blocked = new File(Environment.getExternalStorageDirectory(), "Android/data/" + gamePackage);
        deleteTree(blocked);
        Files.write(blocked.toPath(), new byte[0]);
        click(activity, 0);
        assertEquals("Unable to apply 90 fps", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Deletes depth first because File.delete() fails on a folder that still has entries.
     * listFiles() is null for a plain file or a missing path, which ends the recursion.
     */
    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        for (File child : children == null ? new File[0] : children) {
            deleteTree(child);
        }
        file.delete();
    }

    /**
     * The Instagram and YouTube clicks must each show the progress dialog for one second, while
     * the Telegram click must leave it hidden. Once the two apps' packages are installed through
     * Links, their clicks must target those packages instead of the browser.
     */
    @Test
    public void socialIconsOpenTheAppElseTheBrowserWithTheDialogForOneSecond() {
        Activity activity = open();
        Links.browserOnly();
        ProgressDialog dialog = field(activity, "progressDialog");
        click(activity, 1);
        assertEquals("https://www.instagram.com/exampleaccount/", shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(dialog.isShowing());
        idle(Duration.ofSeconds(1));
        assertFalse(dialog.isShowing());
        click(activity, 2);
        Intent youtube = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://www.youtube.com/channel/UCexampleChannelId00000", youtube.getDataString());
        assertTrue(dialog.isShowing());
        idle(Duration.ofSeconds(1));
        assertFalse(dialog.isShowing());
        click(activity, 3);
        assertEquals("http://t.me/s/examplechannel", shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());

        Links.install("com.instagram.android");
        Links.install("org.telegram.messenger");
        click(activity, 1);
        assertEquals("com.instagram.android", shadowOf(activity).getNextStartedActivity().getPackage());
        click(activity, 3);
        assertEquals("org.telegram.messenger", shadowOf(activity).getNextStartedActivity().getPackage());
    }
}
