/*
 * Moves files between the app and the server. downloadFile fetches a package relative to
 * AppConfig.BASE_URL, writes it to AppConfig.zipPath and unpacks it into AppConfig.filePath,
 * reporting on the main thread. The upload methods send one file through RetrofitClient and parse
 * the reply as HttpEntity_UploadResource; the list form of uploadZip first copies local images
 * into AppConfig.upLoadImgPath and zips that folder to AppConfig.upLoadImgZip on the IO scheduler,
 * then uploads the archive. After a parsed success, uploadZip(String) calls CommonMgr.deleteImg,
 * while uploadImage and the list form delete the staging folder and archive.
 */
package com.peldedor.yjf.network;

import com.cg.baseproject.configs.AppConfig;
import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.cg.baseproject.utils.FileUtils;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.ZipDecompressingUtil;
import com.peldedor.yjf.controler.CommonMgr;
import com.peldedor.yjf.model.http.HttpEntity_UploadResource;
import com.peldedor.yjf.network.progressdownload.NetWork;
import com.peldedor.yjf.network.upload.FileUploadObserver;
import com.peldedor.yjf.network.upload.RetrofitClient;
import com.peldedor.yjf.utils.JsonHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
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
import java.util.List;

import okhttp3.ResponseBody;

import okio.BufferedSource;

public class FileTransMgr {
    /**
     * Disposable of the most recent download; public so other code can cancel it, and replaced by
     * each new subscription.
     */
    public static Disposable d;
    /**
     * Set true as each download starts and false in onError; static, so shared by all downloads.
     */
    private static boolean isSuccess;

    /**
     * Returns at once; the listener hears onFinish with AppConfig.filePath or onFailed with the
     * error text on the main thread, and a null listener is simply skipped. It is also passed to
     * NetWork.downFile.
     */
    public static void downloadFile(String fileUrl, DownloadListener completeListenner) {
        isSuccess = true;
        // unsubscribeOn runs disposal on the IO scheduler, so dispose() called from onComplete on
        // the main thread does not do that work there.
        NetWork.getInstance().downFile(AppConfig.BASE_URL, fileUrl, completeListenner)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, BufferedSource>() {
                    @Override
                    public BufferedSource apply(ResponseBody responseBody) throws Exception {
                        // The stream is passed on unread; writeFile reads it to the end and closes
                        // it.
                        return responseBody.source();
                    }
                }).observeOn(Schedulers.computation()).doOnNext(new Consumer<BufferedSource>() {
            @Override
            public void accept(BufferedSource bufferedSource) throws Exception {
                // Write must finish before the unzip, because decompressing reads zipPath.
                // writeFile rethrows I/O failures, so the unzip is skipped and onError reports them.
                writeFile(bufferedSource.inputStream(), new File(AppConfig.zipPath), completeListenner);
                ZipDecompressingUtil.decompressing(AppConfig.zipPath, AppConfig.filePath);
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    // This subscription's own disposable, kept apart from the static d so a later
                    // download replacing d does not change what this observer disposes.
                    private Disposable own;

                    @Override
                    public void onSubscribe(Disposable d) {
                        own = d;
                        FileTransMgr.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        if (completeListenner != null) {
                            completeListenner.onFinish(AppConfig.filePath);
                        }
                        // Disposes straight after reporting success, so a later item or the
                        // upstream completion no longer reaches this observer.
                        onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        isSuccess = false;
                        if (completeListenner != null) {
                            // getMessage() can be null, so listeners may receive null.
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


    /**
     * Uploads the file at fileUrl; after a parsed reply it calls CommonMgr.deleteImg and then
     * reports success without using deleteImg's result, which the empty onNext ignores.
     */
    public static void uploadZip(String fileUrl, final UpLoadCompleteListenner listenner) {
        File file = new File(fileUrl);
        RetrofitClient.getInstance().upLoadFile(file, new FileUploadObserver<ResponseBody>() {
            @Override
            public void onUpLoadSuccess(ResponseBody responseBody) {
                try {
                    // string() reads the whole body and may throw IOException, which is reported
                    // as a failure with a null entity.
                    String string = responseBody.string();
                    HttpEntity_UploadResource entity_uploadResource = JsonHelper.fromJson(string, HttpEntity_UploadResource.class);
                    CommonMgr.getInstance().deleteImg(new CustomSubscriber<Boolean>(new SubscriberOnNextListener<Boolean>() {
                        @Override
                        public void onNext(Boolean data) {
                        }
                    }));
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

    //上传图片
    public static void uploadImage(String fileUrl, final UpLoadCompleteListenner listenner) {
        File file = new File(fileUrl);
        RetrofitClient.getInstance().upLoadFile(file, new FileUploadObserver<ResponseBody>() {
            @Override
            public void onUpLoadSuccess(ResponseBody responseBody) {
                try {
                    String string = responseBody.string();
                    HttpEntity_UploadResource entity_uploadResource = JsonHelper.fromJson(string, HttpEntity_UploadResource.class);
                    // Cleanup targets the fixed staging folder and archive rather than fileUrl,
                    // and runs before the listener is told of success.
                    FileUtils.deleteFile(AppConfig.upLoadImgPath);
                    FileUtils.deleteFile(AppConfig.upLoadImgZip);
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


    // 上传图片：本地图片复制后压缩成包再上传
    public static void uploadZip(List<String> imgs, final UpLoadCompleteListenner listenner) {
        // When ListUtils.isEmpty reports the list empty, success is reported with a null entity
        // and nothing is staged or sent.
        if (ListUtils.isEmpty(imgs)) {
            listenner.onComplecte(true, "没有需要上传的", null);
            return;
        }
        // Copying and zipping run inside Observable.create on the IO scheduler, keeping file work
        // off the main thread; the single true it emits starts the upload from the main thread.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // Clearing the staging folder first keeps images from an earlier run out of this
                // archive.
                FileUtils.deleteFile(AppConfig.upLoadImgPath);
                for (int i = 0; i < imgs.size(); i++) {
                    // Entries that FileUtils.isLocalImg rejects are skipped without notice, so
                    // they never enter the archive.
                    if (FileUtils.isLocalImg(imgs.get(i))) {
                        // Only the file name is kept, so sources sharing a name target one staged
                        // path, e.g. a/1.jpg and b/1.jpg both map to upLoadImgPath/1.jpg.
                        FileUtils.copyFile(imgs.get(i), AppConfig.upLoadImgPath + File.separator + new File(imgs.get(i)).getName());
                    }
                }
                FileUtils.ZipFolder(AppConfig.upLoadImgPath, AppConfig.upLoadImgZip);
                // Exactly one item is emitted; an exception thrown above goes to the subscriber's
                // error path instead of this item, so onNext and the upload do not run.
                emitter.onNext(true);
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomSubscriber<Boolean>(new SubscriberOnNextListener<Boolean>() {
                    @Override
                    public void onNext(Boolean data) {
                        File file = new File(AppConfig.upLoadImgZip);
                        // A size of zero or less from FileUtils.getFileSize is reported as a
                        // failure and nothing is uploaded.
                        if (FileUtils.getFileSize(file) <= 0) {
                            if (listenner != null) {
                                listenner.onComplecte(false, "文件压缩包为空~", null);
                            }
                        } else {
                            // Callbacks follow uploadImage: staging folder and archive are deleted
                            // only after a parsed success, so after a failure both remain on disk.
                            RetrofitClient.getInstance().upLoadFile(file, new FileUploadObserver<ResponseBody>() {
                                        @Override
                                        public void onUpLoadSuccess(ResponseBody responseBody) {
                                            try {
                                                String string = responseBody.string();
                                                HttpEntity_UploadResource entity_uploadResource = JsonHelper.fromJson(string, HttpEntity_UploadResource.class);
                                                FileUtils.deleteFile(AppConfig.upLoadImgPath);
                                                FileUtils.deleteFile(AppConfig.upLoadImgZip);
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
                                    }
                            );
                        }
                    }
                }));
    }


    /**
     * Same as DownLoadManager.writeFile: creates parent folders, replaces the file, copies in 1 KB
     * chunks, and rethrows failures so the subscriber's onError reports them to the listener.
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
            // read returns -1 only at end of stream; each pass writes len bytes, e.g. 3000 bytes
            // arrive as writes of 1024, 1024 and 952.
            while ((len = is.read(bys)) != -1) {
                fos.write(bys, 0, len);
            }
            is.close();
            fos.close();
        } catch (FileNotFoundException e) {
            // Each failure is wrapped in a new IOException whose message is the original type name
            // and whose cause keeps the original, so onError's getMessage() yields that name, e.g.
            // IOException, not the underlying detail.
            throw new IOException("FileNotFoundException", e);
        } catch (IOException e) {
            throw new IOException("IOException", e);
        } finally {
            if (fos != null) {
                fos.close();
            }
            is.close();
        }
    }

    /**
     * Upload callback: true with the parsed entity, or false with an error or status text and a
     * null entity; the list form of uploadZip also sends true with a null entity when there is
     * nothing to upload.
     */
    public interface UpLoadCompleteListenner {
        void onComplecte(boolean success, String msg,
                         HttpEntity_UploadResource httpEntity_uploadResource);

        void onProgress(int progress);
    }

    public interface UpLoadProgressListenner {
        void onProgress(int progress);
    }

    /**
     * Disposes only a present, not yet disposed container, so null or repeated calls do nothing.
     */
    private static void unSubscribe(CompositeDisposable compositeSubscription) {
        if (compositeSubscription != null && !compositeSubscription.isDisposed()) {
            compositeSubscription.dispose();
        }
    }
}
