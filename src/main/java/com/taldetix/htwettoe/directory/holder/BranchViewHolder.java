/*
 * Binds a Branch list row with name, address, image, distance and a dial button, and opens the
 * branch detail screen when clicked. bind keeps the Branch and its phone number in fields that
 * checkingUserLatandLong, the dial listener and gotoDetialBranch read later, so bind must run
 * before them. Name and address come from the English fields when the font setting is "eng" and
 * from the Myanmar fields otherwise. A click calls the presenter's callSaveBranchListView with
 * flag 1, then opens BranchDetailActivity with the bound Branch and the source string.
 */
package com.taldetix.htwettoe.directory.holder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.directory.activity.BranchDetailActivity;
import com.taldetix.htwettoe.general.entity.directory.Branch;
import com.taldetix.htwettoe.general.presenter.GeneralPresenter;
import com.taldetix.htwettoe.utils.GPSTracker;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.sample.shared.utils.mmfont.FontConverter;
import com.sample.shared.views.holders.BaseViewHolder;

import me.myatminsoe.mdetect.MMTextView;

public class BranchViewHolder<T> extends BaseViewHolder<T> {


    @BindView(R.id.seller_img)
    public ImageView sellerImage;
    @BindView(R.id.seller_name)
    public MMTextView sellerName;

    @BindView(R.id.seller_address)
    public TextView sellerAddress;
    @BindView(R.id.seller_distance)
    public TextView sellerDistance;
    @BindView(R.id.seller_phone)
    public ImageView sellerPhone;
    public Branch branch;
    public String phoneNumber;
    public GeneralPresenter presenter;
    public Context context;
    public String source;

    /**
     * Keeps the item view's context for the session lookup in gotoDetialBranch, and source to pass
     * on to BranchDetailActivity.
     */
    public BranchViewHolder(GeneralPresenter presenterInstance, View itemView, String source) {
        super(itemView);
        context=itemView.getContext();
        presenter=presenterInstance;
        this.source=source;

    }

    @Override
    public void bind(T data) {
        // Any other data type leaves the fields from the previous bind untouched.
        if (data instanceof Branch) {
            branch = (Branch) data;

            phoneNumber = branch.getPhone_no();
            if(UtilFont.getFont(itemView.getContext()).equals("eng")){
                UtilFont.setMMText(branch.getEng_name(),sellerName, itemView.getContext());
                UtilFont.setMMText(branch.getEng_address(), sellerAddress, itemView.getContext());
            }else {
                UtilFont.setMMText(branch.getMyan_name(),sellerName,itemView.getContext());
                UtilFont.setMMText(branch.getMyan_address(), sellerAddress, itemView.getContext());
            }
            checkingUserLatandLong();
            UtilFile.loadSmallImage(sellerImage, branch.getBranch_image(), itemView.getContext());
            sellerPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                        // The stored number is dialled whole, with no splitting on commas, unlike
                        // BranchServiceViewHolder. A null or empty number shows phone_notavail
                        // instead.
                        if (getPhoneNumber() != null && getPhoneNumber().length() > 0) {
                            Intent callIntent = new Intent(Intent.ACTION_DIAL);
                            callIntent.setData(Uri.fromParts("tel", getPhoneNumber(), null));
                            itemView.getContext().startActivity(callIntent);
                        } else
                            UtilGeneral.showMsg(itemView.getContext().getResources().getString(R.string.phone_notavail), itemView.getContext());

                }
            });
        }
    }
    public void checkingUserLatandLong(){
        // The row is hidden only when both coordinates are exactly 0. In English the raw meters
        // value is followed by eng_nearmeter. Otherwise the meters value is converted with
        // FontConverter.convertUniNumber and followed by myan_nearmeter.
        if(GPSTracker.getObjectInstance().getLatitude(itemView.getContext())==0
                &&GPSTracker.getObjectInstance().getLongitude(itemView.getContext())==0)
            sellerDistance.setVisibility(View.GONE);
        else {
            sellerDistance.setVisibility(View.VISIBLE);
            if(UtilFont.getFont(itemView.getContext()).equals("eng"))
                sellerDistance.setText(branch.getMeters()+itemView.getContext().getResources().getString(R.string.eng_nearmeter));
            else
                UtilFont.setMMText(FontConverter.convertUniNumber(branch.getMeters())+itemView.getContext().getResources().getString(R.string.myan_nearmeter),sellerDistance,itemView.getContext());
        }
    }

    @Override
    public void onClick(View v) {
       gotoDetialBranch();

    }
    public void gotoDetialBranch(){
        // Requires a session with user details for the user's syskey. The flag here is 1, where
        // BranchServiceViewHolder passes 0.
        presenter.callSaveBranchListView(branch.getSyskey() ,  SessionManager.getObjectInstance(context).getUserDetails().getSyskey(),1);
        BranchDetailActivity.open(itemView.getContext(),branch ,source);
    }
    private String getPhoneNumber() {
        return phoneNumber;
    }
}
