package com.example.android.data.model;

/**
 * One entry of the catalogue: an id that names the app's store package, a name to show, and the
 * file name of its image in the assets root.
 */
public class DataItem {

    private String itemId;
    private String itemName;
    private int sortPosition;
    private String image;

    public DataItem(String itemId, String itemName, int sortPosition, String image) {
        this.itemId = itemId;
        this.itemName = itemName;
        this.sortPosition = sortPosition;
        this.image = image;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getImage() {
        return image;
    }
}
