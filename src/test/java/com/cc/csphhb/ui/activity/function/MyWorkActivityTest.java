/*
 * Checks the works screen against the drawpic.db table under Robolectric. Each test first stores
 * works the way the drawing screens do, with a PNG file and a DAO row, and then opens the screen.
 * The checks cover listing, renaming through a dialog, and a manage mode that shows tick boxes for
 * select-all and removal. Rows are located by child index, so the checks rely on the list already
 * being laid out when open returns.
 */
package com.cc.csphhb.ui.activity.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cc.csphhb.AppTestSupport;
import com.cc.csphhb.MyApplication;
import com.cc.csphhb.R;
import com.cc.csphhb.db.DrawImage;
import com.cc.csphhb.gen.DrawImageDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/** My works: the drawpic.db rows listed, renamed and removed. */
@RunWith(RobolectricTestRunner.class)
public class MyWorkActivityTest {

    /**
     * The DAO is reached through the application's static session, so this reads and writes the
     * same tables as the screen.
     */
    private DrawImageDao dao() {
        return MyApplication.daoSession.getDrawImageDao();
    }

    /** Saves works as the colouring and drawing screens do: a PNG under draw_hua/ and a row. */
    private void saveWorks(String... names) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), "draw_hua");
        dir.mkdirs();
        for (int i = 0; i < names.length; i++) {
            File png = new File(dir, names[i] + ".png");
            try (OutputStream out = new FileOutputStream(png)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            dao().insert(new DrawImage(null, names[i], png.getPath(), "2024-05-0" + (i + 1) + " 10:00", false, false));
        }
    }

    private MyWorkActivity open() {
        // setup() plus settle lays out the list, so getChildAt can find rows.
        MyWorkActivity activity = Robolectric.buildActivity(MyWorkActivity.class).setup().get();
        AppTestSupport.settle();
        return activity;
    }

    private RecyclerView list(MyWorkActivity activity) {
        return activity.findViewById(R.id.work_list_view);
    }

    private ImageView checkBox(MyWorkActivity activity, int row) {
        return list(activity).getChildAt(row).findViewById(R.id.check_box);
    }

    private int checkIcon(MyWorkActivity activity, int row) {
        // Compares which resource the tick icon was loaded from, because the ticked and unticked
        // states differ only in that image.
        return shadowOf(checkBox(activity, row).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void startOpensDatabaseAndEmptyListShowsDefaultLayout() {
        // The database file exists before the screen opens, so it is created when the app starts.
        assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("drawpic.db").exists());
        MyWorkActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.default_layout).getVisibility());
        // With no rows the placeholder layout shows and the list has no children.
        assertEquals(0, list(activity).getChildCount());
    }

    @Test
    public void listsEachWorkWithNameAndDate() throws IOException {
        saveWorks("小猫", "小狗");
        MyWorkActivity activity = open();
        assertEquals(View.GONE, activity.findViewById(R.id.default_layout).getVisibility());
        assertEquals(2, list(activity).getChildCount());
        View root = list(activity);
        assertNotNull(AppTestSupport.findText(root, "小猫"));
        assertNotNull(AppTestSupport.findText(root, "2024-05-01 10:00"));
        assertNotNull(AppTestSupport.findText(root, "小狗"));
        assertNotNull(AppTestSupport.findText(root, "2024-05-02 10:00"));
    }

    @Test
    public void renameShowsNewNameAndKeepsItAfterReopening() throws IOException {
        saveWorks("小猫", "小狗");
        MyWorkActivity activity = open();
        // Renames the second row through the dialog, whose confirm button is tv_delete_agree.
        list(activity).getChildAt(1).findViewById(R.id.rename_layout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.et_input)).setText("我的小狗");
        dialog.findViewById(R.id.tv_delete_agree).performClick();
        AppTestSupport.settle();
        assertTrue(!dialog.isShowing());
        assertNotNull(AppTestSupport.findText(list(activity), "我的小狗"));
        // The old name must no longer appear in the list.
        assertNull(AppTestSupport.findText(list(activity), "小狗"));

        activity.finish();
        // A new screen reads the table again, so the new name has to be stored there and not only
        // in the adapter.
        MyWorkActivity reopened = open();
        assertNotNull(AppTestSupport.findText(list(reopened), "我的小狗"));
        assertNotNull(AppTestSupport.findText(list(reopened), "小猫"));
    }

    @Test
    public void removeWithNothingTickedToastsAndKeepsAll() throws IOException {
        saveWorks("小猫", "小狗");
        MyWorkActivity activity = open();
        // Manage mode shows a tick box on each row, unticked at first.
        activity.findViewById(R.id.tv_Administration_my_bookshelf).performClick();
        AppTestSupport.settle();
        assertEquals(View.VISIBLE, checkBox(activity, 0).getVisibility());
        assertEquals(R.mipmap.glsj_wxz, checkIcon(activity, 0));
        activity.findViewById(R.id.tv_remove).performClick();
        // With nothing ticked, remove shows a toast, opens no dialog and deletes nothing.
        assertEquals("请选择需要删除的作品！", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(2, dao().count());
    }

    @Test
    public void manageSelectAllThenRemoveTickedAsksAndDeletesOnlyThose() throws IOException {
        saveWorks("小猫", "小狗", "小鱼");
        MyWorkActivity activity = open();
        // Outside manage mode the tick boxes stay hidden.
        assertEquals(View.GONE, checkBox(activity, 0).getVisibility());
        activity.findViewById(R.id.tv_Administration_my_bookshelf).performClick();
        activity.findViewById(R.id.tv_select_all).performClick();
        AppTestSupport.settle();
        for (int i = 0; i < 3; i++) {
            assertEquals(View.VISIBLE, checkBox(activity, i).getVisibility());
            assertEquals(R.mipmap.glsj_xz, checkIcon(activity, i));
        }
        // untick the second work: the first and third are removed
        String kept = ((TextView) list(activity).getChildAt(1).findViewById(R.id.tv_name)).getText().toString();
        checkBox(activity, 1).performClick();
        AppTestSupport.settle();
        assertEquals(R.mipmap.glsj_wxz, checkIcon(activity, 1));

        activity.findViewById(R.id.tv_remove).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Nothing is deleted until the dialog is confirmed.
        assertEquals(3, dao().count());
        dialog.findViewById(R.id.tv_delete_agree).performClick();
        AppTestSupport.settle();

        List<DrawImage> rows = dao().loadAll();
        assertEquals(1, rows.size());
        assertEquals(kept, rows.get(0).getName());
        assertEquals(1, list(activity).getChildCount());
        assertNotNull(AppTestSupport.findText(list(activity), kept));
        // After deleting, the screen leaves manage mode and the remaining row's box is hidden
        // again.
        assertEquals(View.GONE, checkBox(activity, 0).getVisibility());
    }
}
