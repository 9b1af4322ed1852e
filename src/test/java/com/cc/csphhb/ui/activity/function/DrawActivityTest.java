/*
 * Drives the drawing screen under Robolectric with native graphics, so the strokes really render
 * and the tests can count pixels in the current layer bitmap. Each test gets a fresh activity from
 * @Before and destroys it in @After. The helpers drag, fingers and click send touches or clicks
 * and then settle the main looper. The helpers inked, box and layer read the result from the layer
 * the canvas is currently drawing into. Most assertions compare pixel counts or bounding boxes,
 * not exact images, so they hold across small changes in how a pen rasterises.
 */
package com.cc.csphhb.ui.activity.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cc.csphhb.AppTestSupport;
import com.cc.csphhb.MyApplication;
import com.cc.csphhb.R;
import com.cc.csphhb.customview.MyDrawView;
import com.cc.csphhb.db.DrawImage;
import com.cc.csphhb.pen.BasePenExtend;
import com.cc.csphhb.pen.Eraser;
import com.cc.csphhb.pen.PencilPen;
import com.cc.csphhb.pen.SteelPen;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/** The drawing screen (DrawActivity) driven as a user drives it; the canvas is 360x532 px. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DrawActivityTest {

    private ActivityController<DrawActivity> controller;
    private DrawActivity activity;
    private MyDrawView canvas;

    @Before
    public void open() {
        // The save test writes into external storage, so the storage is reported as mounted before
        // the screen starts.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // setup() runs create, start, resume and visible, so the canvas is measured before the
        // first touch.
        controller = Robolectric.buildActivity(DrawActivity.class).setup();
        activity = controller.get();
        AppTestSupport.settle();
        canvas = activity.findViewById(R.id.draw_pen_view);
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
        // leaving the screen takes it off the event bus
        assertFalse(EventBus.getDefault().isRegistered(activity));
    }

    @Test
    public void opensBlankAndAFingerStrokeDrawsWithThePencil() {
        assertTrue(canvas.getmBasePen() instanceof PencilPen);
        // A new layer is fully transparent. The inked helper counts only pixels with non-zero
        // alpha, so it starts at 0.
        assertEquals(0, inked(layer()));
        drag(canvas, 50, 100, 250, 300);
        assertTrue(inked(layer()) > 100);
        // Each finished stroke adds one undo step.
        assertEquals(1, canvas.getUndo());
    }

    @Test
    public void penPopupSwitchesToTheSteelPenWhichDrawsDifferently() {
        drag(canvas, 50, 100, 250, 100);
        // The pencil stroke's pixel count is kept so that the steel stroke can be measured as the
        // growth of the same layer.
        int pencil = inked(layer());
        click(R.id.paint_pen_layout);
        PopupWindow popup = popup();
        RecyclerView list = popup.getContentView().findViewById(R.id.paint_recyclerview);
        // The pens are in a grid inside the first item of the popup's list. Position 10 of its 14
        // entries is the steel pen, which is why the name label changes to it.
        AdapterView<?> grid = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.normal_paint_gridview);
        assertEquals(14, grid.getCount());
        grid.performItemClick(null, 10, 0);
        assertEquals("钢笔", ((TextView) popup.getContentView().findViewById(R.id.pen_name_tv)).getText().toString());
        // Tapping the popup's main_view closes it. The pen choice is already applied at that
        // point.
        popup.getContentView().findViewById(R.id.main_view).performClick();
        assertFalse(popup.isShowing());
        assertTrue(canvas.getmBasePen() instanceof SteelPen);
        drag(canvas, 50, 300, 250, 300);
        // The second stroke is parallel to the first and the same length, so any difference from
        // the pencil's count comes from the pen and not the path.
        int steel = inked(layer()) - pencil;
        assertTrue(steel > 0);
        assertNotEquals(pencil, steel);
    }

    @Test
    public void sizeBarWidensTheStroke() {
        SeekBar size = activity.findViewById(R.id.volume_control_ear_left_seekBar);
        // The bar's progress becomes the stroke width directly, as the check at 40 shows.
        size.setProgress(4);
        drag(canvas, 50, 100, 250, 100);
        int thin = inked(layer());
        size.setProgress(40);
        assertEquals(40f, canvas.getmBasePen().mPaint.getStrokeWidth(), 0f);
        drag(canvas, 50, 300, 250, 300);
        // Both lines are 200 px long. At width 4 the first inks roughly 800 px and at width 40 the
        // second inks roughly 8000 px, so more than three times is a loose bound.
        assertTrue(inked(layer()) - thin > 3 * thin);
    }

    @Test
    public void colourPopupPaintsTheNextStrokeBlueAndThenInTheColourOfItsBars() {
        click(R.id.color_layout);
        PopupWindow popup = popup();
        AdapterView<?> colours = popup.getContentView().findViewById(R.id.color_gridview);
        int blue = 0;
        // Scans the colour adapter for the position that holds Color.BLUE instead of fixing an
        // index.
        while ((Integer) colours.getAdapter().getItem(blue) != Color.BLUE) {
            blue++;
        }
        colours.performItemClick(null, blue, 0);
        assertFalse(popup.isShowing());
        drag(canvas, 50, 100, 250, 100);
        // (150, 100) is the midpoint of the stroke from (50, 100) to (250, 100).
        int pixel = layer().getPixel(150, 100);
        assertTrue(Color.alpha(pixel) > 0);
        // Strokes can be partly transparent, so alpha is forced to 0xFF before comparing and only
        // RGB is checked.
        assertEquals(Color.BLUE, pixel | 0xFF000000);

        // Each bar on its own recolours the 新色 swatch and the pen, and stays where it was set.
        click(R.id.color_layout);
        popup = popup();
        View panel = popup.getContentView();
        int[] bars = {R.id.hSeekBar, R.id.sSeekBar, R.id.vSeekBar};
        int[] values = {120, 50, 50};
        // Starts from the blue just chosen, which is hue 240 with full saturation and value. Each
        // pass replaces one component, so the expected colour accumulates.
        float[] hsv = {240, 1, 1};
        for (int i = 0; i < bars.length; i++) {
            ((SeekBar) panel.findViewById(bars[i])).setProgress(values[i]);
            // Hue progress is in degrees and S and V progress are percent. The passes give
            // (120,1,1), then (120,0.5,1), then (120,0.5,0.5).
            hsv[i] = i == 0 ? values[i] : values[i] / 100f;
            int expected = Color.HSVToColor(hsv);
            GradientDrawable swatch = (GradientDrawable) panel.findViewById(R.id.choose_color_tv).getBackground();
            assertEquals(expected, swatch.getColor().getDefaultColor());
            // The pen's paint must follow the bars at each step, not only when the popup closes.
            assertEquals(expected, canvas.getmBasePen().mPaint.getColor() | 0xFF000000);
        }
        for (int i = 0; i < bars.length; i++) {
            assertEquals(values[i], ((SeekBar) panel.findViewById(bars[i])).getProgress());
        }
        panel.findViewById(R.id.main_view).performClick();
        assertFalse(popup.isShowing());
        drag(canvas, 50, 300, 250, 300);
        // The stroke made after the popup closes uses the last HSV colour, which is (120, 0.5,
        // 0.5).
        assertEquals(Color.HSVToColor(hsv), layer().getPixel(150, 300) | 0xFF000000);
    }

    @Test
    public void eraserPaintsOverAStrokeAndASecondTapOpensItsSizePopup() {
        drag(canvas, 50, 100, 250, 100);
        // The default pencil ink is black.
        assertEquals(Color.BLACK, layer().getPixel(150, 100) | 0xFF000000);
        // Taken before the first eraser tap so that the second tap can be timed more than 500 ms
        // later.
        long first = System.currentTimeMillis();
        click(R.id.tv_eraser);
        assertTrue(canvas.getmBasePen() instanceof Eraser);
        // The eraser drag runs past both ends of the stroke, from 40 to 260 against 50 to 250.
        drag(canvas, 40, 100, 260, 100);
        // The eraser paints opaque white rather than clearing to transparent, so the pixel is
        // compared in full, alpha included.
        assertEquals(Color.WHITE, layer().getPixel(150, 100));
        // the buttons ignore a second tap within 500 ms (OnMultiAdClickListener, real clock)
        AppTestSupport.waitUntil("a slower second tap", () -> System.currentTimeMillis() - first > 500);
        // Once the eraser is already the pen, the second tap opens its size popup instead of
        // reselecting it.
        click(R.id.tv_eraser);
        PopupWindow popup = popup();
        assertTrue(popup.isShowing());
        ((SeekBar) popup.getContentView().findViewById(R.id.eraser_sizeSeekBar)).setProgress(33);
        assertEquals(33f, canvas.getmBasePen().mPaint.getStrokeWidth(), 0f);
    }

    @Test
    public void undoRedoAndClear() {
        drag(canvas, 50, 100, 250, 100);
        int stroke = inked(layer());
        // each step keeps the layer as a PNG in the cache, written in the background
        AppTestSupport.waitUntil("the step files", () -> new File(activity.getCacheDir(), "Carson").list().length >= 2);
        // Undo goes back to the blank layer, which is why the wait for two step files comes first.
        click(R.id.pre_layout);
        assertEquals(0, inked(layer()));
        click(R.id.next_layout);
        // Redo restores exactly the same pixel count.
        assertEquals(stroke, inked(layer()));
        click(R.id.iv_clean);
        assertEquals(0, inked(layer()));
        // Clear counts as a step, so the stroke plus the clear give two undo steps.
        assertEquals(2, canvas.getUndo());
    }

    @Test
    public void lineAndPolygonAreDrawnEditedByTheirHandlesAndCommittedByATapOutside() {
        click(R.id.draw_graphic_imv);
        // The graphic button shows the shape panel, and the line is the shape in effect until one
        // is picked.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.graphic_layout).getVisibility());
        drag(canvas, 60, 100, 260, 100);
        // A drawn shape stays in edit mode with its handles, and nothing is written to the layer
        // until it is committed.
        assertTrue(canvas.getmBasePen().onGraphicEditState);
        // Moving the midpoint (160, 100) down 200 shifts the whole line to (60, 300)-(260, 300).
        drag(canvas, 160, 100, 160, 300); // centre handle: moves the line
        // Moving only the end point gives a line from (60, 300) to (260, 400).
        drag(canvas, 260, 300, 260, 400); // end handle: stretches it
        assertEquals(0, inked(layer()));
        // A zero-length drag far from the handles is a tap outside, which commits the shape into
        // the layer.
        drag(canvas, 20, 520, 20, 520); // tap outside
        int[] box = box(layer());
        // After the edits the line spans y 300 to 400, so its top must be below 250 and its bottom
        // below 380.
        assertTrue(box[1] > 250 && box[3] > 380);
        assertEquals(1, canvas.getUndo());

        click(R.id.square_tv);
        TextView sides = activity.findViewById(R.id.size_tv);
        click(R.id.size_minus_tv);
        // Minus lands the side count on 3.
        assertEquals("3", sides.getText().toString());
        ((SeekBar) activity.findViewById(R.id.sizeSeekBar)).setProgress(10);
        click(R.id.size_add_tv);
        assertEquals("10", sides.getText().toString());
        // Drawing from the centre (180, 250) to (180, 150) gives a radius of 100 with the first
        // vertex straight above the centre.
        drag(canvas, 180, 250, 180, 150); // centre to first vertex
        // The pen is read once. The same object is checked after each later drag.
        BasePenExtend pen = canvas.getmBasePen();
        // Turning the handle a quarter turn clockwise around (180, 250) moves the vertex from
        // (180, 150) to (280, 250).
        drag(canvas, 180, 50, 280, 250); // rotation handle: a quarter turn
        assertEquals(280, pen.mGraphicEndPoint.x, 1);
        assertEquals(250, pen.mGraphicEndPoint.y, 1);
        drag(canvas, 280, 250, 330, 250); // vertex handle: stretches
        // Dragging the vertex out to x = 330 makes the radius 150.
        assertEquals(330, pen.mGraphicEndPoint.x, 1);
        drag(canvas, 180, 250, 180, 300); // centre: moves
        // Moving the centre down 50 carries the vertex from (330, 250) to (330, 300).
        assertEquals(300, pen.mGraphicEndPoint.y, 1);
        drag(canvas, 20, 520, 20, 520);
        assertEquals(2, canvas.getUndo());
        // The committed polygon reaches x = 330, so its right edge must pass 320.
        assertTrue(box(layer())[2] > 320);
    }

    @Test
    public void rectangleAndOvalAreResizedRotatedMovedAndCommitted() {
        click(R.id.draw_graphic_imv);
        click(R.id.rect_tv);
        // The rectangle spans (60, 200) to (260, 260), which is 200 x 60 with its centre at (160,
        // 230).
        drag(canvas, 60, 200, 260, 260);
        drag(canvas, 260, 260, 300, 300); // corner handle: 240 x 100
        drag(canvas, 180, 100, 330, 250); // rotation handle: a quarter turn, 100 x 240
        drag(canvas, 20, 520, 20, 520);
        int[] box = box(layer());
        // After the quarter turn the box is about 100 wide and 240 tall, and 240 > 100 + 100.
        assertTrue(box[3] - box[1] > box[2] - box[0] + 100);

        click(R.id.circle_tv);
        // The oval is drawn below the rectangle, so the crop taken later holds only the oval.
        drag(canvas, 60, 380, 260, 440); // oval 200 x 60 around (160, 410)
        drag(canvas, 160, 410, 160, 460); // centre: moves down 50
        // The axis end moves from 260 to 330, which is 170 from the centre at 160. The width
        // becomes 340, clipped at the left canvas edge.
        drag(canvas, 260, 460, 330, 460); // axis handle: 340 wide
        // The tap outside is placed at the top left because the bottom left now lies near the
        // oval.
        drag(canvas, 20, 20, 20, 20);
        // Rows 380 to 531 run to the bottom of the 532 px canvas and leave out the rectangle.
        Bitmap oval = Bitmap.createBitmap(layer(), 0, 380, 360, 152);
        int[] ovalBox = box(oval);
        // In the crop, a top above 40 means the oval moved below y = 420 in the layer, and a width
        // over 300 means the axis was stretched.
        assertTrue(ovalBox[1] > 40 && ovalBox[2] - ovalBox[0] > 300);
        assertEquals(2, canvas.getUndo());
    }

    @Test
    public void twoFingersZoomAndRotateAndTheMenuCentresTheCanvas() {
        View zoom = activity.findViewById(R.id.my_zoom_view);
        long t = SystemClock.uptimeMillis();
        // Zoom and rotation are read by the zoom view around the canvas, not by the canvas itself,
        // so the events go to the zoom view.
        zoom.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 200, 0));
        // The pointer index 1 is packed into the action bits, which marks the second finger going
        // down.
        zoom.dispatchTouchEvent(fingers(t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 200, 200));
        zoom.dispatchTouchEvent(fingers(t, MotionEvent.ACTION_MOVE, 300, 400));
        TextView tips = activity.findViewById(R.id.tips_tv);
        assertEquals(View.VISIBLE, tips.getVisibility());
        // The fingers start 100 px apart, and moving the second to (300, 400) makes them about
        // 282.8 px apart. The scale is about 2.83 and the tip shows 282%.
        assertTrue(tips.getText().toString().startsWith("缩放282%,旋转"));
        assertEquals(2.83f, canvas.getScaleX(), 0.01f);
        assertNotEquals(0f, canvas.getRotation());
        // the second finger straight below the first: a quarter turn from where it started
        zoom.dispatchTouchEvent(fingers(t, MotionEvent.ACTION_MOVE, 100, 400));
        // The fingers start on a horizontal line. With the second finger directly below the first
        // the angle is 90 degrees.
        assertEquals(90f, canvas.getRotation(), 0.01f);
        zoom.dispatchTouchEvent(fingers(t, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 300, 400));
        zoom.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 200, 0));
        AppTestSupport.settle();
        assertEquals(View.GONE, tips.getVisibility());
        // Zooming and rotating leave no undo step.
        assertEquals(0, canvas.getUndo());

        click(R.id.iv_draw_down);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.canvas_adjust_layout).getVisibility());
        // The first menu tab restores scale 1, rotation 0 and position x 0, and hides the panel.
        click(R.id.list_tab_1);
        assertEquals(1f, canvas.getScaleX(), 0f);
        assertEquals(0f, canvas.getRotation(), 0f);
        assertEquals(0f, canvas.getX(), 0f);
        assertEquals(View.GONE, activity.findViewById(R.id.canvas_adjust_layout).getVisibility());
    }

    @Test
    public void canvasSizeScreenResizesTheCanvas() {
        click(R.id.iv_draw_down);
        click(R.id.list_tab_3);
        CanvasAdjustmentActivity sizes = AppTestSupport.follow(activity, CanvasAdjustmentActivity.class);
        ((SeekBar) sizes.findViewById(R.id.width_sizeSeekBar)).setProgress(50);
        ((SeekBar) sizes.findViewById(R.id.height_sizeSeekBar)).setProgress(50);
        sizes.findViewById(R.id.btn_save).performClick();
        assertTrue(sizes.isFinishing());
        // Lets the returned size reach the drawing screen before the canvas is measured.
        AppTestSupport.settle();
        // Half of the 360 px width.
        assertEquals(180, canvas.getWidth());
        assertEquals(activity.getResources().getDisplayMetrics().heightPixels / 2, canvas.getHeight());
    }

    @Test
    public void saveWritesAPngAndARowAndCloses() {
        drag(canvas, 50, 100, 250, 300);
        click(R.id.btn_save);
        // Saving writes a single PNG into draw_hua under external storage.
        File[] files = new File(Environment.getExternalStorageDirectory(), "draw_hua").listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".png") && files[0].length() > 0);
        List<DrawImage> rows = MyApplication.daoSession.getDrawImageDao().loadAll();
        assertEquals(1, rows.size());
        // The database row points at the same file the screen wrote.
        assertEquals(files[0].getPath(), rows.get(0).getPath());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    /** Two fingers: the first stays at (100, 200), the second is at (x, y). */
    private static MotionEvent fingers(long t, int action, float x, float y) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = i == 0 ? 100 : x;
            coords[i].y = i == 0 ? 200 : y;
        }
        return MotionEvent.obtain(t, t + 50, action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private static int[] box(Bitmap b) {
        // Holds {minX, minY, maxX, maxY} over the pixels with non-zero alpha. It starts inverted,
        // so a fully transparent bitmap returns {width, height, -1, -1}.
        int[] box = {b.getWidth(), b.getHeight(), -1, -1};
        for (int y = 0; y < b.getHeight(); y++) {
            for (int x = 0; x < b.getWidth(); x++) {
                if (Color.alpha(b.getPixel(x, y)) != 0) {
                    box[0] = Math.min(box[0], x);
                    box[1] = Math.min(box[1], y);
                    box[2] = Math.max(box[2], x);
                    box[3] = Math.max(box[3], y);
                }
            }
        }
        return box;
    }

    private PopupWindow popup() {
        // Popups are tracked per application, so this returns whichever popup was shown most
        // recently.
        return shadowOf(activity.getApplication()).getLatestPopupWindow();
    }

    private Bitmap layer() {
        // The bitmap of the current canvas layer, which is what a committed stroke or shape draws
        // into.
        return canvas.getCurrentCanvasBean().getBitmap();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Settling after each click lets posted UI work finish before the next check.
        AppTestSupport.settle();
    }

    private static int inked(Bitmap b) {
        int n = 0;
        for (int y = 0; y < b.getHeight(); y++) {
            for (int x = 0; x < b.getWidth(); x++) {
                if (Color.alpha(b.getPixel(x, y)) != 0) {
                    n++;
                }
            }
        }
        return n;
    }

    /** One finger from (x0, y0) to (x1, y1) in ten moves. */
    private static void drag(View view, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x1, y1, 0));
        AppTestSupport.settle();
    }
}
