/*
 * Shows another user's profile header: photo inside a badge frame, name, role, post count and user
 * type. Labels and digits are chosen in English or Myanmar by the font setting. Fields are bound
 * once inflation finishes, and bindView then fills every one in a single pass, using the given
 * context or the view's own context.
 */
package com.taldetix.htwettoe.profile.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;

import de.hdodenhof.circleimageview.CircleImageView;

public class OtherUserProfileView extends LinearLayout {

    @BindView(R.id.other_user_photo)
    public CircleImageView userImage;

    @BindView(R.id.other_user_img_roll)
    public ImageView badge_image;

    @BindView(R.id.other_user_profile_name)
    public TextView other_user_profile_name;

    @BindView(R.id.other_user_position)
    public TextView other_user_position;

    @BindView(R.id.badge_title)
    public TextView badge_title;

    @BindView(R.id.postcount)
    public TextView postcount;

    @BindView(R.id.postcount_label)
    public TextView postcount_label;

    @BindView(R.id.job_type_label)
    public TextView job_type_label;

    @BindView(R.id.job_type)
    public TextView job_type;

    @BindView(R.id.user_badge_type)
    public ImageView user_badge_type;

    @BindView(R.id.other_user_badge_borderlayout)
    public LinearLayout badge_borderlayout;

    @BindView(R.id.other_user_profile_layout)
    public LinearLayout other_user_profile_layout;


    public OtherUserProfileView(@NonNull Context context) {
        super(context);
    }

    public OtherUserProfileView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OtherUserProfileView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Fields stay null until this runs, so bindView must come after inflation.
        ButterKnife.bind(this, this);
    }

    public interface OtherUserProfileDelegate {
    }

    public void bindView(Context context, String otherUserName, String presentUserImage, String registrationId, String badgeFrame, String userPosition, String badgeTitle, int postCount, OtherUserProfileDelegate delegate) {

        // A null image URL is passed on as an empty string, and the next line hides the photo view
        // in that case.
        UtilFile.loadProfileImage(userImage, presentUserImage != null ? presentUserImage : "", context, "", registrationId, badge_image, badgeFrame, 0L, badge_borderlayout);
        userImage.setVisibility(presentUserImage != null ? VISIBLE : GONE);
        UtilFont.setMMText(otherUserName, other_user_profile_name, context);
        // badgeTitle goes to the position view and userPosition to the badge title view below;
        // userPosition is also shown again as the job type.
        UtilFont.setMMText(badgeTitle, other_user_position, context);

        //Bind user badge
        UtilFont.setMMText(userPosition, badge_title, context);
        UtilFile.loadUserProfileImage(user_badge_type, badgeFrame, context);

        //Bind post count
        UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng") ? "" + postCount : UtilFont.convertUniNumber(String.valueOf(postCount)), postcount, getContext());
        // These checks use exact equals("eng"), unlike the equalsIgnoreCase in CropPlotItemView,
        // so a value such as "ENG" here selects the Myanmar strings.
        int postCount_label = UtilFont.getFont(getContext()).equals("eng") ? R.string.eng_post_count : R.string.mm_post_count;
        UtilFont.setMMText(getResources().getString(postCount_label), postcount_label, getContext());

        //Bind user type
        int jobTypeLabel = UtilFont.getFont(getContext()).equals("eng") ? R.string.eng_user_type : R.string.mm_user_type;
        UtilFont.setMMText(getResources().getString(jobTypeLabel), job_type_label, getContext());
        UtilFont.setMMText(userPosition, job_type, context);

    }


}
