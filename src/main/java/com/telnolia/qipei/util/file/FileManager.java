/*
 * Builds cache paths under FileUtil.getSDPath plus the "framework" folder. For an SD path /x, the
 * cache path is /x/framework/, and the image path /x/framework/image/ is passed through
 * FileUtil.createNewFile.
 */
package com.telnolia.qipei.util.file;

import android.content.Context;

import java.io.File;

public class FileManager {
    private static String FILE_ROOT_NAME = "framework";
    private static String FOLDER_NAME_IMAGE = "image";

    /**
     * 自己app的缓存路径
     */
    public static String getCacheFilePath(Context context) {
        return FileUtil.getSDPath(context) + File.separator + FILE_ROOT_NAME + File.separator;
    }

    /**
     * 缓存图片的路径
     */
    public static String getCacheImgFilePath(Context context) {
        return FileUtil.createNewFile(getCacheFilePath(context) + FOLDER_NAME_IMAGE + File.separator);
    }
}
