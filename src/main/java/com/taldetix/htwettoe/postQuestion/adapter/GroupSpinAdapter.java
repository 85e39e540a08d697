/*
 * Supplies spinner views for a list of CommunityData. The closed spinner and the drop-down rows
 * are both built by getCustomView. That method reuses a recycled row through the ViewHolder kept
 * in its tag, then fills in the group name and a small profile image. The constructor casts the
 * context to Activity to get its inflater, so the context must be an Activity.
 */
package com.taldetix.htwettoe.postQuestion.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.digitalCommunity.CommunityData;
import com.taldetix.htwettoe.profile.adapter.BaseArrayAdapter;
import com.taldetix.htwettoe.utils.UtilFile;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class GroupSpinAdapter extends BaseArrayAdapter<CommunityData> {

    public Context context;
    /**
     * The same list handed to the superclass; positions are read from it directly.
     */
    public List<CommunityData> communityDataList;
    public LayoutInflater inflater;
    /**
     * Overwritten on every getCustomView call, so it only holds the holder of the last row built
     * or reused.
     */
    public ViewHolder viewHolder = null;

    public GroupSpinAdapter(@NonNull Context context, int resource, @NonNull List<CommunityData> objects) {
        super(context, resource, objects);

        this.context = context;
        this.communityDataList = objects;
        // A context that is not an Activity makes this cast throw ClassCastException.
        inflater = ((Activity) context).getLayoutInflater();
    }

    public View getCustomView(final int position, View convertView, final ViewGroup parent) {

        CommunityData mCommunity = communityDataList.get(position);

        // A new row is inflated only when none is recycled; storing the holder in the tag lets
        // later calls skip findViewById.
        if (convertView == null) {

            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.group_spinner_item_view, parent, false);
            viewHolder.groupName = convertView.findViewById(R.id.group_name);
            viewHolder.groupProfile = convertView.findViewById(R.id.group_profile);
            convertView.setTag(viewHolder);
        } else {

            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Text and image are set on every call because a recycled row still shows the data of its
        // previous position.
        viewHolder.groupName.setText(mCommunity.getGroup_name());
        UtilFile.loadSmallImage(viewHolder.groupProfile, mCommunity.getGroup_profile(), context);

        return convertView;
    }

    // It gets a View that displays in the drop down popup the data at the specified position
    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        return getCustomView(position, convertView, parent);
    }

    // It gets a View that displays the data at the specified position in the data set
    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        return getCustomView(position, convertView, parent);
    }

    /**
     * Caches the two child views of one spinner row.
     */
    public static class ViewHolder {

        public CircleImageView groupProfile;
        public TextView groupName;
    }
}
