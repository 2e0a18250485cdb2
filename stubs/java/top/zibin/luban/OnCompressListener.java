// Stands for top.zibin.luban.OnCompressListener of Luban: told on the main thread when a
// compression starts, and given its result file or error.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
