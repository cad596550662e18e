/*
 * Keeps CMT_BUSINESS_USER accounts and their links to places in CMT_BUSINESS_USER_PLACE. The paged
 * listing and the count share FILTER. The relation methods add and remove links by user id and
 * look them up in either direction.
 */
package com.alsaria.cmt.back.service.impl;

import com.alsaria.cmt.back.service.CmtBusinessUserService;
import com.alsaria.cmt.back.vo.CmtBusinessUserVO;
import com.alsaria.cmt.comm.service.CmtBaseService;
import com.alsaria.cmt.comm.vo.Page;

import java.util.List;

public class CmtBusinessUserServiceImpl extends CmtBaseService implements CmtBusinessUserService {
	private static final String FILTER = " FROM CMT_BUSINESS_USER WHERE 1 = 1" + filter("param.", "USER_ID", "USER_NAME");

	public List<CmtBusinessUserVO> queryAllList(Page<CmtBusinessUserVO> page) {
		return list("SELECT *" + FILTER + " ORDER BY ID" + PAGING, page, CmtBusinessUserVO.class);
	}

	public Long count(CmtBusinessUserVO vo) {
		return one("SELECT COUNT(*)" + FILTER, pageOf(vo), Long.class);
	}

	public int update(CmtBusinessUserVO pageIn) {
		// A null userName or password leaves the stored value unchanged.
		return update("UPDATE CMT_BUSINESS_USER SET USER_NAME = COALESCE(:userName, USER_NAME), PASSWORD = COALESCE(:password, PASSWORD) WHERE ID = :id", pageIn);
	}

	public CmtBusinessUserVO queryEntityByKey(Long id) {
		return one("SELECT * FROM CMT_BUSINESS_USER WHERE ID = :id", params("id", id), CmtBusinessUserVO.class);
	}

	public Long insert(CmtBusinessUserVO cmtBusinessUserVO) {
		return insert("CMT_BUSINESS_USER", "ID", cmtBusinessUserVO);
	}

	public Long isExistsUserId(String userId) {
		// Answers the number of rows with that userId, which is 0 when there are none.
		return one("SELECT COUNT(*) FROM CMT_BUSINESS_USER WHERE USER_ID = :userId", params("userId", userId), Long.class);
	}

	public CmtBusinessUserVO login(CmtBusinessUserVO cmtBusinessUserVO) {
		// Answers the row that matches both userName and password, or null when none does.
		return one("SELECT * FROM CMT_BUSINESS_USER WHERE USER_NAME = :userName AND PASSWORD = :password", cmtBusinessUserVO, CmtBusinessUserVO.class);
	}

	public int insertPlaceRelation(Long userId, List<Long> placeIdList) {
		int added = 0;
		for (Long placeId : placeIdList) {
			// Each id issues its own INSERT, so an empty list answers 0 and a repeated id is sent
			// twice. The sum counts the inserted rows.
			added += update("INSERT INTO CMT_BUSINESS_USER_PLACE(USER_ID, PLACE_ID) VALUES(:userId, :placeId)", params("userId", userId, "placeId", placeId));
		}
		return added;
	}

	public int deletePlaceRelation(Long userId) {
		return update("DELETE FROM CMT_BUSINESS_USER_PLACE WHERE USER_ID = :userId", params("userId", userId));
	}

	public List<Long> queryRelationById(boolean isDest, Long id, List<Long> ids) {
		// isDest true gives the users linked to place id, and false gives the places linked to
		// user id.
		List<Long> related = list(isDest ? "SELECT USER_ID FROM CMT_BUSINESS_USER_PLACE WHERE PLACE_ID = :id" : "SELECT PLACE_ID FROM CMT_BUSINESS_USER_PLACE WHERE USER_ID = :id", params("id", id), Long.class);
		if (ids != null && !ids.isEmpty()) {
			// A non-empty ids list keeps only the shared values: related [1, 2, 3] with ids [2, 5]
			// gives [2]. A null or empty ids list leaves related unchanged.
			related.retainAll(ids);
		}
		return related;
	}
}
