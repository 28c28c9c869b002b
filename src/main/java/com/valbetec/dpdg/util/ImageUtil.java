/*
 * Blurs a bitmap by running a horizontal box blur three times in each direction. Each pass writes
 * its rows into a transposed buffer, so the next call blurs the other axis with the same code.
 * Pixels are read into an int array, processed between two buffers, then written into a new
 * ARGB_8888 bitmap.
 */
package com.valbetec.dpdg.util;

import android.graphics.Bitmap;

public class ImageUtil {

    /**
     * 高斯模糊（三次盒式模糊逼近高斯模糊），返回新的 Bitmap；recycleSrc 为 true 时回收原图。
     */
    public static Bitmap GaussianBlur(Bitmap src, int radius, boolean recycleSrc) {
        if (src == null) {
            return null;
        }
        int w = src.getWidth(), h = src.getHeight();
        int[] pix = new int[w * h];
        int[] tmp = new int[w * h];
        src.getPixels(pix, 0, w, 0, 0, w, h);
        for (int i = 0; i < 3; i++) {
            blurPass(pix, tmp, w, h, radius); // 横向，结果转置
            // Swapping w and h makes this pass read the transposed data and write it back in the
            // original layout, so pix holds the whole image after each loop.
            blurPass(tmp, pix, h, w, radius); // 纵向，转置回来
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pix, 0, w, 0, 0, w, h);
        if (recycleSrc) {
            src.recycle();
        }
        return out;
    }

    /** 每行做半径 r 的滑动平均（边缘取边界像素），写入转置位置 out[x * h + y] */
    private static void blurPass(int[] in, int[] out, int w, int h, int r) {
        // Radius 1 averages 3 pixels. Radius 0 gives a div of 1 and copies the image unchanged.
        int div = 2 * r + 1;
        for (int y = 0; y < h; y++) {
            int row = y * w;
            int a = 0, red = 0, g = 0, b = 0;
            for (int k = -r; k <= r; k++) {
                // Positions before the row start clamp to the first pixel, so the starting window
                // repeats the edge pixel r times.
                int p = in[row + Math.min(Math.max(k, 0), w - 1)];
                a += p >>> 24;
                red += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int x = 0; x < w; x++) {
                out[x * h + y] = ((a / div) << 24) | ((red / div) << 16) | ((g / div) << 8) | (b / div);
                // Moving the window right removes pixel x-r and adds pixel x+r+1, both clamped to
                // the row. Each output therefore costs constant work instead of 2r+1 reads.
                int pOut = in[row + Math.max(x - r, 0)];
                int pIn = in[row + Math.min(x + r + 1, w - 1)];
                a += (pIn >>> 24) - (pOut >>> 24);
                red += ((pIn >> 16) & 0xff) - ((pOut >> 16) & 0xff);
                g += ((pIn >> 8) & 0xff) - ((pOut >> 8) & 0xff);
                b += (pIn & 0xff) - (pOut & 0xff);
            }
        }
    }
}
