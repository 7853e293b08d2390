/*
 * Checks that the static list and map agree. They must have the same size, the list must follow
 * the expected id order, and the map entry for each id must be the very same object as the list
 * item.
 */
package com.example.android.data.sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.example.android.data.model.DataItem;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class SampleDataProviderTest {

    @Test
    public void listHoldsTheFourteenItemsInOrderAndMapHoldsThemById() {
        // Keys are exact strings, so mixed case such as "Tinder" and symbols such as "google+"
        // must match as written.
        List<String> ids = Arrays.asList("twitter", "facebook", "instagram", "snapchat",
            "facebook.orca", "pinterest", "tumblr", "reddit", "google+", "linkedin", "9gag",
            "Tinder", "Quora", "Whatsapp");
        assertEquals(ids.size(), SampleDataProvider.dataItemList.size());
        // With 14 distinct ids, equal sizes mean no map entry was lost to a duplicate key.
        assertEquals(ids.size(), SampleDataProvider.dataItemMap.size());
        for (int i = 0; i < ids.size(); i++) {
            DataItem item = SampleDataProvider.dataItemList.get(i);
            assertEquals(ids.get(i), item.getItemId());
            assertSame(item, SampleDataProvider.dataItemMap.get(ids.get(i)));
        }
    }
}
