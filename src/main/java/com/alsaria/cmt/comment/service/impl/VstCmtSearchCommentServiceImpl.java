/*
 * Upserts per-place or per-product comment totals into VST_SEARCH_COMMENT together with a count of
 * well-scored comments.
 */
package com.alsaria.cmt.comment.service.impl;

import com.alsaria.cmt.comm.service.CmtBaseService;
import com.alsaria.cmt.comment.service.VstCmtSearchCommentService;

public class VstCmtSearchCommentServiceImpl extends CmtBaseService implements VstCmtSearchCommentService {

	private int merge(String key) {
		// A comment counts as good when its scores average 4 or more; one without scores has a
		// null average and is left out.
		return update("MERGE INTO VST_SEARCH_COMMENT(" + key + ", COMMENT_COUNT, GOOD_COUNT) KEY(" + key + ") SELECT " + key + ", COUNT(*), COUNT(CASE WHEN (SELECT AVG(SCORE) FROM CMT_LATITUDE L WHERE L.COMMENT_ID = C.COMMENT_ID) >= 4 THEN 1 END) FROM CMT_COMMENT C WHERE " + key + " IS NOT NULL GROUP BY " + key, null);
	}

	public int mergeVstSearchCommentPlaceStatistics() {
		return merge("PLACE_ID");
	}

	public int mergeVstSearchCommentProductStatistics() {
		return merge("PRODUCT_ID");
	}
}
