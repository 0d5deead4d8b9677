/*
 * Binds a fixed MyListData array to RecyclerView rows. onCreateViewHolder inflates list_item once
 * per holder, and onBindViewHolder copies the entry's name and image into it and attaches a click
 * listener that packs the entry into an Intent. The row count is the array length, and the adapter
 * never replaces the array or sends change notifications.
 */
package com.BelnoTec.TalkingHuanMobileClue.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.BelnoTec.TalkingHuanMobileClue.Activity.Detail_Activity;
import com.BelnoTec.TalkingHuanMobileClue.R;

/**
 * Shows one row per guide entry (its list image and title). A tap opens the entry in
 * Detail_Activity with the same extras as MainActivity's "show more" listeners.
 */
public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
    private MyListData[] listdata;
    /**
     * Used to start Detail_Activity; no FLAG_ACTIVITY_NEW_TASK is added, so it should be an
     * Activity.
     */
    private Context context;

    public MyAdapter(MyListData[] listdata, Context context) {
        this.listdata = listdata;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
        return new ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // This position is also the title index the listener sends, so listdata must follow the
        // order of R.array.Name_item for the detail title to match the row.
        final MyListData myListData = listdata[position];
        holder.textView.setText(myListData.getName());
        holder.imageView.setImageResource(myListData.getImgId());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Detail_Activity.class);
                intent.putExtra("position", position);
                intent.putExtra("imageId", myListData.getImgId());
                intent.putExtra("step1", myListData.getStep1());
                intent.putExtra("step2", myListData.getStep2());
                intent.putExtra("imagestep1", myListData.getImgstp1());
                intent.putExtra("imagestep2", myListData.getImgstp1());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listdata.length;
    }

    /**
     * Looks up the two views once per inflated row, so rebinding a recycled row does no
     * findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.imageView);
            this.textView = itemView.findViewById(R.id.textView);
        }
    }
}
