/*
 * Builds the whole screen in code: a RecyclerView with a LinearLayoutManager, fed by a
 * DataItemAdapter over the shared static SampleDataProvider.dataItemList.
 */
package com.example.android.data;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.example.android.data.sample.SampleDataProvider;

/**
 * The launcher screen: the sample catalogue in a vertical list.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new DataItemAdapter(this, SampleDataProvider.dataItemList));
        // The list itself becomes the content view, which is why the tests find it as the only
        // child of android.R.id.content.
        setContentView(recyclerView);
    }
}
