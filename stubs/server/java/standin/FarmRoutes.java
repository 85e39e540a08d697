package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Weather, crop prices and the crop diary.
 *
 * Weather provider (server "", the @Url paths start at the host root): a geoposition search
 * answers the Key of the seeded location nearest to the coordinates asked; current conditions and
 * the 5-day forecast are those stored for that key, their dates moved to start on the day asked. Weather posts (api/weather/{id}) are HomeData
 * rows. Crop prices: the state list is the common list "state" (answered by StartRoutes'
 * common/{status}); api/price answers the prices of a state on a date, grouped by groupName.
 *
 * Crop diary, per user (the user_id header): plots, crop seasons on plots and the done tasks the
 * app syncs; each crop's task plan comes from the seed. Dates are yyyyMMdd.
 *
 * Collections:
 * <ul>
 * <li>Seed only: weather_locations (Key, LocalizedName, Latitude, Longitude), weather_current and
 * weather_forecasts (Current / Forecasts fields, location_key), weather_posts (HomeData fields),
 * crop_prices (state = Myanmar state name, days_ago, groupName and PriceData fields), cd_states
 * (pcode, eng_name, mm_name, lat_long), cd_townships (the same plus state_pcode, district_pcode),
 * cd_crops (crop_id, crop_eng, crop_mm, crop_img, category_name, duration in days), cd_activities
 * (crop_id, activity_id, activity_name, activity_percent, day after the start, point,
 * activity_icon, recommentdation, sub_activity [{sub_id, sub_name}]).</li>
 * <li>cd_plots: Plot fields as sent, user_id; the syskey is the plot_id.</li>
 * <li>cd_seasons: one crop season on a plot (syskey = crop_plot_id, plot_id, user_id, crop_id,
 * start_date, end_date, season_status 1 growing / 3 ended / 4 an earlier season, harvest_date,
 * earning, last_updated_date). A growing season past its end date is answered with status 2.</li>
 * <li>cd_done_tasks: SyncTask fields as synced, sync_status 1.</li>
 * </ul>
 */
public final class FarmRoutes implements Routes {

    public static final String WEATHER_LOCATIONS = "weather_locations";
    public static final String WEATHER_CURRENT = "weather_current";
    public static final String WEATHER_FORECASTS = "weather_forecasts";
    public static final String WEATHER_POSTS = "weather_posts";
    public static final String CROP_PRICES = "crop_prices";
    public static final String STATES = "cd_states";
    public static final String TOWNSHIPS = "cd_townships";
    public static final String CROPS = "cd_crops";
    public static final String ACTIVITIES = "cd_activities";
    public static final String PLOTS = "cd_plots";
    public static final String SEASONS = "cd_seasons";
    public static final String DONE_TASKS = "cd_done_tasks";

    private static final String[] HOME_LISTS = {"ad_items", "upload", "product", "banner", "fan_banner", "comment", "options"};

    @Override
    public void register(Router r, Store s) {
        r.get("", "locations/v1/cities/geoposition/search", rq -> weatherKey(s, rq.query("q")));
        r.get("", "currentconditions/v1/{key}", rq -> currentConditions(s, rq.param("key")));
        r.get("", "forecasts/v1/daily/5day/{key}", rq -> forecast(s, rq.param("key")));
        r.get("api", "weather/{postId}", rq -> weatherPost(s, rq.paramLong("postId")));
        r.post("api", "price", rq -> prices(s, rq.jsonObject()));

        r.get("api", "state", rq -> places(s.list(STATES)));
        r.get("api", "{state_pcode}/township", rq -> places(s.findAll(TOWNSHIPS, "state_pcode", rq.param("state_pcode"))));
        r.get("api", "cropDiary/location", rq -> plotLocation(s, rq.query("latlong")));
        r.get("api", "cropDiary/crops", rq -> cropList(s));
        r.post("api", "cropDiary/plot/save", rq -> savePlot(s, rq.headerLong("user_id"), rq.jsonObject()));
        r.post("api", "cropDiary/{plot_id}/setCrop", rq -> setCrops(s, rq.headerLong("user_id"), rq.paramLong("plot_id"), rq.jsonObject()));
        r.get("api", "cropDiary/{plot_id}/cropOnPlot", rq -> plotDetail(s, rq.paramLong("plot_id")));
        r.delete("api", "cropDiary/plot/{plot_id}", rq -> deletePlot(s, rq.headerLong("user_id"), rq.paramLong("plot_id")));
        r.delete("api", "cropDiary/crop/{crop_id}", rq -> deleteCrop(s, rq.headerLong("user_id"), rq.paramLong("crop_id"), rq.queryLong("plot_id")));
        r.get("api", "cropDiary/{crop_plot_id}/activity", rq -> cropDetail(s, rq.paramLong("crop_plot_id")));
        r.get("api", "cropDiary/{crop_plot_id}/doneActivity", rq -> doneTasks(s, rq.paramLong("crop_plot_id")));
        r.post("api", "cropDiary/activity/sync", rq -> syncTasks(s, rq.headerLong("user_id"), rq.jsonObject()));
        r.get("api", "cropDiary/{crop_plot_id}/leftTasks", rq -> leftTasks(s, rq.paramLong("crop_plot_id")));
        r.put("api", "cropDiary/{crop_plot_id}/seasonEnd", rq -> endSeason(s, rq.paramLong("crop_plot_id"), rq.jsonObject()));
        r.put("api", "cropDiary/{crop_plot_id}/startNew", rq -> startSeason(s, rq.paramLong("crop_plot_id"), rq.jsonObject()));
    }

    // ---------------------------------------------------------------- weather

    /** GET locations/v1/cities/geoposition/search?q=lat,lng: the Key of the nearest location. */
    static Object weatherKey(Store s, String q) {
        double[] point = latLng(q);
        if (point == null) {
            return Reply.error(400, 400, "q must be \"lat,lng\"");
        }
        JsonObject best = nearest(s.list(WEATHER_LOCATIONS), point, "Latitude", "Longitude", null);
        if (best == null) {
            return null;
        }
        best.remove(Store.ID);
        return best;
    }

    /** GET currentconditions/v1/{key}: a one-element array, as the provider answers, observed on the day asked. */
    static Object currentConditions(Store s, String key) {
        JsonObject current = s.findBy(WEATHER_CURRENT, "location_key", key);
        if (current == null) {
            return null;
        }
        long days = daysToToday(Store.stringOf(current, "LocalObservationDateTime"));
        current.addProperty("LocalObservationDateTime", shifted(Store.stringOf(current, "LocalObservationDateTime"), days));
        current.addProperty("EpochTime", Store.longOf(current, "EpochTime") + days * 86400);
        JsonArray array = new JsonArray();
        array.add(current);
        return array;
    }

    /** GET forecasts/v1/daily/5day/{key}: the stored 5 days, moved so that the first is the day asked. */
    static Object forecast(Store s, String key) {
        JsonObject forecast = s.findBy(WEATHER_FORECASTS, "location_key", key);
        if (forecast == null) {
            return null;
        }
        JsonArray daily = forecast.getAsJsonArray("DailyForecasts");
        long days = daysToToday(Store.stringOf(daily.get(0).getAsJsonObject(), "Date"));
        JsonObject headline = forecast.getAsJsonObject("Headline");
        headline.addProperty("EffectiveDate", shifted(Store.stringOf(headline, "EffectiveDate"), days));
        for (JsonElement element : daily) {
            JsonObject day = element.getAsJsonObject();
            day.addProperty("Date", shifted(Store.stringOf(day, "Date"), days));
            day.addProperty("EpochDate", Store.longOf(day, "EpochDate") + days * 86400);
        }
        return forecast;
    }

    /** Days from the date of a provider date-time ("yyyy-MM-ddTHH:mm:ss+06:30") to today. */
    private static long daysToToday(String dateTime) {
        return ChronoUnit.DAYS.between(LocalDate.parse(dateTime.substring(0, 10)), LocalDate.now());
    }

    /** A provider date-time moved by whole days, its time and offset kept. */
    private static String shifted(String dateTime, long days) {
        return LocalDate.parse(dateTime.substring(0, 10)).plusDays(days) + dateTime.substring(10);
    }

    /** GET api/weather/{postId}: a weather post as HomeData, its lists present (empty when unset). */
    static Object weatherPost(Store s, long postId) {
        JsonObject post = s.find(WEATHER_POSTS, postId);
        if (post == null) {
            return null;
        }
        for (String list : HOME_LISTS) {
            if (!post.has(list)) {
                post.add(list, new JsonArray());
            }
        }
        return post;
    }

    // ---------------------------------------------------------------- crop prices

    /**
     * POST api/price, body PriceData: township = the state's Myanmar name, date = yyyyMMdd, message
     * = "first" for the screen's first load. Answers the prices of that state on that date (a
     * stored row's date is today minus its days_ago); on a first load with none on that date, those
     * of the latest earlier date. Grouped by groupName, each row with its date.
     */
    static JsonElement prices(Store s, JsonObject body) {
        String state = Store.stringOf(body, "township");
        String date = Store.stringOf(body, "date");
        List<JsonObject> ofState = s.findAll(CROP_PRICES, "state", state);
        String today = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(new Date());
        for (JsonObject row : ofState) {
            row.addProperty("date", addDays(today, (int) -Store.longOf(row, "days_ago")));
        }
        String wanted = date;
        if ("first".equals(Store.stringOf(body, "message")) && date != null) {
            wanted = null;
            for (JsonObject row : ofState) {
                String d = Store.stringOf(row, "date");
                if (d.compareTo(date) <= 0 && (wanted == null || d.compareTo(wanted) > 0)) {
                    wanted = d;
                }
            }
        }
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject row : ofState) {
            if (Store.stringOf(row, "date").equals(wanted)) {
                row.remove("days_ago");
                groups.computeIfAbsent(Store.stringOf(row, "groupName"), k -> new JsonArray()).add(row);
            }
        }
        JsonArray data = new JsonArray();
        for (Map.Entry<String, JsonArray> group : groups.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("groupName", group.getKey());
            item.add("data", group.getValue());
            data.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return reply;
    }

    // ---------------------------------------------------------------- crop diary: places and crops

    static JsonElement places(List<JsonObject> rows) {
        JsonArray data = new JsonArray();
        for (JsonObject row : rows) {
            data.add(row);
        }
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return reply;
    }

    /** GET api/cropDiary/location?latlong=lat,lng: the state and township nearest to the point. */
    static Object plotLocation(Store s, String latlong) {
        double[] point = latLng(latlong);
        if (point == null) {
            return Reply.error(400, 400, "latlong must be \"lat,lng\"");
        }
        JsonObject township = nearest(s.list(TOWNSHIPS), point, null, null, "lat_long");
        return township == null ? null : place(s, township);
    }

    /** A seeded township as a PlotLocation: its state's and its own codes and names, its district and position. */
    static JsonObject place(Store s, JsonObject township) {
        JsonObject state = s.findBy(STATES, "pcode", Store.stringOf(township, "state_pcode"));
        JsonObject reply = new JsonObject();
        reply.addProperty("state_pcode", Store.stringOf(state, "pcode"));
        reply.addProperty("state_eng", Store.stringOf(state, "eng_name"));
        reply.addProperty("state_mm", Store.stringOf(state, "mm_name"));
        reply.addProperty("township_pcode", Store.stringOf(township, "pcode"));
        reply.addProperty("township_eng", Store.stringOf(township, "eng_name"));
        reply.addProperty("township_mm", Store.stringOf(township, "mm_name"));
        reply.addProperty("distinct_pcode", Store.stringOf(township, "district_pcode"));
        reply.addProperty("lat_long", Store.stringOf(township, "lat_long"));
        return reply;
    }

    /** GET api/cropDiary/crops: the crops by category (CropDiary). */
    static JsonElement cropList(Store s) {
        Map<String, JsonArray> categories = new LinkedHashMap<>();
        for (JsonObject crop : s.list(CROPS)) {
            categories.computeIfAbsent(Store.stringOf(crop, "category_name"), k -> new JsonArray()).add(cropData(crop));
        }
        JsonArray crops = new JsonArray();
        for (Map.Entry<String, JsonArray> category : categories.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("category_name", category.getKey());
            item.add("crops", category.getValue());
            crops.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("crops", crops);
        return reply;
    }

    static JsonObject cropData(JsonObject crop) {
        JsonObject data = new JsonObject();
        data.addProperty("crop_id", Store.longOf(crop, "crop_id"));
        data.addProperty("crop_eng", Store.stringOf(crop, "crop_eng"));
        data.addProperty("crop_mm", Store.stringOf(crop, "crop_mm"));
        data.addProperty("crop_img", Store.stringOf(crop, "crop_img"));
        return data;
    }

    // ---------------------------------------------------------------- crop diary: plots

    /**
     * POST api/cropDiary/plot/save (user_id header), body Plot. syskey 0 makes a plot (a name is
     * required) with a season for each of its crops; another syskey changes that plot of the user
     * (the fields sent, e.g. only a new name).
     */
    static JsonElement savePlot(Store s, long userId, JsonObject plot) {
        long plotId = Store.idOf(plot);
        synchronized (s) {
            if (userId <= 0) {
                return result(false, "user_id is required", 0);
            }
            if (plotId <= 0) {
                if (isBlank(Store.stringOf(plot, "plot_name"))) {
                    return result(false, "plot_name is required", 0);
                }
                JsonObject row = plot.deepCopy();
                row.remove(Store.ID);
                row.remove("crops");
                row.addProperty("user_id", userId);
                long id = Store.idOf(s.insert(PLOTS, row));
                String error = addSeasons(s, userId, id, plot.get("crops"));
                return result(error == null, error == null ? "plot_save" : error, id);
            }
            JsonObject existing = s.find(PLOTS, plotId);
            if (existing == null || Store.longOf(existing, "user_id") != userId) {
                return result(false, "No plot " + plotId, 0);
            }
            JsonObject changes = new JsonObject();
            for (Map.Entry<String, JsonElement> field : plot.entrySet()) {
                boolean unset = field.getValue().isJsonNull() || (field.getValue().isJsonPrimitive()
                        && field.getValue().getAsJsonPrimitive().isNumber() && field.getValue().getAsDouble() == 0);
                if (!unset && !field.getKey().equals("crops")) {
                    changes.add(field.getKey(), field.getValue());
                }
            }
            if (changes.has("plot_name") && isBlank(Store.stringOf(changes, "plot_name"))) {
                return result(false, "plot_name is required", 0);
            }
            s.update(PLOTS, plotId, changes);
            String error = addSeasons(s, userId, plotId, plot.get("crops"));
            return result(error == null, error == null ? "plot_save" : error, plotId);
        }
    }

    /** POST api/cropDiary/{plot_id}/setCrop (user_id header), body SaveCrop: new crop seasons. */
    static JsonElement setCrops(Store s, long userId, long plotId, JsonObject body) {
        synchronized (s) {
            JsonObject plot = s.find(PLOTS, plotId);
            if (plot == null || Store.longOf(plot, "user_id") != userId) {
                return result(false, "No plot " + plotId, 0);
            }
            JsonElement crops = body.get("crops");
            if (crops == null || !crops.isJsonArray() || crops.getAsJsonArray().size() == 0) {
                return result(false, "crops are required", 0);
            }
            String error = addSeasons(s, userId, plotId, crops);
            return result(error == null, error == null ? "crop_save" : error, plotId);
        }
    }

    /** Adds a growing season for each {crop_id, start_date}; an error text, or null. */
    private static String addSeasons(Store s, long userId, long plotId, JsonElement crops) {
        if (crops == null || !crops.isJsonArray()) {
            return null;
        }
        for (JsonElement element : crops.getAsJsonArray()) {
            JsonObject crop = element.getAsJsonObject();
            JsonObject known = s.findBy(CROPS, "crop_id", Store.longOf(crop, "crop_id"));
            String start = Store.stringOf(crop, "start_date");
            if (known == null || parse(start) == null) {
                return "A crop needs a known crop_id and a start_date yyyyMMdd";
            }
            JsonObject season = new JsonObject();
            season.addProperty("plot_id", plotId);
            season.addProperty("user_id", userId);
            season.addProperty("crop_id", Store.longOf(known, "crop_id"));
            startOn(s, season, start);
            s.insert(SEASONS, season);
        }
        return null;
    }

    private static void startOn(Store s, JsonObject season, String start) {
        JsonObject crop = s.findBy(CROPS, "crop_id", Store.longOf(season, "crop_id"));
        season.addProperty("start_date", start);
        season.addProperty("end_date", addDays(start, (int) Store.longOf(crop, "duration")));
        season.addProperty("season_status", 1);
        season.addProperty("harvest_date", "");
        season.addProperty("earning", "");
        season.addProperty("last_updated_date", "");
    }

    /** GET api/cropDiary/{plot_id}/cropOnPlot: PlotDetailData (plot_id 0 when there is no such plot). */
    static JsonElement plotDetail(Store s, long plotId) {
        JsonObject reply = new JsonObject();
        synchronized (s) {
            JsonObject plot = s.find(PLOTS, plotId);
            if (plot == null) {
                reply.addProperty("plot_id", 0);
                return reply;
            }
            reply.addProperty("plot_id", plotId);
            reply.addProperty("plot_name", Store.stringOf(plot, "plot_name"));
            reply.addProperty("state", Store.stringOf(plot, "state"));
            reply.addProperty("township", Store.stringOf(plot, "township"));
            // the screen shows this field as the plot's acres
            reply.addProperty("district", acres(plot));
            JsonArray onPlot = new JsonArray();
            JsonArray bySeason = new JsonArray();
            for (JsonObject season : s.findAll(SEASONS, "plot_id", plotId)) {
                JsonObject item = seasonItem(s, season);
                bySeason.add(item);
                if (Store.longOf(item, "season_status") <= 2) {
                    onPlot.add(item.get("crop").deepCopy());
                }
            }
            reply.add("crop_on_plot", onPlot);
            reply.add("crop_on_season", bySeason);
            return reply;
        }
    }

    /** A season as the profile and plot screens list it (entity user.crop). */
    static JsonObject seasonItem(Store s, JsonObject season) {
        long cropPlotId = Store.idOf(season);
        List<JsonObject> plan = s.findAll(ACTIVITIES, "crop_id", Store.longOf(season, "crop_id"));
        int done = 0;
        int finished = 0;
        for (JsonObject activity : plan) {
            if (isDone(s, cropPlotId, Store.longOf(activity, "activity_id"))) {
                done++;
                finished += (int) Store.longOf(activity, "activity_percent");
            }
        }
        JsonObject item = new JsonObject();
        item.addProperty("crop_plot_id", cropPlotId);
        item.add("crop", cropData(s.findBy(CROPS, "crop_id", Store.longOf(season, "crop_id"))));
        item.addProperty("season_status", status(season));
        item.addProperty("activity_status", done == plan.size() ? 1 : 0);
        item.addProperty("finish_percent", finished);
        item.addProperty("current_percent", currentPercent(season));
        item.addProperty("finish_count", done);
        item.addProperty("total_count", plan.size());
        return item;
    }

    /** The plot_info list of a user's plots, for the profile's timeline. */
    public static JsonArray plotInfo(Store s, long userId) {
        JsonArray plots = new JsonArray();
        synchronized (s) {
            for (JsonObject plot : s.findAll(PLOTS, "user_id", userId)) {
                JsonObject info = new JsonObject();
                info.addProperty("plot_id", Store.idOf(plot));
                info.addProperty("plot_name", Store.stringOf(plot, "plot_name"));
                info.addProperty("state", Store.stringOf(plot, "state"));
                info.addProperty("township", Store.stringOf(plot, "township"));
                JsonArray crops = new JsonArray();
                for (JsonObject season : s.findAll(SEASONS, "plot_id", Store.idOf(plot))) {
                    crops.add(seasonItem(s, season));
                }
                info.add("crop", crops);
                plots.add(info);
            }
        }
        return plots;
    }

    /** DELETE api/cropDiary/plot/{plot_id} (user_id header): the plot, its seasons and their tasks. */
    static JsonElement deletePlot(Store s, long userId, long plotId) {
        synchronized (s) {
            JsonObject plot = s.find(PLOTS, plotId);
            if (plot == null || Store.longOf(plot, "user_id") != userId) {
                return result(false, "No plot " + plotId, 0);
            }
            for (JsonObject season : s.findAll(SEASONS, "plot_id", plotId)) {
                deleteSeason(s, Store.idOf(season));
            }
            s.delete(PLOTS, plotId);
            return result(true, "plot_delete", plotId);
        }
    }

    /** DELETE api/cropDiary/crop/{crop_id}?plot_id= (user_id header): every season of that crop on the plot. */
    static JsonElement deleteCrop(Store s, long userId, long cropId, long plotId) {
        synchronized (s) {
            JsonObject plot = s.find(PLOTS, plotId);
            boolean any = false;
            if (plot != null && Store.longOf(plot, "user_id") == userId) {
                for (JsonObject season : s.findAll(SEASONS, "plot_id", plotId)) {
                    if (Store.longOf(season, "crop_id") == cropId) {
                        deleteSeason(s, Store.idOf(season));
                        any = true;
                    }
                }
            }
            return any ? result(true, "crop_delete", cropId) : result(false, "No crop " + cropId + " on plot " + plotId, 0);
        }
    }

    private static void deleteSeason(Store s, long cropPlotId) {
        for (JsonObject task : s.findAll(DONE_TASKS, "crop_plot_id", cropPlotId)) {
            s.delete(DONE_TASKS, Store.idOf(task));
        }
        s.delete(SEASONS, cropPlotId);
    }

    // ---------------------------------------------------------------- crop diary: a season

    /** GET api/cropDiary/{crop_plot_id}/activity: CropDetailEntity with the task plan and its state. */
    static Object cropDetail(Store s, long cropPlotId) {
        synchronized (s) {
            JsonObject season = s.find(SEASONS, cropPlotId);
            if (season == null) {
                return Reply.error(404, 404, "No crop season " + cropPlotId);
            }
            JsonObject item = seasonItem(s, season);
            JsonObject plot = s.find(PLOTS, Store.longOf(season, "plot_id"));
            JsonObject detail = new JsonObject();
            detail.addProperty("crop_plot_id", cropPlotId);
            detail.addProperty("crop_id", Store.longOf(season, "crop_id"));
            detail.addProperty("season_status", Store.longOf(item, "season_status"));
            detail.addProperty("activity_status", Store.longOf(item, "activity_status"));
            detail.addProperty("start_date", Store.stringOf(season, "start_date"));
            detail.addProperty("end_date", Store.stringOf(season, "end_date"));
            detail.addProperty("finished_percent", Store.longOf(item, "finish_percent"));
            detail.addProperty("current_percent", Store.longOf(item, "current_percent"));
            detail.addProperty("acre", acres(plot));
            detail.addProperty("duration", Store.longOf(s.findBy(CROPS, "crop_id", Store.longOf(season, "crop_id")), "duration"));
            detail.addProperty("last_updated_date", Store.stringOf(season, "last_updated_date"));
            detail.add("crop", item.get("crop"));
            long cost = 0;
            int points = 0;
            for (JsonObject task : s.findAll(DONE_TASKS, "crop_plot_id", cropPlotId)) {
                cost += Store.longOf(task, "cost");
                points += (int) Store.longOf(task, "point");
            }
            detail.addProperty("cost", String.valueOf(cost));
            JsonArray activity = new JsonArray();
            JsonArray todo = new JsonArray();
            for (JsonObject plan : s.findAll(ACTIVITIES, "crop_id", Store.longOf(season, "crop_id"))) {
                JsonObject step = new JsonObject();
                step.addProperty("activity_name", Store.stringOf(plan, "activity_name"));
                step.addProperty("activity_percent", Store.longOf(plan, "activity_percent"));
                activity.add(step);
                JsonObject task = new JsonObject();
                long activityId = Store.longOf(plan, "activity_id");
                task.addProperty("activity_id", activityId);
                task.addProperty("point", Store.longOf(plan, "point"));
                task.addProperty("done_status", isDone(s, cropPlotId, activityId) ? 1 : 0);
                task.addProperty("target_date", addDays(Store.stringOf(season, "start_date"), (int) Store.longOf(plan, "day")));
                task.addProperty("recommentdation", Store.stringOf(plan, "recommentdation"));
                task.addProperty("activity_name", Store.stringOf(plan, "activity_name"));
                task.addProperty("activity_icon", Store.stringOf(plan, "activity_icon"));
                task.add("sub_activity", plan.get("sub_activity"));
                todo.add(task);
            }
            detail.add("activity", activity);
            detail.add("to_do", todo);
            JsonArray summary = new JsonArray();
            summary.add(summaryItem("Tasks done", Store.longOf(item, "finish_count") + "/" + Store.longOf(item, "total_count")));
            summary.add(summaryItem("Points", String.valueOf(points)));
            detail.add("summary_activity", summary);
            return detail;
        }
    }

    private static JsonObject summaryItem(String caption, String value) {
        JsonObject item = new JsonObject();
        item.addProperty("caption", caption);
        item.addProperty("value", value);
        return item;
    }

    /** GET api/cropDiary/{crop_plot_id}/doneActivity: the season's synced tasks (DoneActivityList). */
    static JsonElement doneTasks(Store s, long cropPlotId) {
        JsonArray data = new JsonArray();
        for (JsonObject task : s.findAll(DONE_TASKS, "crop_plot_id", cropPlotId)) {
            task.remove(Store.ID);
            data.add(task);
        }
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        reply.addProperty("total_count", data.size());
        return reply;
    }

    /**
     * POST api/cropDiary/activity/sync (user_id header), body SyncTaskList: stores the done tasks
     * of the user's seasons (a task already stored for the same season, activity, sub-activity and
     * date is kept once) and marks the seasons updated today. Fails for an empty list or a season
     * that isn't the user's.
     */
    static JsonElement syncTasks(Store s, long userId, JsonObject body) {
        JsonElement data = body.get("data");
        if (data == null || !data.isJsonArray() || data.getAsJsonArray().size() == 0) {
            return result(false, "No tasks to sync", 0);
        }
        synchronized (s) {
            for (JsonElement element : data.getAsJsonArray()) {
                JsonObject season = s.find(SEASONS, Store.longOf(element.getAsJsonObject(), "crop_plot_id"));
                if (season == null || Store.longOf(season, "user_id") != userId) {
                    return result(false, "No crop season " + Store.longOf(element.getAsJsonObject(), "crop_plot_id"), 0);
                }
            }
            String today = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(new Date());
            for (JsonElement element : data.getAsJsonArray()) {
                JsonObject task = element.getAsJsonObject().deepCopy();
                task.remove(Store.ID);
                task.addProperty("sync_status", 1);
                long cropPlotId = Store.longOf(task, "crop_plot_id");
                boolean known = false;
                for (JsonObject stored : s.findAll(DONE_TASKS, "crop_plot_id", cropPlotId)) {
                    known |= Store.longOf(stored, "activity_id") == Store.longOf(task, "activity_id")
                            && Store.longOf(stored, "sub_activity_id") == Store.longOf(task, "sub_activity_id")
                            && String.valueOf(Store.stringOf(stored, "date")).equals(Store.stringOf(task, "date"));
                }
                if (!known) {
                    s.insert(DONE_TASKS, task);
                }
                JsonObject changes = new JsonObject();
                changes.addProperty("last_updated_date", today);
                s.update(SEASONS, cropPlotId, changes);
            }
            return result(true, "sync_success", 0);
        }
    }

    /** GET api/cropDiary/{crop_plot_id}/leftTasks: how many planned tasks aren't done (CDLeftTask). */
    static Object leftTasks(Store s, long cropPlotId) {
        synchronized (s) {
            JsonObject season = s.find(SEASONS, cropPlotId);
            if (season == null) {
                return Reply.error(404, 404, "No crop season " + cropPlotId);
            }
            int left = 0;
            for (JsonObject plan : s.findAll(ACTIVITIES, "crop_id", Store.longOf(season, "crop_id"))) {
                if (!isDone(s, cropPlotId, Store.longOf(plan, "activity_id"))) {
                    left++;
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("left_title", left > 0 ? "You still have" : "");
            reply.addProperty("left_title_mm", left > 0 ? "သင့်တွင် ကျန်ရှိသေးသည်" : "");
            reply.addProperty("left_task", left > 0 ? left + " tasks to do" : "");
            reply.addProperty("left_task_mm", left > 0 ? "လုပ်ရန် " + left + " ခု" : "");
            reply.addProperty("left_task_desc", "Are you sure you want to end this season?");
            reply.addProperty("left_task_desc_mm", "ဤရာသီကို အဆုံးသတ်မှာ သေချာပါသလား။");
            return reply;
        }
    }

    /** PUT api/cropDiary/{crop_plot_id}/seasonEnd, body SeasonEndObj {harvest_date, cost = earning}. */
    static JsonElement endSeason(Store s, long cropPlotId, JsonObject body) {
        synchronized (s) {
            JsonObject season = s.find(SEASONS, cropPlotId);
            String harvest = Store.stringOf(body, "harvest_date");
            if (season == null || parse(harvest) == null) {
                return result(false, season == null ? "No crop season " + cropPlotId : "harvest_date yyyyMMdd is required", 0);
            }
            JsonObject changes = new JsonObject();
            changes.addProperty("season_status", 3);
            changes.addProperty("harvest_date", harvest);
            changes.addProperty("earning", Store.stringOf(body, "cost"));
            s.update(SEASONS, cropPlotId, changes);
            return result(true, "season_end", cropPlotId);
        }
    }

    /**
     * PUT api/cropDiary/{crop_plot_id}/startNew, body SeasonStartObj: the ended season is kept as an
     * earlier season (status 4, with its tasks) and the crop starts again on the given date under
     * the same crop_plot_id.
     */
    static JsonElement startSeason(Store s, long cropPlotId, JsonObject body) {
        synchronized (s) {
            JsonObject season = s.find(SEASONS, cropPlotId);
            String start = Store.stringOf(body, "start_date");
            if (season == null || parse(start) == null) {
                return result(false, season == null ? "No crop season " + cropPlotId : "start_date yyyyMMdd is required", 0);
            }
            JsonObject earlier = season.deepCopy();
            earlier.remove(Store.ID);
            earlier.addProperty("season_status", 4);
            long earlierId = Store.idOf(s.insert(SEASONS, earlier));
            JsonObject moved = new JsonObject();
            moved.addProperty("crop_plot_id", earlierId);
            for (JsonObject task : s.findAll(DONE_TASKS, "crop_plot_id", cropPlotId)) {
                s.update(DONE_TASKS, Store.idOf(task), moved);
            }
            JsonObject changes = new JsonObject();
            changes.add("crop_id", season.get("crop_id"));
            startOn(s, changes, start);
            s.update(SEASONS, cropPlotId, changes);
            return result(true, "season_start", cropPlotId);
        }
    }

    // ---------------------------------------------------------------- helpers

    private static boolean isDone(Store s, long cropPlotId, long activityId) {
        for (JsonObject task : s.findAll(DONE_TASKS, "crop_plot_id", cropPlotId)) {
            if (Store.longOf(task, "activity_id") == activityId) {
                return true;
            }
        }
        return false;
    }

    /** The stored status, with a growing season past its end date answered as 2 (harvest over). */
    private static long status(JsonObject season) {
        long status = Store.longOf(season, "season_status");
        Date end = parse(Store.stringOf(season, "end_date"));
        return status == 1 && end != null && end.before(new Date()) ? 2 : status;
    }

    /** How far through the season today is, 0 to 100. */
    private static int currentPercent(JsonObject season) {
        Date start = parse(Store.stringOf(season, "start_date"));
        Date end = parse(Store.stringOf(season, "end_date"));
        if (start == null || end == null || !end.after(start)) {
            return 0;
        }
        double part = (double) (System.currentTimeMillis() - start.getTime()) / (end.getTime() - start.getTime());
        return (int) Math.max(0, Math.min(100, Math.round(part * 100)));
    }

    private static String acres(JsonObject plot) {
        double acres = plot == null || !plot.has("acre_amount") ? 0 : plot.get("acre_amount").getAsDouble();
        return acres == Math.rint(acres) ? String.valueOf((long) acres) : String.valueOf(acres);
    }

    private static JsonElement result(boolean state, String desc, long id) {
        JsonObject reply = state ? new JsonObject() : Reply.errorBody(400, desc);
        reply.addProperty("state", state);
        reply.addProperty("msg_desc", desc);
        reply.addProperty("id", id);
        return reply;
    }

    /** "lat,lng" as two numbers, or null. */
    static double[] latLng(String text) {
        if (text == null) {
            return null;
        }
        String[] parts = text.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The row nearest to the point, its position in two fields or in one "lat,lng" field. */
    private static JsonObject nearest(List<JsonObject> rows, double[] point, String latField, String lngField, String latLngField) {
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonObject row : rows) {
            double[] at = latLngField != null ? latLng(Store.stringOf(row, latLngField))
                    : new double[]{row.get(latField).getAsDouble(), row.get(lngField).getAsDouble()};
            if (at == null) {
                continue;
            }
            double distance = Math.pow(at[0] - point[0], 2) + Math.pow(at[1] - point[1], 2);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = row;
            }
        }
        return best;
    }

    private static Date parse(String yyyyMMdd) {
        if (yyyyMMdd == null || yyyyMMdd.length() != 8) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        format.setLenient(false);
        try {
            return format.parse(yyyyMMdd);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String addDays(String yyyyMMdd, int days) {
        Date date = parse(yyyyMMdd);
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(calendar.getTime());
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
