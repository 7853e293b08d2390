/*
 * Robolectric tests that drive MainActivity through its real list. Each test starts the activity,
 * takes the RecyclerView from the content frame and reaches rows by adapter position. Click tests
 * check the latest toast, then read started intents one at a time from the shadow's queue. Each
 * intent must be a VIEW intent with exactly the store flags. The last test builds its own adapter
 * and binds two items into one holder.
 */
package com.example.android.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.example.android.data.model.DataItem;
import com.example.android.data.sample.SampleDataProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Compared with assertEquals against getFlags, so an extra or missing flag on a store intent
     * fails the test.
     */
    private static final int STORE_FLAGS = Intent.FLAG_ACTIVITY_NEW_TASK
        | Intent.FLAG_ACTIVITY_NO_HISTORY
        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET;

    private MainActivity activity;
    private RecyclerView list;

    @Before
    public void startApp() {
        // setupActivity runs the lifecycle through resume, so the list is attached and laid out
        // before the tests look up rows.
        activity = Robolectric.setupActivity(MainActivity.class);
        ViewGroup content = activity.findViewById(android.R.id.content);
        list = (RecyclerView) content.getChildAt(0);
    }

    private DataItemAdapter.ViewHolder row(int position) {
        // Yields null for a position with no laid-out view, so every row a test touches, up to row
        // 5, must be on screen.
        return (DataItemAdapter.ViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private String nextStoreUrl() {
        // Each call takes the oldest unread started intent, so successive calls follow the order
        // in which the intents were started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(STORE_FLAGS, intent.getFlags());
        return intent.getDataString();
    }

    @Test
    public void listsTheCatalogueWithNamesInTheAssetFontAndImages() {
        // The loop below checks only the attached children, not all 14 items.
        assertEquals(14, list.getAdapter().getItemCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals(SampleDataProvider.dataItemList.get(i).getItemName(),
                row(i).tvName.getText().toString());
        }
        DataItemAdapter.ViewHolder first = row(0);
        assertEquals("Twitter", first.tvName.getText().toString());
        // Passes only if the row's typeface equals one freshly built from the same asset path.
        assertEquals(Typeface.createFromAsset(activity.getAssets(), "fonts/Helvetica-Regular.ttf"),
            first.tvName.getTypeface());
        assertNotNull(first.imageView.getDrawable());
    }

    @Test
    public void tapShowsToastAndOpensTheStorePage() {
        row(0).itemView.performClick();
        assertEquals("You selected Twitter", ShadowToast.getTextOfLatestToast());
        assertEquals("market://details?id=com.twitter.android", nextStoreUrl());

        row(1).itemView.performClick();
        assertEquals("market://details?id=com.facebook.katana", nextStoreUrl());

        // A fixed-package row starts the com.<id>.android intent first, then its own.
        row(5).itemView.performClick();
        assertEquals("market://details?id=com.pinterest", nextStoreUrl());
        // Both intents from one click are read here, so neither is left in the queue.
        assertEquals("market://details?id=com.pinterest.android", nextStoreUrl());
    }

    @Test
    public void longPressShowsToastAndIsLeftUnconsumed() {
        // performLongClick returns the listener's result, so false means the long press is not
        // consumed.
        assertFalse(row(2).itemView.performLongClick());
        assertEquals("You long clicked Instagram", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingImageKeepsTheNameAndTheDrawable() {
        // The second item names an image file that is not in the assets.
        DataItemAdapter adapter = new DataItemAdapter(activity, Arrays.asList(
            SampleDataProvider.dataItemList.get(0), new DataItem("none", "No Image", 0, "none.png")));
        // Called directly rather than through the list; the parent supplies the layout context and
        // view type 0 is passed.
        DataItemAdapter.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, 0);
        Drawable twitter = holder.imageView.getDrawable();
        assertNotNull(twitter);

        // Rebinding the same holder shows that a failed image load updates the name but leaves the
        // previous drawable in place.
        adapter.onBindViewHolder(holder, 1);
        assertEquals("No Image", holder.tvName.getText().toString());
        assertSame(twitter, holder.imageView.getDrawable());
    }
}
