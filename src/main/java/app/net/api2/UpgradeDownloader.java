/*
 * Success consumer for an upgrade check. It reads the download URL from the UpgradeInfo result,
 * queues that file with the system DownloadManager as an APK, and registers a
 * DownloadCompleteReceiver for the target file. Each accepted result starts a new download and
 * registers a new receiver.
 */
package app.net.api2;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;

import app.update.download.DownloadCompleteReceiver;
import com.zalteno.bubu.rpc.data.RpcResult;
import com.zalteno.bubu.rpc.data.UpgradeInfo;

import java.io.File;
import io.reactivex.functions.Consumer;

public class UpgradeDownloader implements Consumer<Object> {
    public final Context context;

    public UpgradeDownloader(SettingApiHolder holder, Context context) {
        this.context = context;
    }

    @Override
    public void accept(Object obj) throws Exception {
        RpcResult rpcResult = (RpcResult) obj;
        if (rpcResult != null) {
            // Assumes the result's data is an UpgradeInfo; any other type throws
            // ClassCastException out of accept.
            String url = ((UpgradeInfo) rpcResult.data).url;
            String absolutePath = new File(context.getFilesDir(), "dl").getAbsolutePath();
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setTitle("步步有米");
            request.setMimeType("application/vnd.android.package-archive");
            // The target is resolved under the app's external Downloads directory, using the same
            // path string that is later passed to setDestinationInExternalFilesDir.
            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), absolutePath);
            // Removes any copy left by an earlier run before queuing, so the new download starts
            // without an existing file at the destination.
            if (file.exists()) {
                file.delete();
            }
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, absolutePath);
            // Queuing returns at once; the download itself runs in the system service.
            downloadManager.enqueue(request);
            IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            intentFilter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
            intentFilter.addAction(DownloadManager.ACTION_VIEW_DOWNLOADS);
            // The receiver is registered on the caller's context and never unregistered here, and
            // it is given the same File that the download targets.
            context.registerReceiver(new DownloadCompleteReceiver(file), intentFilter);
        }
    }
}
