/*
 * Renders a view onto a white bitmap and writes it as a PNG into a fixed folder on external
 * storage. viewSaveToImage turns on the view's drawing cache, has loadBitmapFromView draw the view
 * at its current width and height, then creates the folder and file and compresses the bitmap into
 * it. The cache is destroyed after the write whether it succeeded or failed.
 */
package com.cc.csphhb.Utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

public class PaletteFileUtils {

    /**
     * Writes the view as a PNG named by the current millis under "1_tusexiu". It returns null when
     * storage is not mounted or the file cannot be written; the failure is printed.
     */
    public static File viewSaveToImage(View view,int quality) {
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(Color.WHITE);
        // The bitmap is built before the try, so a view with zero width or height makes
        // Bitmap.createBitmap throw to the caller instead of returning null.
        Bitmap b= loadBitmapFromView(view);
        String path  ="";
        File imagePdfFile = null;
        try {
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                throw new Exception("创建文件失败!");
            }
            String pathDir=Environment.getExternalStorageDirectory().toString() + "/1_tusexiu/";
            File files = new File(pathDir);
            if (!files.exists()) {
                files.mkdirs();
            }
            imagePdfFile = new File( pathDir, Calendar.getInstance().getTimeInMillis() + ".png");

            // Both branches leave the name free or empty, and the FileOutputStream below creates
            // or truncates the file either way.
            if (!imagePdfFile.exists()) {
                imagePdfFile.createNewFile();
            }else{
                imagePdfFile.delete();
            }
            FileOutputStream fos = new FileOutputStream(imagePdfFile);
            path = imagePdfFile.getAbsolutePath();
            // A quality outside 1 to 100, such as 0 or 150, falls back to 80.
            if(quality>=1&& quality<=100)
                b.compress(Bitmap.CompressFormat.PNG, quality, fos);
            else
                b.compress(Bitmap.CompressFormat.PNG, 80, fos);

            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            // A file that was created but not fully written is no saved image.
            imagePdfFile = null;
        }
        // path stays empty when the failure came before the stream was opened, so the log then
        // shows no file name.
        Log.e("PAHT","imagePath="+path);
        view.destroyDrawingCache();
        return imagePdfFile;
    }

    /**
     * Draws into a new ARGB_8888 bitmap of the view's current size. The layout call keeps that
     * size while moving the view's bounds to the origin before drawing.
     */
    private static Bitmap loadBitmapFromView(View v) {
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
    /* 如果不设置canvas画布为白色，则生成透明 */
        v.layout(0, 0, w, h);
        v.draw(c);
        return bmp;
    }

}
