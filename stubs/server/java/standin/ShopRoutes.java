package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The farm directory (places by category and township, shops by product category or brand, the
 * place views), the HtwetToeZay e-shop (products, common names, prices, checkout, orders) and the
 * two web apps that can't be had (the marketplace at ecommerce/marketplace and the self-learning
 * app at literacy/app, answered with a plain page).
 *
 * Collections:
 * <ul>
 * <li>dir_categories (seed): directory categories (syskey, eng_name, myan_name, category_image,
 * level, parent_id); the tree is given by parent_id (0 for a department).</li>
 * <li>divisions (seed): DivisionData (division_id, eng_name, mm_name, township: township_id,
 * eng_name, mm_name).</li>
 * <li>places (seed): BranchService (name, address, phone_no, lattitude, longitude, image) with
 * category_id and township_id.</li>
 * <li>place_views: the place or category views the app reports (place_id, user_id, type).</li>
 * <li>product_categories (seed): Category (eng_name, myan_name, category_image, product_count)
 * with parent_id (0 for a filter group); brands (seed): FilterBrandData (eng_name, myan_name,
 * brand_image).</li>
 * <li>branches (seed): Branch (eng_/myan_name, _address, _desc, phone_no, lattitude, longitude,
 * branch_image) with the ids of the product categories and brands it sells (categories, brands).</li>
 * <li>common_names (seed): CommonName (id, eng_name, mm_name, image).</li>
 * <li>eshop_products (seed): EShopProduct rows, syskey = e_shop_product_id; rows with the same
 * product_id are the SKUs of one product; cn_id names its common name.</li>
 * <li>eshop_orders: the orders placed (user_id, products with quantities, shipping address,
 * dates, status, totals).</li>
 * </ul>
 */
public final class ShopRoutes implements Routes {

    public static final String DIR_CATEGORIES = "dir_categories";
    public static final String DIVISIONS = "divisions";
    public static final String PLACES = "places";
    public static final String PLACE_VIEWS = "place_views";
    public static final String PRODUCT_CATEGORIES = "product_categories";
    public static final String BRANDS = "brands";
    public static final String BRANCHES = "branches";
    public static final String COMMON_NAMES = "common_names";
    public static final String PRODUCTS = "eshop_products";
    public static final String ORDERS = "eshop_orders";

    private static final String[] CHILD_FIELDS = {"e_shop_product_id", "sku", "price", "unit", "product_img", "discount",
            "delivery_fees_1", "delivery_fees_more"};

    @Override
    public void register(Router r, Store s) {
        r.get("api", "directory/categories", rq -> departments(s, rq.queryLong("start"), rq.queryLong("end")));
        r.get("api", "directory/subcategories/{category_id}", rq -> subCategories(s, rq.paramLong("category_id")));
        r.get("api", "directory/changelocation", rq -> divisions(s));
        r.get("api", "directory/places", rq -> places(s, rq));
        r.get("api", "directory/placeDetail", rq -> placeView(s, rq));
        r.get("api", "category", rq -> productCategories(s));
        r.get("api", "filterList", rq -> filterList(s));
        r.get("api", "branch", rq -> branchesOf(s, rq));
        r.post("api", "filter/branch", rq -> filterBranches(s, rq.jsonObject()));
        r.get("api", "keyword/branch", rq -> keywordBranches(s, rq.query("keyword"), rq.query("location")));

        r.get("api", "commonName", rq -> commonNames(s));
        r.post("api", "eshopProducts", rq -> products(s, rq.jsonObject(), rq.queryLong("start"), rq.queryLong("end")));
        r.get("api", "eshopProducts/{eshop_product_id}", rq -> product(s, rq.paramLong("eshop_product_id")));
        r.post("api", "productPrice", rq -> currentPrices(s, rq.json()));
        r.post("api", "checkoutItems", rq -> checkout(s, rq.json()));
        r.post("api", "order", rq -> placeOrder(s, rq.headerLong("user_id"), rq.jsonObject()));
        r.get("api", "orders", rq -> orders(s, rq.headerLong("user_id")));
        r.get("api", "orders/{order_id}", rq -> orderDetail(s, rq.headerLong("user_id"), rq.paramLong("order_id")));

        r.get("ecommerce", "marketplace", rq -> webApp("Marketplace", rq));
        r.get("literacy", "app", rq -> webApp("Self-learning", rq));
    }

    // ---- directory ----

    /** GET directory/categories?start&end, reply DepartmentDataSet: the departments (parent_id 0) with their sub-tree; start 0 gives all. */
    static JsonElement departments(Store s, long start, long end) {
        List<JsonObject> tops = s.findAll(DIR_CATEGORIES, "parent_id", 0);
        JsonArray data = new JsonArray();
        for (JsonObject top : page(tops, start, end)) {
            data.add(withChildren(s, top));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("state", true);
        reply.addProperty("total_count", tops.size());
        reply.add("data", data);
        return reply;
    }

    /** GET directory/subcategories/{category_id}, reply DepartmentDataSet: that category with its sub-categories (empty data if unknown). */
    static JsonElement subCategories(Store s, long categoryId) {
        JsonObject category = s.find(DIR_CATEGORIES, categoryId);
        JsonArray data = new JsonArray();
        if (category != null) {
            data.add(withChildren(s, category));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("state", category != null);
        reply.addProperty("total_count", data.size());
        reply.add("data", data);
        return reply;
    }

    private static JsonObject withChildren(Store s, JsonObject category) {
        JsonObject row = category.deepCopy();
        JsonArray child = new JsonArray();
        for (JsonObject c : s.findAll(DIR_CATEGORIES, "parent_id", Store.idOf(category))) {
            child.add(withChildren(s, c));
        }
        row.add("child", child);
        return row;
    }

    /** GET directory/changelocation, reply DivisionDataSet: the seed's divisions with their townships. */
    static JsonElement divisions(Store s) {
        JsonObject reply = new JsonObject();
        reply.add("data", s.array(DIVISIONS));
        return reply;
    }

    /**
     * GET directory/places?category_id&location&type&township_id&start&end (header user_id), reply
     * BranchServiceDataSet: the places of the category or of a category below it, in the township
     * when type is 1, nearest to location first, with meters from location; paged by start/end.
     */
    static JsonElement places(Store s, Request rq) {
        long category = rq.queryLong("category_id");
        boolean inTownship = rq.queryLong("type") == 1;
        long township = rq.queryLong("township_id");
        double[] from = latLng(rq.query("location"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject place : s.list(PLACES)) {
            if (!within(s, Store.longOf(place, "category_id"), category)) {
                continue;
            }
            if (inTownship && Store.longOf(place, "township_id") != township) {
                continue;
            }
            place.addProperty("meters", String.valueOf(meters(from, place)));
            found.add(place);
        }
        found.sort(Comparator.comparingLong(p -> Store.longOf(p, "meters")));
        return dataSet(page(found, rq.queryLong("start"), rq.queryLong("end")), found.size());
    }

    /** GET directory/placeDetail?place_id&user_id&type, reply Result: the view is stored. */
    static JsonElement placeView(Store s, Request rq) {
        JsonObject row = new JsonObject();
        row.addProperty("place_id", rq.queryLong("place_id"));
        row.addProperty("user_id", rq.queryLong("user_id"));
        row.addProperty("type", rq.queryLong("type"));
        return result(true, Store.idOf(s.insert(PLACE_VIEWS, row)), "Saved");
    }

    /** GET category (header user_id), reply CategoryDataSet: every product category. */
    static JsonElement productCategories(Store s) {
        List<JsonObject> all = s.list(PRODUCT_CATEGORIES);
        return dataSet(all, all.size());
    }

    /** GET filterList, reply FilterDataSet: the category groups (parent_id 0) with their categories as child, and the brands. */
    static JsonElement filterList(Store s) {
        JsonArray data = new JsonArray();
        for (JsonObject group : s.findAll(PRODUCT_CATEGORIES, "parent_id", 0)) {
            JsonArray child = new JsonArray();
            for (JsonObject c : s.findAll(PRODUCT_CATEGORIES, "parent_id", Store.idOf(group))) {
                child.add(c);
            }
            group.add("child", child);
            data.add(group);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("state", true);
        reply.add("data", data);
        reply.add("brand_data", s.array(BRANDS));
        return reply;
    }

    /** GET branch?type_id&location&type&start&end, reply BranchDataSet: the shops selling that brand (type "brand") or category, nearest first. */
    static JsonElement branchesOf(Store s, Request rq) {
        String list = "brand".equalsIgnoreCase(rq.query("type")) ? "brands" : "categories";
        List<Long> ids = new ArrayList<>();
        ids.add(rq.queryLong("type_id"));
        List<JsonObject> found = shops(s, ids, list, null, latLng(rq.query("location")));
        return dataSet(page(found, rq.queryLong("start"), rq.queryLong("end")), found.size());
    }

    /** POST filter/branch, body BranchParam (filter_id: category or brand ids, comma separated; location), reply BranchDataSet. */
    static JsonElement filterBranches(Store s, JsonObject body) {
        List<Long> ids = new ArrayList<>();
        String filter = Store.stringOf(body, "filter_id");
        for (String id : (filter == null ? "" : filter).split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(Long.parseLong(id.trim()));
            }
        }
        List<JsonObject> found = shops(s, ids, null, null, latLng(Store.stringOf(body, "location")));
        return dataSet(found, found.size());
    }

    /** GET keyword/branch?keyword&location, reply BranchDataSet: shops whose name, or a category or brand they sell, contains the keyword. */
    static JsonElement keywordBranches(Store s, String keyword, String location) {
        List<JsonObject> found = shops(s, null, null, keyword == null ? "" : keyword.trim(), latLng(location));
        return dataSet(found, found.size());
    }

    /** The shops selling any of ids (in list, or in categories or brands when list is null), or matching keyword. */
    private static List<JsonObject> shops(Store s, List<Long> ids, String list, String keyword, double[] from) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject shop : s.list(BRANCHES)) {
            boolean hit;
            if (keyword != null) {
                hit = !keyword.isEmpty() && (contains(shop, "eng_name", keyword) || contains(shop, "myan_name", keyword)
                        || sellsNamed(s, shop, "categories", PRODUCT_CATEGORIES, keyword) || sellsNamed(s, shop, "brands", BRANDS, keyword));
            } else {
                hit = false;
                for (long id : ids) {
                    hit |= (list == null || list.equals("categories")) && sells(shop, "categories", id);
                    hit |= (list == null || list.equals("brands")) && sells(shop, "brands", id);
                }
            }
            if (hit) {
                shop.addProperty("meters", String.valueOf(meters(from, shop)));
                found.add(shop);
            }
        }
        found.sort(Comparator.comparingLong(p -> Store.longOf(p, "meters")));
        return found;
    }

    private static boolean sells(JsonObject shop, String list, long id) {
        JsonElement ids = shop.get(list);
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement e : ids.getAsJsonArray()) {
                if (e.getAsLong() == id) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean sellsNamed(Store s, JsonObject shop, String list, String collection, String keyword) {
        for (JsonObject item : s.list(collection)) {
            if (sells(shop, list, Store.idOf(item)) && (contains(item, "eng_name", keyword) || contains(item, "myan_name", keyword))) {
                return true;
            }
        }
        return false;
    }

    /** Whether category is wanted or lies below it in the directory tree. */
    private static boolean within(Store s, long category, long wanted) {
        for (int depth = 0; category > 0 && depth < 20; depth++) {
            if (category == wanted) {
                return true;
            }
            category = Store.longOf(s.find(DIR_CATEGORIES, category), "parent_id");
        }
        return false;
    }

    // ---- e-shop ----

    /** GET commonName, reply CommonNameDataSet. */
    static JsonElement commonNames(Store s) {
        JsonObject reply = new JsonObject();
        reply.add("data", s.array(COMMON_NAMES));
        return reply;
    }

    /**
     * POST eshopProducts?start&end, body EShopRequestObj (cn_id, keyword, s_pcode, t_pcode), reply
     * EShopProductDataSet: one row per product (its first SKU, with every SKU as child) of the
     * common name (cn_id > 0) whose English or Myanmar name contains the keyword.
     */
    static JsonElement products(Store s, JsonObject filter, long start, long end) {
        long cn = Store.longOf(filter, "cn_id");
        String keyword = Store.stringOf(filter, "keyword");
        List<JsonObject> rows = new ArrayList<>();
        List<Long> seen = new ArrayList<>();
        for (JsonObject p : s.list(PRODUCTS)) {
            long productId = Store.longOf(p, "product_id");
            if (seen.contains(productId) || (cn > 0 && Store.longOf(p, "cn_id") != cn)) {
                continue;
            }
            if (keyword != null && !keyword.trim().isEmpty()
                    && !contains(p, "product_name_eng", keyword.trim()) && !contains(p, "product_name_mm", keyword.trim())) {
                continue;
            }
            seen.add(productId);
            rows.add(withSkus(s, p));
        }
        JsonObject reply = new JsonObject();
        JsonArray data = new JsonArray();
        page(rows, start, end).forEach(data::add);
        reply.add("data", data);
        reply.addProperty("total_count", rows.size());
        return reply;
    }

    /** GET eshopProducts/{id}, reply EShopProduct with its SKUs as child; 404 when unknown. */
    static Object product(Store s, long id) {
        JsonObject p = s.find(PRODUCTS, id);
        return p == null ? Reply.error(404, 404, "No product " + id) : withSkus(s, p);
    }

    private static JsonObject withSkus(Store s, JsonObject p) {
        JsonArray child = new JsonArray();
        for (JsonObject sku : s.findAll(PRODUCTS, "product_id", Store.longOf(p, "product_id"))) {
            JsonObject c = new JsonObject();
            for (String f : CHILD_FIELDS) {
                c.add(f, sku.get(f));
            }
            child.add(c);
        }
        p.add("child", child);
        p.addProperty("e_shop_product_id", Store.idOf(p));
        return p;
    }

    /** POST productPrice, body and reply the cart (lists of products by shop): each product with the store's current values and its quantity. */
    static JsonElement currentPrices(Store s, JsonElement cart) {
        JsonArray groups = new JsonArray();
        for (List<JsonObject> group : priced(s, cart)) {
            JsonArray g = new JsonArray();
            group.forEach(g::add);
            groups.add(g);
        }
        return groups;
    }

    /**
     * POST checkoutItems, body the cart, reply CheckoutItemResponse: the repriced cart, the sums of
     * the prices, discounts and delivery fees (as text) and net_amount = price - discount + delivery.
     */
    static JsonElement checkout(Store s, JsonElement cart) {
        long price = 0, discount = 0, delivery = 0;
        JsonArray groups = new JsonArray();
        for (List<JsonObject> group : priced(s, cart)) {
            JsonArray g = new JsonArray();
            for (JsonObject p : group) {
                price += Store.longOf(p, "total_price");
                discount += Store.longOf(p, "total_discount");
                delivery += Store.longOf(p, "total_delivery");
                g.add(p);
            }
            groups.add(g);
        }
        JsonObject reply = new JsonObject();
        reply.add("products", groups);
        reply.addProperty("total_price", String.valueOf(price));
        reply.addProperty("total_discount", String.valueOf(discount));
        reply.addProperty("total_deli_fees", String.valueOf(delivery));
        reply.addProperty("net_amount", price - discount + delivery);
        return reply;
    }

    /** The cart's products (by shop) with the store's current values, the quantity sent and their totals. */
    private static List<List<JsonObject>> priced(Store s, JsonElement cart) {
        List<List<JsonObject>> groups = new ArrayList<>();
        if (cart == null || !cart.isJsonArray()) {
            return groups;
        }
        for (JsonElement g : cart.getAsJsonArray()) {
            List<JsonObject> group = new ArrayList<>();
            for (JsonElement e : g.getAsJsonArray()) {
                JsonObject sent = e.getAsJsonObject();
                JsonObject stored = s.find(PRODUCTS, Store.longOf(sent, "e_shop_product_id"));
                JsonObject p = stored == null ? sent.deepCopy() : withSkus(s, stored);
                long quantity = Math.max(1, Store.longOf(sent, "quantity"));
                long price = Store.longOf(p, "price") * quantity;
                long discount = Store.longOf(p, "discount_value") * quantity;
                long delivery = Store.longOf(p, quantity > 1 ? "delivery_fees_more" : "delivery_fees_1");
                p.addProperty("quantity", quantity);
                p.addProperty("total_price", price);
                p.addProperty("total_discount", discount);
                p.addProperty("total_delivery", delivery);
                p.addProperty("net_amount", price - discount + delivery);
                group.add(p);
            }
            if (!group.isEmpty()) {
                groups.add(group);
            }
        }
        return groups;
    }

    /**
     * POST order (header user_id), body EShopOrderObj (orders: e_shop_id, e_shop_name, e_shop_img,
     * product; shipping_address), reply Result: the order is stored, repriced, with today's date,
     * a get-by date three days on and the status "Ordered"; id is its number. An order without
     * products, contact name or phone is refused (state false).
     */
    public static JsonElement placeOrder(Store s, long userId, JsonObject body) {
        JsonArray cart = new JsonArray();
        JsonElement orders = body.get("orders");
        if (orders != null && orders.isJsonArray()) {
            for (JsonElement o : orders.getAsJsonArray()) {
                JsonElement products = o.getAsJsonObject().get("product");
                if (products != null && products.isJsonArray()) {
                    cart.add(products);
                }
            }
        }
        JsonObject address = body.has("shipping_address") && body.get("shipping_address").isJsonObject()
                ? body.getAsJsonObject("shipping_address") : new JsonObject();
        String name = Store.stringOf(address, "contact_person");
        String phone = Store.stringOf(address, "contact_number");
        JsonObject totals = checkout(s, cart).getAsJsonObject();
        if (userId <= 0 || totals.getAsJsonArray("products").size() == 0 || blank(name) || blank(phone)) {
            JsonObject refused = result(false, 0, "The order needs products, a contact name and a phone number");
            refused.add("error", Reply.errorBody(400, "Incomplete order").get("error"));
            return refused;
        }
        JsonArray products = new JsonArray();
        for (JsonElement g : totals.getAsJsonArray("products")) {
            g.getAsJsonArray().forEach(products::add);
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S", Locale.ENGLISH);
        Calendar now = Calendar.getInstance();
        JsonObject order = new JsonObject();
        order.addProperty("user_id", userId);
        order.addProperty("order_date", format.format(now.getTime()));
        now.add(Calendar.DATE, 3);
        order.addProperty("get_by_date", format.format(now.getTime()));
        order.addProperty("order_status_eng", "Ordered");
        order.addProperty("order_status_mm", "မှာယူပြီး");
        order.addProperty("order_status_desc_eng", "The seller will call you to confirm the order.");
        order.addProperty("order_status_desc_mm", "ရောင်းသူက အော်ဒါအတည်ပြုရန် ဖုန်းဆက်ပါမည်။");
        order.add("products", products);
        order.addProperty("total_price", Long.parseLong(totals.get("total_price").getAsString()));
        order.addProperty("total_discount", Long.parseLong(totals.get("total_discount").getAsString()));
        order.addProperty("total_delivery", Long.parseLong(totals.get("total_deli_fees").getAsString()));
        order.addProperty("net_amount", totals.get("net_amount").getAsLong());
        order.addProperty("user_name", name);
        order.addProperty("phone", phone);
        for (String f : new String[] {"building_no", "quarter", "village"}) {
            String v = Store.stringOf(address, f);
            order.addProperty(f, v == null ? "" : v);
        }
        order.add("shipping_address", address);
        return result(true, Store.idOf(s.insert(ORDERS, order)), "Ordered");
    }

    /** GET orders (header user_id), reply OrderDataSet: the user's orders, newest first. */
    static JsonElement orders(Store s, long userId) {
        JsonArray data = new JsonArray();
        List<JsonObject> mine = s.findAll(ORDERS, "user_id", userId);
        for (int i = mine.size() - 1; i >= 0; i--) {
            data.add(withId(mine.get(i)));
        }
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return reply;
    }

    /** GET orders/{order_id} (header user_id), reply OrderDataDetail; an order of another user or none is answered 404. */
    static Object orderDetail(Store s, long userId, long orderId) {
        JsonObject order = s.find(ORDERS, orderId);
        if (order == null || Store.longOf(order, "user_id") != userId) {
            return Reply.error(404, 404, "No order " + orderId);
        }
        return withId(order);
    }

    private static JsonObject withId(JsonObject order) {
        order.addProperty("id", Store.idOf(order));
        return order;
    }

    // ---- web apps ----

    /** GET ecommerce/marketplace and literacy/app: a plain page naming the farmer_id it was opened for. */
    static Reply webApp(String title, Request rq) {
        String farmer = rq.query("farmer_id");
        if (blank(farmer) || blank(rq.query("auth_key"))) {
            return Reply.html(403, "<html><body><h1>" + title + "</h1><p>farmer_id and auth_key are required.</p></body></html>");
        }
        return Reply.html("<html><body><h1>" + title + "</h1><p>Farmer " + escape(farmer) + "</p></body></html>");
    }

    // ---- helpers ----

    private static JsonObject dataSet(List<JsonObject> rows, long total) {
        JsonArray data = new JsonArray();
        rows.forEach(data::add);
        JsonObject reply = new JsonObject();
        reply.addProperty("state", true);
        reply.addProperty("total_count", total);
        reply.add("data", data);
        return reply;
    }

    private static JsonObject result(boolean state, long id, String desc) {
        JsonObject reply = new JsonObject();
        reply.addProperty("state", state);
        reply.addProperty("id", id);
        reply.addProperty("msg_desc", desc);
        return reply;
    }

    /** Rows start..end (1-based, inclusive); start 0 or less gives all. */
    private static List<JsonObject> page(List<JsonObject> rows, long start, long end) {
        if (start <= 0) {
            return rows;
        }
        int from = (int) Math.min(rows.size(), start - 1);
        int to = (int) Math.min(rows.size(), Math.max(from, end));
        return new ArrayList<>(rows.subList(from, to));
    }

    private static double[] latLng(String location) {
        try {
            String[] parts = location.split(",");
            return new double[] {Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Metres between from and the row's lattitude/longitude (0 when either is unknown). */
    private static long meters(double[] from, JsonObject row) {
        double[] to = latLng(Store.stringOf(row, "lattitude") + "," + Store.stringOf(row, "longitude"));
        if (from == null || to == null) {
            return 0;
        }
        double dLat = Math.toRadians(to[0] - from[0]);
        double dLng = Math.toRadians(to[1] - from[1]);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(from[0])) * Math.cos(Math.toRadians(to[0])) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    private static boolean contains(JsonObject row, String field, String text) {
        String value = Store.stringOf(row, field);
        return value != null && value.toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT));
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
