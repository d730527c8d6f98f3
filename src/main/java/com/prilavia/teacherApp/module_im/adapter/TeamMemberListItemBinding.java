/*
 * Holds the views of one group member row: a root ConstraintLayout containing an avatar image and
 * identity, name and mute text views. inflate builds the row from its layout and passes it to
 * bind. bind looks up each child by id and, if any is absent, fails with the missing id's resource
 * name. TeamMemberListAdapter reads the four public views when it binds a row.
 */
package com.prilavia.teacherApp.module_im.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavia.teacherApp.R;

/**
 * 群成员item
 */
public class TeamMemberListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView cavUserIcon;
    @NonNull
    public final TextView tvIdentify;
    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvMute;

    private TeamMemberListItemBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ImageView cavUserIcon,
                                      @NonNull TextView tvIdentify,
                                      @NonNull TextView tvUserName, @NonNull TextView tvMute) {
        this.rootView = rootView;
        this.cavUserIcon = cavUserIcon;
        this.tvIdentify = tvIdentify;
        this.tvUserName = tvUserName;
        this.tvMute = tvMute;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TeamMemberListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to resolve the root's layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TeamMemberListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, passing parent only for layout parameters; attaching
        // happens just below when asked.
        View root = inflater.inflate(R.layout.team_member_list_item_2, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TeamMemberListItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed lookup breaks out of this block with id still holding the view it could not
        // find.
        missingId:
        {
            id = R.id.cavUserIcon;
            ImageView cavUserIcon = ViewBindings.findChildViewById(rootView, id);
            if (cavUserIcon == null) {
                break missingId;
            }

            id = R.id.tvIdentify;
            TextView tvIdentify = ViewBindings.findChildViewById(rootView, id);
            if (tvIdentify == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tvMute;
            TextView tvMute = ViewBindings.findChildViewById(rootView, id);
            if (tvMute == null) {
                break missingId;
            }

            // The root view is cast to ConstraintLayout, so bind only accepts a root of that type.
            return new TeamMemberListItemBinding((ConstraintLayout) rootView, cavUserIcon,
                    tvIdentify, tvUserName, tvMute);
        }
        // Turns the missing id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
