/*
 * Reads rating dimensions from DIC_COMMENT_LATITUDE: by place or product type with paging, by key,
 * for one place of a type, or for one product type.
 */
package com.alsaria.cmt.comment.service.impl;

import com.alsaria.cmt.comm.service.CmtBaseService;
import com.alsaria.cmt.comment.service.CmtDicCommentLatitudeService;
import com.alsaria.cmt.comment.vo.DicCommentLatitudeVO;

import java.util.*;

public class CmtDicCommentLatitudeServiceImpl extends CmtBaseService implements CmtDicCommentLatitudeService {
	private static final String SELECT = "SELECT * FROM DIC_COMMENT_LATITUDE WHERE ";

	public List<DicCommentLatitudeVO> getDicCommentLatitudeList(Map<String, Object> param) {
		// PAGING comes after ORDER BY, so pages follow LATITUDE_ID order.
		return list(SELECT + "1 = 1" + filter("", "PLACE_TYPE", "PRODUCT_TYPE") + " ORDER BY LATITUDE_ID" + PAGING, param, DicCommentLatitudeVO.class);
	}

	public DicCommentLatitudeVO queryByKey(String currentObjectId) {
		return one(SELECT + "LATITUDE_ID = :id", params("id", currentObjectId), DicCommentLatitudeVO.class);
	}

	public List<DicCommentLatitudeVO> getPlaceDicCommentLatitudeList(Long placeId, String placeType) {
		// Rows with a null PLACE_ID belong to every place of the type and come back together with
		// those for placeId.
		return list(SELECT + "PLACE_TYPE = :placeType AND (PLACE_ID IS NULL OR PLACE_ID = :placeId) ORDER BY LATITUDE_ID", params("placeId", placeId, "placeType", placeType), DicCommentLatitudeVO.class);
	}

	public List<DicCommentLatitudeVO> getProductDicCommentLatitudeList(String productType) {
		return list(SELECT + "PRODUCT_TYPE = :productType ORDER BY LATITUDE_ID", params("productType", productType), DicCommentLatitudeVO.class);
	}
}
