/*
 * Room DAO for the academic table: BaseDao's insert, update and delete calls plus a query removing
 * every academic row.
 */
package com.taldetix.htwettoe.general.persistence.DAO.education;

import androidx.room.Dao;
import androidx.room.Query;

import com.taldetix.htwettoe.general.entity.education.AcademicData;
import com.taldetix.htwettoe.general.persistence.DAO.base.BaseDao;

@Dao
public interface AcademicDao extends BaseDao<AcademicData> {
    @Query("Delete from academic")
    void deleteAcademic();
}
