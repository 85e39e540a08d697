/*
 * Declares the Room schema of 29 entity classes and 29 abstract DAO getters whose bodies Room
 * generates. getInMemoryDatabase makes and returns the single instance that HtwettoeBaseModel and
 * HtwettoeTestBaseModel store. The database is built in memory, so each process starts with empty
 * tables created from the current entities. The version number therefore never triggers a
 * migration, and no schema file is exported.
 */
package com.taldetix.htwettoe.general.persistence;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.taldetix.htwettoe.general.entity.LoginResponse;
import com.taldetix.htwettoe.general.entity.ProductCatalog;
import com.taldetix.htwettoe.general.entity.ads.AdItem;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.ActivityData;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.CropDetailEntity;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.DoneActivity;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.PredefineTask;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.SubActivity;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.SummaryActivityData;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.TodoSubActivityJoin;
import com.taldetix.htwettoe.general.entity.directory.Brand;
import com.taldetix.htwettoe.general.entity.directory.Category;
import com.taldetix.htwettoe.general.entity.education.AcademicData;
import com.taldetix.htwettoe.general.entity.education.Crops;
import com.taldetix.htwettoe.general.entity.education.Education;
import com.taldetix.htwettoe.general.entity.home.HighlightComment;
import com.taldetix.htwettoe.general.entity.home.HomeData;
import com.taldetix.htwettoe.general.entity.home.ShortcutMenu;
import com.taldetix.htwettoe.general.entity.news.Banner;
import com.taldetix.htwettoe.general.entity.news.FanBanner;
import com.taldetix.htwettoe.general.entity.news.News;
import com.taldetix.htwettoe.general.entity.news.UploadedPhoto;
import com.taldetix.htwettoe.general.entity.notification.NotificationData;
import com.taldetix.htwettoe.general.entity.privateQuestion.PrivateQuestion;
import com.taldetix.htwettoe.general.entity.questions.Questions;
import com.taldetix.htwettoe.general.entity.quiz.Quiz;
import com.taldetix.htwettoe.general.entity.savedcontent.SavedData;
import com.taldetix.htwettoe.general.entity.search.WordSearch;
import com.taldetix.htwettoe.general.entity.video.Video;
import com.taldetix.htwettoe.general.persistence.DAO.AdsDao;
import com.taldetix.htwettoe.general.persistence.DAO.BannerDao;
import com.taldetix.htwettoe.general.persistence.DAO.BrandDao;
import com.taldetix.htwettoe.general.persistence.DAO.CategoryDao;
import com.taldetix.htwettoe.general.persistence.DAO.FanBannerDao;
import com.taldetix.htwettoe.general.persistence.DAO.FirstCommentDao;
import com.taldetix.htwettoe.general.persistence.DAO.NewsDao;
import com.taldetix.htwettoe.general.persistence.DAO.PopupDao;
import com.taldetix.htwettoe.general.persistence.DAO.PrivateQuestionDao;
import com.taldetix.htwettoe.general.persistence.DAO.ProductDao;
import com.taldetix.htwettoe.general.persistence.DAO.Question.QuestionsDao;
import com.taldetix.htwettoe.general.persistence.DAO.SearchDao;
import com.taldetix.htwettoe.general.persistence.DAO.ShortcutMenuDao;
import com.taldetix.htwettoe.general.persistence.DAO.UploadedPhotoDao;
import com.taldetix.htwettoe.general.persistence.DAO.VideoDao;
import com.taldetix.htwettoe.general.persistence.DAO.cropdetail.ActivityDataDao;
import com.taldetix.htwettoe.general.persistence.DAO.cropdetail.CropDetailEntityDao;
import com.taldetix.htwettoe.general.persistence.DAO.cropdetail.DoneActivityDao;
import com.taldetix.htwettoe.general.persistence.DAO.cropdetail.PredefineTaskDao;
import com.taldetix.htwettoe.general.persistence.DAO.cropdetail.SubActivityDao;
import com.taldetix.htwettoe.general.persistence.DAO.cropdetail.SummaryActivityDataDao;
import com.taldetix.htwettoe.general.persistence.DAO.cropdetail.TodoSubActivityJoinDao;
import com.taldetix.htwettoe.general.persistence.DAO.education.AcademicDao;
import com.taldetix.htwettoe.general.persistence.DAO.education.CropsDao;
import com.taldetix.htwettoe.general.persistence.DAO.education.EducationDao;
import com.taldetix.htwettoe.general.persistence.DAO.home.HomeDao;
import com.taldetix.htwettoe.general.persistence.DAO.notification.NotificationDao;
import com.taldetix.htwettoe.general.persistence.DAO.quiz.QuizDao;
import com.taldetix.htwettoe.general.persistence.DAO.saved.SavedDao;

/**
 * The app's one Room database. It lives in memory only, so its rows last as long as the process.
 * Callers also read and write it from the main thread (for example the like/save rollbacks in
 * GeneralModel, which run in onError on the main thread), so main-thread queries are allowed.
 */
@Database(entities = {LoginResponse.class, DoneActivity.class, ActivityData.class, CropDetailEntity.class,
        PredefineTask.class, SubActivity.class, SummaryActivityData.class, TodoSubActivityJoin.class,
        News.class, Banner.class, UploadedPhoto.class, Crops.class, AcademicData.class, WordSearch.class,
        Education.class, Video.class, NotificationData.class, HomeData.class, Questions.class,
        SavedData.class, PrivateQuestion.class, ProductCatalog.class, Category.class, Brand.class,
        FanBanner.class, AdItem.class, Quiz.class, HighlightComment.class, ShortcutMenu.class},
        version = 15, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // Null until the first getInMemoryDatabase call and never reset afterwards. Go through that
    // method rather than reading this field, which can still be null.
    public static AppDatabase INSTANCE;

    /**
     * One instance for the whole process, built on the first call from that call's application
     * context.
     */
    public static synchronized AppDatabase getInMemoryDatabase(Context context) {
        // The null check sits inside a synchronized static method, so two threads calling at the
        // same moment still build only one database. Every later call returns the same object and
        // ignores the context it was given.
        if (INSTANCE == null) {
            // Taking the application context means the database does not keep a passed-in Activity
            // alive. inMemoryDatabaseBuilder takes no file name, so nothing is written to disk.
            // allowMainThreadQueries turns off Room's check, which otherwise throws
            // IllegalStateException on main-thread access.
            INSTANCE = Room.inMemoryDatabaseBuilder(context.getApplicationContext(), AppDatabase.class)
                    .allowMainThreadQueries()
                    .build();
        }
        return INSTANCE;
    }

    // Room implements each abstract getter here, and every DAO it returns works on this same
    // in-memory database, so a write through one DAO is seen by queries from any other. Beyond
    // what BaseDao gives it, AdsDao only deletes from adItem_table.
    public abstract AdsDao adsDao();

    public abstract BannerDao bannerDao();

    public abstract UploadedPhotoDao uploadedPhotoDao();

    // The seven getters from here to activityDataDao return DAOs from the cropdetail package,
    // matching the seven crop diary entity classes listed in the schema.
    public abstract CropDetailEntityDao cropDetailEntityDao();

    public abstract SubActivityDao subActivityDao();

    public abstract SummaryActivityDataDao summaryActivityDataDao();

    public abstract TodoSubActivityJoinDao todoSubActivityJoinDao();

    public abstract DoneActivityDao doneActivityDao();

    public abstract PredefineTaskDao predefineTaskDao();

    public abstract ActivityDataDao activityDataDao();

    // CropsDao, AcademicDao and EducationDao come from the education package, as do the Crops,
    // AcademicData and Education entities.
    public abstract CropsDao cropsDao();

    public abstract AcademicDao academicDao();

    public abstract EducationDao educationDao();

    public abstract QuestionsDao questionsDao();

    public abstract VideoDao videoDao();

    public abstract SavedDao savedDao();

    public abstract FanBannerDao fanBannerDao();

    public abstract NotificationDao notificationDao();

    public abstract SearchDao searchDao();

    public abstract HomeDao homeDao();

    public abstract PrivateQuestionDao privateQuestionDao();

    // NewsDao's LiveData queries on news_table emit again after any write to that table, made
    // through any DAO of this database.
    public abstract NewsDao newsDao();

    public abstract ProductDao productDao();

    public abstract CategoryDao categoryDao();

    public abstract BrandDao brandDao();

    public abstract QuizDao quizDao();

    public abstract PopupDao popupDao();

    public abstract FirstCommentDao firstCommentDao();

    public abstract ShortcutMenuDao shortcutMenuDao();
}
