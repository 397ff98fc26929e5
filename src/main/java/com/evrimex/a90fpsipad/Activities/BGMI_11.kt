/*
 * Sets up a screen with a button, three link images and AppLovin banner and interstitial ads, then
 * copies the bundled asset Active.sav into a picked SaveGames folder when a folder-picker result
 * comes back. onCreate asks for legacy write permission on API 29 and below, initialises Google
 * Mobile Ads and AppLovin, and passes the activity itself to each click and ad listener.
 * onActivityResult continues only when the returned tree URI equals treeUriPrefix + gamePackage +
 * savePathSuffix exactly. It then replaces any existing Active.sav through the DocumentFile tree
 * and reports the outcome with a toast.
 */
package com.evrimex.a90fpsipad.Activities

import app.actions.AdInitListener
import app.actions.AdRetryListener
import app.actions.AppLovinInitListener
import app.actions.Apply90FpsListener
import app.actions.InstagramLinkListener
import app.actions.TelegramLinkListener
import app.actions.YoutubeLinkListener
import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.documentfile.provider.DocumentFile
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.sdk.AppLovinSdk
import com.evrimex.a90fpsipad.R
import com.google.android.gms.ads.MobileAds
import java.io.File
import java.io.InputStream
import java.io.OutputStream

class BGMI_11 : AppCompatActivity() {
    companion object {
        /**
         * Starting value for counter; being const, it is inlined wherever it is read.
         */
        const val defaultValue = 0
    }
    private var bannerAd: MaxAdView? = null

    var applyButton: Button? = null
    var instagramView: ImageView? = null
    var youtubeView: ImageView? = null
    var telegramView: ImageView? = null
    @JvmField
    var progressDialog: ProgressDialog? = null
    @JvmField
    val treeUriPrefix =
        "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata%2F"
    @JvmField
    val savePathSuffix =
        "%2Ffiles%2FUE4Game%2FShadowTrackerExtra%2FShadowTrackerExtra%2FSaved%2FSaveGames"
    @JvmField
    val gamePackage = "com.pubg.imobile"

    @JvmField
    var interstitialAd: MaxInterstitialAd? = null

    /**
     * Starts at defaultValue (0); nothing in this class changes it.
     */
    @JvmField
    var counter = defaultValue

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bgmi)


        // Only API 29 and below use WRITE_EXTERNAL_STORAGE here; request code 1 has no result
        // handler in this class, so a denial changes nothing that follows.
        if (Build.VERSION.SDK_INT <= 29) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                val shouldProvideRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                val permission = arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                if (shouldProvideRationale) {
                    ActivityCompat.requestPermissions(this, permission, 1)
                } else {
                    ActivityCompat.requestPermissions(this, permission, 1)
                }
            }
        }


        // Looked up after setContentView; the !! calls below throw if an id is missing from
        // activity_bgmi.
        applyButton = findViewById(R.id.bgmi90fps)
        instagramView = findViewById(R.id.bgminsta)
        youtubeView = findViewById(R.id.bgmiyoutube)
        telegramView = findViewById(R.id.bgmitelegram)

        // Created here and dismissed in onActivityResult on RESULT_OK; this class never shows it.
        progressDialog = ProgressDialog(this)
        progressDialog!!.setMessage("Applying 90fps ...")


        MobileAds.initialize(this, AdInitListener.INSTANCE);


        applyButton!!.setOnClickListener(Apply90FpsListener(this))
        instagramView!!.setOnClickListener(InstagramLinkListener(this))
        youtubeView!!.setOnClickListener(YoutubeLinkListener(this))
        telegramView!!.setOnClickListener(TelegramLinkListener(this))


        // The mediation provider is set on the SDK instance before initializeSdk starts it.
        AppLovinSdk.getInstance(this).setMediationProvider("max")
        AppLovinSdk.initializeSdk(this, AppLovinInitListener.INSTANCE)



        // Ad unit id comes from a string resource; the listener is attached before loadAd so the
        // first load's callbacks reach AdRetryListener.
        interstitialAd =
            MaxInterstitialAd(
                resources.getString(R.string.applovinintersitial),
                this
            )

        interstitialAd!!.setListener(AdRetryListener(this))
        interstitialAd!!.loadAd()


        // ?. skips loading and auto-refresh if maxbanner is absent from the layout.
        bannerAd = findViewById(R.id.maxbanner)
        bannerAd?.loadAd()
        bannerAd?.startAutoRefresh()




    }


    /**
     * Handles every result whatever its requestCode; a result other than RESULT_OK is ignored and
     * leaves progressDialog as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            progressDialog?.dismiss()
            val treeUri: Uri = data?.data as Uri
            // Plain string comparison: picking a parent folder yields a shorter URI, fails here
            // and returns before any file is touched.
            if ("$treeUriPrefix$gamePackage$savePathSuffix" != "${data!!.data}") {
                Toast.makeText(this, "Please do not change the directory.", Toast.LENGTH_SHORT)
                    .show()
                return
            }
            try {
                // The bundled asset supplies every byte written into the new Active.sav.
                val inputStream: InputStream = assets!!.open("Active.sav")

                val file = File(
                    Environment.getExternalStorageDirectory(),
                    "/Android/data/$gamePackage/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/SaveGames/Active.sav"
                )
                val pickedDir = DocumentFile.fromTreeUri(this, treeUri)

                // Existence is tested on the plain File path, else in the tree, which is all that
                // Android 11 and later show of another app's folder; the delete goes through the
                // tree URI. If findFile returns null here, oldSave!! throws and the failure toast
                // is shown.
                val oldSave = pickedDir!!.findFile("Active.sav")
                if (file.exists() || oldSave != null) {
                    oldSave!!.delete()
                }
                // A null from createFile makes newFile!! throw into the catch.
                var newFile = pickedDir.createFile("text/.sav", "Active.sav")
                val outputStream: OutputStream? = contentResolver.openOutputStream(newFile!!.uri)

                // Copies in 1024-byte chunks until read returns -1: a 2500-byte asset goes out as
                // 1024, 1024 and 452 bytes. use closes both streams even if a read or write
                // throws.
                val buffer = ByteArray(1024)
                var bytesRead: Int
                inputStream.use { outputStream.use {
                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        outputStream?.write(buffer, 0, bytesRead)
                    }
                } }
                // Reached only when the copy loop finishes without an exception.
                Toast.makeText(this, "90 FPS applied successfully.", Toast.LENGTH_SHORT).show()

            } catch (e: Exception) {
                Toast.makeText(
                    this, "Unable to apply 90 fps",
                    Toast.LENGTH_LONG
                ).show()
                // Any failure in the try block, from a missing asset to a null tree or document,
                // ends here with only its message logged.
                Log.d("catchMessage", e.message.toString())
            }
        }
    }

}
