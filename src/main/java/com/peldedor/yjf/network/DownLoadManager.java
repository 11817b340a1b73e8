/*
 * Downloads a resource package from a path relative to AppConfig.BASE_URL, saves it at
 * AppConfig.zipPath and unpacks it into AppConfig.filePath; separately, it uploads a local file
 * while relaying progress and the parsed server reply. The download chain fetches on the IO
 * scheduler, writes and unzips on the computation scheduler, and reports to the DownloadListener
 * on the Android main thread. The static fields are shared by every call, so each new download
 * resets them.
 */
package com.peldedor.yjf.network;

import com.cg.baseproject.configs.AppConfig;
import com.cg.baseproject.utils.ZipDecompressingUtil;
import com.elvishew.xlog.XLog;
import com.peldedor.yjf.model.http.HttpEntity_UploadResource;
import com.peldedor.yjf.network.progressdownload.NetWork;
import com.peldedor.yjf.network.upload.FileUploadObserver;
import com.peldedor.yjf.network.upload.RetrofitClient;
import com.peldedor.yjf.utils.JsonHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import okio.BufferedSource;

public class DownLoadManager {
    /**
     * Set true as each download starts and false in onError; being static, it reflects whichever
     * download changed it last.
     */
    private static boolean isSuccess;

    /**
     * Returns at once; later, on the main thread, the listener gets onFinish with
     * AppConfig.filePath or onFailed with the error message, and each callback is skipped when the
     * listener is null. The listener is also passed to NetWork.downFile.
     */
    public static void downloadFile(String fileUrl, DownloadListener completeListenner) {
        isSuccess = true;
        // unsubscribeOn moves disposal onto the IO scheduler, so disposing from onComplete on the
        // main thread does not run that work there.
        NetWork.getInstance().downFile(AppConfig.BASE_URL, fileUrl, completeListenner)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, BufferedSource>() {
                    @Override
                    public BufferedSource apply(ResponseBody responseBody) throws Exception {
                        // The body's stream is handed on unread; writeFile consumes it and closes
                        // it when done.
                        return responseBody.source();
                    }
                }).observeOn(Schedulers.computation()).doOnNext(new Consumer<BufferedSource>() {
            @Override
            public void accept(BufferedSource bufferedSource) throws Exception {
                // Write first, then unzip, because decompressing reads the file just written at
                // zipPath. writeFile throws its I/O failures, so they reach onError and the unzip
                // step is skipped.
                writeFile(bufferedSource.inputStream(), new File(AppConfig.zipPath), completeListenner);
                ZipDecompressingUtil.decompressing(AppConfig.zipPath, AppConfig.filePath);
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept per subscription so onComplete disposes its own download. The
                        // static field holds the latest one.
                        disposable = d;
                        DownLoadManager.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        if (completeListenner != null) {
                            completeListenner.onFinish(AppConfig.filePath);
                        }
                        // Disposes right after reporting success, so any later item and the
                        // upstream completion no longer reach this observer.
                        onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        isSuccess = false;
                        if (completeListenner != null) {
                            // getMessage() may be null, so listeners can receive a null message.
                            completeListenner.onFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (disposable != null) {
                            disposable.dispose();
                        }
                    }
                });
    }


    /**
     * On success the body text is parsed as HttpEntity_UploadResource and passed on with an empty
     * message; an IOException while reading it is reported as failure with a null entity. Progress
     * values are forwarded unchanged.
     */
    public static void uploadZip(String fileUrl, final UpLoadCompleteListenner listenner) {
        File file = new File(fileUrl);
        // File.length() returns 0 for a missing file, so the log shows 0 rather than throwing.
        XLog.e("上传资源压缩包大小--" + file.length());
        RetrofitClient.getInstance().upLoadFile(file, new FileUploadObserver<ResponseBody>() {
            @Override
            public void onUpLoadSuccess(ResponseBody responseBody) {
                try {
                    String string = responseBody.string();
                    HttpEntity_UploadResource entity_uploadResource = JsonHelper.fromJson(string, HttpEntity_UploadResource.class);
                    if (listenner != null) {
                        listenner.onComplecte(true, "", entity_uploadResource);
                    }
                } catch (IOException e) {
                    if (listenner != null) {
                        listenner.onComplecte(false, e.getMessage(), null);
                    }
                }
            }

            @Override
            public void onUpLoadFail(Throwable e) {
                if (listenner != null) {
                    listenner.onComplecte(false, e.getMessage(), null);
                }
            }

            @Override
            public void onProgress(int progress) {
                if (listenner != null) {
                    listenner.onProgress(progress);
                }
            }
        });
    }


    /**
     * Creates missing parent folders, removes any existing file, then copies the stream in
     * 1024-byte chunks.
     */
    private static void writeFile(InputStream is, File file, DownloadListener completeListenner) throws IOException {
        //创建文件夹
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        if (file.exists()) {
            file.delete();
        }

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            byte[] bys = new byte[1024];
            int len = 0;
            // Only len bytes are written, so a short last read adds no stale buffer bytes; a
            // 2500-byte body is written as 1024, 1024 and 452.
            while ((len = is.read(bys)) != -1) {
                fos.write(bys, 0, len);
            }
        } catch (FileNotFoundException e) {
            // Failures are rethrown, so the caller skips the unzip step and onError reports them.
            throw e;
        } catch (IOException e) {
            throw e;
        } finally {
            // The nested finally closes fos even if closing the input stream throws.
            try {
                is.close();
            } finally {
                if (fos != null) {
                    fos.close();
                }
            }
        }
    }

    /**
     * Public, so code outside this class can dispose the most recent download to cancel it.
     */
    public static Disposable d;

    public interface CompleteListenner {
        void onComplecte(Boolean success, String content);
    }

    /**
     * Upload callback: success with an empty message and the parsed entity, or failure with the
     * error text and a null entity.
     */
    public interface UpLoadCompleteListenner {
        void onComplecte(boolean success, String msg,
                         HttpEntity_UploadResource httpEntity_uploadResource);

        void onProgress(int progress);
    }

    /**
     * Does nothing for a null or already disposed container, so repeated calls have no effect.
     */
    private static void unSubscribe(CompositeDisposable compositeSubscription) {
        if (compositeSubscription != null && !compositeSubscription.isDisposed()) {
            compositeSubscription.dispose();
        }
    }
}
