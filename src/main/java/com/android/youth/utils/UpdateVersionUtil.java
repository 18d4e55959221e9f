/*
 * Offers an app update and installs it. updateVersion shows a prompt whose confirm callback starts
 * download. download fetches the package with OkHttp on a background thread into the app's files
 * directory, while a progress dialog tracks the percentage. On success it closes that dialog and
 * opens the system installer. UI steps are posted back with runOnUiThread, and the two dialog
 * fields hold the state shared between calls.
 */
package com.android.youth.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.android.youth.view.UpdateVersionDialog;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 版本更新：提示框确认后下载安装包到应用目录并打开安装。
 * A forced update keeps the prompt open, so the app can't be used until the new version is in.
 */
public class UpdateVersionUtil {

    private final Activity mActivity;
    /**
     * The current prompt; kept so that a later call can dismiss it.
     */
    private UpdateVersionDialog mDialog;
    /**
     * Non-null while a download runs; dismissProgress clears it, which lets the next download
     * start.
     */
    private ProgressDialog mProgressDialog;

    public UpdateVersionUtil(Activity activity) {
        mActivity = activity;
    }

    /**
     * @param version     新版本号
     * @param downloadUrl 安装包地址
     * @param details     更新内容
     * @param forced      是否强制更新
     */
    public void updateVersion(String version, String downloadUrl, String details, boolean forced) {
        // A second answer while a prompt is still up replaces it rather than stacking two.
        if (mDialog != null) {
            // Dismissing may throw if the prompt's window is already gone; that is ignored so the
            // new prompt still shows.
            try {
                mDialog.dismiss();
            } catch (Exception ignored) {
            }
        }
        // The title shows as, for example, "V2.1". The confirm callback starts the download and
        // returns the forced flag to the dialog.
        mDialog = new UpdateVersionDialog(mActivity, "V" + version, details, forced, () -> {
            download(version, downloadUrl);
            return forced;
        });
        mDialog.show();
    }

    private void download(String version, String downloadUrl) {
        if (TextUtils.isEmpty(downloadUrl)) {
            ToastUtils.showShort("下载地址无效");
            return;
        }
        // A tap while a download is running is ignored.
        if (mProgressDialog != null && mProgressDialog.isShowing()) return;

        File dir = new File(mActivity.getFilesDir(), "apk");
        if (!dir.exists()) dir.mkdirs();
        // The name carries the version, for example "youth_2.1.apk"; an existing file of that name
        // is overwritten.
        final File apk = new File(dir, "youth_" + version + ".apk");

        mProgressDialog = new ProgressDialog(mActivity);
        mProgressDialog.setTitle("正在下载");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setMax(100);
        // It can't be cancelled, so it stays up until the download ends one way or the other.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();

        Request request = new Request.Builder().url(downloadUrl).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls back off the main thread, so the dialog and toast work is posted to
                // the main thread.
                mActivity.runOnUiThread(() -> onDownloadFailed());
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // An HTTP error status or a missing body counts as a failure.
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    mActivity.runOnUiThread(() -> onDownloadFailed());
                    return;
                }
                long total = body.contentLength();
                long read = 0;
                int lastPercent = -1;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        read += len;
                        // Without a length from the server the bar stays at 0 until the end.
                        int percent = total > 0 ? (int) (read * 100 / total) : 0;
                        // With 4096 of 8192 bytes read the percent is 50. A post is made only when
                        // the whole percent changes, so there are at most 101 posts and not one
                        // per 8 KB buffer.
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            mActivity.runOnUiThread(() -> {
                                if (mProgressDialog != null) mProgressDialog.setProgress(percent);
                            });
                        }
                    }
                } catch (IOException e) {
                    // The partial file is deleted so that it is never installed.
                    apk.delete();
                    mActivity.runOnUiThread(() -> onDownloadFailed());
                    return;
                } finally {
                    // This also runs after the early return, so the response is closed on every
                    // path.
                    response.close();
                }
                mActivity.runOnUiThread(() -> {
                    dismissProgress();
                    installApk(apk);
                });
            }
        });
    }

    private void onDownloadFailed() {
        dismissProgress();
        ToastUtils.showShort("下载失败，请稍后重试");
    }

    private void dismissProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = null;
    }

    /**
     * 打开系统安装界面。The file is handed over through the app's FileProvider
     * (authority: package name + ".fileprovider").
     */
    private void installApk(File apk) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            // From Android N on, handing a file URI to another app throws, so a content URI with a
            // read grant is used instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileprovider", apk);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                // The installer reads the file from the app's private directory, so the folder is
                // made executable and the file readable for everyone.
                apk.getParentFile().setExecutable(true, false);
                apk.setReadable(true, false);
                uri = Uri.fromFile(apk);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mActivity.startActivity(intent);
        } catch (Exception e) {
            // Any failure, such as no app handling the intent, ends in a toast.
            ToastUtils.showShort("安装失败，请稍后重试");
        }
    }
}
