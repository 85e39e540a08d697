/*
 * Lets the user pick a start date from five options shown in a RecyclerView through DateAdapter.
 * The view acts as the adapter's DateClickListener and forwards each chosen Calendar to the
 * DateContinueButtonClickListener given to bind(). Titles and options are in English or Myanmar
 * script depending on UtilFont.getFont. Views are bound in onFinishInflate, so bind() must run
 * after inflation.
 */
package com.taldetix.htwettoe.cropDiary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.cropDiary.adapter.DateAdapter;
import com.taldetix.htwettoe.utils.LinearLayoutManagerWrapper;
import com.taldetix.htwettoe.utils.UtilFont;

import java.util.ArrayList;
import java.util.Calendar;

public class ChooseStartDateView extends LinearLayout implements DateAdapter.DateClickListener {

    @BindView(R.id.croptodo_list_container)
    public RecyclerView croptodo_list_container;

    @BindView(R.id.wstartdate)
    public TextView wstartdate;

    @BindView(R.id.sub_startdate)
    public TextView sub_startdate;

    public DateAdapter dateAdapter;
    public DateContinueButtonClickListener dateContinueListener;
    public boolean dateChoose = false;
    /**
     * Order matters: index 4 is the "Select date" slot that callBackDataForDate overwrites. bind()
     * appends without clearing, so each call adds five more entries.
     */
    public ArrayList<String> dateOptions = new ArrayList<>();

    public ChooseStartDateView(Context context) {
        super(context);
    }

    public ChooseStartDateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChooseStartDateView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void bind(Context context, DateContinueButtonClickListener dateListener) {

        this.dateContinueListener = dateListener;

        UtilFont.setMMText((UtilFont.getFont(getContext()).equals("eng")
                ? getResources().getString(R.string.eng_wstartdate) : getResources().getString(R.string.mm_wstartdate)), wstartdate, context);

        UtilFont.setMMText((UtilFont.getFont(getContext()).equals("eng")
                ? getResources().getString(R.string.eng_chosedate) : getResources().getString(R.string.mm_chosedate)), sub_startdate, context);

        dateOptions.add((UtilFont.getFont(context).equals("eng") ? "Today" : "ယနေ့"));
        dateOptions.add((UtilFont.getFont(context).equals("eng") ? "Tomorrow" : "မနက်ဖြန်"));
        dateOptions.add((UtilFont.getFont(context).equals("eng") ? "Next 2 -3 days" : "နောက် ၂ရက် - ၃ရက်"));
        dateOptions.add((UtilFont.getFont(context).equals("eng") ? "Next week" : "နောက် ၁ပတ်"));
        dateOptions.add((UtilFont.getFont(context).equals("eng") ? "Select date" : "ရက်ရွေးရန်"));

        dateAdapter = new DateAdapter(context, dateOptions, this);
        croptodo_list_container.setAdapter(dateAdapter);

        LinearLayoutManagerWrapper linearLayoutManagerWrapper = new LinearLayoutManagerWrapper(getContext(), LinearLayoutManager.VERTICAL, false);
        croptodo_list_container.setLayoutManager(linearLayoutManagerWrapper);
        // Runs on the UI thread after bind() returns, and sets the adapter again now that the
        // layout manager is in place.
        croptodo_list_container.post(new Runnable() {
            @Override
            public void run() {
                croptodo_list_container.setAdapter(dateAdapter);
                croptodo_list_container.setScrollContainer(true);
                croptodo_list_container.computeVerticalScrollExtent();
            }
        });
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
    }


    @Override
    public void selectedDate(Calendar date) {
        dateContinueListener.selectedDateData(date);
    }

    @Override
    public void callBackDataForDate(int year, int month, int day) {
        // the last option ("Select date") shows the picked date
        dateOptions.set(4, (UtilFont.getFont(getContext()).equalsIgnoreCase("eng") ? day + "/" + (month + 1) + "/" + year : UtilFont.convertUniNumber( day + "/" + (month + 1) + "/" + year)));
        dateAdapter.notifyDataSetChanged();

        Calendar startDate = Calendar.getInstance();
        // set(year, month, day) leaves the hour, minute and second from getInstance(), so the
        // result carries the current time of day.
        startDate.set(year, month, day);
        dateContinueListener.selectedDateData(startDate);
    }

    @Override
    public void notifyDataSetChangeDateItem(int position) {
        dateAdapter.notifyDataSetChanged();
    }

    public interface DateContinueButtonClickListener {
        void selectedDateData(Calendar selectedDate);
    }
}
