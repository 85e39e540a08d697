/*
 * Binds a BranchService list row with name, address, image, distance and a dial button, and opens
 * a branch detail screen when clicked. bind stores the service and its phone number, fills the
 * views, sets the phone listener and builds a Branch from the service's fields.
 * checkingUserLatandLong and gotoDetialBranch read that state, so bind must first run with a
 * BranchService. A click calls the presenter's callSaveBranchListView with flag 0, then passes the
 * built Branch and the holder's source string to BranchDetailActivity.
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
import com.taldetix.htwettoe.general.entity.directory.BranchService;
import com.taldetix.htwettoe.general.presenter.GeneralPresenter;
import com.taldetix.htwettoe.utils.GPSTracker;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.sample.shared.utils.mmfont.FontConverter;
import com.sample.shared.views.holders.BaseViewHolder;

import me.myatminsoe.mdetect.MMTextView;

public class BranchServiceViewHolder<T> extends BaseViewHolder<T> {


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

    public BranchService service;
    public Branch branch;
    public String phoneNumber;
    public GeneralPresenter presenter;
    public Context context;
    /**
     * Passed unchanged to BranchDetailActivity.open on every click.
     */
    public String source;


    public BranchServiceViewHolder(GeneralPresenter presenterInstance, View itemView,String source) {
        super(itemView);
        context =itemView.getContext();
        this.source=source;
        presenter=presenterInstance;

    }

    @Override
    public void bind(T data) {
        // Data of any other type is ignored, which leaves the service, phone number and branch
        // from the previous bind in place.
        if (data instanceof BranchService) {
            service = (BranchService) data;
            phoneNumber=service.getPhone_no();
            UtilFont.setMMText(service.getAddress(),sellerAddress,itemView.getContext());
            checkingUserLatandLong();
            UtilFont.setMMText(service.getName(),sellerName,itemView.getContext());
            UtilFile.loadSmallImage(sellerImage, service.getImage(), itemView.getContext());
            sellerPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A null or empty number shows the phone_notavail message instead of opening
                    // the dialer.
                    if (getPhoneNumber() != null && getPhoneNumber().length() > 0) {
                        String numbers =getPhoneNumber();
                        // only the first of several comma-separated numbers is dialled
                        String[] num = numbers.split(",");
                        Intent callIntent = new Intent(Intent.ACTION_DIAL);

                        // split drops trailing empty strings, so a value made only of commas, such
                        // as ",", gives an empty array and the whole string is used. "0911,0922"
                        // dials "0911".
                        callIntent.setData(Uri.fromParts("tel", (num.length > 0) ? num[0] : getPhoneNumber(), null));
                        itemView.getContext().startActivity(callIntent);
                    } else
                        UtilGeneral.showMsg(itemView.getContext().getResources().getString(R.string.phone_notavail), itemView.getContext());
                }
            });

            // The Branch sent to BranchDetailActivity is built from the service alone. Name and
            // address each fill two arguments and two arguments are empty strings, followed by
            // phone, meters and coordinates.
            branch=new Branch(service.getName(),service.getName(),service.getAddress(),service.getAddress(),"","",
                    service.getPhone_no(),service.getMeters(),service.getLattitude(),service.getLongitude());


        }
    }
    public void checkingUserLatandLong(){
        // The distance is hidden only when latitude and longitude are both exactly 0; if just one
        // is 0 it is still shown. English text is meters plus eng_nearmeter. Otherwise meters is
        // converted with FontConverter.convertUniNumber and myan_nearmeter is appended.
        if(GPSTracker.getObjectInstance().getLatitude(itemView.getContext())==0
                &&GPSTracker.getObjectInstance().getLongitude(itemView.getContext())==0)
                sellerDistance.setVisibility(View.GONE);
        else {
            sellerDistance.setVisibility(View.VISIBLE);
            if(UtilFont.getFont(itemView.getContext()).equals("eng"))
                sellerDistance.setText(service.getMeters()+itemView.getContext().getResources().getString(R.string.eng_nearmeter));
            else
                UtilFont.setMMText(FontConverter.convertUniNumber(service.getMeters())+itemView.getContext().getResources().getString(R.string.myan_nearmeter),sellerDistance,itemView.getContext());
        }
    }

    @Override
    public void onClick(View v) {
        gotoDetialBranch();

    }
    public void gotoDetialBranch(){
        // Requires a session with user details, since getUserDetails() is dereferenced for the
        // user's syskey. The last argument is 0 here, where BranchViewHolder passes 1.
        presenter.callSaveBranchListView(service.getSyskey(), SessionManager.getObjectInstance(context).getUserDetails().getSyskey(),0);
        BranchDetailActivity.open(itemView.getContext(),branch ,source);
    }
    private String getPhoneNumber() {
        return phoneNumber;
    }
}
