/*
 * Builds activity rankings from comments: users by comments and replies within an optional time
 * window and comment subset, and places by recent comments plus useful votes.
 */
package com.alsaria.cmt.comment.service.impl;

import com.alsaria.cmt.comm.service.CmtBaseService;
import com.alsaria.cmt.comment.service.CmtCommentActiveService;
import com.alsaria.cmt.comment.vo.*;

import java.util.*;

public class CmtCommentActiveServiceImpl extends CmtBaseService implements CmtCommentActiveService {
	/**
	 * A null starttime or endtime falls back to the row's own time, leaving that bound open; a
	 * true allIds turns the idList condition off.
	 */
	private static final String WINDOW = " WHERE C.CREATED_TIME BETWEEN COALESCE(:starttime, C.CREATED_TIME) AND COALESCE(:endtime, C.CREATED_TIME) AND (:allIds OR C.COMMENT_ID IN (:idList))";

	public List<UserAndCommentVO> getUserCommentCountRankList(Map<String, Object> params) {
		List<?> ids = (List<?>) params.get("idList");
		// Set before the query, so a missing or empty idList lets every comment count.
		params.put("allIds", ids == null || ids.isEmpty());
		// Each comment adds (1, 0) and each reply (0, 1) to its author's sums; any orderByStr
		// other than replyCount sorts by comments.
		return list("SELECT USER_ID, SUM(C) COMMENT_COUNT, SUM(R) REPLY_COUNT FROM (SELECT C.USER_ID, 1 C, 0 R FROM CMT_COMMENT C" + WINDOW + " UNION ALL SELECT R.USER_ID, 0, 1 FROM CMT_REPLY R JOIN CMT_COMMENT C ON C.COMMENT_ID = R.COMMENT_ID" + WINDOW + ") GROUP BY USER_ID ORDER BY " + ("replyCount".equals(params.get("orderByStr")) ? "REPLY_COUNT" : "COMMENT_COUNT") + " DESC", params, UserAndCommentVO.class);
	}

	public List<VstCmtTitleStatisticsVO> queryHotCommentStatisticsOfPlace(Map<String, Object> params) {
		// Ranks by row count plus summed USEFUL_COUNT; startPage is one-based, so 2 with pageSize
		// 1 skips one row.
		return list("SELECT PLACE_ID, PLACE_TYPE, COUNT(*) COMMENT_COUNT FROM CMT_COMMENT WHERE PLACE_ID IS NOT NULL AND CREATED_TIME >= DATEADD(DAY, -:day, CURRENT_TIMESTAMP) GROUP BY PLACE_ID, PLACE_TYPE ORDER BY COUNT(*) + SUM(USEFUL_COUNT) DESC LIMIT :pageSize OFFSET (:startPage - 1) * :pageSize", params, VstCmtTitleStatisticsVO.class);
	}
}
