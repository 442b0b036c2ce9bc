/*
 * Result callback shared by two fragment launchers, chosen by kind. Kind 0 handles the
 * storage-permission answer: on a grant it shows the download UI and stores a new
 * DownloadUpdateTask job on the download view model, otherwise it reports that permission is
 * required. Any other kind handles an ActivityResult: if the fragment may now install, it installs
 * the held download, else it reports the failure.
 */
package app.update2;

import app.ui.base.SingleUseValue;
import app.ui.base.TextIdMessage;

import com.lanvibex.android.tv.R;
import com.lanvibex.android.tv.screen.update.UpdateFragment;

import d.ActivityResult;

import g7.Intrinsics;

import y8.Job;

public final class UpdateFragmentCallback implements d.b_2 {
    public final UpdateFragment fragment;
    public final int kind;

    public UpdateFragmentCallback(UpdateFragment updateFragment, int i) {
        this.kind = i;
        this.fragment = updateFragment;
    }

    @Override
    public final void b(Object obj) {
        switch (this.kind) {
            case 0:
                Boolean isGaragePermissionGranted = (Boolean) obj;
                Intrinsics.f(isGaragePermissionGranted, "it");
                // Both the returned answer and the fragment's own hasStoragePermission must be
                // true before a download starts.
                if (isGaragePermissionGranted && this.fragment.hasStoragePermission()) {
                    this.fragment.setDownloadingVisible(true);
                    CastClickFunction downloadViewModel = this.fragment.getDownloadViewModel();
                    Job startDownload = downloadViewModel.downloadJob;
                    // Any earlier job is passed to g(null) first; downloadJob then holds only the
                    // newly launched one.
                    if (startDownload != null) {
                        startDownload.g(null);
                    }
                    downloadViewModel.downloadJob = downloadViewModel.launch(false, new DownloadUpdateTask(downloadViewModel, null));
                    return;
                } else {
                    this.fragment.showMessage(new TextIdMessage(R.string.storage_permission_required, R.drawable.ic_error, (String) null, 12));
                    return;
                }
            default:
                Intrinsics.f((ActivityResult) obj, "it");
                // A held state that is neither DownloadedFile nor DownloadedUri, such as an
                // UpdateStateMarker, is ignored without a message.
                if (this.fragment.canRequestInstall()) {
                    DetailStateCollector value = (DetailStateCollector) ((SingleUseValue) this.fragment.getDownloadViewModel().downloadState.getValue()).value;
                    if (value instanceof DownloadedFile) {
                        this.fragment.installApk(((DownloadedFile) value).file);
                        return;
                    } else if (value instanceof DownloadedUri) {
                        this.fragment.installApkFromUri(((DownloadedUri) value).uri);
                        return;
                    } else {
                        return;
                    }
                } else {
                    this.fragment.showMessage(new TextIdMessage(R.string.unauthorized_error_failed_installation, 0, (String) null, 14));
                    return;
                }
        }
    }
}
