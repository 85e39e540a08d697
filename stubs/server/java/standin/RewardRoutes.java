package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * The loyalty server (prefix "loyalty", LoyaltyService's farmer/* calls: product scan and claim,
 * lucky draw, prizes, point exchange), the scan history (api/scanHistory) and the AI crop doctor (api/checkAICount, api/AIAccess,
 * api/AI/guides, img/module001/AI/AIupload).
 *
 * Every loyalty call must carry the Content-Over header; its value is only checked for presence.
 * A farmer is known by the phone number the app sends. Dates the app cuts into parts are
 * yyyyMMddHHmmss; product dates are yyyyMMdd.
 *
 * Collections:
 * <ul>
 * <li>Seed: loyalty_products (one row per printed code: dm_code, productCode, productName,
 * manufacturedDate, expiredDate, photoUrl, ingredient, howToUse, point, companyName, companySyskey,
 * luckyDrawType 0 none / 1 lucky wheel / 2 coupon, prizeDescription of the coupon, campaign of the
 * wheel), loyalty_wheel_prizes (campaign, key, name, type "1" top-up / "0" gift / "2" no prize,
 * stock), loyalty_exchange_prizes (ExchangeItem: syskey, code, description, companyName,
 * companySyskey, point, isTopUp, logo), ai_settings (first row: daily_limit), ai_samples (what the
 * doctor knows, by the average colour of a photo, "#rrggbb": crop, disease, pest, crop_signs_eng,
 * crop_signs_mm), ai_guides
 * (ResultData rows with pest_syskey, disease_syskey, crop_syskey).</li>
 * <li>loyalty_scans: the scan requests as sent.</li>
 * <li>loyalty_claims: claimed codes (dm_code, token, the farmer's RqScanInfo fields, draw_key,
 * draw_confirmed, location).</li>
 * <li>loyalty_points: the point ledger (phoneNo, companyName, companySyskey, point, productName,
 * prize, date); an exchange writes a negative row.</li>
 * <li>loyalty_wins: prizes won (winPrize fields plus phoneNo, claimed, billerCode, mobileNo).</li>
 * <li>loyalty_exchanges: prizes bought with points (ChangedItem fields plus phNo, topupPhone,
 * billerCode).</li>
 * <li>scan_history: the ScanHistory rows the drawer and home send on opening the scanner or
 * the prizes (api/scanHistory).</li>
 * <li>ai_uploads: photos sent to the doctor (user_id, location, image_name, size, date, result).</li>
 * </ul>
 */
public final class RewardRoutes implements Routes {

    public static final String PRODUCTS = "loyalty_products";
    public static final String WHEEL_PRIZES = "loyalty_wheel_prizes";
    public static final String EXCHANGE_PRIZES = "loyalty_exchange_prizes";
    public static final String SCANS = "loyalty_scans";
    public static final String CLAIMS = "loyalty_claims";
    public static final String POINTS = "loyalty_points";
    public static final String WINS = "loyalty_wins";
    public static final String EXCHANGES = "loyalty_exchanges";
    public static final String SCAN_HISTORY = "scan_history";
    public static final String AI_SETTINGS = "ai_settings";
    public static final String AI_SAMPLES = "ai_samples";
    public static final String AI_GUIDES = "ai_guides";
    public static final String AI_UPLOADS = "ai_uploads";

    private final Random random = new Random();

    /** A loyalty handler: the request body as a JSON object. */
    private interface Farmer {
        Object handle(JsonObject body);
    }

    @Override
    public void register(Router r, Store s) {
        Map<String, Farmer> farmer = new LinkedHashMap<>();
        farmer.put("verifyProduct", b -> verifyProduct(s, b));
        farmer.put("claimProduct", b -> claimProduct(s, b));
        farmer.put("getPrizeList", b -> prizeList(s, b));
        farmer.put("confirmLuckyDraw", b -> confirmDraw(s, b));
        farmer.put("claimByFarmer", b -> claimWin(s, b));
        farmer.put("getUnclaimList", b -> unclaimed(s, Store.stringOf(b, "phoneNo")));
        farmer.put("summarizePrizeByCompany", b -> byCompany(s, Store.stringOf(b, "phoneNo")));
        farmer.put("getPoint", b -> point(balance(s, Store.stringOf(b, "phNo"), 0)));
        farmer.put("getExchangePrizeList", b -> s.array(EXCHANGE_PRIZES));
        farmer.put("isEnoughPoint", b -> enoughPoint(s, b));
        farmer.put("changePrize", b -> changePrize(s, b));
        farmer.put("getChangePrizeList", b -> exchanges(s, Store.stringOf(b, "phNo")));
        farmer.put("claimTopUpByFarmer", b -> claimTopUp(s, b));
        for (Map.Entry<String, Farmer> e : farmer.entrySet()) {
            r.post("loyalty", "farmer/" + e.getKey(), rq -> {
                if (rq.header("Content-Over") == null) {
                    return Reply.error(401, 401, "Content-Over header missing");
                }
                synchronized (s) {
                    return e.getValue().handle(rq.jsonObject());
                }
            });
        }

        r.post("api", "scanHistory", rq -> InboxRoutes.stored(s, SCAN_HISTORY, rq.jsonObject()));
        r.get("api", "checkAICount/{user_id}", rq -> aiCount(s, rq.paramLong("user_id")));
        r.get("api", "AIAccess/{user_id}", rq -> aiAccess(s, rq.paramLong("user_id")));
        r.post("img", "module001/AI/AIupload", rq -> aiUpload(s, rq));
        r.post("api", "AI/guides", rq -> aiGuides(s, rq.jsonObject(), rq.queryLong("pestsk"), rq.queryLong("diseasesk"),
                rq.queryLong("cropsk")));
    }

    /**
     * farmer/verifyProduct, body RqScanInfo, reply RpScanResult. An unknown code is answered 404.
     * A code not claimed yet carries its points and a token (not "0") when it has a promotion; a
     * claimed one has token "0", no points and a failMessage.
     */
    static Object verifyProduct(Store s, JsonObject body) {
        JsonObject scan = body.deepCopy();
        scan.addProperty("date", now());
        s.insert(SCANS, scan);
        JsonObject product = s.findBy(PRODUCTS, "dm_code", Store.stringOf(body, "dmCode"));
        if (product == null) {
            return Reply.error(404, 404, "Unknown product code");
        }
        boolean claimed = s.findBy(CLAIMS, "dm_code", Store.stringOf(product, "dm_code")) != null;
        long drawType = Store.longOf(product, "luckyDrawType");
        JsonObject result = new JsonObject();
        for (String f : new String[]{"productCode", "productName", "manufacturedDate", "expiredDate", "photoUrl", "ingredient", "howToUse"}) {
            result.addProperty(f, Store.stringOf(product, f));
        }
        result.addProperty("point", claimed ? 0 : Store.longOf(product, "point"));
        result.addProperty("token", claimed || drawType == 0 ? "0" : "P" + Store.idOf(product));
        result.addProperty("message", claimed ? "Claimed" : "Genuine product");
        result.addProperty("failMessage", claimed ? "This code has already been claimed." : drawType == 0 ? "This product has no promotion." : "");
        return result;
    }

    /**
     * farmer/claimProduct, body RqScanInfo, reply ClaimProduct. The first claim of a code gives the
     * farmer its points (status 2) and, by the product's luckyDrawType, a wheel spin (token of the
     * claim) or a coupon (an unclaimed win with the coupon's token). A claimed or unknown code gets
     * status 1 and the reason.
     */
    static JsonElement claimProduct(Store s, JsonObject body) {
        JsonObject product = s.findBy(PRODUCTS, "dm_code", Store.stringOf(body, "dmCode"));
        JsonObject reply = new JsonObject();
        reply.addProperty("respMessage", "");
        if (product == null || s.findBy(CLAIMS, "dm_code", Store.stringOf(product, "dm_code")) != null) {
            reply.addProperty("status", 1);
            reply.addProperty("message", product == null ? "Unknown product code" : "This code has already been claimed.");
            return reply;
        }
        String phone = Store.stringOf(body, "phoneNo");
        String token = "C" + s.nextId();
        JsonObject claim = body.deepCopy();
        claim.addProperty("dm_code", Store.stringOf(product, "dm_code"));
        claim.addProperty("token", token);
        claim.addProperty("date", now());
        claim.addProperty("campaign", Store.stringOf(product, "campaign"));
        s.insert(CLAIMS, claim);
        long point = Store.longOf(product, "point");
        ledger(s, phone, product, point, Store.stringOf(product, "productName"), "+" + point + " points");

        long drawType = Store.longOf(product, "luckyDrawType");
        if (drawType == 2) {
            win(s, phone, token, "0", 1, Store.stringOf(product, "prizeDescription"), Store.stringOf(product, "productName"));
        }
        reply.addProperty("status", 2);
        reply.addProperty("message", "Thank you for buying " + Store.stringOf(product, "productName") + ".");
        reply.addProperty("respMessage", "You got " + point + " points.");
        reply.addProperty("luckyDrawStatus", drawType == 0 ? 0 : 1);
        reply.addProperty("luckyDrawType", drawType);
        reply.addProperty("token", token);
        reply.addProperty("prizeDescription", Store.stringOf(product, "prizeDescription"));
        return reply;
    }

    /**
     * farmer/getPrizeList, body ClaimProduct (token), reply PrizeList: the wheel of the claim's
     * campaign and the key of the prize drawn for it. The draw happens once, among the prizes still
     * in stock (the campaign's "no prize" slice when none is); asking again gives the same key.
     */
    Object prizeList(Store s, JsonObject body) {
        JsonObject claim = s.findBy(CLAIMS, "token", Store.stringOf(body, "token"));
        if (claim == null) {
            return Reply.error(404, 404, "Unknown claim token");
        }
        List<JsonObject> prizes = s.findAll(WHEEL_PRIZES, "campaign", Store.stringOf(claim, "campaign"));
        String key = Store.stringOf(claim, "draw_key");
        if (key == null) {
            List<JsonObject> inStock = new ArrayList<>();
            JsonObject none = null;
            for (JsonObject p : prizes) {
                if (Store.longOf(p, "stock") > 0) {
                    inStock.add(p);
                } else if ("2".equals(Store.stringOf(p, "type")) && none == null) {
                    none = p;
                }
            }
            JsonObject drawn = inStock.isEmpty() ? none : inStock.get(random.nextInt(inStock.size()));
            key = drawn == null ? "" : Store.stringOf(drawn, "key");
            JsonObject change = new JsonObject();
            change.addProperty("draw_key", key);
            s.update(CLAIMS, Store.idOf(claim), change);
        }
        JsonArray list = new JsonArray();
        for (JsonObject p : prizes) {
            JsonObject item = new JsonObject();
            item.addProperty("key", Store.stringOf(p, "key"));
            item.addProperty("name", Store.stringOf(p, "name"));
            item.addProperty("type", Store.stringOf(p, "type"));
            list.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("prizelist", list);
        reply.addProperty("key", key);
        return reply;
    }

    /**
     * farmer/confirmLuckyDraw, body WinItem, reply confirmLuckyDraw. Confirms the drawn key of the
     * claim once: the prize leaves stock and, unless it is the "no prize" slice, becomes the
     * farmer's win. Other keys, unknown tokens and second confirmations get their reason as message.
     */
    static JsonElement confirmDraw(Store s, JsonObject body) {
        JsonObject reply = new JsonObject();
        JsonObject claim = s.findBy(CLAIMS, "token", Store.stringOf(body, "token"));
        String key = Store.stringOf(body, "key");
        if (claim == null || key == null || !key.equals(Store.stringOf(claim, "draw_key"))) {
            reply.addProperty("message", "Invalid draw");
            return reply;
        }
        if (Store.stringOf(claim, "draw_confirmed") != null) {
            reply.addProperty("message", "This draw is already confirmed.");
            return reply;
        }
        JsonObject change = new JsonObject();
        change.addProperty("draw_confirmed", now());
        for (String f : new String[]{"location", "name"}) {
            change.addProperty(f, Store.stringOf(body, f));
        }
        change.add("latitude", body.get("latitude"));
        change.add("longitude", body.get("longitude"));
        s.update(CLAIMS, Store.idOf(claim), change);

        JsonObject prize = null;
        for (JsonObject p : s.findAll(WHEEL_PRIZES, "campaign", Store.stringOf(claim, "campaign"))) {
            if (key.equals(Store.stringOf(p, "key"))) {
                prize = p;
            }
        }
        String type = Store.stringOf(prize, "type");
        JsonObject won;
        if (prize != null && !"2".equals(type)) {
            JsonObject stock = new JsonObject();
            stock.addProperty("stock", Math.max(0, Store.longOf(prize, "stock") - 1));
            s.update(WHEEL_PRIZES, Store.idOf(prize), stock);
            JsonObject product = s.findBy(PRODUCTS, "dm_code", Store.stringOf(claim, "dm_code"));
            won = win(s, Store.stringOf(body, "phoneNo"), "W" + s.nextId(), type, 0, Store.stringOf(prize, "name"),
                    Store.stringOf(product, "productName"));
        } else {
            won = new JsonObject();
            won.addProperty("type", "2");
            won.addProperty("prize", Store.stringOf(prize, "name"));
        }
        reply.addProperty("message", "SUCCESS");
        reply.add("wonPrize", won);
        return reply;
    }

    /**
     * farmer/claimByFarmer, body Claimtopup, reply Message: sends a won top-up (or uses a coupon) to
     * a Myanmar mobile number (09 and 7 to 9 digits) once.
     */
    static JsonElement claimWin(Store s, JsonObject body) {
        JsonObject win = s.findBy(WINS, "token", Store.stringOf(body, "token"));
        String mobile = normalPhone(Store.stringOf(body, "mobileNo"));
        String problem = win == null ? "Unknown prize" : isTrue(win, "claimed") ? "This prize is already claimed."
                : mobile == null ? "Invalid phone number" : null;
        if (problem != null) {
            return message(problem);
        }
        JsonObject change = new JsonObject();
        change.addProperty("claimed", true);
        change.addProperty("billerCode", Store.stringOf(body, "billerCode"));
        change.addProperty("mobileNo", mobile);
        change.addProperty("claim_date", now());
        s.update(WINS, Store.idOf(win), change);
        return message("SUCCESS");
    }

    /** farmer/getUnclaimList, body WinnerPhone, reply winPrize[]: the farmer's wins not claimed yet. */
    static JsonElement unclaimed(Store s, String phone) {
        JsonArray list = new JsonArray();
        for (JsonObject w : s.findAll(WINS, "phoneNo", phone)) {
            if (!isTrue(w, "claimed")) {
                list.add(winPrize(w));
            }
        }
        return list;
    }

    /**
     * farmer/summarizePrizeByCompany, body WinnerPhone, reply winnerPrize[]: per company the
     * farmer's point balance and the points earned (as winPrize rows: productName, date, prize).
     */
    static JsonElement byCompany(Store s, String phone) {
        Map<String, JsonObject> companies = new LinkedHashMap<>();
        for (JsonObject row : s.findAll(POINTS, "phoneNo", phone)) {
            String name = Store.stringOf(row, "companyName");
            JsonObject company = companies.get(name);
            if (company == null) {
                company = new JsonObject();
                company.addProperty("companyName", name);
                company.addProperty("point", 0);
                company.add("unclaimList", new JsonArray());
                companies.put(name, company);
            }
            long point = Store.longOf(row, "point");
            company.addProperty("point", Store.longOf(company, "point") + point);
            if (point > 0) {
                JsonObject item = new JsonObject();
                item.addProperty("productName", Store.stringOf(row, "productName"));
                item.addProperty("date", Store.stringOf(row, "date"));
                item.addProperty("prize", Store.stringOf(row, "prize"));
                item.addProperty("type", "");
                company.getAsJsonArray("unclaimList").add(item);
            }
        }
        JsonArray list = new JsonArray();
        companies.values().forEach(list::add);
        return list;
    }

    /**
     * farmer/isEnoughPoint, body Mobile, reply PointCheck: TYPE 1 when the farmer's points with the
     * prize's company cover it, else TYPE 0 and why.
     */
    static JsonElement enoughPoint(Store s, JsonObject body) {
        JsonObject prize = s.find(EXCHANGE_PRIZES, Store.longOf(body, "prizeSyskey"));
        JsonObject reply = new JsonObject();
        String problem = shortOf(s, prize, Store.stringOf(body, "phNo"));
        reply.addProperty("TYPE", problem == null ? 1 : 0);
        reply.addProperty("message", problem == null ? "OK" : problem);
        return reply;
    }

    /**
     * farmer/changePrize, body UserexchangeItem, reply ExchangeMessage: buys the prize with the
     * farmer's points of its company (at the server's price) and answers the exchange made.
     */
    static JsonElement changePrize(Store s, JsonObject body) {
        JsonObject prize = s.find(EXCHANGE_PRIZES, Store.longOf(body, "exchangePrizeSyskey"));
        String phone = Store.stringOf(body, "phNo");
        String problem = shortOf(s, prize, phone);
        JsonObject reply = new JsonObject();
        if (problem != null) {
            reply.addProperty("message", problem);
            return reply;
        }
        long point = Store.longOf(prize, "point");
        ledger(s, phone, prize, -point, Store.stringOf(prize, "description"), "-" + point + " points");
        JsonObject exchange = new JsonObject();
        exchange.addProperty("phNo", phone);
        exchange.addProperty("exchangeDate", now());
        exchange.addProperty("exchangePrizeSyskey", Store.idOf(prize));
        exchange.addProperty("prizeCode", Store.stringOf(prize, "code"));
        exchange.addProperty("prizeDescription", Store.stringOf(prize, "description"));
        exchange.addProperty("companyName", Store.stringOf(prize, "companyName"));
        exchange.addProperty("companySyskey", Store.longOf(prize, "companySyskey"));
        exchange.addProperty("point", point);
        exchange.addProperty("status", 0);
        exchange.addProperty("isTopUp", Store.longOf(prize, "isTopUp"));
        exchange.addProperty("logo", Store.stringOf(prize, "logo"));
        exchange.addProperty("latitude", Store.stringOf(body, "latitude"));
        exchange.addProperty("longitude", Store.stringOf(body, "longitude"));
        reply.add("changePrize", s.insert(EXCHANGES, exchange));
        reply.addProperty("message", "SUCCESS");
        return reply;
    }

    /** farmer/getChangePrizeList, body Mobile, reply ChangedItem[]: the farmer's exchanges. */
    static JsonElement exchanges(Store s, String phone) {
        JsonArray list = new JsonArray();
        s.findAll(EXCHANGES, "phNo", phone).forEach(list::add);
        return list;
    }

    /**
     * farmer/claimTopUpByFarmer, body TopupToPoint, reply Message: sends an exchanged top-up to a
     * Myanmar mobile number once.
     */
    static JsonElement claimTopUp(Store s, JsonObject body) {
        JsonObject exchange = s.find(EXCHANGES, Store.longOf(body, "syskey"));
        String mobile = normalPhone(Store.stringOf(body, "phNo"));
        String problem = exchange == null || Store.longOf(exchange, "isTopUp") != 1 ? "Unknown top-up"
                : Store.longOf(exchange, "status") != 0 ? "This top-up is already claimed."
                : mobile == null ? "Invalid phone number" : null;
        if (problem != null) {
            return message(problem);
        }
        JsonObject change = new JsonObject();
        change.addProperty("status", 1);
        change.addProperty("topupPhone", mobile);
        change.addProperty("billerCode", Store.stringOf(body, "billerCode"));
        s.update(EXCHANGES, Store.idOf(exchange), change);
        return message("SUCCESS");
    }

    /** api/checkAICount/{user_id}, reply AICountResponse: today's photos and whether one more is allowed. */
    static JsonElement aiCount(Store s, long userId) {
        long limit = Store.longOf(first(s, AI_SETTINGS), "daily_limit");
        long count = uploadsToday(s, userId);
        JsonObject reply = new JsonObject();
        reply.addProperty("count", count);
        reply.addProperty("state", count < limit);
        return reply;
    }

    /** api/AIAccess/{user_id}, reply Result: state true for a known user. */
    static JsonElement aiAccess(Store s, long userId) {
        JsonObject reply = new JsonObject();
        reply.addProperty("state", s.find(StartRoutes.APX_USERS, userId) != null);
        reply.addProperty("msg_desc", "");
        return reply;
    }

    /**
     * img/module001/AI/AIupload, multipart user_id, location and the photo ("image"), reply
     * AISuggest. The stand-in doctor knows a sample by the average colour of its photos: a photo
     * within 48 (RGB distance) of a sample's colour is that sample (error_code 0), any other
     * photo, or one that is not an image, gets error_code 404 (no pest found). The photo is kept
     * as an upload and counts toward the daily limit.
     */
    static JsonElement aiUpload(Store s, Request rq) {
        Multipart.Part image = rq.part("image");
        int[] colour = image == null ? null : averageColour(image.data);
        JsonObject sample = null;
        double best = 48;
        for (JsonObject candidate : colour == null ? new ArrayList<JsonObject>() : s.list(AI_SAMPLES)) {
            int rgb = Integer.parseInt(Store.stringOf(candidate, "color").substring(1), 16);
            double d = Math.sqrt(Math.pow(colour[0] - (rgb >> 16 & 255), 2) + Math.pow(colour[1] - (rgb >> 8 & 255), 2)
                    + Math.pow(colour[2] - (rgb & 255), 2));
            if (d <= best) {
                best = d;
                sample = candidate;
            }
        }
        JsonObject upload = new JsonObject();
        upload.addProperty("user_id", toLong(rq.field("user_id")));
        upload.addProperty("location", rq.field("location"));
        upload.addProperty("image_name", image == null ? null : image.filename);
        upload.addProperty("size", image == null ? 0 : image.data.length);
        upload.addProperty("date", now().substring(0, 8));
        upload.addProperty("result", sample == null ? "no pest" : Store.stringOf(sample, "crop_signs_eng"));
        synchronized (s) {
            s.insert(AI_UPLOADS, upload);
        }
        JsonObject error = new JsonObject();
        JsonObject reply;
        if (sample == null) {
            reply = new JsonObject();
            error.addProperty("error_code", 404);
            error.addProperty("eng_description", "No pest or disease was found in this photo.");
            error.addProperty("mm_description", "ဤဓာတ်ပုံတွင် ပိုးမွှား သို့မဟုတ် ရောဂါ မတွေ့ပါ။");
        } else {
            reply = sample.deepCopy();
            reply.remove(Store.ID);
            reply.remove("color");
            error.addProperty("error_code", 0);
        }
        reply.add("error", error);
        return reply;
    }

    /** The mean red, green and blue of an image file, or null when it is not one. */
    private static int[] averageColour(byte[] data) {
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(data));
            if (img == null) {
                return null;
            }
            long r = 0, g = 0, b = 0, n = (long) img.getWidth() * img.getHeight();
            for (int y = 0; y < img.getHeight(); y++) {
                for (int x = 0; x < img.getWidth(); x++) {
                    int p = img.getRGB(x, y);
                    r += p >> 16 & 255;
                    g += p >> 8 & 255;
                    b += p & 255;
                }
            }
            return new int[]{(int) (r / n), (int) (g / n), (int) (b / n)};
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /**
     * api/AI/guides?pestsk&diseasesk&cropsk, body SearchByTypeObj (start, end: 1-based, inclusive),
     * reply ResultDataDataSet: the guides for the pest or disease (0 matches none) and the crop.
     */
    static JsonElement aiGuides(Store s, JsonObject body, long pest, long disease, long crop) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : s.list(AI_GUIDES)) {
            boolean about = (pest > 0 && Store.longOf(g, "pest_syskey") == pest)
                    || (disease > 0 && Store.longOf(g, "disease_syskey") == disease);
            if (about && (crop <= 0 || Store.longOf(g, "crop_syskey") == crop)) {
                found.add(g);
            }
        }
        long start = Math.max(1, Store.longOf(body, "start"));
        long end = Store.longOf(body, "end") <= 0 ? found.size() : Store.longOf(body, "end");
        JsonArray data = new JsonArray();
        for (long i = start; i <= end && i <= found.size(); i++) {
            data.add(found.get((int) i - 1));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("totalCount", found.size());
        reply.add("error", Reply.errorBody(0, "").get("error"));
        reply.add("data", data);
        return reply;
    }

    private static String shortOf(Store s, JsonObject prize, String phone) {
        if (prize == null) {
            return "Unknown prize";
        }
        long have = balance(s, phone, Store.longOf(prize, "companySyskey"));
        long need = Store.longOf(prize, "point");
        return have >= need ? null : "Not enough points: you have " + have + ", this prize needs " + need + ".";
    }

    /** The farmer's points: with one company (companySyskey > 0) or in all. */
    public static long balance(Store s, String phone, long companySyskey) {
        long sum = 0;
        for (JsonObject row : s.findAll(POINTS, "phoneNo", phone)) {
            if (companySyskey <= 0 || Store.longOf(row, "companySyskey") == companySyskey) {
                sum += Store.longOf(row, "point");
            }
        }
        return sum;
    }

    private static void ledger(Store s, String phone, JsonObject source, long point, String productName, String prize) {
        JsonObject row = new JsonObject();
        row.addProperty("phoneNo", phone);
        row.addProperty("companyName", Store.stringOf(source, "companyName"));
        row.addProperty("companySyskey", Store.longOf(source, "companySyskey"));
        row.addProperty("point", point);
        row.addProperty("productName", productName);
        row.addProperty("prize", prize);
        row.addProperty("date", now());
        s.insert(POINTS, row);
    }

    private static JsonObject win(Store s, String phone, String token, String type, int prizeType, String prize, String productName) {
        JsonObject row = new JsonObject();
        row.addProperty("phoneNo", phone);
        row.addProperty("token", token);
        row.addProperty("date", now());
        row.addProperty("type", type);
        row.addProperty("prizeType", prizeType);
        row.addProperty("prize", prize);
        row.addProperty("prizeDescription", prize);
        row.addProperty("productName", productName);
        row.addProperty("claimed", false);
        return winPrize(s.insert(WINS, row));
    }

    private static JsonObject winPrize(JsonObject w) {
        JsonObject item = new JsonObject();
        for (String f : new String[]{"token", "date", "type", "prize", "prizeDescription", "productName"}) {
            item.addProperty(f, Store.stringOf(w, f));
        }
        item.addProperty("prizeType", Store.longOf(w, "prizeType"));
        return item;
    }

    private static JsonObject point(long point) {
        JsonObject reply = new JsonObject();
        reply.addProperty("point", point);
        return reply;
    }

    private static JsonObject message(String text) {
        JsonObject reply = new JsonObject();
        reply.addProperty("MESSAGE", text);
        return reply;
    }

    /** "09…" for a Myanmar mobile number given as 09… or +959… (7 to 9 digits after 09), else null. */
    static String normalPhone(String phone) {
        String p = phone == null ? "" : phone.replace(" ", "").replace("-", "");
        if (p.startsWith("+959")) {
            p = "09" + p.substring(4);
        }
        return p.matches("09\\d{7,9}") ? p : null;
    }

    private static long uploadsToday(Store s, long userId) {
        String today = now().substring(0, 8);
        long n = 0;
        for (JsonObject u : s.findAll(AI_UPLOADS, "user_id", userId)) {
            if (today.equals(Store.stringOf(u, "date"))) {
                n++;
            }
        }
        return n;
    }

    private static JsonObject first(Store s, String collection) {
        List<JsonObject> rows = s.list(collection);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static boolean isTrue(JsonObject obj, String field) {
        return "true".equals(Store.stringOf(obj, field));
    }

    private static long toLong(String s) {
        try {
            return s == null ? 0 : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(new Date());
    }
}
