/*
 * A RecyclerView adapter that shows one image per row from the goods reply's image list, loaded
 * with Glide.
 */
package com.tellerel.core.activities.kezi.customview.recyclerview.myrecycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tellerel.core.R;
import com.tellerel.core.activities.kezi.DataBean.GoodsBean;

import java.util.List;

/**
 * 商品详情的截图列表
 */
public class GoodsContentAdapater extends RecyclerView.Adapter<GoodsContentAdapater.ViewHolder> {
    /**
     * Kept as passed, not copied, so the caller's later changes show after a notify call.
     */
    private final List<GoodsBean.ResultBean.ListResultBean.DataBean> data;
    private final Context context;

    public GoodsContentAdapater(List<GoodsBean.ResultBean.ListResultBean.DataBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; parent
        // still supplies the layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.goods_content_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // When context is an activity, Glide ties the load to that activity's lifecycle.
        Glide.with(context).load(data.get(position).getImg()).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so each bind only loads an image.
            image = itemView.findViewById(R.id.goods_img);
        }
    }
}
