/*
 * Builds a screen with a button and three link images whose listeners receive the activity, shows
 * AppLovin banner and interstitial ads, and handles a folder-picker result by copying the bundled
 * asset Active.sav into the game's SaveGames folder. onCreate asks for the legacy write permission
 * on API 29 and below, sets up AppLovin before finding views, and starts Google Mobile Ads after
 * the button listener is set. onActivityResult accepts only a tree URI equal to treeUriPrefix +
 * gamePackage + savePathSuffix, then deletes and recreates Active.sav inside that tree.
 */
package com.evrimex.a90fpsipad.Activities

import app.actions.AppLovinInitListener
import app.actions.Apply90FpsListener
import app.actions.InstagramLinkListener
import app.actions.AdInitListener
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
import com.google.android.gms.ads.MobileAds
import java.io.File
import java.io.InputStream
import java.io.OutputStream

class testing_kr : AppCompatActivity() {

    /**
     * lateinit fields must be set in onCreate before anything reads them, or access throws.
     */
    lateinit var buttonApply: Button
    var instagramView: ImageView? = null
    var youtubeView: ImageView? = null
    var telegramView: ImageView? = null
    private var bannerAd: MaxAdView? = null


    /**
     * Dismissed in onActivityResult on an OK result; never shown by this class.
     */
    lateinit var progressDialog: ProgressDialog
    @JvmField
    val treeUriPrefix =
        "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata%2F"
    @JvmField
    val savePathSuffix =
        "%2Ffiles%2FUE4Game%2FShadowTrackerExtra%2FShadowTrackerExtra%2FSaved%2FSaveGames"
    @JvmField
    val gamePackage = "com.pubg.krmobile"

    @JvmField
    var interstitialAd: MaxInterstitialAd? = null

    companion object {
        const val defaultValue = 0
    }

    @JvmField
    var counter = defaultValue

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kr)


        // Only API 29 and below request WRITE_EXTERNAL_STORAGE; code 1 has no handler here, so the
        // flow goes on whether or not it is granted.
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


        // The provider name is set before initializeSdk so the SDK starts with it.
        AppLovinSdk.getInstance(this).setMediationProvider("max")
        AppLovinSdk.initializeSdk(this, AppLovinInitListener.INSTANCE)



        // Ad unit id is read from resources; setting AdRetryListener before loadAd lets it receive
        // that first load's events.
        interstitialAd =
            MaxInterstitialAd(
                resources.getString(R.string.applovinintersitial),
                this
            )

        interstitialAd!!.setListener(AdRetryListener(this))
        interstitialAd!!.loadAd()


        // ?. makes the banner optional: no maxbanner view, no load or refresh.
        bannerAd = findViewById(R.id.maxbanner)
        bannerAd?.loadAd()
        bannerAd?.startAutoRefresh()







        // Ids come from activity_kr; a missing one makes a later !! or the lateinit access throw.
        instagramView = findViewById(R.id.krinsta)
        telegramView = findViewById(R.id.krtelegram)
        youtubeView = findViewById(R.id.kryt)
        buttonApply = findViewById(R.id.kr90fps)


        progressDialog = ProgressDialog(this)
        progressDialog.setMessage("Applying 90fps ...")


        buttonApply.setOnClickListener(Apply90FpsListener(this))


        // Google Mobile Ads starts here, after the button already has its listener.
        MobileAds.initialize(this, AdInitListener.INSTANCE);


        instagramView!!.setOnClickListener(InstagramLinkListener(this))
        youtubeView!!.setOnClickListener(YoutubeLinkListener(this))
        telegramView!!.setOnClickListener(TelegramLinkListener(this))

    }


    /**
     * Any requestCode is accepted; only RESULT_OK leads to the copy.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            progressDialog.dismiss()
            val treeUri: Uri = data?.data as Uri
            // The string check rejects any other folder, such as the package's files folder, which
            // yields a shorter URI, before anything is written.
            if ("$treeUriPrefix$gamePackage$savePathSuffix" != "${data!!.data}") {
                Toast.makeText(this, "Please do not change the directory.", Toast.LENGTH_SHORT)
                    .show()
                return
            }
            try {
                // The asset opened here is the only source of the new file's contents.
                val inputStream: InputStream = assets!!.open("Active.sav")

                val file = File(
                    Environment.getExternalStorageDirectory(),
                    "/Android/data/$gamePackage/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/SaveGames/Active.sav"
                )
                val pickedDir = DocumentFile.fromTreeUri(this, treeUri)

                // Existence comes from the File path, or from the tree where that path is hidden,
                // and deletion needs the tree document; if findFile gives null, oldSave!! throws
                // and the failure toast shows.
                val oldSave = pickedDir!!.findFile("Active.sav")
                if (file.exists() || oldSave != null) {
                    oldSave!!.delete()
                }

                // A null document here makes newFile!! throw, and the catch shows the failure
                // toast.
                var newFile = pickedDir.createFile("text/.sav", "Active.sav")
                val outputStream: OutputStream? = contentResolver.openOutputStream(newFile!!.uri)

                // Copies 1024 bytes at a time until read gives -1, writing bytesRead each pass: a
                // 3000-byte asset is written as 1024, 1024 and 952 bytes. use closes both streams
                // even on an exception.
                val buffer = ByteArray(1024)
                var bytesRead: Int
                inputStream.use { outputStream.use {
                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        outputStream?.write(buffer, 0, bytesRead)
                    }
                } }
                // Shown only after the copy ends normally.
                Toast.makeText(this, "90 FPS applied successfully.", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                Toast.makeText(
                    this, "Unable to apply 90 fps",
                    Toast.LENGTH_LONG
                ).show()
                // Every exception after the URI check ends here; only its message is logged.
                Log.d("catchMessage", e.message.toString())
            }
        }
    }


}
