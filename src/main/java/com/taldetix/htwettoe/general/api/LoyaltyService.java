/*
 * Declares the loyalty calls for Retrofit: claiming top-ups and products, checking and reading
 * points, listing, confirming and exchanging lucky-draw prizes, and verifying a scanned product
 * code. All thirteen methods POST to paths under "farmer/" with the same two fixed headers, and
 * the @Body object is serialized by the Retrofit converter. Twelve of them return a Call, which
 * runs through execute or enqueue; scanDM alone returns an RxJava Observable, which sends on
 * subscription. RqScanInfo is the request body for both scanDM and claimProduct.
 */
package com.taldetix.htwettoe.general.api;

import com.taldetix.htwettoe.general.entity.dmscan.RpScanResult;
import com.taldetix.htwettoe.general.entity.dmscan.RqScanInfo;
import com.taldetix.htwettoe.general.entity.luckydraw.ChangedItem;
import com.taldetix.htwettoe.general.entity.luckydraw.ClaimProduct;
import com.taldetix.htwettoe.general.entity.luckydraw.Claimtopup;
import com.taldetix.htwettoe.general.entity.luckydraw.ExchangeItem;
import com.taldetix.htwettoe.general.entity.luckydraw.ExchangeMessage;
import com.taldetix.htwettoe.general.entity.luckydraw.Message;
import com.taldetix.htwettoe.general.entity.luckydraw.Mobile;
import com.taldetix.htwettoe.general.entity.luckydraw.Point;
import com.taldetix.htwettoe.general.entity.luckydraw.PointCheck;
import com.taldetix.htwettoe.general.entity.luckydraw.PrizeList;
import com.taldetix.htwettoe.general.entity.luckydraw.TopupToPoint;
import com.taldetix.htwettoe.general.entity.luckydraw.UserexchangeItem;
import com.taldetix.htwettoe.general.entity.luckydraw.WinItem;
import com.taldetix.htwettoe.general.entity.luckydraw.WinnerPhone;
import com.taldetix.htwettoe.general.entity.luckydraw.confirmLuckyDraw;
import com.taldetix.htwettoe.general.entity.luckydraw.winPrize;
import com.taldetix.htwettoe.general.entity.luckydraw.winnerPrize;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface LoyaltyService {
    @Headers({
            "Content-Type: application/json",
            "Content-Over: X/R7RWTBdWsCp/VtkbqPKg==",
    })
    @POST("farmer/claimTopUpByFarmer")
    Call<Message> claimTopUpByFarmer(@Body TopupToPoint txClaimPoint);

    @Headers({
            "Content-Type: application/json",
            "Content-Over: X/R7RWTBdWsCp/VtkbqPKg==",
    })
    @POST("farmer/claimByFarmer")
    Call<Message> claimByFarmer(@Body Claimtopup txClaimPoint);

    @Headers({
            "Content-Type: application/json",
            "Content-Over: X/R7RWTBdWsCp/VtkbqPKg==",
    })
    @POST("farmer/isEnoughPoint")
    Call<PointCheck> isEnoughPoint(@Body Mobile mobile);

    /**
     * The ArrayList return type means the converter expects a JSON array in the response.
     */
    @Headers({
            "Content-Type: application/json",
            "Content-Over: X/R7RWTBdWsCp/VtkbqPKg==",
    })
    @POST("farmer/getChangePrizeList")
    Call<ArrayList<ChangedItem>> getChangePrizeList(@Body Mobile mobile);

    @Headers({
            "Content-Type: application/json",
            "Content-Over: X/R7RWTBdWsCp/VtkbqPKg==",
    })
    @POST("farmer/getExchangePrizeList")
    Call<ArrayList<ExchangeItem>> getExchangePrizeList();

    /**
     * The Java name differs from the server path, and the path "farmer/getUnclaimList" decides
     * which endpoint is called.
     */
    @Headers({
            "Content-Type: application/json",
            "Content-Over: X/R7RWTBdWsCp/VtkbqPKg==",
    })
    @POST("farmer/getUnclaimList")
    Call<ArrayList<winPrize>> getWinPrizeList(@Body WinnerPhone mobile);

    /**
     * Takes the same WinnerPhone body type as getWinPrizeList, but is sent to a different path.
     */
    @Headers({
            "Content-Type: application/json",
            "Content-Over: X/R7RWTBdWsCp/VtkbqPKg==",
    })
    @POST("farmer/summarizePrizeByCompany")
    Call<ArrayList<winnerPrize>> getPrizeByCompany(@Body WinnerPhone winnerPhone);


    @Headers({
            "Content-Type: application/json",
            "Content-Over: X/R7RWTBdWsCp/VtkbqPKg==",
    })
    @POST("farmer/confirmLuckyDraw")
    Call<confirmLuckyDraw> confrimLuckyDraw(@Body WinItem winItem);

    @Headers({
            "Content-Type: application/json",
            "Content-Over: X/R7RWTBdWsCp/VtkbqPKg==",
    })
    @POST("farmer/changePrize")
    Call<ExchangeMessage> changePrize(@Body UserexchangeItem userChangeItem);

    @Headers({
            "Content-Type: application/json",
            "Content-Over: X/R7RWTBdWsCp/VtkbqPKg==",
    })
    @POST("farmer/getPoint")
    Call<Point> getPoint(@Body Mobile mobile);



    /**
     * The only Observable in this interface, so it is sent on subscription, not through execute or
     * enqueue.
     */
    @Headers({
            "Content-Type: application/json",
            "Content-Over: X/R7RWTBdWsCp/VtkbqPKg==",
    })
    @POST("farmer/verifyProduct")
    Observable<RpScanResult> scanDM(@Body RqScanInfo qrCode);

    @Headers({
            "Content-Type: application/json",
            "Content-Over: X/R7RWTBdWsCp/VtkbqPKg==",
    })
    @POST("farmer/getPrizeList")
    Call<PrizeList> getLuckyDrawData(@Body ClaimProduct rqID);

    /**
     * Takes the scan request body, and its ClaimProduct response type is the same type that
     * getLuckyDrawData sends as its body.
     */
    @Headers({
            "Content-Type: application/json",
            "Content-Over: X/R7RWTBdWsCp/VtkbqPKg==",
    })
    @POST("farmer/claimProduct")
    Call<ClaimProduct> claimProduct(@Body RqScanInfo scanInfo);

}
