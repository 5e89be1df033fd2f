/*
 * Launches the package installer for a downloaded APK when the system reports a finished download.
 * The file is fixed at construction, so every completion broadcast this receiver gets opens the
 * same file.
 */
package app.update.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class DownloadCompleteReceiver extends BroadcastReceiver {

    public final File apkFile;

    public DownloadCompleteReceiver(File file){

        this.apkFile = file;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            // 安装应用
            Intent install = new Intent(Intent.ACTION_VIEW);
            // Required because the receiver's context is not an activity.
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // Above API 23 the file is shared through a FileProvider content URI and read
            // permission is granted; older versions use a plain file URI.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                Uri contentUri = FileProvider.getUriForFile(context, "com.zalteno.bubuyoumi.fileProvider",
                        apkFile);
                install.setDataAndType(contentUri, "application/vnd.android.package-archive");
            }else {
                install.setDataAndType(Uri.fromFile(
                        apkFile), "application/vnd.android.package-archive");
            }
            context.startActivity(install);
        }
    }
}
