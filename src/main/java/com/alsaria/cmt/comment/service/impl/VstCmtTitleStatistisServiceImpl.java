/*
 * Maintains and reads the title statistics table: score merges recount comments and average scores
 * per place or product, name merges copy names and types from products and destinations, and
 * readers filter, count or page rows. The name merges update only rows that already exist, so they
 * run after the score merges.
 */
package com.alsaria.cmt.comment.service.impl;

import com.alsaria.cmt.comm.service.CmtBaseService;
import com.alsaria.cmt.comment.service.VstCmtTitleStatistisService;
import com.alsaria.cmt.comment.vo.*;

import java.util.*;

public class VstCmtTitleStatistisServiceImpl extends CmtBaseService implements VstCmtTitleStatistisService {
	private static final String FILTER = " FROM VST_CMT_TITLE_STATISTICS WHERE 1 = 1";
	/**
	 * FILTER plus place and product type conditions, shared by the paged list and its count so
	 * both see the same rows.
	 */
	private static final String BY_TYPE = FILTER + filter("", "PLACE_TYPE", "PRODUCT_TYPE");

	public List<VstCmtTitleStatisticsVO> getVstCmtTitleStatisticsList(Map<String, Object> params) {
		return list("SELECT *" + BY_TYPE + PAGING, params, VstCmtTitleStatisticsVO.class);
	}

	public List<CmtTitleStatisticsAndPlaceVO> getVstCmtTitleStatisticsAndPlaceList(Map<String, Object> params) {
		// The left join keeps places without a BIZ_DEST row, with a null pinyin.
		return list("SELECT S.*, D.PINYIN FROM VST_CMT_TITLE_STATISTICS S LEFT JOIN BIZ_DEST D ON D.DEST_ID = S.PLACE_ID WHERE S.PLACE_ID IN (:placeIds)", params, CmtTitleStatisticsAndPlaceVO.class);
	}

	public Long getCmtTitleStatisticsCount(Map<String, Object> params) {
		return one("SELECT COUNT(*)" + BY_TYPE, params, Long.class);
	}

	public VstCmtTitleStatisticsVO getVstCmtTitleStatisticsByPlaceId(Long placeId, String placeType) {
		return getVstCmtTitleStatistics(params("placeId", placeId, "placeType", placeType));
	}

	public VstCmtTitleStatisticsVO getVstCmtTitleStatistics(Map<String, Object> params) {
		// getVstCmtTitleStatisticsByPlaceId and getVstCmtTitleStatisticsByProductId call this with
		// only their own keys.
		return one("SELECT *" + FILTER + filter("", "PLACE_ID", "PLACE_TYPE", "PRODUCT_ID"), params, VstCmtTitleStatisticsVO.class);
	}

	public VstCmtTitleStatisticsVO getVstCmtTitleStatisticsByProductId(Long productId) {
		return getVstCmtTitleStatistics(params("productId", productId));
	}

	private int merge(String key) {
		// key may name two columns: replace turns 'PLACE_ID, PLACE_TYPE' into 'PLACE_ID IS NOT
		// NULL AND PLACE_TYPE' before the final IS NOT NULL. COUNT(DISTINCT) offsets the rows the
		// join repeats, and AVG spans every score row, so comments with scores 5, 4 and 2 give 2
		// comments averaging 3.667.
		return update("MERGE INTO VST_CMT_TITLE_STATISTICS(" + key + ", COMMENT_COUNT, AVG_SCORE) KEY(" + key + ") SELECT " + key + ", COUNT(DISTINCT C.COMMENT_ID), AVG(L.SCORE) FROM CMT_COMMENT C LEFT JOIN CMT_LATITUDE L ON L.COMMENT_ID = C.COMMENT_ID WHERE " + key.replace(",", " IS NOT NULL AND") + " IS NOT NULL GROUP BY " + key, null);
	}

	public int vstMergeStatisticsPlaceScore() {
		return merge("PLACE_ID, PLACE_TYPE");
	}

	public int vstMergeStatisticsProductScore() {
		return merge("PRODUCT_ID");
	}

	public int vstMergeProductNameAndCategory() {
		// Rows without a matching product keep their names and types.
		return update("MERGE INTO VST_CMT_TITLE_STATISTICS S USING PROD_PRODUCT P ON S.PRODUCT_ID = P.PRODUCT_ID WHEN MATCHED THEN UPDATE SET PRODUCT_NAME = P.PRODUCT_NAME, PRODUCT_TYPE = P.PRODUCT_TYPE", null);
	}

	public int vstMergePlaceNameAndType() {
		return update("MERGE INTO VST_CMT_TITLE_STATISTICS S USING BIZ_DEST D ON S.PLACE_ID = D.DEST_ID WHEN MATCHED THEN UPDATE SET PLACE_NAME = D.DEST_NAME", null);
	}
}
