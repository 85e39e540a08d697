/*
 * Declares video_table access: LiveData reads of VideoOffline, single-column updates keyed by
 * syskey, deletions, and a playing flag.
 */
package com.taldetix.htwettoe.general.persistence.DAO;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.taldetix.htwettoe.general.entity.video.Video;
import com.taldetix.htwettoe.general.entity.video.VideoOffline;
import com.taldetix.htwettoe.general.persistence.DAO.base.BaseDao;

import java.util.List;

@Dao
public interface VideoDao extends BaseDao<Video> {

    @Transaction
    @Query("SELECT * FROM video_table")
    LiveData<List<VideoOffline>> getAllVideos();

    @Transaction
    @Query("SELECT * FROM video_table where syskey = :syskey")
    LiveData<VideoOffline> getVideoById(long syskey);

    /**
     * Each int-returning update gives the number of rows changed, so 0 means no video has that
     * syskey.
     */
    @Query("UPDATE video_table SET share_status = :share_status WHERE syskey = :syskey")
    int updateShare(long share_status, long syskey);

    @Query("UPDATE video_table SET like_status = :like_status,like_count = :like_count WHERE syskey = :syskey")
    int updateLike(long like_status, long like_count, long syskey);

    @Query("UPDATE video_table SET comment_count = :comment_count WHERE syskey = :syskey")
    int updateCommentCount(long comment_count, long syskey);

    @Query("UPDATE video_table SET highlight_status = :highlightstatus WHERE syskey = :possyskey")
    int updateHighlightStatus(long highlightstatus, long possyskey);

    @Query("UPDATE video_table SET save_status = :save_status WHERE syskey = :syskey")
    int updateSave(long save_status, long syskey);

    @Query("UPDATE video_table SET qustion_official = :question_official WHERE syskey = :syskey")
    int updateQuizStatus(long question_official, long syskey);

    @Query("DELETE from video_table WHERE syskey=:syskey")
    void deletebyID(long syskey);

    @Query("DELETE FROM video_table")
    void deleteVideos();

    /**
     * Setting this flag on one syskey and then calling setOtherUnplaying with the same key leaves
     * only that video marked playing. The two are separate statements unless the caller wraps
     * them.
     */
    @Query("UPDATE video_table SET playing_status = 1 WHERE syskey = :syskey")
    void setVideoPlaying(long syskey);

    @Query("UPDATE video_table SET playing_status = 0 WHERE syskey <> :syskey")
    void setOtherUnplaying(long syskey);
}
