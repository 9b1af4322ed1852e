/*
 * Checks the colouring tab of the main screen end to end. It grants all-files access, loads the
 * configuration, opens MainActivity and switches the bottom bar to the tab labelled 填色. Each of
 * the five category tabs is then selected in turn: its list must hold exactly the two asset
 * pictures of the matching folder, and both thumbnails must load. Finally the second aircraft
 * picture is tapped, and the colouring screen it opens must receive that asset path and show a
 * bitmap whose proportions identify it. The helper shown searches the whole window because several
 * pager pages carry views with the same ids.
 */
package com.cc.csphhb.ui.fragment;

import static com.cc.csphhb.AppTestSupport.allFilesAccess;
import static com.cc.csphhb.AppTestSupport.findText;
import static com.cc.csphhb.AppTestSupport.follow;
import static com.cc.csphhb.AppTestSupport.loadConfig;
import static com.cc.csphhb.AppTestSupport.settle;
import static com.cc.csphhb.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cc.csphhb.R;
import com.cc.csphhb.adapter.ColorListAdapter;
import com.cc.csphhb.ui.activity.function.ColorShowActivity;
import com.cc.csphhb.ui.activity.home.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/** The colour tab of the main screen: five categories of asset pictures, a tap opens one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp-xxhdpi")
public class ColorFragmentTest {
    /**
     * Folder names in category tab order. Index i must match tab i, because the expected asset
     * paths are built from FOLDERS[i].
     */
    private static final String[] FOLDERS = {"animal", "aircraft", "princess", "monsters", "builds"};

    @Test
    public void colourTabListsEachCategoryAndOpensTheTappedPicture() {
        allFilesAccess(true);
        loadConfig();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View item = findText(main.getWindow().getDecorView(), "填色");
        // findText returns the label view, so the loop climbs its parents until it reaches the
        // bottom-bar item itself, which is what gets clicked.
        while (!(item instanceof BaseTabItem)) {
            item = (View) item.getParent();
        }
        item.performClick();
        settle();

        TabLayout tabs = shown(main.getWindow().getDecorView(), R.id.tabLayout_conversion);
        assertEquals(5, tabs.getTabCount());
        for (int i = 0; i < 5; i++) {
            tabs.getTabAt(i).view.performClick();
            settle();
            // Looked up again for every tab because each category has its own list. shown keeps
            // out the lists of neighbouring pager pages that are laid out but not on screen.
            RecyclerView list = shown(main.getWindow().getDecorView(), R.id.video_list_view);
            String dir = "file:///android_asset/" + FOLDERS[i] + "/";
            assertEquals(Arrays.asList(dir + "1.png", dir + "2.png"), ((ColorListAdapter) list.getAdapter()).getData());
            assertEquals(2, list.getChildCount());
            // Pictures load asynchronously, so the test polls until both rows have a drawable.
            waitUntil("pictures of " + FOLDERS[i], () -> ((ImageView) list.getChildAt(0).findViewById(R.id.iv_img)).getDrawable() != null
                    && ((ImageView) list.getChildAt(1).findViewById(R.id.iv_img)).getDrawable() != null);
        }

        // aircraft/2.png is the only 4:3 picture.
        tabs.getTabAt(1).view.performClick();
        settle();
        RecyclerView aircraft = shown(main.getWindow().getDecorView(), R.id.video_list_view);
        aircraft.findViewHolderForAdapterPosition(1).itemView.performClick();
        ColorShowActivity colour = follow(main, ColorShowActivity.class);
        assertEquals("file:///android_asset/aircraft/2.png", colour.getIntent().getStringExtra("data"));
        ImageView palette = colour.findViewById(R.id.palette_view);
        waitUntil("picture on the colouring screen", () -> palette.getDrawable() instanceof BitmapDrawable);
        Bitmap picture = ((BitmapDrawable) palette.getDrawable()).getBitmap();
        // Width times 3 equals height times 4 only for a 4:3 bitmap; for example, 800 by 600 gives
        // 2400 on both sides.
        assertEquals(picture.getWidth() * 3, picture.getHeight() * 4);
    }

    /** The one view with this id that is on screen (pager pages beside the current one are not). */
    @SuppressWarnings("unchecked")
    private static <T extends View> T shown(View root, int id) {
        List<View> found = new ArrayList<>();
        collect(root, id, found);
        // Exactly one visible match is required. Zero means the view is not on screen yet, and
        // more than one would make the returned view ambiguous.
        assertEquals("views shown with that id", 1, found.size());
        return (T) found.get(0);
    }

    private static void collect(View view, int id, List<View> found) {
        // isShown checks that the view and all its ancestors are visible. getGlobalVisibleRect
        // returns false when no part of the view lies inside the window, which excludes pages laid
        // out beside the current one.
        if (view.getId() == id && view.isShown() && view.getGlobalVisibleRect(new Rect())) {
            found.add(view);
        }
        // Depth-first walk over every descendant; a ViewGroup that matches is still searched for
        // nested matches.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }
}
