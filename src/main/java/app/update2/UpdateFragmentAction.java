/*
 * One Function0 serves several fragment actions, chosen by kind, and each returns Unit. Kind 0
 * passes the write-storage permission to storagePermissionLauncher. Kind 1 reports that permission
 * is required. Kind 2 hands an unknown-sources settings intent for this package to
 * unknownSourcesLauncher. Any other kind reports a failed installation.
 */
package app.update2;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.ui.base.SingleUseValue;
import app.ui.base.TextIdMessage;

import com.lanvibex.android.tv.R;
import com.lanvibex.android.tv.screen.update.UpdateFragment;

import f7.Function0;

import Q6.Unit;

import y8.BuildersKt;

public final class UpdateFragmentAction implements Function0 {
    public final UpdateFragment fragment;
    public final int kind;

    public UpdateFragmentAction(UpdateFragment updateFragment, int i) {
        this.kind = i;
        this.fragment = updateFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                try {
                    this.fragment.storagePermissionLauncher.a("android.permission.WRITE_EXTERNAL_STORAGE");
                } catch (Exception ignored) {
                    // If handing over the permission throws, the user sees an error message
                    // instead of a crash.
                    fragment.showMessage(new TextIdMessage(R.string.error_no_explore_unknown_app, R.drawable.ic_error, null, 12));
                }
                return Unit.a;
            case 1:
                fragment.showMessage(new TextIdMessage(R.string.storage_permission_required, R.drawable.ic_error, null, 12));
                return Unit.a;
            case 2:
                try {
                    // The data Uri takes the form package:<name>, for example
                    // package:com.example.app, so the settings screen concerns this one app.
                    final Uri uri = Uri.parse(String.format("package:%s", fragment.o0().getPackageName()));
                    fragment.unknownSourcesLauncher
                        .a(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).setData(uri));
                } catch (final Exception ex) {
                    // When that intent cannot be handed over, installation is allowed anyway and
                    // the download held in downloadState is installed directly. A state that is
                    // neither DownloadedFile nor DownloadedUri installs nothing.
                    fragment.installAllowed = true;
                    final DetailStateCollector value = (DetailStateCollector) ((SingleUseValue) fragment.getDownloadViewModel().downloadState.getValue()).value;
                    if (value instanceof DownloadedFile file) {
                        fragment.installApk(file.file);
                    } else if (value instanceof DownloadedUri uri) {
                        fragment.installApkFromUri(uri.uri);
                    }
                    // The caught exception is wrapped in a new ExceptionLogger passed to this call
                    // together with the fragment.
                    BuildersKt.t(
                        j0.Q_2.e(fragment),
                        null,
                        null,
                        new ExceptionLogger(ex, null),
                        3
                    );
                }
                return Unit.a;
            default:
                fragment.showMessage(new TextIdMessage(R.string.unauthorized_error_failed_installation, R.drawable.ic_error, null, 12));
                return Unit.a;
        }
    }
}
