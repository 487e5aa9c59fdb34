package com.trapzaf_irsezii.eviod_ectees;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdHelper;
import app.ads.ImageAdapter;

/**
 * The app's start under Robolectric, its Android host here (not part of the plain test run): starts
 * the launcher, runs the main looper until the grid's images are in or ten seconds have passed, and
 * prints what the screen shows. -Dlist.url points AdHelper.url at the list.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        if (System.getProperty("list.url") != null) {
            AdHelper.url = System.getProperty("list.url");
        }
        Robolectric.setupContentProvider(PicassoProvider.class);
        RecyclerView grid = Robolectric.buildActivity(CeVollGetSop.class).setup().get().findViewById(R.id.grid);
        Site.waitFor(() -> grid.getChildCount() > 0 && placeholders(grid) == 0);
        System.out.println("Grid: " + grid.getChildCount() + " cells shown");
        for (int i = 0; i < grid.getChildCount(); i++) {
            Drawable image = ((ImageView) grid.getChildAt(i)).getDrawable();
            System.out.println("cell " + i + ": " + ImageAdapter.items.get(i).image + " shown as "
                    + image.getClass().getSimpleName() + " " + image.getIntrinsicWidth() + "x"
                    + image.getIntrinsicHeight() + ", downloads " + ImageAdapter.items.get(i).url);
        }
    }

    private static int placeholders(RecyclerView grid) {
        int count = 0;
        for (int i = 0; i < grid.getChildCount(); i++) {
            Drawable image = ((ImageView) grid.getChildAt(i)).getDrawable();
            if (shadowOf(image).getCreatedFromResId() == R.drawable.issazerde) {
                count++;
            }
        }
        return count;
    }
}
