// Stands for top.zibin.luban.Luban: compresses image files on a background thread into JPEG files
// in the app's cache folder, and reports each one on the main thread. Files that the filter
// rejects, or no bigger than ignoreBy KB, are reported as they are.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    private static final String DEFAULT_DISK_CACHE_DIR = "luban_disk_cache";
    // The longer side of a compressed image stays at or under this many pixels.
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<File> files = new ArrayList<>();
        private int ignoreSizeKb = 100;
        private CompressionPredicate predicate;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            files.add(file);
            return this;
        }

        public Builder ignoreBy(int size) {
            ignoreSizeKb = size;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            final Handler handler = new Handler(Looper.getMainLooper());
            final File targetDir = new File(context.getCacheDir(), DEFAULT_DISK_CACHE_DIR);
            for (final File file : files) {
                if (listener != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onStart();
                        }
                    });
                }
                // Each file gets its own thread, so results can arrive in any order, whereas Luban
                // runs its jobs one after another on AsyncTask's serial executor.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final File result = compress(file, targetDir);
                            if (listener != null) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onSuccess(result);
                                    }
                                });
                            }
                        } catch (final IOException e) {
                            if (listener != null) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onError(e);
                                    }
                                });
                            }
                        }
                    }
                }, "Luban").start();
            }
        }

        private File compress(File file, File targetDir) throws IOException {
            String path = file.getAbsolutePath();
            if (predicate != null && !predicate.apply(path)) {
                return file;
            }
            if (file.length() <= ignoreSizeKb * 1024L) {
                return file;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                throw new IOException("Not an image: " + path);
            }
            int sampleSize = 1;
            // The sample size doubles until the longer side is at most 1280 px; a 4000 px side
            // gives 4 (2000 is still too long, 1000 is not). Luban picks its sample size by its
            // own rules on the long side and the aspect ratio.
            while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            // No EXIF rotation is applied here, unlike Luban, which turns JPEGs upright by their
            // orientation tag.
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                throw new IOException("Cannot decode: " + path);
            }
            targetDir.mkdirs();
            File out = File.createTempFile("luban_", ".jpg", targetDir);
            OutputStream stream = new FileOutputStream(out);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
            } finally {
                stream.close();
                bitmap.recycle();
            }
            return out;
        }
    }
}
