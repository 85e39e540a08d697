/*
 * Fills one detail row from a DailyForecasts item with the day's rain, snow, wind, and minimum and
 * maximum temperature. The UtilFont font setting picks the branch. For "eng", plain setText writes
 * the values with English units and labels. Otherwise each field goes through UtilFont.setMMText,
 * with numbers converted by convertUniNumber and fixed labels given as Unicode escapes.
 * ButterKnife binds the views in the constructor, so they exist before bind runs.
 */
package com.taldetix.htwettoe.weather.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.weather.DailyForecasts;
import com.taldetix.htwettoe.utils.UtilFont;
import com.sample.shared.views.holders.BaseViewHolder;

public class WeatherForecastDetailVH  extends BaseViewHolder<DailyForecasts> {

    @BindView(R.id.rain_text1)
    public TextView rainText1;
    /**
     * tempText2 shows the maximum temperature, and minTempText2 shows the minimum.
     */
    @BindView(R.id.temp_text2)
    public TextView tempText2;
    @BindView(R.id.wind_text1)
    public TextView windText1;
    @BindView(R.id.wind_text2)
    public TextView windText2;
    /**
     * wetText1 shows the snow value, and detailWet is its label.
     */
    @BindView(R.id.wet_text1)
    public TextView wetText1;
    @BindView(R.id.detail_rain)
    public TextView detailRain;
    @BindView(R.id.detail_hot)
    public TextView detailHot;
    @BindView(R.id.detail_wet)
    public TextView detailWet;
    @BindView(R.id.detail_wind)
    public TextView detailWind;
    @BindView(R.id.mintemp_text2)
    public TextView minTempText2;
    @BindView(R.id.mindetail_hot)
    public TextView minDetailHot;
    public Context context;
    public WeatherForecastDetailVH(View itemView, Context context) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        this.context = context;
    }
    @Override
    public void bind(DailyForecasts data) {
    // Any font value other than exactly "eng" selects the second branch.
    if(UtilFont.getFont(context).equals("eng")){
        rainText1.setText(data.getDay().getRain().getValue()+"mm");
        minTempText2.setText(data.getTemperature().getMinimum().getValue()+"\u00ba"+data.getTemperature().getMinimum().getUnit());
        tempText2.setText(data.getTemperature().getMaximum().getValue()+"\u00ba"+data.getTemperature().getMaximum().getUnit());
        windText1.setText(""+data.getDay().getWind().getDirection().getEnglish());
        windText2.setText(data.getDay().getWind().getSpeed().getValue()+"");
        // Snow is shown as a bare number, while rain gets an "mm" suffix.
        wetText1.setText(""+data.getDay().getSnow().getValue());

        minDetailHot.setText("Min Temperature");
        detailHot.setText("Max Temperature");
        detailRain.setText("Rain");
        detailWet.setText("Snow");
        detailWind.setText("Wind");
    }else{
        // The number is converted first and the fixed suffix is appended afterwards, so the suffix
        // itself is not converted.
        UtilFont.setMMText(UtilFont.convertUniNumber(""+data.getDay().getRain().getValue()) +" \u1019\u102e\u101c\u102e\u1019\u102e\u1010\u102c",rainText1,context);
        UtilFont.setMMText("\u1021\u1014\u102d\u1019\u103a\u1037\u1006\u102f\u1036\u1038 \u1021\u1015\u1030\u1001\u103b\u102d\u1014\u103a",minDetailHot,context);
        UtilFont.setMMText("\u1021\u1019\u103c\u1004\u103a\u1037\u1006\u102f\u1036\u1038 \u1021\u1015\u1030\u1001\u103b\u102d\u1014\u103a",detailHot,context);
        UtilFont.setMMText("\u1019\u102d\u102f\u1038\u101b\u1031\u1001\u103b\u102d\u1014\u103a",detailRain,context);
        UtilFont.setMMText("\u101c\u1031\u1010\u102d\u102f\u1000\u103a\u1014\u103e\u102f\u1014\u103a\u1038",detailWind,context);
        UtilFont.setMMText(UtilFont.convertUniNumber(""+data.getTemperature().getMinimum().getValue())+" \u1012\u102e\u1002\u101b\u102e\u1006\u1032\u101c\u103a\u1005\u102e\u1038\u101b\u1015\u103a\u1005\u103a\u101b\u103e\u102d\u101e\u100a\u103a",minTempText2,context);
        UtilFont.setMMText(UtilFont.convertUniNumber(""+data.getTemperature().getMaximum().getValue())+" \u1012\u102e\u1002\u101b\u102e\u1006\u1032\u101c\u103a\u1005\u102e\u1038\u101b\u1015\u103a\u1005\u103a\u101b\u103e\u102d\u101e\u100a\u103a",tempText2,context);
        // The wind direction still comes from the English field; only the way the text is set
        // differs.
        UtilFont.setMMText(data.getDay().getWind().getDirection().getEnglish(),windText1,context);
        UtilFont.setMMText(UtilFont.convertUniNumber(""+data.getDay().getWind().getSpeed().getValue()),windText2,context);
        UtilFont.setMMText(UtilFont.convertUniNumber(""+data.getDay().getSnow().getValue()),wetText1,context);
    }
    }
    @Override
    public void onClick(View v) {

    }
}
