/*
 * Runs the camera QR scanner screen and handles the camera permission flow. On resume it starts
 * the preview when access is granted; otherwise it asks the system or, once the prompt will no
 * longer appear, shows a dialog leading to app settings. The permission result restarts the
 * preview, records a denial, or switches to that settings dialog. Each decoded code goes to the
 * presenter on the UI thread. The presenter answers through the anonymous ScanView by opening the
 * main screen or showing a no-topic alert. The camera is released on every pause.
 */
package com.tordevex.app.presentation.features.scan

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import by.ixtemex.simplemvp.android.support.activity.MvpCompatActivity

import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode
import com.google.zxing.BarcodeFormat
import com.tordevex.app.R
import com.tordevex.app.databinding.ActivityScanBinding
import com.tordevex.app.databinding.DialogAppNeedsCameraPermissionBinding
import com.tordevex.app.databinding.DialogNoTopicForCodeBinding
import com.tordevex.app.presentation.di.Injector
import com.tordevex.app.presentation.di.scan.ScanModule
import com.tordevex.app.presentation.features.main.MainActivity
import com.tordevex.app.presentation.features.profile.ProfileActivity

import java.io.Serializable

class ScanActivity : MvpCompatActivity<ScanView, ScanPresenter>() {

    /**
     * Lazy so the binding is inflated on first use in onCreate; setContentView and every later
     * view lookup share this one instance.
     */
    private val binding by lazy { ActivityScanBinding.inflate(layoutInflater) }

    private lateinit var codeScanner: CodeScanner
    /**
     * Keeps the last permission dialog so a second one is not stacked and onDestroy can dismiss
     * it; the no-topic alert is not stored here.
     */
    private var dialog: Dialog? = null
    /**
     * Set once the system will no longer show the prompt; from then on each resume shows the
     * settings dialog instead of requesting again.
     */
    private var showRational = false
    /**
     * Set when the user denies the camera while the system may still ask, so the resume that
     * follows the prompt does not ask again at once; the next pause clears it.
     */
    private var cameraDenied = false

    /**
     * Read from the launch intent on each access, and false when the extra is absent.
     */
    private val hasBackStack
        get() = intent.getBooleanExtra(EXTRA_KEY_HAS_BACK_STACK, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar()
        initCapture()
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbarInclude.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // Without a back stack there is nothing to return to, so the up arrow becomes a custom
        // icon and tapping it opens the profile instead.
        if (!hasBackStack) {
            binding.toolbarInclude.toolbar.setNavigationIcon(R.drawable.ic_rafus_face)
        }
        binding.toolbarInclude.toolbar.setNavigationOnClickListener {
            if (hasBackStack) {
                onBackPressed()
            } else {
                startActivity(ProfileActivity.openIntent(this))
            }
        }
        binding.toolbarInclude.textViewTitle.text = getString(R.string.scanner_title)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only results for this screen's own request are handled.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            // The resume that ran while the prompt was up could not start the preview, so it
            // starts here.
            if (cameraPermissionGranted()) {
                codeScanner.startPreview()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !shouldShowRequestPermissionRationale(
                    Manifest.permission.CAMERA
                )) {
                showRational = true
                showCameraPermissionDialog(true)
            } else {
                // An ordinary denial only shows a toast; the flag stops the resume that follows
                // the prompt from asking again straight away.
                cameraDenied = true
                Toast.makeText(this, R.string.app_needs_camera_permission, Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * With withSettings the button opens this app's details page in system settings; otherwise it
     * just closes. Both calls here pass true.
     */
    private fun showCameraPermissionDialog(withSettings: Boolean = false) {
        // onResume can run many times while the dialog is up, and this check keeps it to one
        // dialog.
        if (dialog?.isShowing == true) return
        val alertDialog = Dialog(this)
        val alertBinding = DialogAppNeedsCameraPermissionBinding.inflate(alertDialog.layoutInflater)
        alertDialog.setContentView(alertBinding.root)
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        if (withSettings) {
            alertBinding.buttonOk.setText(R.string.settings)
            alertBinding.buttonOk.setOnClickListener {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", packageName, null)
                }
                startActivity(intent)
                alertDialog.dismiss()
            }
        } else {
            alertBinding.buttonOk.setOnClickListener {
                alertDialog.dismiss()
            }
        }
        // Not cancelable, so only the button closes it.
        alertDialog.setCancelable(false)
        alertDialog.show()
        dialog = alertDialog
    }

    private fun cameraPermissionGranted() = ContextCompat.checkSelfPermission(
        baseContext,
        Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED

    private fun initCapture() {
        // In single scan mode decoding stops after one result, which is why the no-topic alert
        // restarts the preview.
        codeScanner = CodeScanner(this, binding.scannerView)
        codeScanner.apply {
            camera = CodeScanner.CAMERA_BACK
            formats = listOf(BarcodeFormat.QR_CODE)
            autoFocusMode = AutoFocusMode.SAFE
            scanMode = ScanMode.SINGLE
            isAutoFocusEnabled = true
            isFlashEnabled = false
            // Decode and error callbacks are not run on the main thread, so both post back with
            // runOnUiThread before touching the presenter or a toast.
            decodeCallback = DecodeCallback { result ->
                runOnUiThread {
                    presenter.onQrScanned(result.text)
                }
            }
            errorCallback = ErrorCallback { error ->
                runOnUiThread {
                    Toast.makeText(
                        this@ScanActivity, "Camera initialization error: ${error.message}",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    /**
     * Runs after every return to the screen, including the return from the permission prompt and
     * from app settings, so the camera state is checked again each time.
     */
    override fun onResume() {
        super.onResume()
        if (cameraPermissionGranted()) {
            codeScanner.startPreview()
        } else if (cameraDenied) {
            // Denied just now; asked again when the user comes back to the screen.
        } else if (!showRational) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.CAMERA),
                REQUEST_CODE_PERMISSIONS
            )
        } else {
            showCameraPermissionDialog(true)
        }
    }

    override fun onPause() {
        // The camera is released before super so it is free while the screen is away; startPreview
        // in onResume reopens it.
        codeScanner.releaseResources()
        // Clearing the flag lets a later return to the screen ask for the camera again.
        cameraDenied = false
        super.onPause()
    }

    override fun onDestroy() {
        // A dialog still showing would leak its window when the screen is recreated.
        dialog?.dismiss()
        super.onDestroy()
    }

    override fun getMvpView(): ScanView {
        return object : ScanView {
            override fun openMainScreen(topicId: Int) {
                val intent = MainActivity.openIntent(this@ScanActivity, topicId).apply {
                    // CLEAR_TASK with NEW_TASK leaves the main screen as the only activity in a
                    // fresh task, and finish closes the scanner too.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                startActivity(intent)
                finish()
            }

            override fun showTopicAbsentAlert() {
                val alertDialog = Dialog(this@ScanActivity)
                val alertBinding =
                    DialogNoTopicForCodeBinding.inflate(alertDialog.layoutInflater)
                alertDialog.setContentView(alertBinding.root)
                alertDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                alertBinding.buttonOk.setOnClickListener {
                    alertDialog.dismiss()
                    codeScanner.startPreview()
                }
                // Closing by the button or any other way resumes scanning through this listener.
                alertDialog.setOnDismissListener {
                    codeScanner.startPreview()
                }
                alertDialog.show()
            }

            override fun render(viewState: ScanViewState) {
                // no op
            }
        }
    }

    /**
     * The saved state is not used; each call builds a new presenter from the scan module.
     */
    override fun createPresenter(state: Serializable?): ScanPresenter {
        return Injector.getComponent().plus(ScanModule()).presenter
    }

    companion object {
        private const val EXTRA_KEY_HAS_BACK_STACK = "EXTRA_KEY_HAS_BACK_STACK"

        /**
         * Must match the check in onRequestPermissionsResult, or the result is ignored.
         */
        private const val REQUEST_CODE_PERMISSIONS = 10

        /**
         * hasBackStack decides whether the toolbar navigates back or opens the profile.
         */
        fun openIntent(context: Context, hasBackStack: Boolean): Intent = Intent(context, ScanActivity::class.java).apply {
            putExtra(EXTRA_KEY_HAS_BACK_STACK, hasBackStack)
        }
    }
}
