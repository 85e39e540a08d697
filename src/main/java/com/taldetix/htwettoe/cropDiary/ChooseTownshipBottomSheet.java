/*
 * Bottom sheet for choosing a state and then a township in it, using one RecyclerView for both
 * lists. It opens on the state list the presenter loads for the session user. Tapping a state
 * reports it to the listener, changes the heading and asks the presenter for that state's
 * townships. Tapping a township reports it and closes the sheet. Both lists arrive through the
 * same LiveData and are shown by setUpRecyclerview, so stateSelected and townshipPending decide
 * what a tap means. Offline, a message view offers a retry.
 */
package com.taldetix.htwettoe.cropDiary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.cropDiary.adapter.TownshipAdapter;
import com.taldetix.htwettoe.cropDiary.presenter.CropDiaryPresenter;
import com.taldetix.htwettoe.digitalCommunity.view.ShowMessageViewPod;
import com.taldetix.htwettoe.general.entity.cropDiary.TownshipState;
import com.taldetix.htwettoe.general.entity.cropDiary.TownshipStateData;
import com.taldetix.htwettoe.utils.LinearLayoutManagerWrapper;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

public class ChooseTownshipBottomSheet extends BottomSheetDialogFragment implements TownshipAdapter.TownshipStateClickListener, ShowMessageViewPod.ShowMessageViewItemListener {
    /**
     * Static fields: the last getInstance call sets them for every instance. A host activity that
     * is itself the listener is taken again in onAttach, so a recreated host hears the picks.
     */
    public static Context context;
    /**
     * selectedState fires on the first tap and selectedTownship on the second, just before the
     * sheet closes.
     */
    public interface ChooseTownshipListener{
        public void selectedState(TownshipStateData stateData);
        public void selectedTownship(TownshipStateData townshipStateData);
    }
    public CropDiaryPresenter presenter;
    public static ChooseTownshipListener chooseTownshipListener;
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.township_close)
    public ImageView township_close;
    @BindView(R.id.choosetownship)
    public TextView choosetownship;
    @BindView(R.id.dcshow_message_viewpod)
    public ShowMessageViewPod show_message_viewpod;
    @BindView(R.id.township_list_container)
    public RecyclerView township_list_container;
    /**
     * Set from getMm_name of the tapped state.
     */
    public String statename ="";
    public TownshipAdapter townshipAdapter;
    // true once a state is chosen and the township list is shown
    public boolean stateSelected = false;
    // true while the township list for the chosen state has not arrived yet
    private boolean townshipPending = false;

    public ChooseTownshipBottomSheet() {
        new ArrayList<>();
    }

    public static ChooseTownshipBottomSheet getInstance(Context con,ChooseTownshipListener dataList){
        chooseTownshipListener = dataList;
        context = con;
        ChooseTownshipBottomSheet fragment = new ChooseTownshipBottomSheet();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onAttach(Context con) {
        super.onAttach(con);
        if (con instanceof ChooseTownshipListener) chooseTownshipListener = (ChooseTownshipListener) con;
    }
    @OnClick(R.id.back)
    public void backClick(){
        dismiss();
    }
    @OnClick(R.id.township_close)
    public void btnClose(){
        // While townships are showing, the arrow goes back: it hides itself, restores the state
        // heading, clears stateSelected and reloads states. From the state list it closes the
        // sheet.
        if(stateSelected){
            township_close.setVisibility(View.GONE);
            UtilFont.setMMText(getString((UtilFont.getFont(context).equalsIgnoreCase("eng") ? R.string.engstate : R.string.mmstate)),choosetownship,getContext());
            stateSelected = false;
            loadStateList();
        }else{
            dismiss();
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_choose_township, container, false);
        ButterKnife.bind(this, v);
        // Outside taps and the back key do not dismiss the sheet; only the two controls or a
        // township pick end it.
        setCancelable(false);
        // This presenter is scoped to the fragment, separate from any the host activity holds.
        presenter = ViewModelProviders.of(this).get(CropDiaryPresenter.class);
        presenter.initPresenter(getContext());
        back.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_close_search_24dp, getContext()));
        township_close.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_arrow_back_timestamp_color,getContext()));
        LinearLayoutManagerWrapper linearLayoutManager = new LinearLayoutManagerWrapper(getContext(), LinearLayoutManager.VERTICAL, false);
        township_list_container.setLayoutManager(linearLayoutManager);
        UtilFont.setMMText(getString((UtilFont.getFont(context).equalsIgnoreCase("eng") ? R.string.engstate : R.string.mmstate)),choosetownship,getContext());

        listenObeservers();
        loadStateList();
        return v;
    }
    private void loadStateList(){
        // Clears the pending flag so taps on the reloaded state list are accepted. The arrow is
        // hidden because the state list has nothing to go back to.
        townshipPending = false;
        township_close.setVisibility(View.GONE);
        // Offline, no request is sent. The message view gets this sheet as its listener, so
        // tapping it calls showMessageViewClick and retries.
        if (UtilHttp.isNetworkAvailable(getContext())) {
            show_message_viewpod.setVisibility(View.GONE);
            presenter.loadStateListData(SessionManager.getObjectInstance(getContext()).getUserDetails().getSyskey());
        }else{
            show_message_viewpod.setVisibility(View.VISIBLE);
            show_message_viewpod.setUpViewPodData((UtilFont.getFont(getContext()).equals("eng") ? getResources().getString(R.string.eng_nonetwork) : getResources().getString(R.string.myan_nonetwork)), R.drawable.ic_signal_wifi_off_black_24dp, this);
        }
    }
    private void listenObeservers() {
        presenter.getTownshipMutableLiveData().observe(this, new Observer<TownshipState>() {
            @Override
            public void onChanged(@Nullable TownshipState data) {
                // A null value is ignored and the current list stays on screen.
                if(data!=null) {
                    // The update runs on the UI thread. The pending flag is cleared in the same
                    // step that puts in the new list, so no tap can land on the old state list.
                    township_list_container.post(new Runnable() {
                        @Override
                        public void run() {
                            township_list_container.setScrollContainer(true);
                            township_list_container.computeVerticalScrollExtent();
                            townshipPending = false;
                            setUpRecyclerview(data.getData());
                        }
                    });
                }
            }
        });
    }
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The sheet's container is stretched to full height so the content can fill the
            // screen.
            View bottomSheetInternal = dialog.findViewById(R.id.design_bottom_sheet);
            bottomSheetInternal.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            final View view = getView();
            // Posted so the view has been measured. The peek height is then set to the full
            // measured height so the sheet opens at full size, and the parent's background is
            // cleared.
            view.post(() -> {
                View parent = (View) view.getParent();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
                CoordinatorLayout.Behavior behavior = params.getBehavior();
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
                bottomSheetBehavior.setPeekHeight(view.getMeasuredHeight());

                ((View) bottomSheetInternal.getParent()).setBackgroundColor(Color.TRANSPARENT);
            });
        }
    }
    @Override
    public void selectedTownshipState(TownshipStateData city) {
        // Taps during a township load are dropped. Without this, a second tap on the old state
        // list would be taken as a township, because stateSelected is already true.
        if (townshipPending) {
            return;
        }
        // Trace: tapping a state sets both flags, requests townships and reports selectedState.
        // Once the list arrives, tapping a township calls selectedTownship and dismisses.
        if (stateSelected) {
            chooseTownshipListener.selectedTownship(city);
            dismiss();
        } else {
            statename = city.getMm_name();
            UtilFont.setMMText(getString((UtilFont.getFont(context).equalsIgnoreCase("eng") ? R.string.engtownship : R.string.mmtownship)),choosetownship,getContext());

            // Set before the township list arrives; taps are ignored until that list is shown.
            stateSelected = true;
            townshipPending = true;
            township_close.setVisibility(View.VISIBLE);
            presenter.loadTownshipListData(SessionManager.getObjectInstance(getContext()).getUserDetails().getSyskey(),city.getPcode());
            chooseTownshipListener.selectedState(city);
        }
    }
    public void setUpRecyclerview(ArrayList<TownshipStateData> list){
        // A new adapter replaces the whole previous list, whether it held states or townships.
        townshipAdapter = new TownshipAdapter(getContext(),list, this);
        township_list_container.setAdapter(townshipAdapter);
    }

    @Override
    public void showMessageViewClick() {
        loadStateList();
    }
}
