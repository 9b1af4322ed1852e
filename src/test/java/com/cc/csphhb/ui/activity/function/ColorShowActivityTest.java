/*
 * Drives the colouring screen with real touch events and clicks. Each test opens the activity on a
 * bundled asset picture and checks where a chosen colour must appear: the swatch background, the
 * region filled by a tap on the picture, and the first cell of the history grid. The save and back
 * tests also check the files in external storage and the rows in the DrawImage table. open() sets
 * the activity and palette fields that every helper reads, so each test calls it first.
 */
package com.cc.csphhb.ui.activity.function;

import static com.cc.csphhb.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.SeekBar;

import com.cc.csphhb.MyApplication;
import com.cc.csphhb.R;
import com.cc.csphhb.Utils.view.ColourImageView;
import com.cc.csphhb.db.DrawImage;
import com.ralvidex.basemodule.utils.SharedPrefUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

/**
 * The colouring screen on animal/1.png (a black ring, radius 88..94 px of 240, on white): the
 * colour pickers set the pen, a touch fills the touched region, save and back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp-xxhdpi")
public class ColorShowActivityTest {
    /**
     * Set by open() and read by the helpers below.
     */
    private ColorShowActivity activity;
    private ColourImageView palette;

    @Test
    public void wheelPicksThePenColour() {
        open();
        // A first visit starts at brightness 0 (black): the user raises V, then touches the wheel.
        touch(activity.findViewById(R.id.vSeekBar), 10000, 0.5f);
        View wheel = activity.findViewById(R.id.colorPickerView);
        touch(wheel, wheel.getWidth() - 1, 0.5f); // right rim: hue 0, saturation 1
        // historyFirst switches the tab to the history grid, so it runs after the other two
        // checks.
        assertEquals(Color.RED, swatch());
        assertEquals(Color.RED, penColour());
        assertEquals(Color.RED, historyFirst());
    }

    @Test
    public void hsvBarsSetThePenColour() {
        open();
        SeekBar h = activity.findViewById(R.id.hSeekBar);
        touch(h, h.getWidth() / 3f, 0.5f);
        touch(activity.findViewById(R.id.sSeekBar), 10000, 0.5f);
        touch(activity.findViewById(R.id.vSeekBar), 10000, 0.5f);
        assertTrue(h.getProgress() > 60 && h.getProgress() < 180);
        // The exact progress depends on the bar's padding, so the test reads it back and builds
        // the expected colour from it, with S and V at full.
        int expected = Color.HSVToColor(new float[]{h.getProgress(), 1f, 1f});
        assertEquals(expected, swatch());
        assertEquals(expected, penColour());
        assertEquals(expected, historyFirst());
    }

    @Test
    public void presetAndHistoryGridsSetThePenColour() {
        open();
        // Opens the preset tab; frame() lets the grid lay out before getChildAt is used.
        activity.findViewById(R.id.color_bord_tv).performClick();
        frame();
        GridView presets = activity.findViewById(R.id.color_gridview);
        // performItemClick calls the grid's item listener as a tap at that position would.
        presets.performItemClick(presets.getChildAt(2), 2, 2); // #FFFF00
        assertEquals(Color.YELLOW, swatch());
        assertEquals(Color.YELLOW, penColour());
        assertEquals(Color.YELLOW, historyFirst());

        GridView history = activity.findViewById(R.id.history_gridview);
        int cell = cellColour(history, 3);
        // The cell must differ from yellow, or clicking it would prove nothing.
        assertNotEquals(Color.YELLOW, cell);
        history.performItemClick(history.getChildAt(3), 3, 3);
        // The bars keep whole degrees and percent, so the pen is the cell's colour rounded down.
        for (int shift = 0; shift < 24; shift += 8) {
            // Shifts 0, 8 and 16 compare the blue, green and red bytes one at a time, allowing a
            // difference of 8 each; alpha is not compared.
            assertTrue(Math.abs((cell >> shift & 0xFF) - (swatch() >> shift & 0xFF)) <= 8);
        }
        assertEquals(swatch(), penColour());
        assertEquals(swatch(), historyFirst());
    }

    @Test
    public void fillStaysInsideTheOutline() {
        // Blue kept from an earlier visit.
        SharedPrefUtil.saveFloat("chooseColorH", 240f);
        SharedPrefUtil.saveFloat("chooseColorS", 1f);
        SharedPrefUtil.saveFloat("chooseColorV", 1f);
        // These values are stored before open() so the screen reads them on start: H 240, S 1 and
        // V 1 give 0xFF0000FF, which is Color.BLUE.
        open();
        tapPicture(0.5f, 0.5f);
        assertEquals(Color.BLUE, pixel(0.5f, 0.5f));
        // In a 240 px picture, 0.84 is x 201, 81 px right of the centre and inside the ring's 88
        // px inner radius. 0.879 is 91 px out, on the ring, and 0.915 is 99 px out, beyond its 94
        // px outer edge.
        assertEquals(Color.BLUE, pixel(0.84f, 0.5f)); // just inside the ring
        assertEquals(Color.BLACK, pixel(0.879f, 0.5f)); // the ring itself
        assertEquals(Color.WHITE, pixel(0.915f, 0.5f)); // just outside it
        // A corner pixel outside the ring shows the fill did not leak past the outline.
        assertEquals(Color.WHITE, pixel(0.03f, 0.03f));
    }

    @Test
    public void saveWritesAPngAndARowThenCloses() throws Exception {
        open();
        // Rows may already exist, so the test counts first and then expects exactly one more.
        long rows = MyApplication.daoSession.getDrawImageDao().count();
        activity.findViewById(R.id.btn_save).performClick();
        // The save folder on external storage; open() marked the storage as mounted.
        File[] files = new File(Environment.getExternalStorageDirectory(), "draw_hua").listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".png"));
        byte[] png = Files.readAllBytes(files[0].toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(png, 0, png.length);
        // The saved width matches the palette view, not the picture's own size.
        assertEquals(palette.getWidth(), saved.getWidth());
        List<DrawImage> all = MyApplication.daoSession.getDrawImageDao().loadAll();
        assertEquals(rows + 1, all.size());
        // The newest row, last in loadAll, must point at the written file.
        assertEquals(files[0].getPath(), all.get(all.size() - 1).getPath());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClosesWithoutSaving() {
        open();
        long rows = MyApplication.daoSession.getDrawImageDao().count();
        activity.findViewById(R.id.btn_main_left).performClick();
        assertTrue(activity.isFinishing());
        // The folder must not exist at all, so back wrote nothing.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "draw_hua").exists());
        assertEquals(rows, MyApplication.daoSession.getDrawImageDao().count());
    }

    /** Opens the screen as a tap on the colour tab does and waits for the picture. */
    private void open() {
        // Storage must report mounted before the activity starts, because save writes to it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The picture is passed as an asset URI in the "data" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ColorShowActivity.class)
                .putExtra("data", "file:///android_asset/animal/1.png");
        activity = Robolectric.buildActivity(ColorShowActivity.class, intent).setup().get();
        palette = activity.findViewById(R.id.palette_view);
        // The picture arrives after setup, so waitUntil pumps the main looper until the view holds
        // a BitmapDrawable.
        waitUntil("picture", () -> palette.getDrawable() instanceof BitmapDrawable);
    }

    /** A finger down and up at x (px) and y (fraction of the height) of v, through the window. */
    private void touch(View v, float x, float yFraction) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // A large x such as 10000 becomes the right edge; y is converted from a fraction of the
        // height into window coordinates.
        x = Math.min(x, v.getWidth() - 1);
        float y = at[1] + v.getHeight() * yFraction;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Coordinates are relative to the window because the event enters at the decor view,
            // which routes it down to v as a real finger would. Down and up share one timestamp,
            // making a zero-length tap.
            MotionEvent event = MotionEvent.obtain(now, now, action, at[0] + x, y, 0);
            activity.getWindow().getDecorView().dispatchTouchEvent(event);
            event.recycle();
        }
        // Lets UI updates posted by the touch run before the assertions.
        frame();
    }

    /** Touches the picture at a fraction of its width and height, wherever the view shows it. */
    private void tapPicture(float fx, float fy) {
        RectF shown = new RectF(palette.getDrawable().getBounds());
        // Drawable bounds are in picture pixels; the image matrix maps them to where the view
        // draws them. For example, a 240 px picture scaled threefold spans 720 px, so an fx of 0.5
        // lands 360 px in.
        palette.getImageMatrix().mapRect(shown);
        // Padding is added because the matrix is relative to the content area; y is divided by the
        // height because touch takes a fraction.
        touch(palette, palette.getPaddingLeft() + shown.left + fx * shown.width(),
                (palette.getPaddingTop() + shown.top + fy * shown.height()) / palette.getHeight());
    }

    private int pixel(float fx, float fy) {
        Bitmap picture = ((BitmapDrawable) palette.getDrawable()).getBitmap();
        // Reads from the bitmap the view shows, the one that fills change, at fractions of its
        // size.
        return picture.getPixel((int) (fx * picture.getWidth()), (int) (fy * picture.getHeight()));
    }

    /** The pen colour, as a tap in the ring's middle paints it. */
    private int penColour() {
        // Filling the centre region with the pen colour makes its centre pixel show that colour;
        // this also repaints the picture.
        tapPicture(0.5f, 0.5f);
        return pixel(0.5f, 0.5f);
    }

    private int swatch() {
        View chosen = activity.findViewById(R.id.choose_color_tv);
        // The swatch's background is a GradientDrawable whose solid colour is the chosen one.
        return ((GradientDrawable) chosen.getBackground()).getColor().getDefaultColor();
    }

    /** The first colour that the history tab shows. */
    private int historyFirst() {
        activity.findViewById(R.id.color_circle_tv_2).performClick();
        frame();
        return cellColour(activity.findViewById(R.id.history_gridview), 0);
    }

    private static int cellColour(GridView grid, int position) {
        View cell = grid.getChildAt(position);
        // A null cell means the grid has not laid out that position.
        assertNotNull(cell);
        return ((GradientDrawable) cell.findViewById(R.id.color_tv).getBackground()).getColor().getDefaultColor();
    }

    private static void frame() {
        // Moves the main looper 100 ms ahead in simulated time, running the work posted within
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
