/*
 * Shows a list of date choices, one row per label, with a radio button marking the chosen row.
 * Tapping a row records its position and tells the listener. When the chosen row is bound again,
 * it reports a date: today, today plus 1, 3 or 7 days, or a date picked in a dialog. The listener
 * is the output for both the change of selection and the resulting date.
 */
package com.taldetix.htwettoe.cropDiary.adapter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.utils.UtilFont;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateAdapter extends RecyclerView.Adapter<DateAdapter.ViewHolder> {
    public Context context;
    /**
     * Position of the chosen row, or -1 when nothing is chosen yet; only this row is drawn as
     * checked.
     */
    public int previousposition = -1;
    /**
     * Position of the row that last reported its date when bound; it stops the date picker from
     * opening again each time row 4 is rebound.
     */
    public int previousdateposition = -1;
    public DateClickListener dateClickListener;
    public ArrayList<String> dateArraylist;

    public DateAdapter(Context context,ArrayList<String> dateArraylist, DateClickListener dateClickListener) {
        this.context = context;
        this.dateClickListener = dateClickListener;
        this.dateArraylist = dateArraylist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.subtask_item_view_layout, parent, false);
        return new ViewHolder(v);
    }

    /**
     * @see RecyclerView.Adapter#onBindViewHolder(RecyclerView.ViewHolder, int)
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Binding has side effects: when the chosen row is bound, setUpData calls the listener
        // with a date and may open a dialog.
        setUpData(holder,position);
    }

    /**
     * @return the item Count
     * @see RecyclerView.Adapter#getItemCount()
     */
    @Override
    public int getItemCount() {
        return dateArraylist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.task_icon)
        public CircleImageView task_icon;

        @BindView(R.id.task_name)
        public TextView task_name;

        @BindView(R.id.item)
        public LinearLayout item;

        @BindView(R.id.radio)
        public RadioButton radio;


        public ViewHolder(View v) {
            super(v);
            // Fills the annotated fields from the row view; they stay null until this runs.
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Interface used to listen click events on holder's views. Implements this interface to listen
     * click events from the outside of the holder.
     */
    public interface DateClickListener {
        /**
         * Called with the tapped position; the row is redrawn, and its date reported, only if the
         * listener causes a rebind.
         */
        void notifyDataSetChangeDateItem(int position);

        void selectedDate(Calendar cal);

        void callBackDataForDate(int year, int month, int day);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void setUpData(final ViewHolder holder, final int position) {
        // The label is set through UtilFont from the label at this position.
        UtilFont.setMMText(dateArraylist.get(position),holder.task_name,context);

        if(position==previousposition){
            holder.radio.setChecked(true);
            // Fixed mapping from position to date: 0 is today, 1, 2 and 3 add 1, 3 and 7 days, 4
            // opens a picker, and higher positions report nothing.
            if(position==0)
            {
                Calendar cal = Calendar.getInstance(Locale.ENGLISH);
                dateClickListener.selectedDate(cal);
            }
            else if (position==1)
            {
                calculateDate(1);
            }
            else if (position==2)
            {
                calculateDate(3);
            }
            else if (position==3)
            {
                calculateDate(7);
            }
            else if(position==4)
            {
                // The picker opens only if row 4 was not already the last one to report, so
                // scrolling it back into view does not reopen the dialog.
                if(previousdateposition!=position)
                    DatePickerDialog();
            }
            // Set for every chosen position, not only 4, so the next time row 4 is chosen the
            // picker opens.
            previousdateposition=position;
        }
        else
            holder.radio.setChecked(false);

        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row container and the radio button both route to the same handler, so either
                // tap selects the row.
                onClickEvent(position);
            }
        });

        holder.radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickEvent(position);
            }
        });

    }

    private void onClickEvent(int position) {
        previousposition = position;
        // Choosing row 4 resets the guard to -1, so the picker opens again on the next bind even
        // if row 4 was already chosen.
        if(position==4)//removing the add date position that has the context to add date.
        {
            previousdateposition=-1;
        }
        dateClickListener.notifyDataSetChangeDateItem(position);
    }

    private void DatePickerDialog() {
        // The picker starts at today's date; the month it reports is zero-based, as Android's
        // DatePicker gives it, and is passed on unchanged.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                dateClickListener.callBackDataForDate(year,monthOfYear,dayOfMonth);
            }
        },Calendar.getInstance().get(Calendar.YEAR),Calendar.getInstance().get(Calendar.MONTH),Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        datePickerDialog.show();
    }

    public void calculateDate(int intgerDate) {
        // The offset is counted in days from now; for example an offset of 7 on the 28th of a
        // 30-day month reports the 5th of the next month, since Calendar.add carries into the
        // month.
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        Date currentLocalTime = cal.getTime();
        cal.setTime(currentLocalTime);
        cal.add(Calendar.DAY_OF_YEAR, intgerDate);
        dateClickListener.selectedDate(cal);
        cal.setTime(currentLocalTime);
    }

}
