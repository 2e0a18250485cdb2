/*
 * Displays images through Glide with a shared placeholder and error image, and turns a content Uri
 * into a file path by reading the MediaStore DATA column. getRealPathFromUri returns null when no
 * row is found. getRealFilePath instead falls back to a path built from the Uri's last segment,
 * first in the public Pictures folder and then in the app-specific one.
 */
package com.telnolia.qipei.util.image;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telnolia.qipei.R;

import java.io.File;

public class GlideUtil {
    /**
     * 加载网络图片失败显示功能
     * @param context
     * @param data
     * @param imageView
     */
    public static void displayImage(Context context, Object data, ImageView imageView) {
       // The same drawable shows while loading and when loading fails.
       RequestOptions options=new RequestOptions()
        .placeholder(R.mipmap.weixiu_zanwu)
        .error(R.mipmap.weixiu_zanwu);//显示失败的空白页面
        Glide.with(context).load(data).apply(options).into(imageView);
    }


    /**
     * Returns null when the query gives no cursor or no row. The cursor is closed in finally
     * even when reading throws.
     */
    public static String getRealPathFromUri(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            // Asks only for the DATA column, which holds the file path for media rows.
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri,  proj, null, null, null);
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
    public static String getRealFilePath(Context context, Uri uri) {
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
        String data = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                // getColumnIndex gives -1 when the column is absent, so data stays null and the
                // fallback below runs.
                if (index > -1) {
                    data = cursor.getString(index);
                }
            }
            cursor.close();
        }
        if (TextUtils.isEmpty(data) && uri != null) {
            //按文件名到图片目录下查找
            String photoPath = uri.toString();
            // The substring keeps the leading slash, so a Uri ending in /images/42 gives /42 as
            // the name.
            String fileName =photoPath.substring(photoPath.lastIndexOf("/"));
            File file;
            file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), fileName);
            if (file.exists()) {
                //公共目录下有文件
                data = file.getAbsolutePath();
            } else {
                //公共目录下没有文件[访问DIRECTORY_PICTURES目录下相同名称的文件]
                file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
                // Returned even when this file does not exist, so the caller always gets a path
                // here.
                data = file.getAbsolutePath();
            }
        }
        return data;
    }
}
