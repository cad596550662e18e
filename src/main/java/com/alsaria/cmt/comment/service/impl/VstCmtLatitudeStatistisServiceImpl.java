/*
 * Keeps per-dimension average scores for places and products: the two merge methods rebuild
 * VST_CMT_LATITUDE_STATISTICS from comments and their scores, and the readers page that table or
 * list one comment's scores.
 */
package com.alsaria.cmt.comment.service.impl;

import com.alsaria.cmt.comm.service.CmtBaseService;
import com.alsaria.cmt.comment.service.VstCmtLatitudeStatistisService;
import com.alsaria.cmt.comment.vo.*;

import java.util.*;

public class VstCmtLatitudeStatistisServiceImpl extends CmtBaseService implements VstCmtLatitudeStatistisService {
	public List<VstCmtLatitudeStatisticsVO> getVstLatitudeStatisticsList(Map<String, Object> params) {
		// The offset binds the key starRow, spelled as it stands, and the limit binds pageSize.
		return list("SELECT * FROM VST_CMT_LATITUDE_STATISTICS WHERE 1 = 1" + filter("", "PLACE_ID", "PRODUCT_ID") + " ORDER BY LATITUDE_ID LIMIT :pageSize OFFSET :starRow", params, VstCmtLatitudeStatisticsVO.class);
	}

	public List<CmtLatitudeVO> getCmtCommentLatitudeList(Long commentId) {
		return list("SELECT * FROM CMT_LATITUDE WHERE COMMENT_ID = :id", params("id", commentId), CmtLatitudeVO.class);
	}

	private int merge(String key) {
		// key is joined into the SQL text and is only ever one of the two fixed columns below;
		// MERGE with KEY upserts one row per key and dimension, and the left join leaves the name
		// null for dimensions missing from the dictionary.
		return update("MERGE INTO VST_CMT_LATITUDE_STATISTICS(" + key + ", LATITUDE_ID, LATITUDE_NAME, AVG_SCORE) KEY(" + key + ", LATITUDE_ID) SELECT C." + key + ", L.LATITUDE_ID, D.NAME, AVG(L.SCORE) FROM CMT_COMMENT C JOIN CMT_LATITUDE L ON L.COMMENT_ID = C.COMMENT_ID LEFT JOIN DIC_COMMENT_LATITUDE D ON D.LATITUDE_ID = L.LATITUDE_ID WHERE C." + key + " IS NOT NULL GROUP BY C." + key + ", L.LATITUDE_ID, D.NAME", null);
	}

	public int vstMergeStatisticsPlaceScore() {
		return merge("PLACE_ID");
	}

	public int vstMergeStatisticsProductScore() {
		return merge("PRODUCT_ID");
	}
}
