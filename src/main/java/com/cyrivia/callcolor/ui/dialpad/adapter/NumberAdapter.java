/*
 * Binds a list of Number entries to a grid of key cells. Each cell shows the entry's title, shows
 * or hides a secondary line, and loads a background image with Glide. The image is chosen by
 * getIdFromNumber from the style index in Constant.INSTANCE.getButtonStyleNumber(). Tapping a cell
 * passes the text of the cell's title to the NumberClickListener given by the caller.
 */
package com.cyrivia.callcolor.ui.dialpad.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyrivia.callcolor.R;
import com.cyrivia.callcolor.ui.dialpad.callback.NumberClickListener;
import com.cyrivia.callcolor.ui.dialpad.model.Number;
import com.cyrivia.callcolor.utils.Constant;

import java.util.List;
import java.util.Objects;

public class NumberAdapter extends RecyclerView.Adapter<NumberAdapter.NumberVH> {
    List<Number> numbers;
    NumberClickListener listener;
    Context context;

    public NumberAdapter(List<Number> numbers, Context context, NumberClickListener listener) {
        this.numbers = numbers;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public NumberVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_number, parent, false);
        return new NumberVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NumberVH holder, int position) {
        Number number = numbers.get(position);
        // A null entry returns early, so a recycled holder keeps whatever text and listener it was
        // last bound with.
        if (number == null) {
            return;
        }
        holder.tvNumber.setText(number.getTitle());
        // Only content that is exactly "" hides the secondary line, because a null content is not
        // equal to "" and leaves the line visible with no text.
        if (Objects.equals(number.getContent(), "")) {
            holder.tvTextNumber.setVisibility(View.GONE);
        } else {
            holder.tvTextNumber.setVisibility(View.VISIBLE);
        }

        holder.tvTextNumber.setText(number.getContent());
        // The style is read again on every bind, so a changed setting shows once cells are
        // rebound. loading_image is shown while the image loads, and theme54 is shown if loading
        // fails.
        Glide.with(context)
                .load(getIdFromNumber(Constant.INSTANCE.getButtonStyleNumber()))
                .placeholder(R.drawable.loading_image)
                .error(R.drawable.theme54)
                .centerCrop()
                .into(holder.backgroundButton);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the displayed title text, not the Number object.
                listener.onNumberClickListener(holder.tvNumber.getText().toString());
            }
        });
    }

    /**
     * Maps style 2 to th_2, and so on through 16 to th_16; any other value, such as 1, 0 or 17,
     * falls to th_1. A null id throws NullPointerException when the switch unboxes it.
     */
    public int getIdFromNumber(Integer id) {
        switch (id) {
            case 2:
                return R.drawable.th_2;
            case 3:
                return R.drawable.th_3;
            case 4:
                return R.drawable.th_4;
            case 5:
                return R.drawable.th_5;
            case 6:
                return R.drawable.th_6;
            case 7:
                return R.drawable.th_7;
            case 8:
                return R.drawable.th_8;
            case 9:
                return R.drawable.th_9;
            case 10:
                return R.drawable.th_10;
            case 11:
                return R.drawable.th_11;
            case 12:
                return R.drawable.th_12;
            case 13:
                return R.drawable.th_13;
            case 14:
                return R.drawable.th_14;
            case 15:
                return R.drawable.th_15;
            case 16:
                return R.drawable.th_16;
            default:
                return R.drawable.th_1;
        }
    }

    @Override
    public int getItemCount() {
        return numbers.size();
    }

    public class NumberVH extends RecyclerView.ViewHolder {
        TextView tvNumber;
        TextView tvTextNumber;
        LinearLayout lnNumber;
        ImageView backgroundButton;
        public NumberVH(@NonNull View itemView) {
            super(itemView);
            tvNumber = itemView.findViewById(R.id.tvNumber);
            tvTextNumber = itemView.findViewById(R.id.tvTextNumber);
            backgroundButton = itemView.findViewById(R.id.backgroundButton);
        }
    }


}
