/*
 * Copies picture bytes, files, streams and lists of files into one backup folder on external
 * storage, and can list or prune what is there. A lazily created singleton holds the application
 * context and one single-thread executor. The public backup and cleanup methods check their
 * arguments and the executor on the caller's thread, then queue a task that resolves the folder
 * through getBackupDirectory and writes into it, so tasks run one after another in submission
 * order. File copies go through copyFileWithApiCompatibility, which can fall back to
 * copyFileWithStream, and failures are logged rather than thrown. Because getInstance keeps
 * returning the same object, once release shuts the executor down, later backup and cleanup calls
 * are skipped with a warning or an onError.
 */
package com.peldedor.yjf.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.cg.baseproject.utils.DateUtils;
import com.elvishew.xlog.XLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * 图片备份辅助类
 * 使用单线程池异步备份图片和文件数据
 */
public class YJFPicBackupMgr {

    private static final String TAG = "PicBackupMgr";
    /**
     * Folder name created under the storage root chosen by getBackupDirectory; every backup lands
     * directly in it, so two backups with the same name overwrite each other.
     */
    private static final String BACKUP_DIR_NAME = "yjf_pic_backup";
    /**
     * Created on the first getInstance call and never cleared, so release affects every later
     * caller.
     */
    private static YJFPicBackupMgr instance;

    /**
     * Holds the application context rather than the caller's, so the singleton does not keep an
     * Activity alive.
     */
    private Context context;
    /**
     * One worker thread: queued tasks run serially, so when two backups write the same name, the
     * one submitted last wins.
     */
    private ExecutorService executorService;

    /**
     * 备份进度回调接口
     */
    public interface BackupProgressCallback {
        /**
         * Values are 0 to 100: the integer part of i*100/total before entry i is handled, then 100
         * once the loop ends.
         */
        void onProgress(int progress);
        void onSuccess(String message);
        /**
         * Sent only synchronously from backupFileListWithProgress, before any task is queued;
         * per-file failures are counted in the onSuccess message instead.
         */
        void onError(String error);
    }

    private YJFPicBackupMgr(Context context) {
        // The context argument must not be null, since calling getApplicationContext on it would
        // throw.
        this.context = context.getApplicationContext();
        // 使用单线程池，确保备份操作按顺序执行
        this.executorService = Executors.newSingleThreadExecutor();
    }

    /**
     * Synchronized so that two first callers cannot create two executors; the context argument
     * only matters on the first call and is ignored afterwards.
     */
    public static synchronized YJFPicBackupMgr getInstance(Context context) {
        if (instance == null) {
            instance = new YJFPicBackupMgr(context);
        }
        return instance;
    }

    /**
     * 检查线程池是否可用
     */
    private boolean isExecutorServiceAvailable() {
        // Guards each execute call, since an executor that has been shut down rejects new tasks
        // with RejectedExecutionException.
        return executorService != null && !executorService.isShutdown() && !executorService.isTerminated();
    }

    /**
     * 备份图片数据到备份目录
     * @param pictureData 图片数据
     * @param fileName 文件名（可选，为null时自动生成）
     */
    public void backupPictureData(byte[] pictureData, String fileName) {
        if (pictureData == null || pictureData.length == 0) {
            XLog.w(TAG, "图片数据为空，跳过备份");
            return;
        }

        // 检查线程池状态
        if (!isExecutorServiceAvailable()) {
            XLog.w(TAG, "线程池已关闭，跳过备份");
            return;
        }

        // The array is captured by reference, not copied, so changes the caller makes before the
        // task runs end up in the file.
        executorService.execute(() -> {
            try {
                String backupDir = getBackupDirectory();
                if (backupDir == null) {
                    XLog.e(TAG, "无法获取备份目录");
                    return;
                }

                // 生成文件名
                String finalFileName = fileName;
                if (finalFileName == null || finalFileName.isEmpty()) {
                    // The default name is backup_ plus the value from
                    // DateUtils.getCurrentTimeMillis plus .jpg, e.g. 12345 gives backup_12345.jpg;
                    // two calls that get the same value share a name, and the later task
                    // overwrites the earlier file.
                    long timestamp = DateUtils.getCurrentTimeMillis();
                    finalFileName = "backup_" + timestamp + ".jpg";
                }

                // The name is used as given, so a name containing a separator points into a
                // subfolder that must already exist, or the open below fails and is logged.
                File backupFile = new File(backupDir, finalFileName);
                FileOutputStream fos = null;

                try {
                    // FileOutputStream truncates any existing file of that name before writing.
                    fos = new FileOutputStream(backupFile);
                    fos.write(pictureData);
                    fos.flush();
                    
                    XLog.i(TAG, "图片备份成功: " + backupFile.getAbsolutePath());

                } catch (IOException e) {
                    XLog.e(TAG, "图片备份失败", e);
                } finally {
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                            XLog.e(TAG, "关闭文件流失败", e);
                        }
                    }
                }

            } catch (Exception e) {
                // Catches unchecked exceptions so they are logged instead of escaping the task.
                XLog.e(TAG, "备份过程中发生异常", e);
            }
        });
    }

    /**
     * 备份文件到备份目录
     * @param sourceFile 源文件
     * @param fileName 目标文件名（可选，为null时使用源文件名）
     */
    public void backupFile(File sourceFile, String fileName) {
        // Existence is checked on the caller's thread; if the file is deleted before the task
        // runs, the copy fails and only the log shows it.
        if (sourceFile == null || !sourceFile.exists()) {
            XLog.w(TAG, "源文件不存在，跳过备份");
            return;
        }

        // 检查线程池状态
        if (!isExecutorServiceAvailable()) {
            XLog.w(TAG, "线程池已关闭，跳过备份");
            return;
        }

        executorService.execute(() -> {
            try {
                String backupDir = getBackupDirectory();
                if (backupDir == null) {
                    XLog.e(TAG, "无法获取备份目录");
                    return;
                }

                // 生成目标文件名
                String finalFileName = fileName;
                // On SDK 9 and later, a null or empty name falls back to the source file's own
                // name, e.g. /x/a.png is saved as a.png in the backup folder.
                if (Build.VERSION.SDK_INT >= 9 && (finalFileName == null || finalFileName.isEmpty())) {
                    finalFileName = sourceFile.getName();
                }

                File backupFile = new File(backupDir, finalFileName);

                // The copy helpers return false instead of throwing, so the only record of the
                // outcome is this log line.
                boolean success = copyFileWithApiCompatibility(sourceFile, backupFile);

                if (success) {
                    XLog.i(TAG, "文件备份成功: " + backupFile.getAbsolutePath());
                } else {
                    XLog.e(TAG, "文件备份失败");
                }

            } catch (Exception e) {
                XLog.e(TAG, "备份过程中发生异常", e);
            }
        });
    }

    /**
     * 复制文件，API 26+ 使用 Files.copy，否则或失败时使用流拷贝
     * @param sourceFile 源文件
     * @param targetFile 目标文件
     * @return 是否复制成功
     */
    private boolean copyFileWithApiCompatibility(File sourceFile, File targetFile) {
        try {
            // REPLACE_EXISTING makes Files.copy overwrite an existing backup instead of throwing
            // because the target already exists.
            if (Build.VERSION.SDK_INT >= 26) {
                // API 26+ 使用 Files.copy
                Files.copy(sourceFile.toPath(), targetFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
                return true;
            } else {
                // API 26以下使用传统流拷贝
                return copyFileWithStream(sourceFile, targetFile);
            }
        } catch (Exception e) {
            // Any exception from Files.copy gets a second attempt through the stream copy, which
            // also creates missing parent folders first.
            XLog.e(TAG, "文件复制失败，尝试使用传统方法", e);
            // 如果高级方法失败，尝试传统流拷贝
            return copyFileWithStream(sourceFile, targetFile);
        }
    }

    /**
     * 使用传统流方式复制文件
     * @param sourceFile 源文件
     * @param targetFile 目标文件
     * @return 是否复制成功
     */
    private boolean copyFileWithStream(File sourceFile, File targetFile) {
        FileInputStream in = null;
        FileOutputStream out = null;
        try {
            // 确保目标目录存在
            File targetDir = targetFile.getParentFile();
            // The mkdirs result is ignored; if it fails, opening the output stream below fails and
            // the method returns false.
            if (targetDir != null && !targetDir.exists()) {
                targetDir.mkdirs();
            }

            in = new FileInputStream(sourceFile);
            // Opened after the input, so a missing source fails before the target is created or
            // truncated.
            out = new FileOutputStream(targetFile);
            
            // 使用缓冲区拷贝文件
            byte[] buffer = new byte[8192];
            int length;
            // Copies in 8 KB chunks until read returns -1, writing only the count read, so for an
            // 8292-byte file the last pass writes exactly 100 bytes.
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            out.flush();
            return true;
        } catch (IOException e) {
            XLog.e(TAG, "文件流复制失败", e);
            // A partly written target may remain after this failure; nothing here deletes it.
            return false;
        } finally {
            // Each stream is closed in its own try, so a failure closing the input still lets the
            // output close.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    XLog.e(TAG, "关闭输入流失败", e);
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    XLog.e(TAG, "关闭输出流失败", e);
                }
            }
        }
    }

    /**
     * 备份文件到备份目录，使用源文件名
     * @param sourceFile 源文件
     */
    public void backupFile(File sourceFile) {
        // A null name means the backup keeps the source file's name.
        backupFile(sourceFile, null);
    }

    /**
     * 备份文件到备份目录
     * @param filePath 源文件路径
     * @param fileName 目标文件名（可选，为null时使用源文件名）
     */
    public void backupFile(String filePath, String fileName) {
        // The empty-path check runs only on SDK 9 and later; an empty path would otherwise become
        // a File that does not exist and be rejected by backupFile(File, String).
        if (Build.VERSION.SDK_INT >= 9) {
            // 检查文件路径是否为空
            if (filePath == null || filePath.isEmpty()) {
                XLog.w(TAG, "文件路径为空，跳过备份");
                return;
            }
        }

        File sourceFile = new File(filePath);
        backupFile(sourceFile, fileName);
    }

    /**
     * 备份文件到备份目录（使用文件完整路径）
     * @param filePath 源文件路径
     */
    public void backupFile(String filePath) {
        // Delegates with a null name, so the source file's name is kept.
        backupFile(filePath, null);
    }

    /**
     * 使用输入流备份数据
     * @param inputStream 输入流
     * @param fileName 目标文件名
     */
    public void backupInputStream(InputStream inputStream, String fileName) {
        // Once the task runs, it closes inputStream whether or not the copy succeeds, so the
        // caller must not read or close it afterwards. If the executor is already
        // shut down, the method returns early and the stream stays with the caller.
        if (inputStream == null) {
            XLog.w(TAG, "输入流为空，跳过备份");
            return;
        }

        // The default name is chosen here on the caller's thread, unlike backupPictureData, where
        // it is chosen when the task runs.
        if (fileName == null || fileName.isEmpty()) {
            long timestamp = DateUtils.getCurrentTimeMillis();
            fileName = "backup_" + timestamp + ".jpg";
        }

        final String finalFileName = fileName;
        
        // 检查线程池状态
        if (!isExecutorServiceAvailable()) {
            XLog.w(TAG, "线程池已关闭，跳过备份");
            return;
        }

        // The stream is read on the worker thread, so it must stay readable until the queued task
        // reaches it, possibly after earlier backups have finished.
        executorService.execute(() -> {
            try {
                String backupDir = getBackupDirectory();
                if (backupDir == null) {
                    XLog.e(TAG, "无法获取备份目录");
                    // Closed here because this return skips the finally block below that would
                    // otherwise close it.
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        XLog.e(TAG, "关闭输入流失败", e);
                    }
                    return;
                }

                File backupFile = new File(backupDir, finalFileName);
                FileOutputStream fos = null;

                try {
                    fos = new FileOutputStream(backupFile);
                    
                    byte[] buffer = new byte[8192];
                    int length;
                    // Reads until end of stream; a stream that never ends blocks the single worker
                    // and every task queued behind it.
                    while ((length = inputStream.read(buffer)) != -1) {
                        fos.write(buffer, 0, length);
                    }
                    fos.flush();
                    
                    XLog.i(TAG, "流备份成功: " + backupFile.getAbsolutePath());

                } catch (IOException e) {
                    XLog.e(TAG, "流备份失败", e);
                } finally {
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                            XLog.e(TAG, "关闭输出流失败", e);
                        }
                    }
                    // Runs after the output is closed, whether or not the copy succeeded.
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        XLog.e(TAG, "关闭输入流失败", e);
                    }
                }

            } catch (Exception e) {
                XLog.e(TAG, "备份过程中发生异常", e);
            }
        });
    }

    /**
     * 使用输出流备份数据
     * @param data 要备份的数据
     * @param fileName 目标文件名
     */
    public void backupOutputStream(byte[] data, String fileName) {
        if (data == null || data.length == 0) {
            XLog.w(TAG, "数据为空，跳过备份");
            return;
        }

        // The same naming rule as backupInputStream, applied on the caller's thread; below SDK 9
        // the given name is used unchanged.
        if (Build.VERSION.SDK_INT >= 9 && (fileName == null || fileName.isEmpty())) {
            long timestamp = DateUtils.getCurrentTimeMillis();
            fileName = "backup_" + timestamp + ".jpg";
        }

        final String finalFileName = fileName;
        
        // 检查线程池状态
        if (!isExecutorServiceAvailable()) {
            XLog.w(TAG, "线程池已关闭，跳过备份");
            return;
        }

        executorService.execute(() -> {
            try {
                String backupDir = getBackupDirectory();
                if (backupDir == null) {
                    XLog.e(TAG, "无法获取备份目录");
                    return;
                }

                File backupFile = new File(backupDir, finalFileName);
                FileOutputStream fos = null;

                try {
                    fos = new FileOutputStream(backupFile);
                    
                    // Writes the whole array in one call, as backupPictureData does; the two
                    // differ in when the default name is chosen and in their log text.
                    fos.write(data);
                    fos.flush();
                    
                    XLog.i(TAG, "输出流备份成功: " + backupFile.getAbsolutePath());

                } catch (IOException e) {
                    XLog.e(TAG, "输出流备份失败", e);
                } finally {
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                            XLog.e(TAG, "关闭输出流失败", e);
                        }
                    }
                }

            } catch (Exception e) {
                XLog.e(TAG, "备份过程中发生异常", e);
            }
        });
    }

    /**
     * 批量备份文件
     * @param filePaths 文件路径列表
     * @param prefix 文件名前缀
     */
    public void backupFileList(List<String> filePaths, String prefix) {
        if (filePaths == null || filePaths.isEmpty()) {
            XLog.w(TAG, "文件路径列表为空，跳过备份");
            return;
        }

        // 检查线程池状态
        if (!isExecutorServiceAvailable()) {
            XLog.w(TAG, "线程池已关闭，跳过备份");
            return;
        }

        // The whole list is handled in one task, so other queued backups wait until every entry
        // has been tried; the list is read when the task runs, not copied, so the caller's later
        // changes show up.
        executorService.execute(() -> {
            int successCount = 0;
            int failCount = 0;

            for (int i = 0; i < filePaths.size(); i++) {
                String filePath;
                if (Build.VERSION.SDK_INT >= 9) {
                    filePath = filePaths.get(i);
                    // Null or empty entries count as failures without a log line.
                    if (filePath == null || filePath.isEmpty()) {
                        failCount++;
                        continue;
                    }
                } else {
                    filePath = filePaths.get(i);
                }
                File sourceFile = new File(filePath);
                if (!sourceFile.exists()) {
                    XLog.w(TAG, "文件不存在: " + filePath);
                    failCount++;
                    continue;
                }

                String fileName = sourceFile.getName();
                if (Build.VERSION.SDK_INT >= 9) {
                    if (prefix != null && !prefix.isEmpty()) {
                        // Example: prefix shot and source /d/img1.jpg give shot_img1.jpg; without
                        // a prefix, two sources with the same file name in different folders map
                        // to one backup file, and the later copy replaces the earlier.
                        fileName = prefix + "_" + fileName;
                    }
                }

                // Resolved again for each file, which also recreates the folder if it was removed
                // partway through the batch.
                String backupDir = getBackupDirectory();
                File backupFile = new File(backupDir, fileName);
                
                boolean success = copyFileWithApiCompatibility(sourceFile, backupFile);
                
                if (success) {
                    successCount++;
                    XLog.i(TAG, "文件备份成功: " + fileName);
                } else {
                    failCount++;
                    XLog.e(TAG, "文件备份失败: " + filePath);
                }
            }

            // Each entry adds to exactly one counter, so the two counts sum to the list size.
            XLog.i(TAG, "批量备份完成 - 成功: " + successCount + ", 失败: " + failCount);
        });
    }

    /**
     * 批量备份文件（无前缀）
     * @param filePaths 文件路径列表
     */
    public void backupFileList(List<String> filePaths) {
        backupFileList(filePaths, null);
    }

    /**
     * 带进度回调的批量备份
     * @param filePaths 文件路径列表
     * @param prefix 文件名前缀
     * @param callback 进度回调
     */
    public void backupFileListWithProgress(List<String> filePaths, String prefix, BackupProgressCallback callback) {
        // These two errors are reported on the caller's thread; everything after this point is
        // reported from the worker thread.
        if (filePaths == null || filePaths.isEmpty()) {
            if (callback != null) {
                callback.onError("文件路径列表为空");
            }
            return;
        }

        // 检查线程池状态
        if (!isExecutorServiceAvailable()) {
            if (callback != null) {
                callback.onError("线程池已关闭");
            }
            return;
        }

        executorService.execute(() -> {
            int successCount = 0;
            int failCount = 0;
            int totalFiles = filePaths.size();

            for (int i = 0; i < filePaths.size(); i++) {
                String filePath = filePaths.get(i);
                if (callback != null) {
                    // Reported before entry i is handled; with 3 files the values are 0, 33 and
                    // 66, then 100 after the loop.
                    callback.onProgress((i * 100) / totalFiles);
                }

                if (filePath == null || filePath.isEmpty()) {
                    failCount++;
                    continue;
                }

                File sourceFile = new File(filePath);
                if (!sourceFile.exists()) {
                    XLog.w(TAG, "文件不存在: " + filePath);
                    failCount++;
                    continue;
                }

                String fileName = sourceFile.getName();
                if (prefix != null && !prefix.isEmpty()) {
                    fileName = prefix + "_" + fileName;
                }

                File backupFile = new File(getBackupDirectory(), fileName);
                
                boolean success = copyFileWithApiCompatibility(sourceFile, backupFile);
                
                if (success) {
                    successCount++;
                    XLog.i(TAG, "文件备份成功: " + fileName);
                } else {
                    failCount++;
                    XLog.e(TAG, "文件备份失败: " + filePath);
                }
            }

            if (callback != null) {
                callback.onProgress(100);
                // Sent even when every file failed; the counts in the message are the only sign of
                // failures.
                callback.onSuccess("批量备份完成 - 成功: " + successCount + ", 失败: " + failCount);
            }

            XLog.i(TAG, "批量备份完成 - 成功: " + successCount + ", 失败: " + failCount);
        });
    }

    /**
     * 获取备份目录路径
     * @return 备份目录路径
     */
    public String getBackupDirectory() {
        try {
            String storagePath;
            // Above Android 10 the app-specific external files directory is used, which needs no
            // storage permission; on Android 10 and below the shared external storage root is used
            // after checking that it is mounted.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                File externalFilesDir = context.getExternalFilesDir(null);
                if (externalFilesDir == null) {
                    XLog.e(TAG, "无法获取外部files目录");
                    return null;
                }
                storagePath = externalFilesDir.getPath();
            } else {
                // 检查外部存储状态
                if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    XLog.e(TAG, "外部存储不可用");
                    return null;
                }
                storagePath = Environment.getExternalStorageDirectory().getPath();
            }


            File backupDir = new File(storagePath, BACKUP_DIR_NAME);
            // Creates the folder on first use; if that fails the method returns null, and each
            // single-file task treats null as a reason to skip.
            if (!backupDir.exists()) {
                if (!backupDir.mkdirs()) {
                    XLog.e(TAG, "无法创建备份目录: " + backupDir.getAbsolutePath());
                    return null;
                }
            }

            return backupDir.getAbsolutePath();
        } catch (Exception e) {
            XLog.e(TAG, "获取备份目录失败", e);
            return null;
        }
    }

    /**
     * 清理过期的备份文件
     * @param maxAgeMillis 最长保留时间（毫秒）
     */
    public void cleanupBackupFiles(long maxAgeMillis) {
        // 检查线程池状态
        if (!isExecutorServiceAvailable()) {
            XLog.w(TAG, "线程池已关闭，跳过清理");
            return;
        }

        // Queued behind pending backups, so files from earlier calls are already written when
        // their age is checked.
        executorService.execute(() -> {
            try {
                String backupDir = getBackupDirectory();
                if (backupDir == null) {
                    return;
                }

                File dir = new File(backupDir);
                if (!dir.exists()) {
                    return;
                }

                File[] files = dir.listFiles();
                if (files == null) {
                    return;
                }

                long currentTime = System.currentTimeMillis();

                int deletedCount = 0;
                for (File file : files) {
                    // Age is now minus lastModified; with maxAgeMillis 86400000, a file modified
                    // 90000000 ms ago is deleted and one modified 80000000 ms ago stays.
                    // Subfolders are skipped, and a limit of 0 deletes every file modified before
                    // the current millisecond.
                    if (file.isFile() && currentTime - file.lastModified() > maxAgeMillis) {
                        if (file.delete()) {
                            deletedCount++;
                        }
                    }
                }

                // Counts only deletions that returned true.
                XLog.i(TAG, "清理备份文件完成，删除了 " + deletedCount + " 个文件");

            } catch (Exception e) {
                XLog.e(TAG, "清理备份文件失败", e);
            }
        });
    }

    /**
     * 获取备份文件列表
     * @return 备份文件数组
     */
    public File[] getBackupFiles() {
        // Runs synchronously on the caller's thread rather than being queued, so it can list a
        // file that a backup task is still writing.
        try {
            String backupDir = getBackupDirectory();
            if (backupDir == null) {
                return new File[0];
            }

            File dir = new File(backupDir);
            if (!dir.exists()) {
                return new File[0];
            }

            // listFiles can return null when the folder cannot be read, unlike the other branches,
            // which return an empty array.
            return dir.listFiles();
        } catch (Exception e) {
            XLog.e(TAG, "获取备份文件列表失败", e);
            return new File[0];
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        if (executorService != null && !executorService.isShutdown()) {
            executorService.shutdown();
            try {
                // 等待已提交的任务完成
                if (!executorService.awaitTermination(5L, TimeUnit.SECONDS)) {
                    // After up to 5 seconds of blocking the caller, shutdownNow interrupts the
                    // running task and discards the queued ones, so an interrupted copy can leave
                    // a partial file.
                    executorService.shutdownNow();
                }
            } catch (InterruptedException e) {
                executorService.shutdownNow();
                // Restores the interrupt flag cleared when InterruptedException was thrown, so
                // code further up the stack can still see it.
                Thread.currentThread().interrupt();
            }
        }
    }
}
