/*
 * Implements AppDatabase on top of Room and SQLite: it supplies the open helper that creates,
 * drops and verifies 29 tables, a tracker that watches those tables for writes, a method that
 * empties them all, and lazily built DAO objects. Room drives the RoomOpenHelper.Delegate built in
 * createOpenHelper, calling createAllTables on a new file, validateMigration after migrations and
 * onOpen whenever a connection opens. The same 29 table names are repeated in create, drop,
 * validate, tracker and clear, so changing a table means editing every list. The DAO getters share
 * the database object as their lock and one volatile field each as their cache.
 */
package com.taldetix.htwettoe.general.persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.taldetix.htwettoe.general.persistence.DAO.AdsDao;
import com.taldetix.htwettoe.general.persistence.DAO.AdsDao_Impl;
import com.taldetix.htwettoe.general.persistence.DAO.BannerDao;
import com.taldetix.htwettoe.general.persistence.DAO.BannerDao_Impl;
import com.taldetix.htwettoe.general.persistence.DAO.BrandDao;
import com.taldetix.htwettoe.general.persistence.DAO.BrandDao_Impl;
import com.taldetix.htwettoe.general.persistence.DAO.CategoryDao;
import com.taldetix.htwettoe.general.persistence.DAO.CategoryDao_Impl;
import com.taldetix.htwettoe.general.persistence.DAO.FanBannerDao;
import com.taldetix.htwettoe.general.persistence.DAO.FanBannerDao_Impl;
import com.taldetix.htwettoe.general.persistence.DAO.FirstCommentDao;
import com.taldetix.htwettoe.general.persistence.DAO.FirstCommentDao_Impl;
import com.taldetix.htwettoe.general.persistence.DAO.NewsDao;
import com.taldetix.htwettoe.general.persistence.DAO.NewsDao_Impl;
import com.taldetix.htwettoe.general.persistence.DAO.PopupDao;
import com.taldetix.htwettoe.general.persistence.DAO.PopupDao_Impl;
import com.taldetix.htwettoe.general.persistence.DAO.PrivateQuestionDao;
import com.taldetix.htwettoe.general.persistence.DAO.PrivateQuestionDao_Impl;
import com.taldetix.htwettoe.general.persistence.DAO.ProductDao;
import com.taldetix.htwettoe.general.persistence.DAO.ProductDao_Impl;
import com.taldetix.htwettoe.general.persistence.DAO.Question.QuestionsDao;
import com.taldetix.htwettoe.general.persistence.DAO.Question.QuestionsDao_Impl;
import com.taldetix.htwettoe.general.persistence.DAO.SearchDao;
import com.taldetix.htwettoe.general.persistence.DAO.SearchDao_Impl;
import com.taldetix.htwettoe.general.persistence.DAO.ShortcutMenuDao;
import com.taldetix.htwettoe.general.persistence.DAO.ShortcutMenuDao_Impl;
import com.taldetix.htwettoe.general.persistence.DAO.UploadedPhotoDao;
import com.taldetix.htwettoe.general.persistence.DAO.UploadedPhotoDao_Impl;
import com.taldetix.htwettoe.general.persistence.DAO.VideoDao;
import com.taldetix.htwettoe.general.persistence.DAO.VideoDao_Impl;
import com.taldetix.htwettoe.general.persistence.DAO.cropdetail.ActivityDataDao;
import com.taldetix.htwettoe.general.persistence.DAO.cropdetail.ActivityDataDao_Impl;
import com.taldetix.htwettoe.general.persistence.DAO.cropdetail.CropDetailEntityDao;
import com.taldetix.htwettoe.general.persistence.DAO.cropdetail.CropDetailEntityDao_Impl;
import com.taldetix.htwettoe.general.persistence.DAO.cropdetail.DoneActivityDao;
import com.taldetix.htwettoe.general.persistence.DAO.cropdetail.DoneActivityDao_Impl;
import com.taldetix.htwettoe.general.persistence.DAO.cropdetail.PredefineTaskDao;
import com.taldetix.htwettoe.general.persistence.DAO.cropdetail.PredefineTaskDao_Impl;
import com.taldetix.htwettoe.general.persistence.DAO.cropdetail.SubActivityDao;
import com.taldetix.htwettoe.general.persistence.DAO.cropdetail.SubActivityDao_Impl;
import com.taldetix.htwettoe.general.persistence.DAO.cropdetail.SummaryActivityDataDao;
import com.taldetix.htwettoe.general.persistence.DAO.cropdetail.SummaryActivityDataDao_Impl;
import com.taldetix.htwettoe.general.persistence.DAO.cropdetail.TodoSubActivityJoinDao;
import com.taldetix.htwettoe.general.persistence.DAO.cropdetail.TodoSubActivityJoinDao_Impl;
import com.taldetix.htwettoe.general.persistence.DAO.education.AcademicDao;
import com.taldetix.htwettoe.general.persistence.DAO.education.AcademicDao_Impl;
import com.taldetix.htwettoe.general.persistence.DAO.education.CropsDao;
import com.taldetix.htwettoe.general.persistence.DAO.education.CropsDao_Impl;
import com.taldetix.htwettoe.general.persistence.DAO.education.EducationDao;
import com.taldetix.htwettoe.general.persistence.DAO.education.EducationDao_Impl;
import com.taldetix.htwettoe.general.persistence.DAO.home.HomeDao;
import com.taldetix.htwettoe.general.persistence.DAO.home.HomeDao_Impl;
import com.taldetix.htwettoe.general.persistence.DAO.notification.NotificationDao;
import com.taldetix.htwettoe.general.persistence.DAO.notification.NotificationDao_Impl;
import com.taldetix.htwettoe.general.persistence.DAO.quiz.QuizDao;
import com.taldetix.htwettoe.general.persistence.DAO.quiz.QuizDao_Impl;
import com.taldetix.htwettoe.general.persistence.DAO.saved.SavedDao;
import com.taldetix.htwettoe.general.persistence.DAO.saved.SavedDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete database class that the rest of the app reaches through its AppDatabase type. Each DAO
 * getter fills its field once and then returns that same object for the life of this database
 * instance. Unchecked and deprecation warnings are suppressed for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Holds the AdsDao built on the first adsDao() call and is null until then; volatile lets the
  // unlocked null check in the getter see a fully constructed instance published by another
  // thread.
  public volatile AdsDao _adsDao;

  // Cached BannerDao, written once under the database lock by bannerDao() and read without locking
  // afterwards.
  public volatile BannerDao _bannerDao;

  // Holds the UploadedPhotoDao after uploadedPhotoDao() first builds it; null before that.
  public volatile UploadedPhotoDao _uploadedPhotoDao;

  // Cache for cropDetailEntityDao(); volatile so the lock-free read in the getter never sees a
  // half-built object.
  public volatile CropDetailEntityDao _cropDetailEntityDao;

  // SubActivityDao instance shared by all callers of subActivityDao() on this database.
  public volatile SubActivityDao _subActivityDao;

  // Cached SummaryActivityDataDao; set at most once by its getter, because the assignment happens
  // only after a null check made under the lock.
  public volatile SummaryActivityDataDao _summaryActivityDataDao;

  public volatile TodoSubActivityJoinDao _todoSubActivityJoinDao;

  // DoneActivityDao cache filled by doneActivityDao(); it keeps that object for the life of this
  // database instance.
  public volatile DoneActivityDao _doneActivityDao;

  // Cached PredefineTaskDao; null until predefineTaskDao() runs.
  public volatile PredefineTaskDao _predefineTaskDao;

  // Holds the ActivityDataDao that activityDataDao() returns on every call after the first.
  public volatile ActivityDataDao _activityDataDao;

  // Cached CropsDao built lazily by cropsDao().
  public volatile CropsDao _cropsDao;

  // Cached AcademicDao; the getter reads this field once without the lock and once more inside it.
  public volatile AcademicDao _academicDao;

  // EducationDao cache, shared across threads through volatile publication.
  public volatile EducationDao _educationDao;

  // Cached QuestionsDao from the Question sub-package, built on the first questionsDao() call.
  public volatile QuestionsDao _questionsDao;

  // Cached VideoDao; null means videoDao() has not yet run on this instance.
  public volatile VideoDao _videoDao;

  // SavedDao cache filled by savedDao() under synchronized(this).
  public volatile SavedDao _savedDao;

  // Cached FanBannerDao returned by fanBannerDao() once built.
  public volatile FanBannerDao _fanBannerDao;

  // NotificationDao cache; once set it is not cleared anywhere in this class.
  public volatile NotificationDao _notificationDao;

  // Cached SearchDao, built on the first searchDao() call.
  public volatile SearchDao _searchDao;

  // HomeDao instance reused for every homeDao() call after the first.
  public volatile HomeDao _homeDao;

  // Cached PrivateQuestionDao; volatile for the unlocked fast-path read in its getter.
  public volatile PrivateQuestionDao _privateQuestionDao;

  // NewsDao cache created lazily by newsDao().
  public volatile NewsDao _newsDao;

  // Cached ProductDao; null until productDao() builds it.
  public volatile ProductDao _productDao;

  // CategoryDao cache shared by all threads that use this database.
  public volatile CategoryDao _categoryDao;

  // Cached BrandDao built by brandDao() on demand.
  public volatile BrandDao _brandDao;

  // QuizDao cache from the quiz sub-package, filled on the first quizDao() call.
  public volatile QuizDao _quizDao;

  // Cached PopupDao returned by popupDao() after its first call.
  public volatile PopupDao _popupDao;

  // FirstCommentDao cache, built under the database lock the first time it is requested.
  public volatile FirstCommentDao _firstCommentDao;

  // Cached ShortcutMenuDao, the last of the lazily built DAOs.
  public volatile ShortcutMenuDao _shortcutMenuDao;

  // Builds the SupportSQLiteOpenHelper that Room uses for every connection. The RoomOpenHelper
  // callback made here carries all of the schema logic; the helper object itself comes from the
  // factory in the configuration, so swapping the SQLite back end changes only that factory and
  // not this method.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 15 given to the delegate is the schema version this code describes. The two strings
    // after the delegate are the hashes RoomOpenHelper checks against room_master_table when a
    // file is opened; the first must stay equal to the value inserted at the end of
    // createAllTables, or an existing file is rejected as holding a different schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(15) {
      // Runs on a brand-new database file to lay out every table before any DAO touches it. Each
      // CREATE TABLE uses IF NOT EXISTS, so a table already present is left alone with its data.
      // The column lists here and the expected maps in validateMigration describe the same schema
      // and must be edited together.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // login_popup_table is keyed by pop_id, which SQLite assigns through AUTOINCREMENT; the
        // separate id column is an ordinary NOT NULL integer and need not be unique. Every INTEGER
        // column rejects NULL while every TEXT column accepts it, a split that repeats in most
        // tables below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `login_popup_table` (`pop_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `state` INTEGER NOT NULL, `msg_desc` TEXT, `id` INTEGER NOT NULL, `my_points` INTEGER NOT NULL, `point_value` INTEGER NOT NULL, `popup_state` INTEGER NOT NULL, `popup_type` TEXT, `title` TEXT, `description` TEXT, `background_image` TEXT, `image_icon` TEXT, `button_text` TEXT, `redirect_page` TEXT, `title_mm` TEXT, `description_mm` TEXT, `button_text_mm` TEXT, `button_cancel` TEXT, `button_cancel_mm` TEXT)");
        // done_task_table takes its id from AUTOINCREMENT, so ids are never reused: if rows 1 to 5
        // are deleted, the next row SQLite numbers is 6. Rows point at a plot through
        // crop_plot_id, but no foreign key requires that plot to exist in crop_table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `done_task_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `syskey` INTEGER NOT NULL, `crop_plot_id` INTEGER NOT NULL, `activity_name` TEXT, `activity_icon` TEXT, `point` INTEGER NOT NULL, `activity_id` INTEGER NOT NULL, `sub_activity_id` INTEGER NOT NULL, `sub_activity_name` TEXT, `sync_status` INTEGER NOT NULL, `date` TEXT, `cost` INTEGER NOT NULL)");
        // activity_table rows carry an activity_name, an integer activity_percent and the
        // crop_plot_id they belong to; the link to crop_table is by value only, with no constraint
        // or index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `activity_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `activity_name` TEXT, `activity_percent` INTEGER NOT NULL, `crop_plot_id` INTEGER NOT NULL)");
        // crop_table is keyed by a value the row itself carries: crop_plot_id has no
        // AUTOINCREMENT, so inserting a second row with the same crop_plot_id breaks the primary
        // key instead of adding a row. cost is TEXT here, while duration and the percent columns
        // are integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `crop_table` (`crop_plot_id` INTEGER NOT NULL, `crop_id` INTEGER NOT NULL, `acre` TEXT, `crop_name` TEXT, `crop_name_mm` TEXT, `crop_img` TEXT, `start_date` TEXT, `end_date` TEXT, `duration` INTEGER NOT NULL, `cost` TEXT, `activity_status` INTEGER NOT NULL, `finished_percent` INTEGER NOT NULL, `current_percent` INTEGER NOT NULL, `last_updated_date` TEXT, `season_status` INTEGER NOT NULL, PRIMARY KEY(`crop_plot_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `todo_table` (`auto_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `activity_id` INTEGER NOT NULL, `activity_name` TEXT, `activity_icon` TEXT, `target_date` TEXT, `point` INTEGER NOT NULL, `recommentdation` TEXT, `done_status` INTEGER NOT NULL, `crop_plot_id` INTEGER NOT NULL)");
        // sub_activity_table is keyed by a sub_id supplied with the row; besides it a row holds
        // only an optional sub_name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sub_activity_table` (`sub_id` INTEGER NOT NULL, `sub_name` TEXT, PRIMARY KEY(`sub_id`))");
        // summary_table stores caption and value as TEXT per crop_plot_id, with its own
        // AUTOINCREMENT id, so the same caption can appear more than once for one plot.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `summary_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `caption` TEXT, `value` TEXT, `crop_plot_id` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `todo_subactivity_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `activity_id` INTEGER NOT NULL, `sub_id` INTEGER NOT NULL)");
        // news_table rows get an AUTOINCREMENT id, while syskey is a plain NOT NULL integer
        // without a unique constraint, so one syskey may appear in several rows. Its 34 columns
        // share most names with education, video_table and home_table, but each table is created
        // and validated on its own, so a change to one reaches none of the others.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `news_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `syskey` INTEGER NOT NULL, `modified_date` TEXT, `user_name` TEXT, `title` TEXT, `post_desc` TEXT, `post_type` TEXT, `profile_image` TEXT, `location_eng` TEXT, `location_myan` TEXT, `deeplink` TEXT, `font` TEXT, `youtube_link` TEXT, `video_status` INTEGER NOT NULL, `video_duration` TEXT, `video_filesize` TEXT, `alert_type` TEXT, `like_count` INTEGER NOT NULL, `comment_count` INTEGER NOT NULL, `comment_status` INTEGER NOT NULL, `like_status` INTEGER NOT NULL, `save_status` INTEGER NOT NULL, `question_official` INTEGER NOT NULL, `share_status` INTEGER NOT NULL, `user_syskey` INTEGER NOT NULL, `resource` TEXT, `company_id` INTEGER NOT NULL, `company_name` TEXT, `company_logo` TEXT, `ads_id` INTEGER NOT NULL, `ads_description` TEXT, `ads_type` TEXT, `adsection_id` INTEGER NOT NULL, `highlight_status` INTEGER NOT NULL)");
        // banner_table is keyed by syskey; newsSyskey comes first but is not part of the key, and
        // width, height, zone_id and acc_id are NOT NULL integers here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `banner_table` (`newsSyskey` INTEGER NOT NULL, `syskey` INTEGER NOT NULL, `banner_name` TEXT, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `zone_id` INTEGER NOT NULL, `acc_id` INTEGER NOT NULL, `banner_group_name` TEXT, `page_type` TEXT, PRIMARY KEY(`syskey`))");
        // uploadedPhoto_table has banner_table's key layout but stores width, height, zone_id and
        // acc_id as nullable TEXT; status is its only NOT NULL column besides the two syskeys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `uploadedPhoto_table` (`newsSyskey` INTEGER NOT NULL, `syskey` INTEGER NOT NULL, `image_name` TEXT, `video_name` TEXT, `width` TEXT, `height` TEXT, `zone_id` TEXT, `acc_id` TEXT, `status` INTEGER NOT NULL, `page_type` TEXT, `audio_time` TEXT, `date` TEXT, PRIMARY KEY(`syskey`))");
        // crops lists its AUTOINCREMENT id last; validation compares columns by name, so their
        // order in the CREATE does not matter, but the key must stay on id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `crops` (`syskey` INTEGER NOT NULL, `crop_type_eng` TEXT, `url` TEXT, `crop_type_myan` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // academic carries cropsyskey alongside its own syskey, with an AUTOINCREMENT id as key;
        // neither syskey column is unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `academic` (`cropsyskey` INTEGER NOT NULL, `syskey` INTEGER NOT NULL, `academic_type_eng` TEXT, `url` TEXT, `academic_type_myan` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // WordSearch_table is the only table here with an index; a row is just an AUTOINCREMENT id
        // and a searchValue.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WordSearch_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `searchValue` TEXT)");
        // The unique index makes a second row with an equal searchValue hit the constraint, and
        // what happens then depends on the conflict strategy of the insert; SQLite treats NULLs as
        // distinct here, so several NULL values may still coexist. Dropping the table drops this
        // index with it.
        _db.execSQL("CREATE UNIQUE INDEX `index_WordSearch_table_searchValue` ON `WordSearch_table` (`searchValue`)");
        // education has the same 34 column names as news_table in a different order; because
        // TableInfo matches columns by name, the order difference does not affect validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `education` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `syskey` INTEGER NOT NULL, `modified_date` TEXT, `user_name` TEXT, `title` TEXT, `post_desc` TEXT, `post_type` TEXT, `profile_image` TEXT, `location_eng` TEXT, `location_myan` TEXT, `deeplink` TEXT, `font` TEXT, `youtube_link` TEXT, `video_duration` TEXT, `video_filesize` TEXT, `video_status` INTEGER NOT NULL, `like_count` INTEGER NOT NULL, `comment_count` INTEGER NOT NULL, `comment_status` INTEGER NOT NULL, `like_status` INTEGER NOT NULL, `save_status` INTEGER NOT NULL, `question_official` INTEGER NOT NULL, `share_status` INTEGER NOT NULL, `user_syskey` INTEGER NOT NULL, `alert_type` TEXT, `resource` TEXT, `highlight_status` INTEGER NOT NULL, `company_id` INTEGER NOT NULL, `company_name` TEXT, `company_logo` TEXT, `ads_id` INTEGER NOT NULL, `ads_description` TEXT, `ads_type` TEXT, `adsection_id` INTEGER NOT NULL)");
        // video_table has 35 columns, the news-style set plus playing_status, and names its
        // official flag qustion_official where the sibling tables use question_official.
        // Validation matches exact names, so a migration must create that spelling.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `video_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `syskey` INTEGER NOT NULL, `modified_date` TEXT, `user_name` TEXT, `title` TEXT, `post_desc` TEXT, `post_type` TEXT, `profile_image` TEXT, `location_eng` TEXT, `location_myan` TEXT, `deeplink` TEXT, `font` TEXT, `youtube_link` TEXT, `video_duration` TEXT, `video_filesize` TEXT, `video_status` INTEGER NOT NULL, `alert_type` TEXT, `like_count` INTEGER NOT NULL, `comment_count` INTEGER NOT NULL, `comment_status` INTEGER NOT NULL, `like_status` INTEGER NOT NULL, `save_status` INTEGER NOT NULL, `qustion_official` INTEGER NOT NULL, `share_status` INTEGER NOT NULL, `user_syskey` INTEGER NOT NULL, `resource` TEXT, `highlight_status` INTEGER NOT NULL, `company_id` INTEGER NOT NULL, `company_name` TEXT, `company_logo` TEXT, `ads_id` INTEGER NOT NULL, `ads_description` TEXT, `ads_type` TEXT, `adsection_id` INTEGER NOT NULL, `playing_status` INTEGER NOT NULL)");
        // noti_table keeps nt_syskey and group_id as TEXT, unlike the integer syskeys in other
        // tables; cstatus, vstatus and userkey are its only NOT NULL columns besides the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `noti_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `content` TEXT, `nt_syskey` TEXT, `type` TEXT, `cstatus` INTEGER NOT NULL, `vstatus` INTEGER NOT NULL, `date` TEXT, `userkey` INTEGER NOT NULL, `body` TEXT, `image_url` TEXT, `color_code` TEXT, `group_id` TEXT)");
        // home_table is the widest table at 42 columns, adding time_stamp, badge fields, quiz_img
        // and the answer columns to the news-style set; as in news_table, only the AUTOINCREMENT
        // id is unique and syskey is not.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `syskey` INTEGER NOT NULL, `modified_date` TEXT, `time_stamp` TEXT, `user_name` TEXT, `title` TEXT, `post_desc` TEXT, `post_type` TEXT, `profile_image` TEXT, `location_eng` TEXT, `location_myan` TEXT, `deeplink` TEXT, `font` TEXT, `youtube_link` TEXT, `video_duration` TEXT, `video_filesize` TEXT, `video_status` INTEGER NOT NULL, `like_count` INTEGER NOT NULL, `comment_count` INTEGER NOT NULL, `comment_status` INTEGER NOT NULL, `like_status` INTEGER NOT NULL, `save_status` INTEGER NOT NULL, `question_official` INTEGER NOT NULL, `share_status` INTEGER NOT NULL, `user_syskey` INTEGER NOT NULL, `alert_type` TEXT, `resource` TEXT, `eng_bageTitle` TEXT, `myan_badgeTitle` TEXT, `color_code` TEXT, `badge_frame` TEXT, `company_id` INTEGER NOT NULL, `company_name` TEXT, `company_logo` TEXT, `ads_id` INTEGER NOT NULL, `ads_description` TEXT, `ads_type` TEXT, `quiz_img` TEXT, `adsection_id` INTEGER NOT NULL, `answer_message` TEXT, `answer_body` TEXT, `highlight_status` INTEGER NOT NULL)");
        // questions_table, unlike home_table, is keyed directly by syskey without AUTOINCREMENT,
        // so there is at most one row per syskey and a second insert with the same syskey collides
        // with the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `questions_table` (`syskey` INTEGER NOT NULL, `modified_date` TEXT, `time_stamp` TEXT, `user_name` TEXT, `title` TEXT, `post_desc` TEXT, `post_type` TEXT, `profile_image` TEXT, `location_eng` TEXT, `location_myan` TEXT, `deeplink` TEXT, `font` TEXT, `youtube_link` TEXT, `video_status` INTEGER NOT NULL, `video_duration` TEXT, `video_filesize` TEXT, `alert_type` TEXT, `like_count` INTEGER NOT NULL, `comment_count` INTEGER NOT NULL, `like_status` INTEGER NOT NULL, `save_status` INTEGER NOT NULL, `question_official` INTEGER NOT NULL, `share_status` INTEGER NOT NULL, `user_syskey` INTEGER NOT NULL, `resource` TEXT, `eng_bageTitle` TEXT, `myan_badgeTitle` TEXT, `color_code` TEXT, `badge_frame` TEXT, `highlight_status` INTEGER NOT NULL, PRIMARY KEY(`syskey`))");
        // saved_table is keyed by its own syskey and keeps post_syskey as a separate integer, so
        // one post_syskey may appear under several different syskeys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `saved_table` (`syskey` INTEGER NOT NULL, `title` TEXT, `post_desc` TEXT, `post_type` TEXT, `image_name` TEXT, `modified_date` TEXT, `user_syskey` INTEGER NOT NULL, `post_syskey` INTEGER NOT NULL, PRIMARY KEY(`syskey`))");
        // privateQuestion_table uses the same syskey key as questions_table but has no video,
        // alert_type or resource columns, leaving 24.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `privateQuestion_table` (`syskey` INTEGER NOT NULL, `modified_date` TEXT, `time_stamp` TEXT, `user_name` TEXT, `title` TEXT, `post_desc` TEXT, `post_type` TEXT, `profile_image` TEXT, `location_eng` TEXT, `location_myan` TEXT, `deeplink` TEXT, `font` TEXT, `like_count` INTEGER NOT NULL, `comment_count` INTEGER NOT NULL, `like_status` INTEGER NOT NULL, `save_status` INTEGER NOT NULL, `question_official` INTEGER NOT NULL, `share_status` INTEGER NOT NULL, `user_syskey` INTEGER NOT NULL, `eng_bageTitle` TEXT, `myan_badgeTitle` TEXT, `color_code` TEXT, `badge_frame` TEXT, `highlight_status` INTEGER NOT NULL, PRIMARY KEY(`syskey`))");
        // product_table gives each row an AUTOINCREMENT id and keeps syskey and newsSyskey as
        // plain NOT NULL integers, so the same syskey may appear in many rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_table` (`newsSyskey` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `syskey` INTEGER NOT NULL, `eng_name` TEXT, `myan_name` TEXT, `reference_code` TEXT, `company_eng` TEXT, `company_myan` TEXT, `category_eng` TEXT, `category_myan` TEXT, `product_image` TEXT, `page_type` TEXT)");
        // category_table is keyed by syskey; product_count is its only other NOT NULL column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `category_table` (`syskey` INTEGER NOT NULL, `eng_name` TEXT, `myan_name` TEXT, `category_image` TEXT, `product_count` INTEGER NOT NULL, PRIMARY KEY(`syskey`))");
        // brand_table has category_table's shape minus product_count, keyed by syskey.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `brand_table` (`syskey` INTEGER NOT NULL, `eng_name` TEXT, `myan_name` TEXT, `brand_image` TEXT, PRIMARY KEY(`syskey`))");
        // fanBanner_table is keyed by syskey and holds banner and placement_id as TEXT, together
        // with a newsSyskey and page_type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fanBanner_table` (`newsSyskey` INTEGER NOT NULL, `syskey` INTEGER NOT NULL, `banner` TEXT, `placement_id` TEXT, `page_type` TEXT, PRIMARY KEY(`syskey`))");
        // adItem_table is keyed by ad_item_id rather than a syskey; its height column is named
        // heigh, and that exact name is what validation expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `adItem_table` (`newsSyskey` INTEGER NOT NULL, `ad_item_id` INTEGER NOT NULL, `ads_link` TEXT, `target_browser` TEXT, `width` INTEGER NOT NULL, `heigh` INTEGER NOT NULL, `ads_item_description` TEXT, `ads_name` TEXT, `ads_text` TEXT, `ads_image` TEXT, `page_type` TEXT, PRIMARY KEY(`ad_item_id`))");
        // option_table is keyed by option_id and refers back through postSyskey, with no
        // constraint on that reference.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `option_table` (`postSyskey` INTEGER NOT NULL, `option_id` INTEGER NOT NULL, `label` TEXT, `page_type` TEXT, PRIMARY KEY(`option_id`))");
        // comment is keyed by syskey, while commentSyskey and post_syskey are plain NOT NULL
        // integers; its 22 columns include its own badge fields.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `comment` (`commentSyskey` INTEGER NOT NULL, `syskey` INTEGER NOT NULL, `modified_date` TEXT, `user_name` TEXT, `comment_desc` TEXT, `comment_image` TEXT, `profile_image` TEXT, `location` TEXT, `font` TEXT, `official_name` TEXT, `time_stamp` TEXT, `post_type` TEXT, `comment_official` INTEGER NOT NULL, `post_syskey` INTEGER NOT NULL, `like_status` INTEGER NOT NULL, `like_count` INTEGER NOT NULL, `user_syskey` INTEGER NOT NULL, `eng_bageTitle` TEXT, `myan_badgeTitle` TEXT, `color_code` TEXT, `badge_frame` TEXT, `page_type` TEXT, PRIMARY KEY(`syskey`))");
        // shortcut_menu_table gives each entry an AUTOINCREMENT id; eng_name, myan_name, image and
        // type are all nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shortcut_menu_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eng_name` TEXT, `myan_name` TEXT, `image` TEXT, `type` TEXT)");
        // room_master_table is Room's own bookkeeping table; it is created here but is absent from
        // dropAllTables, clearAllTables and the invalidation tracker, so it survives all three.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row at id 42, overwriting it rather than failing
        // when it already exists. The stored string must match the first hash passed to
        // RoomOpenHelper below; if only one of the two changed, the next open of this file would
        // fail the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"84955aab00e62a90762eb51f39a685de\")");
      }

      // Drops every entity table so Room can rebuild the schema from scratch, as in a destructive
      // migration, after which createAllTables runs again. IF EXISTS makes each drop a no-op for a
      // table that is missing; room_master_table is kept.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The drops follow the create order; since no table declares a foreign key, any order
        // works.
        _db.execSQL("DROP TABLE IF EXISTS `login_popup_table`");
        _db.execSQL("DROP TABLE IF EXISTS `done_task_table`");
        _db.execSQL("DROP TABLE IF EXISTS `activity_table`");
        _db.execSQL("DROP TABLE IF EXISTS `crop_table`");
        _db.execSQL("DROP TABLE IF EXISTS `todo_table`");
        _db.execSQL("DROP TABLE IF EXISTS `sub_activity_table`");
        _db.execSQL("DROP TABLE IF EXISTS `summary_table`");
        _db.execSQL("DROP TABLE IF EXISTS `todo_subactivity_table`");
        _db.execSQL("DROP TABLE IF EXISTS `news_table`");
        _db.execSQL("DROP TABLE IF EXISTS `banner_table`");
        _db.execSQL("DROP TABLE IF EXISTS `uploadedPhoto_table`");
        _db.execSQL("DROP TABLE IF EXISTS `crops`");
        _db.execSQL("DROP TABLE IF EXISTS `academic`");
        _db.execSQL("DROP TABLE IF EXISTS `WordSearch_table`");
        _db.execSQL("DROP TABLE IF EXISTS `education`");
        _db.execSQL("DROP TABLE IF EXISTS `video_table`");
        _db.execSQL("DROP TABLE IF EXISTS `noti_table`");
        _db.execSQL("DROP TABLE IF EXISTS `home_table`");
        _db.execSQL("DROP TABLE IF EXISTS `questions_table`");
        _db.execSQL("DROP TABLE IF EXISTS `saved_table`");
        _db.execSQL("DROP TABLE IF EXISTS `privateQuestion_table`");
        _db.execSQL("DROP TABLE IF EXISTS `product_table`");
        _db.execSQL("DROP TABLE IF EXISTS `category_table`");
        _db.execSQL("DROP TABLE IF EXISTS `brand_table`");
        _db.execSQL("DROP TABLE IF EXISTS `fanBanner_table`");
        _db.execSQL("DROP TABLE IF EXISTS `adItem_table`");
        _db.execSQL("DROP TABLE IF EXISTS `option_table`");
        _db.execSQL("DROP TABLE IF EXISTS `comment`");
        _db.execSQL("DROP TABLE IF EXISTS `shortcut_menu_table`");
      }

      // Called by RoomOpenHelper after createAllTables has built a new file, to forward that event
      // to callbacks registered on the database builder. The list may be null, so it is checked
      // first; the indexed loop with a cached size calls the callbacks in list order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration work. It sets mDatabase and initialises
      // the invalidation tracker before forwarding to the builder's callbacks, so a callback that
      // queries or observes tables already finds the connection and tracker in place.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the live connection in the base class, where later database work picks it up.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection, which it needs before it can
        // record writes to the tracked tables.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Checks, after migrations have run, that every table on disk matches the schema this class
      // expects. For each table it builds the expected TableInfo from a column map plus empty
      // foreign-key and index sets, reads the actual one from the file, and throws on the first
      // mismatch, so later tables go unchecked once one fails. It changes nothing; it only
      // verifies the migrations' result.
      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        // Each map is presized to its table's column count, 19 here. A TableInfo.Column is the
        // name, the declared type, whether it is NOT NULL, and its position in the primary key: 1
        // for the single key column, 0 for every other.
        final HashMap<String, TableInfo.Column> _columnsLoginPopupTable = new HashMap<String, TableInfo.Column>(19);
        // pop_id is NOT NULL with key position 1, matching INTEGER PRIMARY KEY AUTOINCREMENT NOT
        // NULL in createAllTables; AUTOINCREMENT itself is not part of the comparison.
        _columnsLoginPopupTable.put("pop_id", new TableInfo.Column("pop_id", "INTEGER", true, 1));
        _columnsLoginPopupTable.put("state", new TableInfo.Column("state", "INTEGER", true, 0));
        // false marks a nullable column: msg_desc is plain TEXT in the CREATE, so a migration that
        // added it as NOT NULL would fail this check.
        _columnsLoginPopupTable.put("msg_desc", new TableInfo.Column("msg_desc", "TEXT", false, 0));
        _columnsLoginPopupTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsLoginPopupTable.put("my_points", new TableInfo.Column("my_points", "INTEGER", true, 0));
        _columnsLoginPopupTable.put("point_value", new TableInfo.Column("point_value", "INTEGER", true, 0));
        _columnsLoginPopupTable.put("popup_state", new TableInfo.Column("popup_state", "INTEGER", true, 0));
        _columnsLoginPopupTable.put("popup_type", new TableInfo.Column("popup_type", "TEXT", false, 0));
        _columnsLoginPopupTable.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsLoginPopupTable.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsLoginPopupTable.put("background_image", new TableInfo.Column("background_image", "TEXT", false, 0));
        _columnsLoginPopupTable.put("image_icon", new TableInfo.Column("image_icon", "TEXT", false, 0));
        _columnsLoginPopupTable.put("button_text", new TableInfo.Column("button_text", "TEXT", false, 0));
        _columnsLoginPopupTable.put("redirect_page", new TableInfo.Column("redirect_page", "TEXT", false, 0));
        _columnsLoginPopupTable.put("title_mm", new TableInfo.Column("title_mm", "TEXT", false, 0));
        _columnsLoginPopupTable.put("description_mm", new TableInfo.Column("description_mm", "TEXT", false, 0));
        _columnsLoginPopupTable.put("button_text_mm", new TableInfo.Column("button_text_mm", "TEXT", false, 0));
        _columnsLoginPopupTable.put("button_cancel", new TableInfo.Column("button_cancel", "TEXT", false, 0));
        _columnsLoginPopupTable.put("button_cancel_mm", new TableInfo.Column("button_cancel_mm", "TEXT", false, 0));
        // Empty sets mean this table must have no foreign keys and no indices; an index added by a
        // migration would make the table read from disk differ and fail the check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoginPopupTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoginPopupTable = new HashSet<TableInfo.Index>(0);
        // Expected description of login_popup_table, assembled from the maps above.
        final TableInfo _infoLoginPopupTable = new TableInfo("login_popup_table", _columnsLoginPopupTable, _foreignKeysLoginPopupTable, _indicesLoginPopupTable);
        // Reads the table's real columns, foreign keys and indices from the open file; a missing
        // table reads back with no columns and so fails the comparison.
        final TableInfo _existingLoginPopupTable = TableInfo.read(_db, "login_popup_table");
        // Any difference in a column's name, type, nullability or key position, or in the
        // foreign-key or index sets, lands here.
        if (! _infoLoginPopupTable.equals(_existingLoginPopupTable)) {
          // The exception stops the open, so a migration that left this table out of step fails at
          // startup rather than inside a later DAO query; the message prints both descriptions and
          // the mapped entity class, so the difference can be read off directly.
          throw new IllegalStateException("Migration didn't properly handle login_popup_table(com.taldetix.htwettoe.general.entity.LoginResponse).\n"
                  + " Expected:\n" + _infoLoginPopupTable + "\n"
                  + " Found:\n" + _existingLoginPopupTable);
        }
        // done_task_table: 12 columns with id as the only key column; cost is an integer here,
        // while crop_table stores its cost as TEXT.
        final HashMap<String, TableInfo.Column> _columnsDoneTaskTable = new HashMap<String, TableInfo.Column>(12);
        _columnsDoneTaskTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDoneTaskTable.put("syskey", new TableInfo.Column("syskey", "INTEGER", true, 0));
        _columnsDoneTaskTable.put("crop_plot_id", new TableInfo.Column("crop_plot_id", "INTEGER", true, 0));
        _columnsDoneTaskTable.put("activity_name", new TableInfo.Column("activity_name", "TEXT", false, 0));
        _columnsDoneTaskTable.put("activity_icon", new TableInfo.Column("activity_icon", "TEXT", false, 0));
        _columnsDoneTaskTable.put("point", new TableInfo.Column("point", "INTEGER", true, 0));
        _columnsDoneTaskTable.put("activity_id", new TableInfo.Column("activity_id", "INTEGER", true, 0));
        _columnsDoneTaskTable.put("sub_activity_id", new TableInfo.Column("sub_activity_id", "INTEGER", true, 0));
        _columnsDoneTaskTable.put("sub_activity_name", new TableInfo.Column("sub_activity_name", "TEXT", false, 0));
        _columnsDoneTaskTable.put("sync_status", new TableInfo.Column("sync_status", "INTEGER", true, 0));
        _columnsDoneTaskTable.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsDoneTaskTable.put("cost", new TableInfo.Column("cost", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDoneTaskTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDoneTaskTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDoneTaskTable = new TableInfo("done_task_table", _columnsDoneTaskTable, _foreignKeysDoneTaskTable, _indicesDoneTaskTable);
        final TableInfo _existingDoneTaskTable = TableInfo.read(_db, "done_task_table");
        if (! _infoDoneTaskTable.equals(_existingDoneTaskTable)) {
          throw new IllegalStateException("Migration didn't properly handle done_task_table(com.taldetix.htwettoe.general.entity.cropdiarydetail.DoneActivity).\n"
                  + " Expected:\n" + _infoDoneTaskTable + "\n"
                  + " Found:\n" + _existingDoneTaskTable);
        }
        // activity_table: 4 columns with id as key; activity_name is the only nullable one.
        final HashMap<String, TableInfo.Column> _columnsActivityTable = new HashMap<String, TableInfo.Column>(4);
        _columnsActivityTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsActivityTable.put("activity_name", new TableInfo.Column("activity_name", "TEXT", false, 0));
        _columnsActivityTable.put("activity_percent", new TableInfo.Column("activity_percent", "INTEGER", true, 0));
        _columnsActivityTable.put("crop_plot_id", new TableInfo.Column("crop_plot_id", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivityTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivityTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivityTable = new TableInfo("activity_table", _columnsActivityTable, _foreignKeysActivityTable, _indicesActivityTable);
        final TableInfo _existingActivityTable = TableInfo.read(_db, "activity_table");
        if (! _infoActivityTable.equals(_existingActivityTable)) {
          throw new IllegalStateException("Migration didn't properly handle activity_table(com.taldetix.htwettoe.general.entity.cropdiarydetail.ActivityData).\n"
                  + " Expected:\n" + _infoActivityTable + "\n"
                  + " Found:\n" + _existingActivityTable);
        }
        // crop_table: crop_plot_id holds key position 1; of its 15 columns, 7 are NOT NULL
        // integers.
        final HashMap<String, TableInfo.Column> _columnsCropTable = new HashMap<String, TableInfo.Column>(15);
        _columnsCropTable.put("crop_plot_id", new TableInfo.Column("crop_plot_id", "INTEGER", true, 1));
        _columnsCropTable.put("crop_id", new TableInfo.Column("crop_id", "INTEGER", true, 0));
        _columnsCropTable.put("acre", new TableInfo.Column("acre", "TEXT", false, 0));
        _columnsCropTable.put("crop_name", new TableInfo.Column("crop_name", "TEXT", false, 0));
        _columnsCropTable.put("crop_name_mm", new TableInfo.Column("crop_name_mm", "TEXT", false, 0));
        _columnsCropTable.put("crop_img", new TableInfo.Column("crop_img", "TEXT", false, 0));
        _columnsCropTable.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0));
        _columnsCropTable.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0));
        _columnsCropTable.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
        _columnsCropTable.put("cost", new TableInfo.Column("cost", "TEXT", false, 0));
        _columnsCropTable.put("activity_status", new TableInfo.Column("activity_status", "INTEGER", true, 0));
        _columnsCropTable.put("finished_percent", new TableInfo.Column("finished_percent", "INTEGER", true, 0));
        _columnsCropTable.put("current_percent", new TableInfo.Column("current_percent", "INTEGER", true, 0));
        _columnsCropTable.put("last_updated_date", new TableInfo.Column("last_updated_date", "TEXT", false, 0));
        _columnsCropTable.put("season_status", new TableInfo.Column("season_status", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCropTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCropTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCropTable = new TableInfo("crop_table", _columnsCropTable, _foreignKeysCropTable, _indicesCropTable);
        final TableInfo _existingCropTable = TableInfo.read(_db, "crop_table");
        if (! _infoCropTable.equals(_existingCropTable)) {
          throw new IllegalStateException("Migration didn't properly handle crop_table(com.taldetix.htwettoe.general.entity.cropdiarydetail.CropDetailEntity).\n"
                  + " Expected:\n" + _infoCropTable + "\n"
                  + " Found:\n" + _existingCropTable);
        }
        final HashMap<String, TableInfo.Column> _columnsTodoTable = new HashMap<String, TableInfo.Column>(9);
        _columnsTodoTable.put("auto_key", new TableInfo.Column("auto_key", "INTEGER", true, 1));
        _columnsTodoTable.put("activity_id", new TableInfo.Column("activity_id", "INTEGER", true, 0));
        _columnsTodoTable.put("activity_name", new TableInfo.Column("activity_name", "TEXT", false, 0));
        _columnsTodoTable.put("activity_icon", new TableInfo.Column("activity_icon", "TEXT", false, 0));
        _columnsTodoTable.put("target_date", new TableInfo.Column("target_date", "TEXT", false, 0));
        _columnsTodoTable.put("point", new TableInfo.Column("point", "INTEGER", true, 0));
        _columnsTodoTable.put("recommentdation", new TableInfo.Column("recommentdation", "TEXT", false, 0));
        _columnsTodoTable.put("done_status", new TableInfo.Column("done_status", "INTEGER", true, 0));
        _columnsTodoTable.put("crop_plot_id", new TableInfo.Column("crop_plot_id", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTodoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTodoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTodoTable = new TableInfo("todo_table", _columnsTodoTable, _foreignKeysTodoTable, _indicesTodoTable);
        final TableInfo _existingTodoTable = TableInfo.read(_db, "todo_table");
        if (! _infoTodoTable.equals(_existingTodoTable)) {
          throw new IllegalStateException("Migration didn't properly handle todo_table(com.taldetix.htwettoe.general.entity.cropdiarydetail.PredefineTask).\n"
                  + " Expected:\n" + _infoTodoTable + "\n"
                  + " Found:\n" + _existingTodoTable);
        }
        // sub_activity_table: sub_id holds key position 1 and sub_name is the only other column.
        final HashMap<String, TableInfo.Column> _columnsSubActivityTable = new HashMap<String, TableInfo.Column>(2);
        _columnsSubActivityTable.put("sub_id", new TableInfo.Column("sub_id", "INTEGER", true, 1));
        _columnsSubActivityTable.put("sub_name", new TableInfo.Column("sub_name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubActivityTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubActivityTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubActivityTable = new TableInfo("sub_activity_table", _columnsSubActivityTable, _foreignKeysSubActivityTable, _indicesSubActivityTable);
        final TableInfo _existingSubActivityTable = TableInfo.read(_db, "sub_activity_table");
        if (! _infoSubActivityTable.equals(_existingSubActivityTable)) {
          throw new IllegalStateException("Migration didn't properly handle sub_activity_table(com.taldetix.htwettoe.general.entity.cropdiarydetail.SubActivity).\n"
                  + " Expected:\n" + _infoSubActivityTable + "\n"
                  + " Found:\n" + _existingSubActivityTable);
        }
        // summary_table: caption and value are both nullable TEXT, so a row may carry one without
        // the other.
        final HashMap<String, TableInfo.Column> _columnsSummaryTable = new HashMap<String, TableInfo.Column>(4);
        _columnsSummaryTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSummaryTable.put("caption", new TableInfo.Column("caption", "TEXT", false, 0));
        _columnsSummaryTable.put("value", new TableInfo.Column("value", "TEXT", false, 0));
        _columnsSummaryTable.put("crop_plot_id", new TableInfo.Column("crop_plot_id", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSummaryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSummaryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSummaryTable = new TableInfo("summary_table", _columnsSummaryTable, _foreignKeysSummaryTable, _indicesSummaryTable);
        final TableInfo _existingSummaryTable = TableInfo.read(_db, "summary_table");
        if (! _infoSummaryTable.equals(_existingSummaryTable)) {
          throw new IllegalStateException("Migration didn't properly handle summary_table(com.taldetix.htwettoe.general.entity.cropdiarydetail.SummaryActivityData).\n"
                  + " Expected:\n" + _infoSummaryTable + "\n"
                  + " Found:\n" + _existingSummaryTable);
        }
        final HashMap<String, TableInfo.Column> _columnsTodoSubactivityTable = new HashMap<String, TableInfo.Column>(3);
        _columnsTodoSubactivityTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTodoSubactivityTable.put("activity_id", new TableInfo.Column("activity_id", "INTEGER", true, 0));
        _columnsTodoSubactivityTable.put("sub_id", new TableInfo.Column("sub_id", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTodoSubactivityTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTodoSubactivityTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTodoSubactivityTable = new TableInfo("todo_subactivity_table", _columnsTodoSubactivityTable, _foreignKeysTodoSubactivityTable, _indicesTodoSubactivityTable);
        final TableInfo _existingTodoSubactivityTable = TableInfo.read(_db, "todo_subactivity_table");
        if (! _infoTodoSubactivityTable.equals(_existingTodoSubactivityTable)) {
          throw new IllegalStateException("Migration didn't properly handle todo_subactivity_table(com.taldetix.htwettoe.general.entity.cropdiarydetail.TodoSubActivityJoin).\n"
                  + " Expected:\n" + _infoTodoSubactivityTable + "\n"
                  + " Found:\n" + _existingTodoSubactivityTable);
        }
        // news_table: 34 columns, the same number as the map capacity; only id carries a key
        // position, confirming syskey is not unique.
        final HashMap<String, TableInfo.Column> _columnsNewsTable = new HashMap<String, TableInfo.Column>(34);
        _columnsNewsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsNewsTable.put("syskey", new TableInfo.Column("syskey", "INTEGER", true, 0));
        _columnsNewsTable.put("modified_date", new TableInfo.Column("modified_date", "TEXT", false, 0));
        _columnsNewsTable.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0));
        _columnsNewsTable.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsNewsTable.put("post_desc", new TableInfo.Column("post_desc", "TEXT", false, 0));
        _columnsNewsTable.put("post_type", new TableInfo.Column("post_type", "TEXT", false, 0));
        _columnsNewsTable.put("profile_image", new TableInfo.Column("profile_image", "TEXT", false, 0));
        _columnsNewsTable.put("location_eng", new TableInfo.Column("location_eng", "TEXT", false, 0));
        _columnsNewsTable.put("location_myan", new TableInfo.Column("location_myan", "TEXT", false, 0));
        _columnsNewsTable.put("deeplink", new TableInfo.Column("deeplink", "TEXT", false, 0));
        _columnsNewsTable.put("font", new TableInfo.Column("font", "TEXT", false, 0));
        _columnsNewsTable.put("youtube_link", new TableInfo.Column("youtube_link", "TEXT", false, 0));
        _columnsNewsTable.put("video_status", new TableInfo.Column("video_status", "INTEGER", true, 0));
        _columnsNewsTable.put("video_duration", new TableInfo.Column("video_duration", "TEXT", false, 0));
        _columnsNewsTable.put("video_filesize", new TableInfo.Column("video_filesize", "TEXT", false, 0));
        _columnsNewsTable.put("alert_type", new TableInfo.Column("alert_type", "TEXT", false, 0));
        _columnsNewsTable.put("like_count", new TableInfo.Column("like_count", "INTEGER", true, 0));
        _columnsNewsTable.put("comment_count", new TableInfo.Column("comment_count", "INTEGER", true, 0));
        _columnsNewsTable.put("comment_status", new TableInfo.Column("comment_status", "INTEGER", true, 0));
        _columnsNewsTable.put("like_status", new TableInfo.Column("like_status", "INTEGER", true, 0));
        _columnsNewsTable.put("save_status", new TableInfo.Column("save_status", "INTEGER", true, 0));
        _columnsNewsTable.put("question_official", new TableInfo.Column("question_official", "INTEGER", true, 0));
        _columnsNewsTable.put("share_status", new TableInfo.Column("share_status", "INTEGER", true, 0));
        _columnsNewsTable.put("user_syskey", new TableInfo.Column("user_syskey", "INTEGER", true, 0));
        _columnsNewsTable.put("resource", new TableInfo.Column("resource", "TEXT", false, 0));
        _columnsNewsTable.put("company_id", new TableInfo.Column("company_id", "INTEGER", true, 0));
        _columnsNewsTable.put("company_name", new TableInfo.Column("company_name", "TEXT", false, 0));
        _columnsNewsTable.put("company_logo", new TableInfo.Column("company_logo", "TEXT", false, 0));
        _columnsNewsTable.put("ads_id", new TableInfo.Column("ads_id", "INTEGER", true, 0));
        _columnsNewsTable.put("ads_description", new TableInfo.Column("ads_description", "TEXT", false, 0));
        _columnsNewsTable.put("ads_type", new TableInfo.Column("ads_type", "TEXT", false, 0));
        _columnsNewsTable.put("adsection_id", new TableInfo.Column("adsection_id", "INTEGER", true, 0));
        _columnsNewsTable.put("highlight_status", new TableInfo.Column("highlight_status", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewsTable = new TableInfo("news_table", _columnsNewsTable, _foreignKeysNewsTable, _indicesNewsTable);
        final TableInfo _existingNewsTable = TableInfo.read(_db, "news_table");
        if (! _infoNewsTable.equals(_existingNewsTable)) {
          throw new IllegalStateException("Migration didn't properly handle news_table(com.taldetix.htwettoe.general.entity.news.News).\n"
                  + " Expected:\n" + _infoNewsTable + "\n"
                  + " Found:\n" + _existingNewsTable);
        }
        // banner_table: syskey, listed second, holds key position 1 while newsSyskey, listed
        // first, holds 0; the position counts within the key, not within the table.
        final HashMap<String, TableInfo.Column> _columnsBannerTable = new HashMap<String, TableInfo.Column>(9);
        _columnsBannerTable.put("newsSyskey", new TableInfo.Column("newsSyskey", "INTEGER", true, 0));
        _columnsBannerTable.put("syskey", new TableInfo.Column("syskey", "INTEGER", true, 1));
        _columnsBannerTable.put("banner_name", new TableInfo.Column("banner_name", "TEXT", false, 0));
        _columnsBannerTable.put("width", new TableInfo.Column("width", "INTEGER", true, 0));
        _columnsBannerTable.put("height", new TableInfo.Column("height", "INTEGER", true, 0));
        _columnsBannerTable.put("zone_id", new TableInfo.Column("zone_id", "INTEGER", true, 0));
        _columnsBannerTable.put("acc_id", new TableInfo.Column("acc_id", "INTEGER", true, 0));
        _columnsBannerTable.put("banner_group_name", new TableInfo.Column("banner_group_name", "TEXT", false, 0));
        _columnsBannerTable.put("page_type", new TableInfo.Column("page_type", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBannerTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBannerTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBannerTable = new TableInfo("banner_table", _columnsBannerTable, _foreignKeysBannerTable, _indicesBannerTable);
        final TableInfo _existingBannerTable = TableInfo.read(_db, "banner_table");
        if (! _infoBannerTable.equals(_existingBannerTable)) {
          throw new IllegalStateException("Migration didn't properly handle banner_table(com.taldetix.htwettoe.general.entity.news.Banner).\n"
                  + " Expected:\n" + _infoBannerTable + "\n"
                  + " Found:\n" + _existingBannerTable);
        }
        // uploadedPhoto_table: same key layout as banner_table but checked separately against its
        // own column types.
        final HashMap<String, TableInfo.Column> _columnsUploadedPhotoTable = new HashMap<String, TableInfo.Column>(12);
        _columnsUploadedPhotoTable.put("newsSyskey", new TableInfo.Column("newsSyskey", "INTEGER", true, 0));
        _columnsUploadedPhotoTable.put("syskey", new TableInfo.Column("syskey", "INTEGER", true, 1));
        _columnsUploadedPhotoTable.put("image_name", new TableInfo.Column("image_name", "TEXT", false, 0));
        _columnsUploadedPhotoTable.put("video_name", new TableInfo.Column("video_name", "TEXT", false, 0));
        // width and height are expected as nullable TEXT here; if a migration gave them
        // banner_table's INTEGER NOT NULL form, this check would fail.
        _columnsUploadedPhotoTable.put("width", new TableInfo.Column("width", "TEXT", false, 0));
        _columnsUploadedPhotoTable.put("height", new TableInfo.Column("height", "TEXT", false, 0));
        _columnsUploadedPhotoTable.put("zone_id", new TableInfo.Column("zone_id", "TEXT", false, 0));
        _columnsUploadedPhotoTable.put("acc_id", new TableInfo.Column("acc_id", "TEXT", false, 0));
        _columnsUploadedPhotoTable.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsUploadedPhotoTable.put("page_type", new TableInfo.Column("page_type", "TEXT", false, 0));
        _columnsUploadedPhotoTable.put("audio_time", new TableInfo.Column("audio_time", "TEXT", false, 0));
        _columnsUploadedPhotoTable.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUploadedPhotoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUploadedPhotoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUploadedPhotoTable = new TableInfo("uploadedPhoto_table", _columnsUploadedPhotoTable, _foreignKeysUploadedPhotoTable, _indicesUploadedPhotoTable);
        final TableInfo _existingUploadedPhotoTable = TableInfo.read(_db, "uploadedPhoto_table");
        if (! _infoUploadedPhotoTable.equals(_existingUploadedPhotoTable)) {
          throw new IllegalStateException("Migration didn't properly handle uploadedPhoto_table(com.taldetix.htwettoe.general.entity.news.UploadedPhoto).\n"
                  + " Expected:\n" + _infoUploadedPhotoTable + "\n"
                  + " Found:\n" + _existingUploadedPhotoTable);
        }
        // crops: id is added last yet still holds key position 1; since the map is keyed by name,
        // putting it first or last makes no difference.
        final HashMap<String, TableInfo.Column> _columnsCrops = new HashMap<String, TableInfo.Column>(5);
        _columnsCrops.put("syskey", new TableInfo.Column("syskey", "INTEGER", true, 0));
        _columnsCrops.put("crop_type_eng", new TableInfo.Column("crop_type_eng", "TEXT", false, 0));
        _columnsCrops.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsCrops.put("crop_type_myan", new TableInfo.Column("crop_type_myan", "TEXT", false, 0));
        _columnsCrops.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrops = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrops = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrops = new TableInfo("crops", _columnsCrops, _foreignKeysCrops, _indicesCrops);
        final TableInfo _existingCrops = TableInfo.read(_db, "crops");
        if (! _infoCrops.equals(_existingCrops)) {
          throw new IllegalStateException("Migration didn't properly handle crops(com.taldetix.htwettoe.general.entity.education.Crops).\n"
                  + " Expected:\n" + _infoCrops + "\n"
                  + " Found:\n" + _existingCrops);
        }
        // academic: 6 columns, with cropsyskey and syskey NOT NULL and id as key.
        final HashMap<String, TableInfo.Column> _columnsAcademic = new HashMap<String, TableInfo.Column>(6);
        _columnsAcademic.put("cropsyskey", new TableInfo.Column("cropsyskey", "INTEGER", true, 0));
        _columnsAcademic.put("syskey", new TableInfo.Column("syskey", "INTEGER", true, 0));
        _columnsAcademic.put("academic_type_eng", new TableInfo.Column("academic_type_eng", "TEXT", false, 0));
        _columnsAcademic.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsAcademic.put("academic_type_myan", new TableInfo.Column("academic_type_myan", "TEXT", false, 0));
        _columnsAcademic.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAcademic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAcademic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAcademic = new TableInfo("academic", _columnsAcademic, _foreignKeysAcademic, _indicesAcademic);
        final TableInfo _existingAcademic = TableInfo.read(_db, "academic");
        if (! _infoAcademic.equals(_existingAcademic)) {
          throw new IllegalStateException("Migration didn't properly handle academic(com.taldetix.htwettoe.general.entity.education.AcademicData).\n"
                  + " Expected:\n" + _infoAcademic + "\n"
                  + " Found:\n" + _existingAcademic);
        }
        // WordSearch_table: the only block that expects an index as well as columns.
        final HashMap<String, TableInfo.Column> _columnsWordSearchTable = new HashMap<String, TableInfo.Column>(2);
        _columnsWordSearchTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsWordSearchTable.put("searchValue", new TableInfo.Column("searchValue", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWordSearchTable = new HashSet<TableInfo.ForeignKey>(0);
        // Capacity 1 because exactly one index is expected.
        final HashSet<TableInfo.Index> _indicesWordSearchTable = new HashSet<TableInfo.Index>(1);
        // The expected index must match by name, uniqueness (true) and column list; one created
        // non-unique, under another name, or not at all fails the check.
        _indicesWordSearchTable.add(new TableInfo.Index("index_WordSearch_table_searchValue", true, Arrays.asList("searchValue")));
        final TableInfo _infoWordSearchTable = new TableInfo("WordSearch_table", _columnsWordSearchTable, _foreignKeysWordSearchTable, _indicesWordSearchTable);
        final TableInfo _existingWordSearchTable = TableInfo.read(_db, "WordSearch_table");
        if (! _infoWordSearchTable.equals(_existingWordSearchTable)) {
          throw new IllegalStateException("Migration didn't properly handle WordSearch_table(com.taldetix.htwettoe.general.entity.search.WordSearch).\n"
                  + " Expected:\n" + _infoWordSearchTable + "\n"
                  + " Found:\n" + _existingWordSearchTable);
        }
        // education: 34 columns listed in its own CREATE order, which differs from news_table's
        // without affecting the comparison.
        final HashMap<String, TableInfo.Column> _columnsEducation = new HashMap<String, TableInfo.Column>(34);
        _columnsEducation.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsEducation.put("syskey", new TableInfo.Column("syskey", "INTEGER", true, 0));
        _columnsEducation.put("modified_date", new TableInfo.Column("modified_date", "TEXT", false, 0));
        _columnsEducation.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0));
        _columnsEducation.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsEducation.put("post_desc", new TableInfo.Column("post_desc", "TEXT", false, 0));
        _columnsEducation.put("post_type", new TableInfo.Column("post_type", "TEXT", false, 0));
        _columnsEducation.put("profile_image", new TableInfo.Column("profile_image", "TEXT", false, 0));
        _columnsEducation.put("location_eng", new TableInfo.Column("location_eng", "TEXT", false, 0));
        _columnsEducation.put("location_myan", new TableInfo.Column("location_myan", "TEXT", false, 0));
        _columnsEducation.put("deeplink", new TableInfo.Column("deeplink", "TEXT", false, 0));
        _columnsEducation.put("font", new TableInfo.Column("font", "TEXT", false, 0));
        _columnsEducation.put("youtube_link", new TableInfo.Column("youtube_link", "TEXT", false, 0));
        _columnsEducation.put("video_duration", new TableInfo.Column("video_duration", "TEXT", false, 0));
        _columnsEducation.put("video_filesize", new TableInfo.Column("video_filesize", "TEXT", false, 0));
        _columnsEducation.put("video_status", new TableInfo.Column("video_status", "INTEGER", true, 0));
        _columnsEducation.put("like_count", new TableInfo.Column("like_count", "INTEGER", true, 0));
        _columnsEducation.put("comment_count", new TableInfo.Column("comment_count", "INTEGER", true, 0));
        _columnsEducation.put("comment_status", new TableInfo.Column("comment_status", "INTEGER", true, 0));
        _columnsEducation.put("like_status", new TableInfo.Column("like_status", "INTEGER", true, 0));
        _columnsEducation.put("save_status", new TableInfo.Column("save_status", "INTEGER", true, 0));
        _columnsEducation.put("question_official", new TableInfo.Column("question_official", "INTEGER", true, 0));
        _columnsEducation.put("share_status", new TableInfo.Column("share_status", "INTEGER", true, 0));
        _columnsEducation.put("user_syskey", new TableInfo.Column("user_syskey", "INTEGER", true, 0));
        _columnsEducation.put("alert_type", new TableInfo.Column("alert_type", "TEXT", false, 0));
        _columnsEducation.put("resource", new TableInfo.Column("resource", "TEXT", false, 0));
        _columnsEducation.put("highlight_status", new TableInfo.Column("highlight_status", "INTEGER", true, 0));
        _columnsEducation.put("company_id", new TableInfo.Column("company_id", "INTEGER", true, 0));
        _columnsEducation.put("company_name", new TableInfo.Column("company_name", "TEXT", false, 0));
        _columnsEducation.put("company_logo", new TableInfo.Column("company_logo", "TEXT", false, 0));
        _columnsEducation.put("ads_id", new TableInfo.Column("ads_id", "INTEGER", true, 0));
        _columnsEducation.put("ads_description", new TableInfo.Column("ads_description", "TEXT", false, 0));
        _columnsEducation.put("ads_type", new TableInfo.Column("ads_type", "TEXT", false, 0));
        _columnsEducation.put("adsection_id", new TableInfo.Column("adsection_id", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEducation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEducation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEducation = new TableInfo("education", _columnsEducation, _foreignKeysEducation, _indicesEducation);
        final TableInfo _existingEducation = TableInfo.read(_db, "education");
        if (! _infoEducation.equals(_existingEducation)) {
          throw new IllegalStateException("Migration didn't properly handle education(com.taldetix.htwettoe.general.entity.education.Education).\n"
                  + " Expected:\n" + _infoEducation + "\n"
                  + " Found:\n" + _existingEducation);
        }
        // video_table: 35 columns, one more than news_table because of playing_status.
        final HashMap<String, TableInfo.Column> _columnsVideoTable = new HashMap<String, TableInfo.Column>(35);
        _columnsVideoTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsVideoTable.put("syskey", new TableInfo.Column("syskey", "INTEGER", true, 0));
        _columnsVideoTable.put("modified_date", new TableInfo.Column("modified_date", "TEXT", false, 0));
        _columnsVideoTable.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0));
        _columnsVideoTable.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsVideoTable.put("post_desc", new TableInfo.Column("post_desc", "TEXT", false, 0));
        _columnsVideoTable.put("post_type", new TableInfo.Column("post_type", "TEXT", false, 0));
        _columnsVideoTable.put("profile_image", new TableInfo.Column("profile_image", "TEXT", false, 0));
        _columnsVideoTable.put("location_eng", new TableInfo.Column("location_eng", "TEXT", false, 0));
        _columnsVideoTable.put("location_myan", new TableInfo.Column("location_myan", "TEXT", false, 0));
        _columnsVideoTable.put("deeplink", new TableInfo.Column("deeplink", "TEXT", false, 0));
        _columnsVideoTable.put("font", new TableInfo.Column("font", "TEXT", false, 0));
        _columnsVideoTable.put("youtube_link", new TableInfo.Column("youtube_link", "TEXT", false, 0));
        _columnsVideoTable.put("video_duration", new TableInfo.Column("video_duration", "TEXT", false, 0));
        _columnsVideoTable.put("video_filesize", new TableInfo.Column("video_filesize", "TEXT", false, 0));
        _columnsVideoTable.put("video_status", new TableInfo.Column("video_status", "INTEGER", true, 0));
        _columnsVideoTable.put("alert_type", new TableInfo.Column("alert_type", "TEXT", false, 0));
        _columnsVideoTable.put("like_count", new TableInfo.Column("like_count", "INTEGER", true, 0));
        _columnsVideoTable.put("comment_count", new TableInfo.Column("comment_count", "INTEGER", true, 0));
        _columnsVideoTable.put("comment_status", new TableInfo.Column("comment_status", "INTEGER", true, 0));
        _columnsVideoTable.put("like_status", new TableInfo.Column("like_status", "INTEGER", true, 0));
        _columnsVideoTable.put("save_status", new TableInfo.Column("save_status", "INTEGER", true, 0));
        // Expected under the name qustion_official, exactly as video_table creates it; a column
        // named question_official would count as one missing column plus one extra.
        _columnsVideoTable.put("qustion_official", new TableInfo.Column("qustion_official", "INTEGER", true, 0));
        _columnsVideoTable.put("share_status", new TableInfo.Column("share_status", "INTEGER", true, 0));
        _columnsVideoTable.put("user_syskey", new TableInfo.Column("user_syskey", "INTEGER", true, 0));
        _columnsVideoTable.put("resource", new TableInfo.Column("resource", "TEXT", false, 0));
        _columnsVideoTable.put("highlight_status", new TableInfo.Column("highlight_status", "INTEGER", true, 0));
        _columnsVideoTable.put("company_id", new TableInfo.Column("company_id", "INTEGER", true, 0));
        _columnsVideoTable.put("company_name", new TableInfo.Column("company_name", "TEXT", false, 0));
        _columnsVideoTable.put("company_logo", new TableInfo.Column("company_logo", "TEXT", false, 0));
        _columnsVideoTable.put("ads_id", new TableInfo.Column("ads_id", "INTEGER", true, 0));
        _columnsVideoTable.put("ads_description", new TableInfo.Column("ads_description", "TEXT", false, 0));
        _columnsVideoTable.put("ads_type", new TableInfo.Column("ads_type", "TEXT", false, 0));
        _columnsVideoTable.put("adsection_id", new TableInfo.Column("adsection_id", "INTEGER", true, 0));
        _columnsVideoTable.put("playing_status", new TableInfo.Column("playing_status", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoTable = new TableInfo("video_table", _columnsVideoTable, _foreignKeysVideoTable, _indicesVideoTable);
        final TableInfo _existingVideoTable = TableInfo.read(_db, "video_table");
        if (! _infoVideoTable.equals(_existingVideoTable)) {
          throw new IllegalStateException("Migration didn't properly handle video_table(com.taldetix.htwettoe.general.entity.video.Video).\n"
                  + " Expected:\n" + _infoVideoTable + "\n"
                  + " Found:\n" + _existingVideoTable);
        }
        // noti_table: 13 columns with id as key; all its TEXT columns, nt_syskey included, are
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsNotiTable = new HashMap<String, TableInfo.Column>(13);
        _columnsNotiTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsNotiTable.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsNotiTable.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        _columnsNotiTable.put("nt_syskey", new TableInfo.Column("nt_syskey", "TEXT", false, 0));
        _columnsNotiTable.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsNotiTable.put("cstatus", new TableInfo.Column("cstatus", "INTEGER", true, 0));
        _columnsNotiTable.put("vstatus", new TableInfo.Column("vstatus", "INTEGER", true, 0));
        _columnsNotiTable.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsNotiTable.put("userkey", new TableInfo.Column("userkey", "INTEGER", true, 0));
        _columnsNotiTable.put("body", new TableInfo.Column("body", "TEXT", false, 0));
        _columnsNotiTable.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0));
        _columnsNotiTable.put("color_code", new TableInfo.Column("color_code", "TEXT", false, 0));
        _columnsNotiTable.put("group_id", new TableInfo.Column("group_id", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotiTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotiTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotiTable = new TableInfo("noti_table", _columnsNotiTable, _foreignKeysNotiTable, _indicesNotiTable);
        final TableInfo _existingNotiTable = TableInfo.read(_db, "noti_table");
        if (! _infoNotiTable.equals(_existingNotiTable)) {
          throw new IllegalStateException("Migration didn't properly handle noti_table(com.taldetix.htwettoe.general.entity.notification.NotificationData).\n"
                  + " Expected:\n" + _infoNotiTable + "\n"
                  + " Found:\n" + _existingNotiTable);
        }
        // home_table: 42 columns, the largest map here; each name must match its CREATE column one
        // for one.
        final HashMap<String, TableInfo.Column> _columnsHomeTable = new HashMap<String, TableInfo.Column>(42);
        _columnsHomeTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsHomeTable.put("syskey", new TableInfo.Column("syskey", "INTEGER", true, 0));
        _columnsHomeTable.put("modified_date", new TableInfo.Column("modified_date", "TEXT", false, 0));
        _columnsHomeTable.put("time_stamp", new TableInfo.Column("time_stamp", "TEXT", false, 0));
        _columnsHomeTable.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0));
        _columnsHomeTable.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsHomeTable.put("post_desc", new TableInfo.Column("post_desc", "TEXT", false, 0));
        _columnsHomeTable.put("post_type", new TableInfo.Column("post_type", "TEXT", false, 0));
        _columnsHomeTable.put("profile_image", new TableInfo.Column("profile_image", "TEXT", false, 0));
        _columnsHomeTable.put("location_eng", new TableInfo.Column("location_eng", "TEXT", false, 0));
        _columnsHomeTable.put("location_myan", new TableInfo.Column("location_myan", "TEXT", false, 0));
        _columnsHomeTable.put("deeplink", new TableInfo.Column("deeplink", "TEXT", false, 0));
        _columnsHomeTable.put("font", new TableInfo.Column("font", "TEXT", false, 0));
        _columnsHomeTable.put("youtube_link", new TableInfo.Column("youtube_link", "TEXT", false, 0));
        _columnsHomeTable.put("video_duration", new TableInfo.Column("video_duration", "TEXT", false, 0));
        _columnsHomeTable.put("video_filesize", new TableInfo.Column("video_filesize", "TEXT", false, 0));
        _columnsHomeTable.put("video_status", new TableInfo.Column("video_status", "INTEGER", true, 0));
        _columnsHomeTable.put("like_count", new TableInfo.Column("like_count", "INTEGER", true, 0));
        _columnsHomeTable.put("comment_count", new TableInfo.Column("comment_count", "INTEGER", true, 0));
        _columnsHomeTable.put("comment_status", new TableInfo.Column("comment_status", "INTEGER", true, 0));
        _columnsHomeTable.put("like_status", new TableInfo.Column("like_status", "INTEGER", true, 0));
        _columnsHomeTable.put("save_status", new TableInfo.Column("save_status", "INTEGER", true, 0));
        _columnsHomeTable.put("question_official", new TableInfo.Column("question_official", "INTEGER", true, 0));
        _columnsHomeTable.put("share_status", new TableInfo.Column("share_status", "INTEGER", true, 0));
        _columnsHomeTable.put("user_syskey", new TableInfo.Column("user_syskey", "INTEGER", true, 0));
        _columnsHomeTable.put("alert_type", new TableInfo.Column("alert_type", "TEXT", false, 0));
        _columnsHomeTable.put("resource", new TableInfo.Column("resource", "TEXT", false, 0));
        _columnsHomeTable.put("eng_bageTitle", new TableInfo.Column("eng_bageTitle", "TEXT", false, 0));
        _columnsHomeTable.put("myan_badgeTitle", new TableInfo.Column("myan_badgeTitle", "TEXT", false, 0));
        _columnsHomeTable.put("color_code", new TableInfo.Column("color_code", "TEXT", false, 0));
        _columnsHomeTable.put("badge_frame", new TableInfo.Column("badge_frame", "TEXT", false, 0));
        _columnsHomeTable.put("company_id", new TableInfo.Column("company_id", "INTEGER", true, 0));
        _columnsHomeTable.put("company_name", new TableInfo.Column("company_name", "TEXT", false, 0));
        _columnsHomeTable.put("company_logo", new TableInfo.Column("company_logo", "TEXT", false, 0));
        _columnsHomeTable.put("ads_id", new TableInfo.Column("ads_id", "INTEGER", true, 0));
        _columnsHomeTable.put("ads_description", new TableInfo.Column("ads_description", "TEXT", false, 0));
        _columnsHomeTable.put("ads_type", new TableInfo.Column("ads_type", "TEXT", false, 0));
        _columnsHomeTable.put("quiz_img", new TableInfo.Column("quiz_img", "TEXT", false, 0));
        _columnsHomeTable.put("adsection_id", new TableInfo.Column("adsection_id", "INTEGER", true, 0));
        _columnsHomeTable.put("answer_message", new TableInfo.Column("answer_message", "TEXT", false, 0));
        _columnsHomeTable.put("answer_body", new TableInfo.Column("answer_body", "TEXT", false, 0));
        _columnsHomeTable.put("highlight_status", new TableInfo.Column("highlight_status", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeTable = new TableInfo("home_table", _columnsHomeTable, _foreignKeysHomeTable, _indicesHomeTable);
        final TableInfo _existingHomeTable = TableInfo.read(_db, "home_table");
        if (! _infoHomeTable.equals(_existingHomeTable)) {
          throw new IllegalStateException("Migration didn't properly handle home_table(com.taldetix.htwettoe.general.entity.home.HomeData).\n"
                  + " Expected:\n" + _infoHomeTable + "\n"
                  + " Found:\n" + _existingHomeTable);
        }
        // questions_table: syskey, not an id column, holds key position 1; time_stamp and the
        // badge columns are expected, comment_status is not.
        final HashMap<String, TableInfo.Column> _columnsQuestionsTable = new HashMap<String, TableInfo.Column>(30);
        _columnsQuestionsTable.put("syskey", new TableInfo.Column("syskey", "INTEGER", true, 1));
        _columnsQuestionsTable.put("modified_date", new TableInfo.Column("modified_date", "TEXT", false, 0));
        _columnsQuestionsTable.put("time_stamp", new TableInfo.Column("time_stamp", "TEXT", false, 0));
        _columnsQuestionsTable.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0));
        _columnsQuestionsTable.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsQuestionsTable.put("post_desc", new TableInfo.Column("post_desc", "TEXT", false, 0));
        _columnsQuestionsTable.put("post_type", new TableInfo.Column("post_type", "TEXT", false, 0));
        _columnsQuestionsTable.put("profile_image", new TableInfo.Column("profile_image", "TEXT", false, 0));
        _columnsQuestionsTable.put("location_eng", new TableInfo.Column("location_eng", "TEXT", false, 0));
        _columnsQuestionsTable.put("location_myan", new TableInfo.Column("location_myan", "TEXT", false, 0));
        _columnsQuestionsTable.put("deeplink", new TableInfo.Column("deeplink", "TEXT", false, 0));
        _columnsQuestionsTable.put("font", new TableInfo.Column("font", "TEXT", false, 0));
        _columnsQuestionsTable.put("youtube_link", new TableInfo.Column("youtube_link", "TEXT", false, 0));
        _columnsQuestionsTable.put("video_status", new TableInfo.Column("video_status", "INTEGER", true, 0));
        _columnsQuestionsTable.put("video_duration", new TableInfo.Column("video_duration", "TEXT", false, 0));
        _columnsQuestionsTable.put("video_filesize", new TableInfo.Column("video_filesize", "TEXT", false, 0));
        _columnsQuestionsTable.put("alert_type", new TableInfo.Column("alert_type", "TEXT", false, 0));
        _columnsQuestionsTable.put("like_count", new TableInfo.Column("like_count", "INTEGER", true, 0));
        _columnsQuestionsTable.put("comment_count", new TableInfo.Column("comment_count", "INTEGER", true, 0));
        _columnsQuestionsTable.put("like_status", new TableInfo.Column("like_status", "INTEGER", true, 0));
        _columnsQuestionsTable.put("save_status", new TableInfo.Column("save_status", "INTEGER", true, 0));
        _columnsQuestionsTable.put("question_official", new TableInfo.Column("question_official", "INTEGER", true, 0));
        _columnsQuestionsTable.put("share_status", new TableInfo.Column("share_status", "INTEGER", true, 0));
        _columnsQuestionsTable.put("user_syskey", new TableInfo.Column("user_syskey", "INTEGER", true, 0));
        _columnsQuestionsTable.put("resource", new TableInfo.Column("resource", "TEXT", false, 0));
        _columnsQuestionsTable.put("eng_bageTitle", new TableInfo.Column("eng_bageTitle", "TEXT", false, 0));
        _columnsQuestionsTable.put("myan_badgeTitle", new TableInfo.Column("myan_badgeTitle", "TEXT", false, 0));
        _columnsQuestionsTable.put("color_code", new TableInfo.Column("color_code", "TEXT", false, 0));
        _columnsQuestionsTable.put("badge_frame", new TableInfo.Column("badge_frame", "TEXT", false, 0));
        _columnsQuestionsTable.put("highlight_status", new TableInfo.Column("highlight_status", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestionsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionsTable = new TableInfo("questions_table", _columnsQuestionsTable, _foreignKeysQuestionsTable, _indicesQuestionsTable);
        final TableInfo _existingQuestionsTable = TableInfo.read(_db, "questions_table");
        if (! _infoQuestionsTable.equals(_existingQuestionsTable)) {
          throw new IllegalStateException("Migration didn't properly handle questions_table(com.taldetix.htwettoe.general.entity.questions.Questions).\n"
                  + " Expected:\n" + _infoQuestionsTable + "\n"
                  + " Found:\n" + _existingQuestionsTable);
        }
        // saved_table: 8 columns keyed by syskey, with user_syskey and post_syskey as NOT NULL
        // integers.
        final HashMap<String, TableInfo.Column> _columnsSavedTable = new HashMap<String, TableInfo.Column>(8);
        _columnsSavedTable.put("syskey", new TableInfo.Column("syskey", "INTEGER", true, 1));
        _columnsSavedTable.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsSavedTable.put("post_desc", new TableInfo.Column("post_desc", "TEXT", false, 0));
        _columnsSavedTable.put("post_type", new TableInfo.Column("post_type", "TEXT", false, 0));
        _columnsSavedTable.put("image_name", new TableInfo.Column("image_name", "TEXT", false, 0));
        _columnsSavedTable.put("modified_date", new TableInfo.Column("modified_date", "TEXT", false, 0));
        _columnsSavedTable.put("user_syskey", new TableInfo.Column("user_syskey", "INTEGER", true, 0));
        _columnsSavedTable.put("post_syskey", new TableInfo.Column("post_syskey", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavedTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSavedTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedTable = new TableInfo("saved_table", _columnsSavedTable, _foreignKeysSavedTable, _indicesSavedTable);
        final TableInfo _existingSavedTable = TableInfo.read(_db, "saved_table");
        if (! _infoSavedTable.equals(_existingSavedTable)) {
          throw new IllegalStateException("Migration didn't properly handle saved_table(com.taldetix.htwettoe.general.entity.savedcontent.SavedData).\n"
                  + " Expected:\n" + _infoSavedTable + "\n"
                  + " Found:\n" + _existingSavedTable);
        }
        // privateQuestion_table: 24 columns keyed by syskey, without the video, alert_type and
        // resource columns that questions_table has.
        final HashMap<String, TableInfo.Column> _columnsPrivateQuestionTable = new HashMap<String, TableInfo.Column>(24);
        _columnsPrivateQuestionTable.put("syskey", new TableInfo.Column("syskey", "INTEGER", true, 1));
        _columnsPrivateQuestionTable.put("modified_date", new TableInfo.Column("modified_date", "TEXT", false, 0));
        _columnsPrivateQuestionTable.put("time_stamp", new TableInfo.Column("time_stamp", "TEXT", false, 0));
        _columnsPrivateQuestionTable.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0));
        _columnsPrivateQuestionTable.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsPrivateQuestionTable.put("post_desc", new TableInfo.Column("post_desc", "TEXT", false, 0));
        _columnsPrivateQuestionTable.put("post_type", new TableInfo.Column("post_type", "TEXT", false, 0));
        _columnsPrivateQuestionTable.put("profile_image", new TableInfo.Column("profile_image", "TEXT", false, 0));
        _columnsPrivateQuestionTable.put("location_eng", new TableInfo.Column("location_eng", "TEXT", false, 0));
        _columnsPrivateQuestionTable.put("location_myan", new TableInfo.Column("location_myan", "TEXT", false, 0));
        _columnsPrivateQuestionTable.put("deeplink", new TableInfo.Column("deeplink", "TEXT", false, 0));
        _columnsPrivateQuestionTable.put("font", new TableInfo.Column("font", "TEXT", false, 0));
        _columnsPrivateQuestionTable.put("like_count", new TableInfo.Column("like_count", "INTEGER", true, 0));
        _columnsPrivateQuestionTable.put("comment_count", new TableInfo.Column("comment_count", "INTEGER", true, 0));
        _columnsPrivateQuestionTable.put("like_status", new TableInfo.Column("like_status", "INTEGER", true, 0));
        _columnsPrivateQuestionTable.put("save_status", new TableInfo.Column("save_status", "INTEGER", true, 0));
        _columnsPrivateQuestionTable.put("question_official", new TableInfo.Column("question_official", "INTEGER", true, 0));
        _columnsPrivateQuestionTable.put("share_status", new TableInfo.Column("share_status", "INTEGER", true, 0));
        _columnsPrivateQuestionTable.put("user_syskey", new TableInfo.Column("user_syskey", "INTEGER", true, 0));
        _columnsPrivateQuestionTable.put("eng_bageTitle", new TableInfo.Column("eng_bageTitle", "TEXT", false, 0));
        _columnsPrivateQuestionTable.put("myan_badgeTitle", new TableInfo.Column("myan_badgeTitle", "TEXT", false, 0));
        _columnsPrivateQuestionTable.put("color_code", new TableInfo.Column("color_code", "TEXT", false, 0));
        _columnsPrivateQuestionTable.put("badge_frame", new TableInfo.Column("badge_frame", "TEXT", false, 0));
        _columnsPrivateQuestionTable.put("highlight_status", new TableInfo.Column("highlight_status", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrivateQuestionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrivateQuestionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrivateQuestionTable = new TableInfo("privateQuestion_table", _columnsPrivateQuestionTable, _foreignKeysPrivateQuestionTable, _indicesPrivateQuestionTable);
        final TableInfo _existingPrivateQuestionTable = TableInfo.read(_db, "privateQuestion_table");
        if (! _infoPrivateQuestionTable.equals(_existingPrivateQuestionTable)) {
          throw new IllegalStateException("Migration didn't properly handle privateQuestion_table(com.taldetix.htwettoe.general.entity.privateQuestion.PrivateQuestion).\n"
                  + " Expected:\n" + _infoPrivateQuestionTable + "\n"
                  + " Found:\n" + _existingPrivateQuestionTable);
        }
        // product_table: id holds the key although it is the second column; newsSyskey and syskey
        // are plain NOT NULL integers.
        final HashMap<String, TableInfo.Column> _columnsProductTable = new HashMap<String, TableInfo.Column>(12);
        _columnsProductTable.put("newsSyskey", new TableInfo.Column("newsSyskey", "INTEGER", true, 0));
        _columnsProductTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsProductTable.put("syskey", new TableInfo.Column("syskey", "INTEGER", true, 0));
        _columnsProductTable.put("eng_name", new TableInfo.Column("eng_name", "TEXT", false, 0));
        _columnsProductTable.put("myan_name", new TableInfo.Column("myan_name", "TEXT", false, 0));
        _columnsProductTable.put("reference_code", new TableInfo.Column("reference_code", "TEXT", false, 0));
        _columnsProductTable.put("company_eng", new TableInfo.Column("company_eng", "TEXT", false, 0));
        _columnsProductTable.put("company_myan", new TableInfo.Column("company_myan", "TEXT", false, 0));
        _columnsProductTable.put("category_eng", new TableInfo.Column("category_eng", "TEXT", false, 0));
        _columnsProductTable.put("category_myan", new TableInfo.Column("category_myan", "TEXT", false, 0));
        _columnsProductTable.put("product_image", new TableInfo.Column("product_image", "TEXT", false, 0));
        _columnsProductTable.put("page_type", new TableInfo.Column("page_type", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductTable = new TableInfo("product_table", _columnsProductTable, _foreignKeysProductTable, _indicesProductTable);
        final TableInfo _existingProductTable = TableInfo.read(_db, "product_table");
        if (! _infoProductTable.equals(_existingProductTable)) {
          throw new IllegalStateException("Migration didn't properly handle product_table(com.taldetix.htwettoe.general.entity.ProductCatalog).\n"
                  + " Expected:\n" + _infoProductTable + "\n"
                  + " Found:\n" + _existingProductTable);
        }
        // category_table: 5 columns keyed by syskey.
        final HashMap<String, TableInfo.Column> _columnsCategoryTable = new HashMap<String, TableInfo.Column>(5);
        _columnsCategoryTable.put("syskey", new TableInfo.Column("syskey", "INTEGER", true, 1));
        _columnsCategoryTable.put("eng_name", new TableInfo.Column("eng_name", "TEXT", false, 0));
        _columnsCategoryTable.put("myan_name", new TableInfo.Column("myan_name", "TEXT", false, 0));
        _columnsCategoryTable.put("category_image", new TableInfo.Column("category_image", "TEXT", false, 0));
        _columnsCategoryTable.put("product_count", new TableInfo.Column("product_count", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryTable = new TableInfo("category_table", _columnsCategoryTable, _foreignKeysCategoryTable, _indicesCategoryTable);
        final TableInfo _existingCategoryTable = TableInfo.read(_db, "category_table");
        if (! _infoCategoryTable.equals(_existingCategoryTable)) {
          throw new IllegalStateException("Migration didn't properly handle category_table(com.taldetix.htwettoe.general.entity.directory.Category).\n"
                  + " Expected:\n" + _infoCategoryTable + "\n"
                  + " Found:\n" + _existingCategoryTable);
        }
        // brand_table: 4 columns keyed by syskey, with brand_image nullable.
        final HashMap<String, TableInfo.Column> _columnsBrandTable = new HashMap<String, TableInfo.Column>(4);
        _columnsBrandTable.put("syskey", new TableInfo.Column("syskey", "INTEGER", true, 1));
        _columnsBrandTable.put("eng_name", new TableInfo.Column("eng_name", "TEXT", false, 0));
        _columnsBrandTable.put("myan_name", new TableInfo.Column("myan_name", "TEXT", false, 0));
        _columnsBrandTable.put("brand_image", new TableInfo.Column("brand_image", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrandTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrandTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrandTable = new TableInfo("brand_table", _columnsBrandTable, _foreignKeysBrandTable, _indicesBrandTable);
        final TableInfo _existingBrandTable = TableInfo.read(_db, "brand_table");
        if (! _infoBrandTable.equals(_existingBrandTable)) {
          throw new IllegalStateException("Migration didn't properly handle brand_table(com.taldetix.htwettoe.general.entity.directory.Brand).\n"
                  + " Expected:\n" + _infoBrandTable + "\n"
                  + " Found:\n" + _existingBrandTable);
        }
        // fanBanner_table: 5 columns; syskey is key and newsSyskey a plain NOT NULL integer.
        final HashMap<String, TableInfo.Column> _columnsFanBannerTable = new HashMap<String, TableInfo.Column>(5);
        _columnsFanBannerTable.put("newsSyskey", new TableInfo.Column("newsSyskey", "INTEGER", true, 0));
        _columnsFanBannerTable.put("syskey", new TableInfo.Column("syskey", "INTEGER", true, 1));
        _columnsFanBannerTable.put("banner", new TableInfo.Column("banner", "TEXT", false, 0));
        _columnsFanBannerTable.put("placement_id", new TableInfo.Column("placement_id", "TEXT", false, 0));
        _columnsFanBannerTable.put("page_type", new TableInfo.Column("page_type", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFanBannerTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFanBannerTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFanBannerTable = new TableInfo("fanBanner_table", _columnsFanBannerTable, _foreignKeysFanBannerTable, _indicesFanBannerTable);
        final TableInfo _existingFanBannerTable = TableInfo.read(_db, "fanBanner_table");
        if (! _infoFanBannerTable.equals(_existingFanBannerTable)) {
          throw new IllegalStateException("Migration didn't properly handle fanBanner_table(com.taldetix.htwettoe.general.entity.news.FanBanner).\n"
                  + " Expected:\n" + _infoFanBannerTable + "\n"
                  + " Found:\n" + _existingFanBannerTable);
        }
        // adItem_table: 11 columns keyed by ad_item_id; width and heigh are NOT NULL integers
        // under those exact names.
        final HashMap<String, TableInfo.Column> _columnsAdItemTable = new HashMap<String, TableInfo.Column>(11);
        _columnsAdItemTable.put("newsSyskey", new TableInfo.Column("newsSyskey", "INTEGER", true, 0));
        _columnsAdItemTable.put("ad_item_id", new TableInfo.Column("ad_item_id", "INTEGER", true, 1));
        _columnsAdItemTable.put("ads_link", new TableInfo.Column("ads_link", "TEXT", false, 0));
        _columnsAdItemTable.put("target_browser", new TableInfo.Column("target_browser", "TEXT", false, 0));
        _columnsAdItemTable.put("width", new TableInfo.Column("width", "INTEGER", true, 0));
        _columnsAdItemTable.put("heigh", new TableInfo.Column("heigh", "INTEGER", true, 0));
        _columnsAdItemTable.put("ads_item_description", new TableInfo.Column("ads_item_description", "TEXT", false, 0));
        _columnsAdItemTable.put("ads_name", new TableInfo.Column("ads_name", "TEXT", false, 0));
        _columnsAdItemTable.put("ads_text", new TableInfo.Column("ads_text", "TEXT", false, 0));
        _columnsAdItemTable.put("ads_image", new TableInfo.Column("ads_image", "TEXT", false, 0));
        _columnsAdItemTable.put("page_type", new TableInfo.Column("page_type", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdItemTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdItemTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdItemTable = new TableInfo("adItem_table", _columnsAdItemTable, _foreignKeysAdItemTable, _indicesAdItemTable);
        final TableInfo _existingAdItemTable = TableInfo.read(_db, "adItem_table");
        if (! _infoAdItemTable.equals(_existingAdItemTable)) {
          throw new IllegalStateException("Migration didn't properly handle adItem_table(com.taldetix.htwettoe.general.entity.ads.AdItem).\n"
                  + " Expected:\n" + _infoAdItemTable + "\n"
                  + " Found:\n" + _existingAdItemTable);
        }
        // option_table: option_id holds the key and postSyskey is a plain NOT NULL integer; the
        // error message names the entity class mapped to this table.
        final HashMap<String, TableInfo.Column> _columnsOptionTable = new HashMap<String, TableInfo.Column>(4);
        _columnsOptionTable.put("postSyskey", new TableInfo.Column("postSyskey", "INTEGER", true, 0));
        _columnsOptionTable.put("option_id", new TableInfo.Column("option_id", "INTEGER", true, 1));
        _columnsOptionTable.put("label", new TableInfo.Column("label", "TEXT", false, 0));
        _columnsOptionTable.put("page_type", new TableInfo.Column("page_type", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOptionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOptionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOptionTable = new TableInfo("option_table", _columnsOptionTable, _foreignKeysOptionTable, _indicesOptionTable);
        final TableInfo _existingOptionTable = TableInfo.read(_db, "option_table");
        if (! _infoOptionTable.equals(_existingOptionTable)) {
          throw new IllegalStateException("Migration didn't properly handle option_table(com.taldetix.htwettoe.general.entity.quiz.Quiz).\n"
                  + " Expected:\n" + _infoOptionTable + "\n"
                  + " Found:\n" + _existingOptionTable);
        }
        // comment: 22 columns keyed by syskey; commentSyskey and post_syskey are checked as
        // ordinary NOT NULL integers.
        final HashMap<String, TableInfo.Column> _columnsComment = new HashMap<String, TableInfo.Column>(22);
        _columnsComment.put("commentSyskey", new TableInfo.Column("commentSyskey", "INTEGER", true, 0));
        _columnsComment.put("syskey", new TableInfo.Column("syskey", "INTEGER", true, 1));
        _columnsComment.put("modified_date", new TableInfo.Column("modified_date", "TEXT", false, 0));
        _columnsComment.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0));
        _columnsComment.put("comment_desc", new TableInfo.Column("comment_desc", "TEXT", false, 0));
        _columnsComment.put("comment_image", new TableInfo.Column("comment_image", "TEXT", false, 0));
        _columnsComment.put("profile_image", new TableInfo.Column("profile_image", "TEXT", false, 0));
        _columnsComment.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsComment.put("font", new TableInfo.Column("font", "TEXT", false, 0));
        _columnsComment.put("official_name", new TableInfo.Column("official_name", "TEXT", false, 0));
        _columnsComment.put("time_stamp", new TableInfo.Column("time_stamp", "TEXT", false, 0));
        _columnsComment.put("post_type", new TableInfo.Column("post_type", "TEXT", false, 0));
        _columnsComment.put("comment_official", new TableInfo.Column("comment_official", "INTEGER", true, 0));
        _columnsComment.put("post_syskey", new TableInfo.Column("post_syskey", "INTEGER", true, 0));
        _columnsComment.put("like_status", new TableInfo.Column("like_status", "INTEGER", true, 0));
        _columnsComment.put("like_count", new TableInfo.Column("like_count", "INTEGER", true, 0));
        _columnsComment.put("user_syskey", new TableInfo.Column("user_syskey", "INTEGER", true, 0));
        _columnsComment.put("eng_bageTitle", new TableInfo.Column("eng_bageTitle", "TEXT", false, 0));
        _columnsComment.put("myan_badgeTitle", new TableInfo.Column("myan_badgeTitle", "TEXT", false, 0));
        _columnsComment.put("color_code", new TableInfo.Column("color_code", "TEXT", false, 0));
        _columnsComment.put("badge_frame", new TableInfo.Column("badge_frame", "TEXT", false, 0));
        _columnsComment.put("page_type", new TableInfo.Column("page_type", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesComment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoComment = new TableInfo("comment", _columnsComment, _foreignKeysComment, _indicesComment);
        final TableInfo _existingComment = TableInfo.read(_db, "comment");
        if (! _infoComment.equals(_existingComment)) {
          throw new IllegalStateException("Migration didn't properly handle comment(com.taldetix.htwettoe.general.entity.home.HighlightComment).\n"
                  + " Expected:\n" + _infoComment + "\n"
                  + " Found:\n" + _existingComment);
        }
        // shortcut_menu_table: the last check; when it passes, validateMigration returns normally
        // and opening continues.
        final HashMap<String, TableInfo.Column> _columnsShortcutMenuTable = new HashMap<String, TableInfo.Column>(5);
        _columnsShortcutMenuTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsShortcutMenuTable.put("eng_name", new TableInfo.Column("eng_name", "TEXT", false, 0));
        _columnsShortcutMenuTable.put("myan_name", new TableInfo.Column("myan_name", "TEXT", false, 0));
        _columnsShortcutMenuTable.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsShortcutMenuTable.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShortcutMenuTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShortcutMenuTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShortcutMenuTable = new TableInfo("shortcut_menu_table", _columnsShortcutMenuTable, _foreignKeysShortcutMenuTable, _indicesShortcutMenuTable);
        final TableInfo _existingShortcutMenuTable = TableInfo.read(_db, "shortcut_menu_table");
        if (! _infoShortcutMenuTable.equals(_existingShortcutMenuTable)) {
          throw new IllegalStateException("Migration didn't properly handle shortcut_menu_table(com.taldetix.htwettoe.general.entity.home.ShortcutMenu).\n"
                  + " Expected:\n" + _infoShortcutMenuTable + "\n"
                  + " Found:\n" + _existingShortcutMenuTable);
        }
      }
    }, "84955aab00e62a90762eb51f39a685de", "22d79b841b7273986bc9f558ecf37b06");
    // Packs the context, file name and RoomOpenHelper callback into the configuration the factory
    // expects; under SupportSQLiteOpenHelper's rules a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Leaves helper creation to whichever factory the database configuration carries; the schema
    // work in the callback runs when a connection is first requested from the helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Creates the tracker that records writes to the listed tables so that observers of those tables
  // can be told to re-query. All 29 entity tables are named and room_master_table is not; a table
  // left out of this list cannot be observed through the tracker.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "login_popup_table","done_task_table","activity_table","crop_table","todo_table","sub_activity_table","summary_table","todo_subactivity_table","news_table","banner_table","uploadedPhoto_table","crops","academic","WordSearch_table","education","video_table","noti_table","home_table","questions_table","saved_table","privateQuestion_table","product_table","category_table","brand_table","fanBanner_table","adItem_table","option_table","comment","shortcut_menu_table");
  }

  // Deletes every row from all 29 entity tables in one transaction, keeping the tables themselves
  // and room_master_table, then checkpoints and vacuums to shrink the file.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the database was built to allow main-thread queries,
    // because the deletes and VACUUM below can take a long time.
    super.assertNotMainThread();
    // Takes the writable connection from the open helper, which opens the file first if it is not
    // open yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Starts the transaction through RoomDatabase rather than on _db directly, so all 29 deletes
      // commit together or not at all.
      super.beginTransaction();
      // DELETE without WHERE removes all rows but leaves AUTOINCREMENT counters alone: if
      // news_table had ids up to 40, the next row SQLite numbers after clearing gets 41. No table
      // has foreign keys, so the delete order carries no constraint.
      _db.execSQL("DELETE FROM `login_popup_table`");
      _db.execSQL("DELETE FROM `done_task_table`");
      _db.execSQL("DELETE FROM `activity_table`");
      _db.execSQL("DELETE FROM `crop_table`");
      _db.execSQL("DELETE FROM `todo_table`");
      _db.execSQL("DELETE FROM `sub_activity_table`");
      _db.execSQL("DELETE FROM `summary_table`");
      _db.execSQL("DELETE FROM `todo_subactivity_table`");
      _db.execSQL("DELETE FROM `news_table`");
      _db.execSQL("DELETE FROM `banner_table`");
      _db.execSQL("DELETE FROM `uploadedPhoto_table`");
      _db.execSQL("DELETE FROM `crops`");
      _db.execSQL("DELETE FROM `academic`");
      _db.execSQL("DELETE FROM `WordSearch_table`");
      _db.execSQL("DELETE FROM `education`");
      _db.execSQL("DELETE FROM `video_table`");
      _db.execSQL("DELETE FROM `noti_table`");
      _db.execSQL("DELETE FROM `home_table`");
      _db.execSQL("DELETE FROM `questions_table`");
      _db.execSQL("DELETE FROM `saved_table`");
      _db.execSQL("DELETE FROM `privateQuestion_table`");
      _db.execSQL("DELETE FROM `product_table`");
      _db.execSQL("DELETE FROM `category_table`");
      _db.execSQL("DELETE FROM `brand_table`");
      _db.execSQL("DELETE FROM `fanBanner_table`");
      _db.execSQL("DELETE FROM `adItem_table`");
      _db.execSQL("DELETE FROM `option_table`");
      _db.execSQL("DELETE FROM `comment`");
      _db.execSQL("DELETE FROM `shortcut_menu_table`");
      // Marks success only after all 29 deletes; if any execSQL throws, this is skipped and
      // endTransaction rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike, committing or rolling back depending on whether the
      // transaction was marked successful.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If clearAllTables was called within an outer
      // transaction, endTransaction only closed the inner level, inTransaction stays true and the
      // vacuum is skipped, leaving the deletes to commit with the outer transaction.
      if (!_db.inTransaction()) {
        // Rebuilds the database file to hand back the space freed by the deletes. Being in the
        // finally block, it also runs after a failed, rolled-back clear.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns the one AdsDao for this database, building it on first use with double-checked
  // locking. Example: two threads call at once and both see null; the first to take the lock
  // builds the AdsDao_Impl, the second then finds the field set and returns that same object, so
  // exactly one instance exists.
  @Override
  public AdsDao adsDao() {
    // Fast path without locking; volatile guarantees that a non-null value seen here refers to a
    // fully constructed object.
    if (_adsDao != null) {
      return _adsDao;
    } else {
      // Locks the database instance itself, the same lock every DAO getter uses, so building one
      // DAO briefly blocks first-time calls to the others.
      synchronized(this) {
        // Second check inside the lock, because another thread may have built the DAO between the
        // first check and acquiring the lock.
        if(_adsDao == null) {
          // Passing this ties the DAO to this database instance; a separate AppDatabase_Impl gets
          // its own DAO objects.
          _adsDao = new AdsDao_Impl(this);
        }
        // Returning inside the synchronized block hands back the value seen under the lock.
        return _adsDao;
      }
    }
  }

  // Returns the single BannerDao, created on the first call by the same locked double check as
  // adsDao(); later calls skip the lock entirely.
  @Override
  public BannerDao bannerDao() {
    if (_bannerDao != null) {
      return _bannerDao;
    } else {
      synchronized(this) {
        if(_bannerDao == null) {
          _bannerDao = new BannerDao_Impl(this);
        }
        return _bannerDao;
      }
    }
  }

  // Lazily builds and caches the UploadedPhotoDao; a null field means it has not yet been
  // requested on this database.
  @Override
  public UploadedPhotoDao uploadedPhotoDao() {
    if (_uploadedPhotoDao != null) {
      return _uploadedPhotoDao;
    } else {
      synchronized(this) {
        if(_uploadedPhotoDao == null) {
          _uploadedPhotoDao = new UploadedPhotoDao_Impl(this);
        }
        return _uploadedPhotoDao;
      }
    }
  }

  // Hands out the CropDetailEntityDao, constructing it under the database lock only while
  // _cropDetailEntityDao is still null.
  @Override
  public CropDetailEntityDao cropDetailEntityDao() {
    if (_cropDetailEntityDao != null) {
      return _cropDetailEntityDao;
    } else {
      synchronized(this) {
        if(_cropDetailEntityDao == null) {
          _cropDetailEntityDao = new CropDetailEntityDao_Impl(this);
        }
        return _cropDetailEntityDao;
      }
    }
  }

  // Returns the shared SubActivityDao, building it once; concurrent first calls are serialised on
  // the database object.
  @Override
  public SubActivityDao subActivityDao() {
    if (_subActivityDao != null) {
      return _subActivityDao;
    } else {
      synchronized(this) {
        if(_subActivityDao == null) {
          _subActivityDao = new SubActivityDao_Impl(this);
        }
        return _subActivityDao;
      }
    }
  }

  // Gives the cached SummaryActivityDataDao, constructing it on first use; the recheck inside the
  // lock keeps a racing caller from building a second one.
  @Override
  public SummaryActivityDataDao summaryActivityDataDao() {
    if (_summaryActivityDataDao != null) {
      return _summaryActivityDataDao;
    } else {
      synchronized(this) {
        if(_summaryActivityDataDao == null) {
          _summaryActivityDataDao = new SummaryActivityDataDao_Impl(this);
        }
        return _summaryActivityDataDao;
      }
    }
  }

  @Override
  public TodoSubActivityJoinDao todoSubActivityJoinDao() {
    if (_todoSubActivityJoinDao != null) {
      return _todoSubActivityJoinDao;
    } else {
      synchronized(this) {
        if(_todoSubActivityJoinDao == null) {
          _todoSubActivityJoinDao = new TodoSubActivityJoinDao_Impl(this);
        }
        return _todoSubActivityJoinDao;
      }
    }
  }

  // Provides the single DoneActivityDao for this database, using the unlocked read first and the
  // locked recheck only while the field is null.
  @Override
  public DoneActivityDao doneActivityDao() {
    if (_doneActivityDao != null) {
      return _doneActivityDao;
    } else {
      synchronized(this) {
        if(_doneActivityDao == null) {
          _doneActivityDao = new DoneActivityDao_Impl(this);
        }
        return _doneActivityDao;
      }
    }
  }

  // Returns the PredefineTaskDao, building it once; after that the volatile field alone serves
  // every caller.
  @Override
  public PredefineTaskDao predefineTaskDao() {
    if (_predefineTaskDao != null) {
      return _predefineTaskDao;
    } else {
      synchronized(this) {
        if(_predefineTaskDao == null) {
          _predefineTaskDao = new PredefineTaskDao_Impl(this);
        }
        return _predefineTaskDao;
      }
    }
  }

  // Lazily creates the ActivityDataDao; callers on any thread receive the same object.
  @Override
  public ActivityDataDao activityDataDao() {
    if (_activityDataDao != null) {
      return _activityDataDao;
    } else {
      synchronized(this) {
        if(_activityDataDao == null) {
          _activityDataDao = new ActivityDataDao_Impl(this);
        }
        return _activityDataDao;
      }
    }
  }

  // Returns the CropsDao, constructing it under the shared database lock on the first request
  // only.
  @Override
  public CropsDao cropsDao() {
    if (_cropsDao != null) {
      return _cropsDao;
    } else {
      synchronized(this) {
        if(_cropsDao == null) {
          _cropsDao = new CropsDao_Impl(this);
        }
        return _cropsDao;
      }
    }
  }

  // Provides the AcademicDao, created once and cached in _academicDao for all later calls.
  @Override
  public AcademicDao academicDao() {
    if (_academicDao != null) {
      return _academicDao;
    } else {
      synchronized(this) {
        if(_academicDao == null) {
          _academicDao = new AcademicDao_Impl(this);
        }
        return _academicDao;
      }
    }
  }

  // Returns the single EducationDao; the lock is taken only while the cache is still empty.
  @Override
  public EducationDao educationDao() {
    if (_educationDao != null) {
      return _educationDao;
    } else {
      synchronized(this) {
        if(_educationDao == null) {
          _educationDao = new EducationDao_Impl(this);
        }
        return _educationDao;
      }
    }
  }

  // Hands out the QuestionsDao from the Question sub-package, built lazily with the same double
  // check as the other getters.
  @Override
  public QuestionsDao questionsDao() {
    if (_questionsDao != null) {
      return _questionsDao;
    } else {
      synchronized(this) {
        if(_questionsDao == null) {
          _questionsDao = new QuestionsDao_Impl(this);
        }
        return _questionsDao;
      }
    }
  }

  // Returns the cached VideoDao, creating it inside the database lock if no thread has done so
  // yet.
  @Override
  public VideoDao videoDao() {
    if (_videoDao != null) {
      return _videoDao;
    } else {
      synchronized(this) {
        if(_videoDao == null) {
          _videoDao = new VideoDao_Impl(this);
        }
        return _videoDao;
      }
    }
  }

  // Provides the SavedDao, building it on first use; a second thread arriving during construction
  // waits on the lock and then reuses it.
  @Override
  public SavedDao savedDao() {
    if (_savedDao != null) {
      return _savedDao;
    } else {
      synchronized(this) {
        if(_savedDao == null) {
          _savedDao = new SavedDao_Impl(this);
        }
        return _savedDao;
      }
    }
  }

  // Returns the FanBannerDao, created once and then read from its volatile field without locking.
  @Override
  public FanBannerDao fanBannerDao() {
    if (_fanBannerDao != null) {
      return _fanBannerDao;
    } else {
      synchronized(this) {
        if(_fanBannerDao == null) {
          _fanBannerDao = new FanBannerDao_Impl(this);
        }
        return _fanBannerDao;
      }
    }
  }

  // Lazily builds the NotificationDao and hands every caller that same instance.
  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  // Returns the SearchDao, constructing it under synchronized(this) only when the field is still
  // null after the recheck.
  @Override
  public SearchDao searchDao() {
    if (_searchDao != null) {
      return _searchDao;
    } else {
      synchronized(this) {
        if(_searchDao == null) {
          _searchDao = new SearchDao_Impl(this);
        }
        return _searchDao;
      }
    }
  }

  // Provides the single HomeDao for this database, created on first call.
  @Override
  public HomeDao homeDao() {
    if (_homeDao != null) {
      return _homeDao;
    } else {
      synchronized(this) {
        if(_homeDao == null) {
          _homeDao = new HomeDao_Impl(this);
        }
        return _homeDao;
      }
    }
  }

  // Returns the PrivateQuestionDao, built under the database lock the first time and served
  // lock-free afterwards.
  @Override
  public PrivateQuestionDao privateQuestionDao() {
    if (_privateQuestionDao != null) {
      return _privateQuestionDao;
    } else {
      synchronized(this) {
        if(_privateQuestionDao == null) {
          _privateQuestionDao = new PrivateQuestionDao_Impl(this);
        }
        return _privateQuestionDao;
      }
    }
  }

  // Lazily creates the NewsDao; the two null checks together ensure at most one NewsDao_Impl per
  // database.
  @Override
  public NewsDao newsDao() {
    if (_newsDao != null) {
      return _newsDao;
    } else {
      synchronized(this) {
        if(_newsDao == null) {
          _newsDao = new NewsDao_Impl(this);
        }
        return _newsDao;
      }
    }
  }

  // Returns the ProductDao, constructing it once and caching it in _productDao.
  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  // Provides the CategoryDao, built under the shared lock on first use and reused thereafter.
  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  // Returns the single BrandDao for this database, created lazily.
  @Override
  public BrandDao brandDao() {
    if (_brandDao != null) {
      return _brandDao;
    } else {
      synchronized(this) {
        if(_brandDao == null) {
          _brandDao = new BrandDao_Impl(this);
        }
        return _brandDao;
      }
    }
  }

  // Hands out the QuizDao from the quiz sub-package, constructing it on the first call under the
  // database lock.
  @Override
  public QuizDao quizDao() {
    if (_quizDao != null) {
      return _quizDao;
    } else {
      synchronized(this) {
        if(_quizDao == null) {
          _quizDao = new QuizDao_Impl(this);
        }
        return _quizDao;
      }
    }
  }

  // Returns the PopupDao, built once; later calls read the volatile field and return at once.
  @Override
  public PopupDao popupDao() {
    if (_popupDao != null) {
      return _popupDao;
    } else {
      synchronized(this) {
        if(_popupDao == null) {
          _popupDao = new PopupDao_Impl(this);
        }
        return _popupDao;
      }
    }
  }

  // Provides the FirstCommentDao, created lazily with the same locked recheck as every other
  // getter.
  @Override
  public FirstCommentDao firstCommentDao() {
    if (_firstCommentDao != null) {
      return _firstCommentDao;
    } else {
      synchronized(this) {
        if(_firstCommentDao == null) {
          _firstCommentDao = new FirstCommentDao_Impl(this);
        }
        return _firstCommentDao;
      }
    }
  }

  // Returns the ShortcutMenuDao, building it on first use under synchronized(this) and returning
  // the cached object on every later call.
  @Override
  public ShortcutMenuDao shortcutMenuDao() {
    if (_shortcutMenuDao != null) {
      return _shortcutMenuDao;
    } else {
      synchronized(this) {
        if(_shortcutMenuDao == null) {
          _shortcutMenuDao = new ShortcutMenuDao_Impl(this);
        }
        return _shortcutMenuDao;
      }
    }
  }
}
