/*
 * Offers two ways to download a file into external storage, both named banmi_330.apk, and each
 * reports progress as a whole percent plus success or failure through OnDownloadListener. download
 * streams a single request through OkHttp into the storage root. onNewDownload hands the job to
 * OkDownload, using three connections and writing into a downF folder. initTask installs the
 * OkDownload singleton from a Context, so it has to run before the first onNewDownload.
 */
package com.brivofen.mylibrary.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/*
 * 工具类
 * */
public class DownloadUtil {
    //初始化下载任务
    public static void initTask(Context context) {
        // OkDownload allows its singleton to be set only once, so this belongs in one-time startup
        // code.
        OkDownload.setSingletonInstance(new OkDownload.Builder(context).build());
    }

    public static void download(String url, OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        // A new client is built for every call. OkHttp runs these callbacks on its own worker
        // thread, so the listener must post any UI work to the main thread.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // This covers connection-level failures; the message passed on may be null.
                listener.onDownloadFailed(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    // A non-2xx response is reported as, for example, "HTTP 404", and no file is
                    // written.
                    listener.onDownloadFailed("HTTP " + response.code());
                    return;
                }
                //1M
                int len = 1024 * 1024;
                InputStream inputStream = response.body().byteStream();
                // contentLength is -1 when the server sends no length. In that case the loop below
                // still writes the file but reports no progress.
                long total = response.body().contentLength();
                // The file name is fixed, so every download overwrites the same file in the
                // storage root.
                String resultPath = Environment.getExternalStorageDirectory() + File.separator+ "banmi_330.apk";
                File file = new File(resultPath);
                FileOutputStream fileOutputStream = null;
                try {
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    // Opening the stream without append truncates an existing file, so an older
                    // copy is replaced rather than extended.
                    fileOutputStream = new FileOutputStream(file);
                    long sum = 0;
                    byte[] buf = new byte[len];
                    int index;
                    int progress; //已读进度
                    //读取，写入字节
                    while ((index = inputStream.read(buf)) != -1) {
                        fileOutputStream.write(buf, 0, index);
                        //记录下载进度
                        sum += index;
                        //计算百分比（总长未知时不报）
                        if (total > 0) {
                            // sum*100 is computed in long before dividing to avoid overflow. For
                            // example, 5242880 of 10485760 bytes gives 50. Progress is reported
                            // after every read of up to 1 MB, so the same percent can repeat.
                            progress = (int) (sum*100 / total);
                            listener.onDownloading(progress);
                        }
                    }
                    inputStream.close();
                } catch (IOException e) {
                    listener.onDownloadFailed(e.getMessage());
                    // Returning here still runs the finally block, which closes the response and
                    // the file, and onDownloadSuccess is skipped.
                    return;
                } finally {
                    response.close();
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                }

                // Success is reported only after the finally block has closed both the response
                // and the file.
                listener.onDownloadSuccess(resultPath);
            }
        });
    }


    public static void onNewDownload(String url, OnDownloadListener listener) {
        String path = Environment.getExternalStorageDirectory() + File.separator + "downF";
        // Three connections split the file into parts. setPassIfAlreadyCompleted(false) makes a
        // file that is already complete download again instead of ending straight away.
        new DownloadTask.Builder(url, path, "banmi_330.apk")
                .setConnectionCount(3).setPassIfAlreadyCompleted(false)
                .build().enqueue(new DownloadListener1() {
            @Override
            public void taskStart(DownloadTask task, Listener1Assist.Listener1Model model) {
            }

            @Override
            public void connected(DownloadTask task, int blockCount, long currentOffset, long totalLength) {

            }

            @Override
            public void progress(DownloadTask task, long currentOffset, long totalLength) {
                Log.d("progressdd:", currentOffset + "==" + totalLength);
                // The percent uses the same long arithmetic as download, and nothing is reported
                // while the total length is unknown.
                if (totalLength > 0) {
                    listener.onDownloading((int) (currentOffset * 100 / totalLength));
                }
            }

            @Override
            public void retry(DownloadTask task, ResumeFailedCause cause) {


            }

            @Override
            public void taskEnd(DownloadTask task, EndCause cause, Exception realCause, Listener1Assist.Listener1Model model) {
                if (cause != EndCause.COMPLETED) {
                    // Any end other than COMPLETED counts as failure. The exception's message is
                    // preferred; without an exception the cause name, such as "CANCELED", is sent.
                    listener.onDownloadFailed(realCause != null ? realCause.getMessage() : cause.name());
                    return;
                }
                // The path is rebuilt by hand rather than read from the task, so it must stay in
                // step with the folder and name given to the builder above.
                String resultPath = Environment.getExternalStorageDirectory() + File.separator+"downF" + File.separator + "banmi_330.apk";
                listener.onDownloadSuccess(resultPath);
            }
        });
    }

    //下载回调接口
    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(String path);

        /**
         * 下载进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed(String failReason);
    }
}
