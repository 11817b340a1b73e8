/*
 * Downloads a zip, writes it to AppConfig.zipPath, unpacks it into AppConfig.filePath and reports
 * the result. Separately, it uploads a local zip and parses the server's reply. The download runs
 * as one Rx chain. The request and body access run on the io scheduler, writing and unpacking run
 * on the computation scheduler, and listener calls run on the main thread. The newest download
 * subscription is kept in the static field d so callers can dispose of it.
 */
package com.prirevio.cjspro.network;

import com.cg.baseproject.configs.AppConfig;
import com.cg.baseproject.utils.ZipDecompressingUtil;
import com.prirevio.cjspro.common.model.HttpEntity_UploadResource;
import com.prirevio.cjspro.network.progressdownload.NetWork;
import com.prirevio.cjspro.network.upload.FileUploadObserver;
import com.prirevio.cjspro.network.upload.RetrofitClient;
import com.prirevio.cjspro.utils.JsonHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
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
     * Each downloadFile call replaces this, so it holds only the newest download's subscription.
     */
    public static Disposable d;
    private static boolean isSuccess;


    public static void downloadFile(String downUrl, final DownloadListener completeListenner) {
        isSuccess = true;
        // The listener is also handed to the network layer, along with the base URL and the
        // relative path.
        Observable<ResponseBody> call = NetWork.getInstance().downFile(AppConfig.BASE_URL, downUrl, completeListenner);
        call.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, BufferedSource>() {
                    @Override
                    public BufferedSource apply(ResponseBody responseBody) throws Exception {
                        // Maps the response to its byte source so the next step can stream it to
                        // disk.
                        return responseBody.source();
                    }
                })
                .observeOn(Schedulers.computation())
                .doOnNext(new Consumer<BufferedSource>() {
                    @Override
                    public void accept(BufferedSource source) throws Exception {
                        // Both calls run in this one step, so writing finishes before unpacking
                        // starts. A failure in either skips onNext and goes to onError.
                        writeFile(source.inputStream(), new File(AppConfig.zipPath), completeListenner);
                        ZipDecompressingUtil.decompressing(AppConfig.zipPath, AppConfig.filePath);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    private Disposable own;

                    @Override
                    public void onSubscribe(Disposable d) {
                        own = d;
                        // Published so that code outside this class can cancel the running
                        // download.
                        DownLoadManager.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        if (completeListenner != null) {
                            // Reports the unpacked folder, not the zip path, then disposes of this
                            // subscription through onComplete.
                            completeListenner.onFinish(AppConfig.filePath);
                        }
                        onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        isSuccess = false;
                        if (completeListenner != null) {
                            // The listener gets only the exception message, which may be null.
                            completeListenner.onFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (own != null) {
                            own.dispose();
                        }
                    }

                });
    }

    public interface CompleteListenner {
        void onComplecte(Boolean isSuccess, String msg);
    }

    /**
     * Uploads the file through RetrofitClient and forwards progress and the result to the
     * listener, which may be null.
     */
    public static void uploadZip(String zipPath, UpLoadCompleteListenner listenner) {
        File file = new File(zipPath);
        RetrofitClient.getInstance().upLoadFile(file, new FileUploadObserver<ResponseBody>() {
            @Override
            public void onUpLoadSuccess(ResponseBody responseBody) {
                try {
                    // Reading the body or parsing the JSON can throw. Either failure is reported
                    // as unsuccessful with a null resource.
                    HttpEntity_UploadResource resource = JsonHelper.fromJson(responseBody.string(), HttpEntity_UploadResource.class);
                    if (null != listenner) {
                        listenner.onComplecte(true, "", resource);
                    }
                } catch (Exception e) {
                    if (null != listenner) {
                        listenner.onComplecte(false, e.getMessage(), null);
                    }
                }
            }

            @Override
            public void onUpLoadFail(Throwable e) {
                if (null != listenner) {
                    listenner.onComplecte(false, e.getMessage(), null);
                }
            }

            @Override
            public void onProgress(int progress) {
                if (null != listenner) {
                    listenner.onProgress(progress);
                }
            }
        });

    }

    /**
     * Carries the upload outcome, with the parsed resource only on success, plus progress updates.
     */
    public interface UpLoadCompleteListenner {
        void onComplecte(boolean isSuccess, String message, HttpEntity_UploadResource resource);

        void onProgress(int progress);
    }

    /**
     * Creates missing parent folders and replaces any existing file. Write errors are rethrown,
     * so decompressing is skipped and they reach listener.onFailed through onError.
     */
    private static void writeFile(InputStream is, File file, DownloadListener listener) throws IOException {
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        if (file.exists()) {
            file.delete();
        }
        try (InputStream input = is; FileOutputStream fos = new FileOutputStream(file)) {
            byte[] buf = new byte[1024];
            int ch;
            // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
            while ((ch = is.read(buf)) != -1) {
                fos.write(buf, 0, ch);
            }
            is.close();
            fos.close();
        } catch (FileNotFoundException e) {
            // FileNotFoundException is caught before IOException because it is a subclass of it.
            // Both are rethrown as IOException with the cause kept.
            throw new IOException("FileNotFoundException", e);
        } catch (IOException e) {
            throw new IOException("IOException", e);
        }
    }


    /**
     * Does nothing when the container is null or already disposed.
     */
    private static void unSubscribe(CompositeDisposable d) {
        if (d == null) return;
        if (d.isDisposed()) return;
        d.dispose();
    }
}
