/*
 * Launcher screen that fetches the item list off the main thread and shows it in a two-column
 * grid. The base onCreate runs first so the ads start loading. A background thread reads and
 * parses the JSON, then posts to the UI thread to build the ImageAdapter, because views may only
 * be touched there. selectedIndex and intent are shared with other classes: RewardDoneCallback
 * reads selectedIndex to pick the item to download, and InterstitialFinishHandler starts the
 * stored intent.
 */
package com.trapzaf_irsezii.eviod_ectees;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

import app.ads.AdHelper;
import app.ads.ImageAdapter;
import app.ads.Item;

/**
 * The launcher: a grid of the items listed at AdHelper.url.
 */
public class CeVollGetSop extends CeValirSop implements ImageAdapter.Host {
    /**
     * Static, so the entry screen's RewardDoneCallback can read it without a reference to this
     * activity; it indexes ImageAdapter.items.
     */
    public static int selectedIndex;
    /**
     * The entry screen's intent, set by ItemClickListener.
     */
    public Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grid_screen);
        final RecyclerView grid = findViewById(R.id.grid);
        grid.setLayoutManager(new GridLayoutManager(this, 2));
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final ArrayList<Item> items = loadItems();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ImageAdapter adapter = new ImageAdapter(items);
                            adapter.host = CeVollGetSop.this;
                            grid.setAdapter(adapter);
                        }
                    });
                } catch (Exception e) {
                    // A failed fetch or parse is only logged, which leaves the grid with no
                    // adapter and so showing nothing.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Reads a JSON array of objects with "title" (the image) and "url" (the file); an item's id is
     * its position.
     */
    private static ArrayList<Item> loadItems() throws Exception {
        try (InputStream in = new URL(AdHelper.url).openStream()) {
            // The \A delimiter makes next() return the whole stream as one token; an empty body
            // makes next() throw, and onCreate then logs it.
            JSONArray list = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            ArrayList<Item> items = new ArrayList<>();
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.getJSONObject(i);
                // getString throws if either key is missing, so one bad entry fails the whole list
                // rather than being skipped.
                items.add(new Item(i, item.getString("title"), item.getString("url")));
            }
            return items;
        }
    }
}
