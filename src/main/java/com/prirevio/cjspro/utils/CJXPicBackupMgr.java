/*
 * Copies image bytes, existing files and input streams into a cjsxt_pic_backup folder on external
 * storage, and can list or age out what is stored there. One shared instance queues every write
 * and cleanup onto a single background thread, so they run one at a time in submission order while
 * the caller returns at once. Each queued task resolves the folder through getBackupDirectory when
 * it runs, and only logs failures, so callers get no result back. release shuts that thread down
 * and clears the instance, after which getInstance must be called again.
 */
package com.prirevio.cjspro.utils;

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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CJXPicBackupMgr {
    
    private static final String TAG = "PicBackupMgr";
    /**
     * Name of the subfolder created under the chosen storage root to hold every backup.
     */
    private static final String BACKUP_DIR_NAME = "cjsxt_pic_backup";
    
    /**
     * Created lazily by getInstance and cleared by release.
     */
    private static CJXPicBackupMgr instance;
    /**
     * The application context is kept, not the caller's, because the singleton outlives any single
     * screen.
     */
    private Context context;
    /**
     * A single worker thread, so two backups never write at the same time.
     */
    private ExecutorService executorService;
    
    private CJXPicBackupMgr(Context context) {
        this.context = context.getApplicationContext();
        this.executorService = Executors.newSingleThreadExecutor();
    }
    
    public static synchronized CJXPicBackupMgr getInstance(Context context) {
        if (instance == null) {
            // The first caller's context builds the instance; later callers' contexts are ignored.
            instance = new CJXPicBackupMgr(context);
        }
        return instance;
    }
    
    /**
     * 备份图片数据到外部存储空间
     *
     * @param pictureData 图片的二进制数据
     * @param fileName    文件名，为空时将自动生成
     */
    public void backupPictureData(byte[] pictureData, String fileName) {
        // Null or empty data is rejected on the caller's thread before anything is queued.
        if (pictureData == null || pictureData.length == 0) {
            XLog.w(TAG, "图片数据为空，跳过备份");
            return;
        }
        
        // The array is captured by reference, not copied, so the caller must not change it until
        // the task has run.
        executorService.execute(() -> {
            try {
                String backupDir = getBackupDirectory();
                if (backupDir == null) {
                    XLog.e(TAG, "无法获取备份目录");
                    return;
                }
                
                String actualFileName = fileName;
                if (actualFileName == null || actualFileName.isEmpty()) {
                    // The timestamp is taken when the task runs, not when backupPictureData is
                    // called; two backups in the same millisecond share a name and the later
                    // overwrites the earlier.
                    actualFileName = "backup_" + DateUtils.getCurrentTimeMillis() + ".jpg";
                }
                
                File file = new File(backupDir, actualFileName);
                FileOutputStream fos = null;
                try {
                    // FileOutputStream truncates an existing file, so reusing a name replaces the
                    // earlier backup.
                    fos = new FileOutputStream(file);
                    fos.write(pictureData);
                    fos.flush();
                    XLog.i(TAG, "图片备份成功: " + file.getAbsolutePath());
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
                XLog.e(TAG, "备份过程中发生异常", e);
            }
        });
    }
    
    /**
     * 备份文件到外部存储空间
     *
     * @param sourceFile 源文件
     * @param fileName   目标文件名，为空时将使用源文件名
     */
    public void backupFile(File sourceFile, String fileName) {
        // Existence is checked now, but the copy happens later, so a file deleted in between makes
        // the copy fail and only log.
        if (sourceFile == null || !sourceFile.exists()) {
            XLog.w(TAG, "源文件不存在，跳过备份");
            return;
        }
        
        executorService.execute(() -> {
            try {
                String backupDir = getBackupDirectory();
                if (backupDir == null) {
                    XLog.e(TAG, "无法获取备份目录");
                    return;
                }
                
                String actualFileName = fileName;
                if (Build.VERSION.SDK_INT >= 9 && (actualFileName == null || actualFileName.isEmpty())) {
                    // With no name given, the backup keeps the source's own file name, so backing
                    // up the same file twice replaces the first copy.
                    actualFileName = sourceFile.getName();
                }
                
                File destFile = new File(backupDir, actualFileName);
                
                // 使用兼容旧版本的文件复制方法
                if (copyFileWithApiCompatibility(sourceFile, destFile)) {
                    XLog.i(TAG, "文件备份成功: " + destFile.getAbsolutePath());
                } else {
                    XLog.e(TAG, "文件备份失败");
                }
            } catch (Exception e) {
                XLog.e(TAG, "备份过程中发生异常", e);
            }
        });
    }
    
    /**
     * 兼容不同API版本的文件复制方法
     */
    private boolean copyFileWithApiCompatibility(File source, File dest) {
        try {
            // 首先尝试使用Java 7的Files.copy方法（仅在API 26+可用）
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // REPLACE_EXISTING lets a repeat backup overwrite the previous copy instead of
                // failing.
                Files.copy(source.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
                return true;
            } else {
                // 对于低于API 26的版本，使用传统的文件流复制
                return copyFileWithStream(source, dest);
            }
        } catch (Exception e) {
            // Any failure of Files.copy, such as a missing parent directory, falls through to the
            // stream copy, which also creates parent directories.
            XLog.e(TAG, "文件复制失败，尝试使用传统方法", e);
            // 如果新方法失败，回退到旧的文件流复制
            return copyFileWithStream(source, dest);
        }
    }
    
    /**
     * 使用文件流复制文件
     */
    private boolean copyFileWithStream(File source, File dest) {
        FileInputStream fis = null;
        FileOutputStream fos = null;
        
        try {
            // 确保目标目录存在
            File destParent = dest.getParentFile();
            if (destParent != null && !destParent.exists()) {
                // The mkdirs result is not checked; if the directory still does not exist, opening
                // the output stream throws and the method returns false.
                destParent.mkdirs();
            }
            
            fis = new FileInputStream(source);
            fos = new FileOutputStream(dest);
            
            // Copies in 8 KB chunks, writing only the bytes each read returned, so a 20,000-byte
            // file takes three reads of 8192, 8192 and 3616.
            byte[] buffer = new byte[8192];
            int bytesRead;
            
            while ((bytesRead = fis.read(buffer)) != -1) {
                fos.write(buffer, 0, bytesRead);
            }
            
            fos.flush();
            return true;
        } catch (IOException e) {
            XLog.e(TAG, "文件流复制失败", e);
            return false;
        } finally {
            // Both streams are closed independently so a failure closing one still lets the other
            // close.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    XLog.e(TAG, "关闭输入流失败", e);
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    XLog.e(TAG, "关闭输出流失败", e);
                }
            }
        }
    }
    
    /**
     * 备份文件到外部存储空间（自动使用源文件名）
     *
     * @param sourceFile 源文件
     */
    public void backupFile(File sourceFile) {
        backupFile(sourceFile, null);
    }
    
    /**
     * 备份文件到外部存储空间
     *
     * @param filePath 源文件路径
     * @param fileName 目标文件名，为空时将使用源文件名
     */
    public void backupFile(String filePath, String fileName) {
        // Empty or null paths stop here; whether the file exists is checked by the File overload.
        if (Build.VERSION.SDK_INT >= 9 && (filePath == null || filePath.isEmpty())) {
            XLog.w(TAG, "文件路径为空，跳过备份");
            return;
        }
        
        File sourceFile = new File(filePath);
        backupFile(sourceFile, fileName);
    }
    
    /**
     * 备份文件到外部存储空间（自动使用源文件名）
     *
     * @param filePath 源文件路径
     */
    public void backupFile(String filePath) {
        backupFile(filePath, null);
    }
    
    /**
     * 备份输入流数据到外部存储空间
     *
     * @param inputStream 输入流
     * @param fileName    目标文件名
     */
    public void backupInputStream(InputStream inputStream, String fileName) {
        // From here on the manager owns the stream: it is read later on the worker thread and
        // closed by the task on every path, so the caller must neither close nor reuse it.
        if (inputStream == null) {
            XLog.w(TAG, "输入流为空，跳过备份");
            return;
        }
        
        // Lambda中使用的变量需声明为final
        final String actualFileName;
        if (fileName == null || fileName.isEmpty()) {
            // Unlike backupPictureData, the default name's timestamp is taken at call time.
            actualFileName = "backup_" + DateUtils.getCurrentTimeMillis() + ".jpg";
        } else {
            actualFileName = fileName;
        }
        
        executorService.execute(() -> {
            try {
                String backupDir = getBackupDirectory();
                if (backupDir == null) {
                    XLog.e(TAG, "无法获取备份目录");
                    // The stream is closed even when no directory is available, so ownership never
                    // falls back to the caller.
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        XLog.e(TAG, "关闭输入流失败", e);
                    }
                    return;
                }
                
                File file = new File(backupDir, actualFileName);
                FileOutputStream fos = null;
                
                try {
                    fos = new FileOutputStream(file);
                    
                    byte[] buffer = new byte[8192];
                    int bytesRead;
                    
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        fos.write(buffer, 0, bytesRead);
                    }
                    
                    fos.flush();
                    XLog.i(TAG, "流备份成功: " + file.getAbsolutePath());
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
                    try {
                        // Closed in finally so a read or write error still releases the input.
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
     * 备份输出流数据到外部存储空间
     *
     * @param data     要备份的数据
     * @param fileName 目标文件名
     */
    public void backupOutputStream(byte[] data, String fileName) {
        if (data == null || data.length == 0) {
            XLog.w(TAG, "数据为空，跳过备份");
            return;
        }
        
        // Lambda中使用的变量需声明为final
        final String actualFileName;
        if (fileName == null || fileName.isEmpty()) {
            // Same defaulting as backupInputStream: the timestamp is fixed when the call is made,
            // not when the write runs.
            actualFileName = "backup_" + DateUtils.getCurrentTimeMillis() + ".jpg";
        } else {
            actualFileName = fileName;
        }
        
        executorService.execute(() -> {
            try {
                String backupDir = getBackupDirectory();
                if (backupDir == null) {
                    XLog.e(TAG, "无法获取备份目录");
                    return;
                }
                
                File file = new File(backupDir, actualFileName);
                FileOutputStream fos = null;
                
                try {
                    fos = new FileOutputStream(file);
                    fos.write(data);
                    fos.flush();
                    XLog.i(TAG, "输出流备份成功: " + file.getAbsolutePath());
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
     * 获取备份目录
     *
     * @return 备份目录路径，如果无法创建则返回null
     */
    public String getBackupDirectory() {
        // Runs on whichever thread calls it: the worker for queued tasks, the caller for
        // getBackupFiles; any failure returns null instead of throwing.
        try {
            String backupDir;
            
            // 根据Android版本选择不同的存储位置
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                // Android 11+ 使用应用专属目录
                File externalFilesDir = context.getExternalFilesDir(null);
                if (externalFilesDir == null) {
                    XLog.e(TAG, "无法获取外部files目录");
                    return null;
                }
                backupDir = externalFilesDir.getPath();
            } else {
                // Android 10及以下使用外部存储根目录
                if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    XLog.e(TAG, "外部存储不可用");
                    return null;
                }
                backupDir = Environment.getExternalStorageDirectory().getPath();
            }
            
            // 创建备份目录
            File backupFile = new File(backupDir, BACKUP_DIR_NAME);
            if (!backupFile.exists()) {
                // If mkdirs fails, for example from a missing permission, callers get null and
                // skip the backup.
                boolean created = backupFile.mkdirs();
                if (!created) {
                    XLog.e(TAG, "无法创建备份目录: " + backupFile.getAbsolutePath());
                    return null;
                }
            }
            
            return backupFile.getAbsolutePath();
        } catch (Exception e) {
            XLog.e(TAG, "获取备份目录失败", e);
            return null;
        }
    }
    
    /**
     * 清理过期的备份文件
     *
     * @param maxAgeMillis 最大保留时间（毫秒）
     */
    public void cleanupBackupFiles(long maxAgeMillis) {
        // Queued behind any pending backups, so files written by earlier calls are already present
        // when ages are checked.
        executorService.execute(() -> {
            try {
                String backupDir = getBackupDirectory();
                if (backupDir == null) {
                    return;
                }
                
                File backupFile = new File(backupDir);
                if (!backupFile.exists()) {
                    return;
                }
                
                File[] files = backupFile.listFiles();
                if (files == null) {
                    return;
                }
                
                long currentTime = System.currentTimeMillis();
                int deletedCount = 0;
                
                for (File file : files) {
                    // Only regular files are aged; subdirectories and their contents are left
                    // alone.
                    if (file.isFile()) {
                        long lastModified = file.lastModified();
                        // A file is deleted once its age exceeds the limit: with a limit of
                        // 604800000 (seven days), a file modified eight days ago goes;
                        // lastModified returns 0 when it cannot be read, so such files always
                        // count as expired.
                        if (currentTime - lastModified > maxAgeMillis) {
                            if (file.delete()) {
                                // Counts only successful deletes, so the logged total can be lower
                                // than the number of expired files.
                                deletedCount++;
                            }
                        }
                    }
                }
                
                XLog.i(TAG, "清理备份文件完成，删除了 " + deletedCount + " 个文件");
            } catch (Exception e) {
                XLog.e(TAG, "清理备份文件失败", e);
            }
        });
    }
    
    /**
     * 获取所有备份文件
     *
     * @return 备份文件数组，如果无法获取则返回空数组
     */
    public File[] getBackupFiles() {
        try {
            // Runs immediately, not on the worker, so queued backups may not be listed yet; the
            // folder is created if it is missing.
            String backupDir = getBackupDirectory();
            if (backupDir == null) {
                return new File[0];
            }
            
            File backupFile = new File(backupDir);
            if (!backupFile.exists()) {
                return new File[0];
            }
            
            File[] files = backupFile.listFiles();
            // listFiles has no guaranteed order and includes subdirectories; null is turned into
            // an empty array so callers never see null.
            return files != null ? files : new File[0];
        } catch (Exception e) {
            XLog.e(TAG, "获取备份文件列表失败", e);
            return new File[0];
        }
    }
    
    /**
     * 释放资源
     */
    public void release() {
        // Tasks already queued still finish. The singleton is dropped with its executor, so the
        // next getInstance builds a new one.
        if (executorService != null && !executorService.isShutdown()) {
            // A held old reference is unusable after this, because its shut-down executor rejects
            // new tasks with RejectedExecutionException.
            executorService.shutdown();
        }
        // Locks on the class like the synchronized getInstance, so clearing the instance cannot
        // interleave with a concurrent creation.
        synchronized (CJXPicBackupMgr.class) {
            instance = null;
        }
    }
}
