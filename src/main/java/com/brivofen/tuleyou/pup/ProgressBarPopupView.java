/*
 * An XPopup centered dialog that starts downloading upUrl as soon as its content is initialized
 * and feeds progress into the bar. On success it stores the file path and posts message 1 to a
 * main-looper handler, which dismisses the popup and installs the APK. On failure it posts message
 * 2, which only dismisses. installApk reports the result of the install with a toast on mActivity.
 */
package com.brivofen.tuleyou.pup;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.maning.updatelibrary.InstallUtils;
import com.brivofen.mylibrary.utils.DownloadUtil;
import com.brivofen.tuleyou.R;

public class ProgressBarPopupView extends CenterPopupView {
    Activity mActivity;
    String upUrl;
    private ProgressBar myProgressBar;
    /**
     * Bound to the main looper so that dismiss and install run on the UI thread, whichever thread
     * the download callbacks use. The codes are 1 for success and 2 for failure.
     */
    private final Handler myHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                dismiss();
                installApk(upDownPath);
            } else if (msg.what == 2) {
                dismiss();
            }
        }
    };
    /**
     * Assigned in onDownloadSuccess before message 1 is sent, so the handler reads the downloaded
     * path rather than the empty default.
     */
    private String upDownPath = "";

    public ProgressBarPopupView(Activity context, String upUrl) {
        super(context);
        mActivity = context;
        this.upUrl = upUrl;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        myProgressBar = findViewById(R.id.myProgressBar);
        DownloadUtil.onNewDownload(upUrl, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                upDownPath = path;
                Log.e("aa", "---------upDownPath===$upDownPath");
                Message message = new Message();
                message.what = 1;
                myHandler.sendMessage(message);
            }

            @Override
            public void onDownloading(int progress) {
                // The reported progress value is passed to the bar unscaled.
                myProgressBar.setProgress(progress);
            }

            @Override
            public void onDownloadFailed(String failMsg) {
                Message message = new Message();
                message.what = 2;
                myHandler.sendMessage(message);
            }
        });
    }

    public void installApk(String apkPath) {
        InstallUtils.installAPK(mActivity, apkPath, new InstallUtils.InstallCallBack() {
            @Override
            public void onSuccess() {
                Toast.makeText(mActivity, "正在安装程序", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(Exception e) {
                Toast.makeText(mActivity, "安装失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popupview_progressbar;
    }
}
