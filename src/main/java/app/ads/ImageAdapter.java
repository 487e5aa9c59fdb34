/*
 * Binds Item images into a RecyclerView and attaches an ItemClickListener carrying each row's
 * position. items is static, so every adapter reads the list given to the most recent constructor.
 * host must be set before a row is clicked, because ItemClickListener casts it to an activity.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.trapzaf_irsezii.eviod_ectees.R;

import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {


    public interface Host {}


    public static ArrayList<Item> items;
    public Host host;

    public ImageAdapter(ArrayList<Item> items) {
        ImageAdapter.items = items;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.isgabbiode, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        String value = items.get(position).image;
        // An empty value skips loading, so a recycled view keeps its previous image.
        if (!value.isEmpty())
            if (value.contains("https://") || value.contains("http://")) {
                Picasso.get().load(value).placeholder(R.drawable.issazerde).noFade().fit()
                        .into(holder.image, null);
            } else {
                // Non-URL values are drawable resource ids
                holder.image.setImageResource(Integer.parseInt(value));
            }
        holder.itemView.setOnClickListener(
                new ItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.geYImg);
        }
    }

}
