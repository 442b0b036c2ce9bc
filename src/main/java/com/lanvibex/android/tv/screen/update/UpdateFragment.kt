/*
 * Runs the app-update screen: the user can download a new APK, cancel it, or skip it, and a
 * finished download is handed to the system package installer. onCreate puts the navigation
 * argument's version into the download view model. initViews wires the three buttons and collects
 * downloadedFile, so each non-null file emitted starts installApk. Two permission gates sit in the
 * path: storage permission before a download below Android R, and install-from-unknown-sources
 * before an install from Android O. Each gate shows a ConfirmDialog whose launcher result retries
 * the blocked step, either by clicking Update again or by installing from the view model's
 * filePath.
 */
package com.lanvibex.android.tv.screen.update

import app.binding.ActionPanelBaseBinding
import app.update2.DownloadViewModel
import app.update2.HiltUpdateFragment
import app.update2.UpdateFragmentArgs
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.method.LinkMovementMethod
import android.view.View
import com.lanvibex.android.tv.R
import app.ui.base.TextIdMessage
import app.ui.base.ToastMessage
import app.splash.SplashViewModel
import app.dialog.ConfirmDialog
import app.update2.LaunchUpdateObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File

class UpdateFragment(
    private val layoutResId: Int = R.layout.fragment_update
) : HiltUpdateFragment<ActionPanelBaseBinding>(), View.OnClickListener {

    /**
     * On Android O and later this is ORed into canRequestInstall, so true lets installs go ahead
     * even when the package manager reports no permission.
     */
    var installAllowed = false

    // ✅ Handlers cho permission checks
    private val unknownSourcesLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Runs whenever the user comes back from the settings page, whatever its result code, so
        // the permission is checked again before the file at filePath is installed.
        if (canRequestInstall()) {
            installApk(File(getDownloadViewModel().filePath))
        }
    }

    private val storagePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.all { it.value }) {
            // Clicking Update again now passes hasStoragePermission and starts the download; if
            // any permission was denied nothing happens and the user must press Update again.
            binding.btnUpdate.performClick()
        }
    }

    // ✅ Permission checks cho Android version hiện tại
    fun canRequestInstall(): Boolean {
        // A detached fragment has no context, so it reports no permission.
        val context = context ?: return false
        // Below Android O unknown sources is a device-wide setting rather than a per-app
        // permission, so it is treated as granted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.packageManager.canRequestPackageInstalls() || installAllowed
        } else {
            true
        }
    }

    fun hasStoragePermission(): Boolean {
        val context = context ?: return false
        // From Android R the storage check is skipped; below it, both read and write must be
        // granted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            true
        } else {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    private val args: UpdateFragmentArgs by navArgs()

    /**
     * Renames the generated getter so it does not clash on the JVM with the explicit
     * getDownloadViewModel() below.
     */
    @get:JvmName("downloadViewModelValue")
    private val downloadViewModel by viewModels<DownloadViewModel>()

    fun getDownloadViewModel(): DownloadViewModel {
        return downloadViewModel
    }

    // ========== Install API Handlers ==========

    fun showUnknownSourcesDialog() {
        // Below Android O nothing is shown, and canRequestInstall already returns true there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val context = requireContext()
                val title = getString(R.string.permission_required)
                val message = context.resources.getString(R.string.permission_unknown_sources)
                // Opens this app's own unknown-sources settings page; the result comes back to
                // unknownSourcesLauncher.
                val positiveAction = {
                    unknownSourcesLauncher.launch(
                        Intent(
                            Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                            Uri.parse("package:" + context.packageName)
                        )
                    )
                }
                val positiveString = context.resources.getString(R.string.action_setting)
                val negativeAction = {}
                val negativeString = context.resources.getString(R.string.cancel)
                val dialog = ConfirmDialog(context).apply {
                    this.title = title
                    this.message = message
                    confirmText = positiveString
                    cancelText = negativeString
                    onConfirm = positiveAction
                    onCancel = negativeAction
                }
                dialog.show()
            } catch (e: Exception) {
                // Any failure while building or showing the dialog turns into a toast instead of a
                // crash.
                showMessage(TextIdMessage(R.string.error_open_settings_failed))
            }
        }
    }

    fun getApkUri(file: File): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                requireContext(),
                "com.lanvibex.android.tv.provider",
                file
            )
        } else {
            Uri.fromFile(file)
        }
    }

    fun installApk(file: File) {
        // The permission is checked before the file exists, so a missing permission shows the
        // dialog even when there is no file yet.
        if (!canRequestInstall()) {
            showUnknownSourcesDialog()
            return
        }

        if (!file.exists()) {
            showMessage(TextIdMessage(R.string.error_file_not_found))
            return
        }

        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(
                    getApkUri(file),
                    "application/vnd.android.package-archive"
                )
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Lets the installer read the content URI that this app grants it.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivity(intent)
        } catch (e: Exception) {
            showMessage(TextIdMessage(R.string.error_install_failed))
            lifecycleScope.launch {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same steps as installApk, but the URI is used as given with no existence check.
     */
    fun installApkFromUri(uri: Uri) {
        if (!canRequestInstall()) {
            showUnknownSourcesDialog()
            return
        }

        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, "application/vnd.android.package-archive")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivity(intent)
        } catch (e: Exception) {
            showMessage(TextIdMessage(R.string.error_install_failed))
            lifecycleScope.launch {
                e.printStackTrace()
            }
        }
    }

    // ========== UI Helpers ==========

    fun animateVisible(visibility: Boolean): Boolean {
        // GONE also removes the progress area from the layout, not just from view.
        val v = if (visibility) View.VISIBLE else View.GONE
        binding.layoutDownloading.visibility = v

        return if (visibility) {
            // Focus follows the visible control: Cancel while downloading, Update otherwise; the
            // return value is whether that focus request succeeded.
            binding.btnCancel.requestFocus()
        } else {
            binding.btnUpdate.requestFocus()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val version = args.version
        // Without a version argument the view model keeps whatever it already holds.
        if (version != null) {
            getDownloadViewModel().adapter.value = version
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnLater ->{
                if (args.fromSettings) {
                    // Quay lại màn hình trước
                    popBackSafely()
                } else {
                    // Từ splash -> tiếp tục vào app (bỏ qua)
                    SplashViewModel.initialized.set(true)
                    // The flag is set before navigating, so the splash state counts as done once
                    // the browse screen appears.
                    findNavController().navigate(ActionOnlyNavDirections(R.id.action_update_to_browse))
                }
            }
            R.id.btnUpdate ->{
                if (hasStoragePermission()){
                    animateVisible(true)
                    val viewModel = getDownloadViewModel()
                    // Any running download is cancelled first, so pressing Update twice never runs
                    // two downloads at once.
                    viewModel.downloadJob?.cancel()
                    viewModel.downloadJob = viewModel.launchJob(false) {
                        viewModel.downloadApk()
                    }
                }else{
                    // Granting the permissions from this dialog re-clicks Update through
                    // storagePermissionLauncher.
                    context?.let { context ->
                        val title = getString(R.string.permission_required)
                        val message = context.resources.getString(R.string.permission_storage)
                        val positiveAction = {
                            storagePermissionLauncher.launch(
                                arrayOf(
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                )
                            )
                        }
                        val positiveString = context.resources.getString(R.string.action_setting)
                        val negativeAction = {}
                        val negativeString = context.resources.getString(R.string.cancel)
                        val dialog = ConfirmDialog(context).apply {
                            this.title = title
                            this.message = message
                            confirmText = positiveString
                            cancelText = negativeString
                            onConfirm = positiveAction
                            onCancel = negativeAction
                        }
                        dialog.show()
                    }
                }

            }
            R.id.btnCancel ->{
                animateVisible(false)
                val viewModel = getDownloadViewModel()
                viewModel.downloadJob?.cancel()
                // From Android R the view model removes the download; below it the file at
                // filePath is deleted here directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    viewModel.deleteDownload()
                } else {
                    try {
                        val file = File(viewModel.filePath)
                        if (file.exists()) {
                            file.delete()
                        }
                    } catch (e: Exception) {
                        // A leftover partial download is harmless
                    }
                }
            }

        }
    }

    override val layoutId: Int
        get() = layoutResId

    /**
     * Every message from this screen is shown in the long toast form.
     */
    override fun showMessage(message: ToastMessage) {
        message.markLong()
        super.showMessage(message)
    }

    /** Progress, change log and messages of the download view model (app/update2's collectors). */
    override suspend fun onLoadData(scope: CoroutineScope) {
        LaunchUpdateObserver(this)()
    }

    override fun initViews() {
        // Makes links in the message text clickable and reachable.
        binding.tvMessage.movementMethod = LinkMovementMethod.getInstance()


        // Update starts with focus, so the D-pad lands on it when the screen opens.
        binding.btnUpdate.requestFocus()

        with(binding) {
            btnUpdate.setOnClickListener(this@UpdateFragment)
            btnLater.setOnClickListener(this@UpdateFragment)
            btnCancel.setOnClickListener(this@UpdateFragment)
        }

        // Tied to the view lifecycle, so collection stops when the view is destroyed; null
        // emissions are ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            getDownloadViewModel().downloadedFile.collect { file ->
                if (file != null) {
                    installApk(file)
                }
            }
        }
    }

}
