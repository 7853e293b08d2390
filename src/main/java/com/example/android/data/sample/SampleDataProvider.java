/*
 * Builds a fixed in-memory catalog of DataItem entries once, when the class is first loaded. The
 * static block fills both public collections through addItem, so the list keeps insertion order
 * for display while the map looks up the same objects by item id.
 */
package com.example.android.data.sample;

import com.example.android.data.model.DataItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SampleDataProvider {

    public static List<DataItem> dataItemList;
    public static Map<String, DataItem> dataItemMap;

    static {
        dataItemList = new ArrayList<>();
        dataItemMap = new HashMap<>();

        // Item ids here feed the adapter's store URIs, e.g. "twitter" becomes com.twitter.android.
        addItem(new DataItem("twitter", "Twitter", 0,"twitter.png"));

        addItem(new DataItem("facebook", "Facebook", 0, "facebook.png"));

        addItem(new DataItem("instagram", "Instagram", 0, "instagram.png"));

        addItem(new DataItem("snapchat", "Snapchat", 0, "snapchat.png"));

        addItem(new DataItem("facebook.orca", "Facebook Messenger", 0, "messenger.png"));

        addItem(new DataItem("pinterest", "Pinterest", 0, "pinterest.png"));

        addItem(new DataItem("tumblr", "Tumblr", 0, "tumblr.png"));

        addItem(new DataItem("reddit", "Reddit", 0, "reddit.png"));

        addItem(new DataItem("google+", "Google+", 0, "google.png"));

        addItem(new DataItem("linkedin", "Linkedin", 0, "linkedin.png"));

        addItem(new DataItem("9gag", "9 Gag", 0, "9gag.png"));

        addItem(new DataItem("Tinder", "Tinder", 0, "tinder.png"));

        addItem(new DataItem("Quora", "Quora", 0, "quora.png"));

        addItem(new DataItem("Whatsapp", "Whatsapp", 0, "whatsapp.png"));
    }

    /**
     * Writes each item to both collections; a repeated id would appear twice in the list but keep
     * only the later item in the map.
     */
    private static void addItem(DataItem item) {
        dataItemList.add(item);
        dataItemMap.put(item.getItemId(), item);
    }
}
