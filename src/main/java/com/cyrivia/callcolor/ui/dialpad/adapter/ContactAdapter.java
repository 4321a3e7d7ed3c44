/*
 * Lists FavContact entries in a RecyclerView and places a call when a row is tapped. Each row
 * shows the name, the number and the first character of the name as an avatar. The click handler
 * asks TelecomManager, through isDefaultPhoneCallApp, whether this app is the default dialer. If
 * it is, the handler starts an ACTION_CALL intent for the row's number; if not, it shows a toast
 * and opens system settings so the user can change the default phone app. The list given to the
 * constructor is held by reference, so the caller's later changes to it are what the rows show.
 */
package com.cyrivia.callcolor.ui.dialpad.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telecom.TelecomManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrivia.callcolor.R;
import com.cyrivia.callcolor.ui.dialpad.model.FavContact;

import java.util.ArrayList;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.MyViewHolder> {

    Activity activity;
    ArrayList<FavContact> arrayList;

    public ContactAdapter(Activity activity, ArrayList<FavContact> arrayList) {
        this.activity = activity;
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.design_fav_contact, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final FavContact favContact = arrayList.get(position);
        holder.tv_contact_name.setText(favContact.getName());
        holder.tv_contact_number.setText(favContact.getNumber());
        // An empty name gives an empty avatar, because substring(0,1) would throw on an empty
        // string; for example, "Anna" gives "A".
        holder.tvAvatar.setText(favContact.getName().isEmpty() ? "" : favContact.getName().substring(0,1));

        // The number is read back from the bound TextView when the row is clicked and trimmed,
        // then sent both as the tel: URI and as the "phone" extra.
        holder.itemView.setOnClickListener(view -> {
            if (isDefaultPhoneCallApp()) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + holder.tv_contact_number.getText().toString().trim()));
                intent.putExtra("phone", holder.tv_contact_number.getText().toString().trim());
                activity.startActivity(intent);
            } else {
                Toast.makeText(activity, activity.getString(R.string.txt_please_set_this_default_phone_app), Toast.LENGTH_SHORT).show();
                // The default-apps screen may not exist on every device, so any exception falls
                // back to this app's own details page in settings.
                try {
                    Intent intent = new Intent(
                            Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    activity.startActivity(new Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri
                            .parse("package:" + activity.getPackageName())));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView reuses a pooled
     * holder only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Returns true only on API 23 or above, when the default dialer package reported by
     * TelecomManager equals this app's package. It returns false on older APIs, and also when the
     * service or the package is null.
     */
    public boolean isDefaultPhoneCallApp() {
        if (Build.VERSION.SDK_INT >= 23) {
            TelecomManager telecomManager = (TelecomManager)
                    activity.getSystemService(Context.TELECOM_SERVICE);

            if (null != telecomManager
                    && null != telecomManager.getDefaultDialerPackage()) {
                if (telecomManager.getDefaultDialerPackage().equals(
                        activity.getPackageName())) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_contact_name, tv_contact_number, tvAvatar;
        ImageView img_call;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvAvatar = itemView.findViewById(R.id.tvAvatar);
            tv_contact_name = itemView.findViewById(R.id.tv_contact_name);
            tv_contact_number = itemView.findViewById(R.id.tv_contact_number);
            img_call = itemView.findViewById(R.id.img_call);
        }
    }
}
