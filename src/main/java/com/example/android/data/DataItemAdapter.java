package com.example.android.data;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.android.data.model.DataItem;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class DataItemAdapter extends RecyclerView.Adapter<DataItemAdapter.ViewHolder> {

    /**
     * Tag for the Log.i call that records each store URI built in installApplication.
     */
    private static final String TAG = "android";
    /**
     * Held by reference, not copied, so later changes to the caller's list show up in getItemCount
     * and in binding.
     */
    private List<DataItem> mItems;
    /**
     * Used for inflation, asset access, toasts and starting activities; it need not be an
     * Activity, which is why every store intent also carries FLAG_ACTIVITY_NEW_TASK.
     */
    private Context mContext;

    public DataItemAdapter(Context context, List<DataItem> items) {
        mContext = context;
        mItems = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; passing
        // parent still lets the layout params resolve against it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The font is read from assets once per created holder, not on each bind, so recycled rows
        // keep it without loading it again.
        Typeface custom_font = Typeface
            .createFromAsset(viewHolder.itemView.getContext().getAssets(),
                "fonts/Helvetica-Regular.ttf");

        viewHolder.tvName.setTypeface(custom_font);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the anonymous listeners below can capture the item for this position.
        final DataItem item = mItems.get(position);
        InputStream inputStream = null;
        try {
            holder.tvName.setText(item.getItemName());
            String image = item.getImage();
            // The image string is opened as a path inside the assets folder, e.g. "twitter.png" at
            // the assets root; if opening throws IOException the stack trace is printed and no new
            // drawable is set.
            inputStream = mContext.getAssets().open(image);
            Drawable d = Drawable.createFromStream(inputStream, null);

            holder.imageView.setImageDrawable(d);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream stays null when open failed, so close is only tried on a stream that was
            // opened, after the drawable has been decoded from it.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Listeners are set on every bind, replacing those left from an earlier position when the
        // holder is recycled.
        holder.mView.setOnClickListener(new View.OnClickListener() {

            //goto play store
            @Override
            public void onClick(View v) {
                Toast.makeText(mContext, "You selected " + item.getItemName(), Toast.LENGTH_SHORT)
                    .show();
                installApplication(v, item);
            }
        });

        holder.mView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Toast.makeText(mContext, "You long clicked " + item.getItemName(),
                    Toast.LENGTH_SHORT).show();
                // Returning false leaves the long press unconsumed, so releasing the touch can
                // still fire the click listener above.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void installApplication(View view, DataItem item) {
        String appName = item.getItemId();

        if (appName != "facebook") {

            String myUrl = "market://details?id=" + "com." + item.getItemId() + ".android";
            Log.i(TAG,myUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(myUrl));
            
            // NO_HISTORY keeps the store screen out of the back stack once the user leaves it, and
            // CLEAR_WHEN_TASK_RESET drops it when the task is reset from the launcher.
            int extra = Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET;

            intent.addFlags(extra);
            // Starting an activity from a context that is not an Activity requires NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);

        }else{
            appName = "facebook.katana";
            String myUrl = "market://details?id=" + "com." + appName;
            Log.i(TAG, myUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(myUrl));

            int extra = Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET;

            intent.addFlags(extra);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        }
        if (appName == "facebook.orca") {
            String myUrl = "market://details?id=" + "com." + appName;
            Log.i(TAG, myUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(myUrl));

            int extra = Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET;

            intent.addFlags(extra);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);

        }
        // "google+" cannot form a package name by wrapping, so the whole package
        // com.google.android.apps.plus is spelled out.
        if (appName == "google+") {
            String myUrl = "market://details?id=" + "com.google.android.apps.plus";
            Log.i(TAG, myUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(myUrl));

            int extra = Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET;

            intent.addFlags(extra);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);

        }
        if (appName == "pinterest") {
            String myUrl = "market://details?id=" + "com.pinterest";
            Log.i(TAG, myUrl );
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(myUrl));

            int extra = Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET;

            intent.addFlags(extra);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);

        }
        if (appName == "reddit") {
            String myUrl = "market://details?id=" + "com.reddit.frontpage";
            Log.i(TAG, myUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(myUrl));

            int extra = Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET;

            intent.addFlags(extra);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);

        }
        if (appName == "tumblr") {
            String myUrl = "market://details?id=" + "com.tumblr";
            Log.i(TAG, myUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(myUrl));

            int extra = Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET;

            intent.addFlags(extra);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);

        }
        if (appName == "9gag") {
            String myUrl = "market://details?id=" + "com.ninegag.android.app";
            Log.i(TAG, myUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(myUrl));

            int extra = Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET;

            intent.addFlags(extra);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);

        }
        if (appName == "Tinder") {
            String myUrl = "market://details?id=" + "com.tinder";
            Log.i(TAG, myUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(myUrl));

            int extra = Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET;

            intent.addFlags(extra);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);

        }
        if (appName == "Quora") {
            String myUrl = "market://details?id=" + "com.quora.android";
            Log.i(TAG, myUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(myUrl));

            int extra = Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET;

            intent.addFlags(extra);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);

        }
        if (appName == "Whatsapp") {
            String myUrl = "market://details?id=" + "com.whatsapp";
            Log.i(TAG, myUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(myUrl));

            int extra = Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET;

            intent.addFlags(extra);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);

        }
    }

    /**
     * Looks up the row's views once per inflated row, so binding does no findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvName;
        public ImageView imageView;
        public View mView;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.itemNameText);
            imageView = itemView.findViewById(R.id.imageView);
            // mView is the whole row, so taps anywhere on it reach the click and long-click
            // listeners.
            mView = itemView;
        }
    }
}
