/*
 * Shows a screen whose button and three link images get listeners built from the activity, loads
 * AppLovin banner and interstitial ads, and on a folder-picker result copies the bundled asset
 * Active.sav into the game's SaveGames folder. onCreate sets up storage permission for API 29 and
 * below, then the ads, then the views. onActivityResult requires the returned tree URI to equal
 * treeUriPrefix + gamePackage + savePathSuffix. If it does, the file is replaced through a
 * DocumentFile tree and a toast reports success or failure.
 */
package com.evrimex.a90fpsipad.Activities

import app.actions.AppLovinInitListener
import app.actions.Apply90FpsListener
import app.actions.InstagramLinkListener
import app.actions.AdRetryListener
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
import java.io.File
import java.io.InputStream
import java.io.OutputStream

class testing_global : AppCompatActivity() {

    /**
     * lateinit: touching it before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var buttonApply: Button
    var instagramView: ImageView? = null
    var youtubeView: ImageView? = null
    var telegramView: ImageView? = null
    /**
     * Assigned in onCreate and dismissed in onActivityResult when the result is OK; nothing in
     * this class shows it.
     */
    lateinit var progressDialog: ProgressDialog
    private var bannerAd: MaxAdView? = null
    @JvmField
    var interstitialAd: MaxInterstitialAd? = null
    @JvmField
    val treeUriPrefix =
        "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata%2F"
    @JvmField
    val savePathSuffix =
        "%2Ffiles%2FUE4Game%2FShadowTrackerExtra%2FShadowTrackerExtra%2FSaved%2FSaveGames"
    @JvmField
    val gamePackage = "com.tencent.ig"

    companion object {
        const val defaultValue = 0
    }

    @JvmField
    var counter = defaultValue

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_global)


        // On API 29 and below the legacy write permission is requested with code 1; no result
        // handler exists in this class.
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


        // AppLovin is configured and started here; unlike the other screens, Google Mobile Ads is
        // not initialised in this one.
        AppLovinSdk.getInstance(this).setMediationProvider("max")
        AppLovinSdk.initializeSdk(this,  AppLovinInitListener.INSTANCE)



        // The interstitial takes its ad unit id from resources, and AdRetryListener is set before
        // the first loadAd so its callbacks cover that load.
        interstitialAd =
            MaxInterstitialAd(
                resources.getString(R.string.applovinintersitial),
                this
            )

        interstitialAd!!.setListener(AdRetryListener(this))
        interstitialAd!!.loadAd()


        // With ?., a layout lacking maxbanner simply gets no banner.
        bannerAd = findViewById(R.id.maxbanner)
        bannerAd?.loadAd()
        bannerAd?.startAutoRefresh()



        // These ids come from activity_global; the !! uses below throw if any is missing.
        instagramView = findViewById(R.id.ginsta)
        telegramView = findViewById(R.id.gtelegram)
        youtubeView = findViewById(R.id.gyoutube)
        buttonApply = findViewById(R.id.global90fps)

        progressDialog = ProgressDialog(this)

        // The message is set once here; only onActivityResult dismisses the dialog.
        progressDialog.setMessage("Applying 90fps ...")

        buttonApply.setOnClickListener(Apply90FpsListener(this))
        instagramView!!.setOnClickListener(InstagramLinkListener(this))
        youtubeView!!.setOnClickListener(YoutubeLinkListener(this))
        telegramView!!.setOnClickListener(TelegramLinkListener(this))

    }


    /**
     * requestCode is not checked, so any OK result triggers the copy.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            progressDialog.dismiss()
            val treeUri: Uri = data?.data as Uri
            // Exact match required: any other folder, even a subfolder of the right one, shows the
            // toast and returns without writing.
            if ("$treeUriPrefix$gamePackage$savePathSuffix" != "${data!!.data}") {
                Toast.makeText(this, "Please do not change the directory.", Toast.LENGTH_SHORT)
                    .show()
                return
            }
            try {
                // Opened inside the try so a missing asset reaches the failure toast.
                val inputStream: InputStream = assets!!.open("Active.sav")

                val file = File(
                    Environment.getExternalStorageDirectory(),
                    "/Android/data/$gamePackage/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/SaveGames/Active.sav"
                )

                val pickedDir = DocumentFile.fromTreeUri(this, treeUri)

                // The check uses the File path, else the document tree where that path is hidden,
                // while the delete uses the document tree; a null from findFile makes oldSave!!
                // throw into the catch below.
                val oldSave = pickedDir!!.findFile("Active.sav")
                if (file.exists() || oldSave != null) {
                    oldSave!!.delete()
                }
                // If createFile returns null, newFile!! throws and the catch reports failure.
                var newFile = pickedDir.createFile("text/.sav", "Active.sav")
                val outputStream: OutputStream? = contentResolver.openOutputStream(newFile!!.uri)

                // Reads up to 1024 bytes per pass and writes only bytesRead of them, so the last
                // partial chunk is not padded; use closes both streams on exit or exception.
                val buffer = ByteArray(1024)
                var bytesRead: Int
                inputStream.use { outputStream.use {
                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        outputStream?.write(buffer, 0, bytesRead)
                    }
                } }
                // Only reached when every read and write completed.
                Toast.makeText(this, "90 FPS applied successfully.", Toast.LENGTH_SHORT).show()

            } catch (e: Exception) {
                Toast.makeText(
                    this, "Unable to apply 90 fps",
                    Toast.LENGTH_LONG
                ).show()
                // The catch covers every step after the URI check; the message goes to the log
                // under the tag catchMessage.
                Log.d("catchMessage", e.message.toString())
            }
        }
    }


}
