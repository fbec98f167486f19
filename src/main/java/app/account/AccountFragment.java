/*
 * Builds a four-row account list: one row shows the signed-in user's avatar, email and username,
 * and three action rows share the app, join a Telegram channel and log out. c() reads the current
 * user from FirebaseAuth. With no user, it hands an Intent for SignUpActivity to a(...), calls
 * a(false, false) and returns. Otherwise it numbers the four view types in order.
 * a(LayoutInflater, ...) inflates the layout and attaches an AccountAdapter to its RecyclerView.
 * The adapter reads itemCount, the type fields and currentUser straight from the fragment, so rows
 * appear only after c() has numbered the types.
 */
package app.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bazar.android.app.market.R;

import c.d.b.b.f.i;
import c.d.c.b.p;

import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseAuth;

import app.NetworkUtils;

import ir.bravovan.et.ApplicationLoader;
import ir.bravovan.et.auth.SignUpActivity;

public class AccountFragment extends i {

    public RecyclerView recyclerView;
    public AccountAdapter adapter;
    /**
     * Set in c(); it is non-null whenever itemCount is above zero, because the early return leaves
     * the count at 0.
     */
    public p currentUser;
    public int itemCount;

    public int profileViewType;
    public int shareViewType;
    public int telegramViewType;
    public int logoutViewType;

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        currentUser = FirebaseAuth.getInstance().getCurrentUser();
        // Without a user the method returns before numbering, so itemCount stays 0 and the adapter
        // reports no rows.
        if (currentUser == null) {
            a(new Intent(y(), SignUpActivity.class), null);
            a(false, false);
            return;
        }

        // Post-increment gives each type the current count: profile gets 0, share 1, telegram 2
        // and logout 3, and itemCount ends at 4.
        itemCount = 0;
        profileViewType = itemCount++;
        shareViewType = itemCount++;
        telegramViewType = itemCount++;
        logoutViewType = itemCount++;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.account_layout, container, false);
        recyclerView = view.findViewById(R.id.listView);
        adapter = new AccountAdapter(y());
        recyclerView.setLayoutManager(new LinearLayoutManager(y()));
        recyclerView.setAdapter(adapter);
        return view;
    }

    /**
     * As an inner class it reads the fragment's fields directly instead of holding its own copies
     * of the count, the type ids or the user.
     */
    class AccountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        // Outer fragment, used by LogoutClickListener
        final AccountFragment fragment = AccountFragment.this;

        public Context context;

        public AccountAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getItemCount() { return itemCount; }

        @Override
        public int getItemViewType(int position) {
            // Maps a position to a type field. Past position 3 it returns 0, which equals
            // profileViewType, so any extra row would take the profile layout.
            if (position == 0)
                return profileViewType;
            else if (position == 1)
                return shareViewType;
            else if (position == 2)
                return telegramViewType;
            else if (position == 3)
                return logoutViewType;
            return 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Types equal positions 0–3, so passing the type back through getItemViewType returns
            // it unchanged.
            int itemViewType = getItemViewType(viewType);
            if (itemViewType == profileViewType) {
                View view = LayoutInflater.from(y()).inflate(R.layout.account_item_layout, parent, false);
                return new ProfileHolder(view);
            } else if (itemViewType == logoutViewType || itemViewType == shareViewType || itemViewType == telegramViewType) {
                View view = LayoutInflater.from(y()).inflate(R.layout.setting_item, parent, false);
                return new SettingItemHolder(view);
            }

            // Any other type gets a ProfileHolder over an empty View; its avatar, email and
            // username lookups find nothing and stay null.
            return new ProfileHolder(new View(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            int viewType = getItemViewType(position);
            if (viewType == profileViewType) {
                ProfileHolder profileHolder = (ProfileHolder) holder;
                // currentUser is non-null here because rows exist only after c() found a user.
                // Each value is applied only when non-null, and otherwise the layout's default
                // stays.
                if (currentUser.g() != null)
                    Glide.with(ApplicationLoader.applicationContext).load(currentUser.g()).into(profileHolder.avatar);
                if (currentUser.f() != null)
                    profileHolder.email.setText(currentUser.f());
                if (currentUser.e() != null)
                    profileHolder.username.setText(currentUser.e());
            } else if (viewType == shareViewType) {
                SettingItemHolder settingItemHolder = (SettingItemHolder) holder;
                settingItemHolder.title.setText(ApplicationLoader.getResourceString(R.string.menu_share));
                settingItemHolder.icon.setImageResource(R.drawable.ic_share);
                // Opens the Play Store details link built from the package name of r(), using the
                // context the adapter stored.
                settingItemHolder.itemView.setOnClickListener(view -> NetworkUtils.openUrl("https://play.google.com/store/apps/details?id=" +
                        r().getPackageName(), context));
            } else if (viewType == AccountFragment.this.telegramViewType) {
                SettingItemHolder settingItemHolder = (SettingItemHolder) holder;
                settingItemHolder.title.setText(ApplicationLoader.getResourceString(R.string.menu_join_telegram_channel));
                settingItemHolder.icon.setImageResource(R.drawable.ic_telegeram_apps);
                settingItemHolder.itemView.setOnClickListener(view -> NetworkUtils.openUrl("https://t.me/examplechannel", context));
            } else if (viewType == AccountFragment.this.logoutViewType) {
                SettingItemHolder settingItemHolder = (SettingItemHolder) holder;
                settingItemHolder.title.setText(ApplicationLoader.getResourceString(R.string.logout));
                settingItemHolder.icon.setImageResource(R.drawable.ic_logout);
                // A new listener is made on each bind; it reaches the fragment through this
                // adapter's fragment field.
                settingItemHolder.itemView.setOnClickListener(new LogoutClickListener(this));
            }
        }

        class ProfileHolder extends RecyclerView.ViewHolder {
            public ImageView avatar;
            public TextView email;
            public TextView username;

            public ProfileHolder(View view) {
                super(view);
                avatar = view.findViewById(R.id.profileImageView);
                email = view.findViewById(R.id.emailTextView);
                username = view.findViewById(R.id.usernameTextView);
            }
        }

        /**
         * Used by the share, telegram and logout rows. Each bind sets the title, the icon and the
         * click listener, so a recycled holder keeps nothing from its previous row.
         */
        class SettingItemHolder extends RecyclerView.ViewHolder {
            public ImageView icon;
            public TextView title;

            public SettingItemHolder(View view) {
                super(view);
                icon = view.findViewById(R.id.icon);
                title = view.findViewById(R.id.name);
            }
        }
    }

}
