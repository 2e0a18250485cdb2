/*
 * Shows a dialog whose WebView loads a caller-supplied URL, and separately renders a string as a
 * QR code bitmap. showDialog follows the same build order as the other dialog helpers: inflate,
 * set up the WebView, create the Dialog into mDialog, size it with getDialogWidth, attach the
 * close listener, show it, then clear mDialog. Create2DCode does not touch the dialog and shares
 * no state with it.
 */
package com.telnolia.qipei.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.telnolia.qipei.R;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.ToolUtil;
import com.telnolia.qipei.util.WebViewUtil;

public class ErweimaDialog {
    public static final float WIDTHFACTOR = 0.75F;
    public static final int LOADING_DIALOG_STYLE = R.style.loading_dialog_style;
    public static final int DIALOG_ANIM_NORMAL = R.style.DialogAnimation;

    private static Dialog mDialog = null;

    public static void showDialog(Context context, String imgUrl) {
        View view = LayoutInflater.from(context).inflate(R.layout.dig_erweima, null);
        RelativeLayout guanbi = (RelativeLayout) view.findViewById(R.id.guanbi);
        WebView tv_title = (WebView) view.findViewById(R.id.erweima);
        // WebViewUtil.init returns the WebView to use, and that returned reference replaces the
        // inflated one.
        tv_title=WebViewUtil.init(tv_title);
        // The close listener captures this local copy because mDialog is set to null after show().
        final Dialog dialog = mDialog = new Dialog(context, LOADING_DIALOG_STYLE);
        mDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        mDialog.getWindow().setWindowAnimations(DIALOG_ANIM_NORMAL);
        getDialogWidth();

        guanbi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // A null or empty URL shows a toast instead of loading anything, but the dialog is still
        // shown, with an empty WebView.
        if(!TextUtils.isEmpty(imgUrl)) {
            tv_title.loadUrl(imgUrl);
        }else {
            ToastUtil.makeText("二维码地址为空！");
        }
        mDialog.show();
        mDialog = null;
    }

    /**
     * 设置dialog的宽度
     */
    private static void getDialogWidth() {
        Window dialogWindow = mDialog.getWindow();
        int windowWidth = (int) (ToolUtil.getWindowWidth() * WIDTHFACTOR);
        dialogWindow.getAttributes().width = windowWidth;
    }



    //生成二维码
    public static Bitmap Create2DCode(String str) {
        //生成二维矩阵,编码时指定大小
        BitMatrix matrix = null;
        try {
            // Requests a 240 x 240 matrix; the code reads the writer's actual dimensions back
            // below rather than assuming them.
            matrix = new MultiFormatWriter().encode(str, BarcodeFormat.QR_CODE, 240, 240);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            //二维矩阵转为一维像素数组,也就是一直横着排了
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Only set modules are written, as opaque black; every other pixel keeps the
                    // array default 0, which in ARGB_8888 is fully transparent, not white.
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    }

                }
            }

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }

        return null;
    }
}
