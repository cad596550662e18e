/*
 * Reads rows of VST_CMT_LATITUDE_STATISTICS for a product or a place, ordered by LATITUDE_ID. Each
 * public method only chooses a WHERE fragment that names its single argument :id and passes it to
 * scores. scores runs the query inside respond, so a database error comes back as the response
 * message.
 */
package com.alsaria.cmt.api.service.impl;

import com.alsaria.cmt.api.service.CmtLatitudeScoreService;
import com.alsaria.cmt.comm.service.CmtBaseService;
import com.alsaria.cmt.comm.vo.ResponseVO;
import com.alsaria.cmt.comment.vo.VstCmtLatitudeStatisticsVO;

import java.util.ArrayList;

public class CmtLatitudeScoreServiceImpl extends CmtBaseService implements CmtLatitudeScoreService {
	/**
	 * Shared by the ticket, hotel and cruise-product lookups, which all match on the product id
	 * directly.
	 */
	private static final String BY_PRODUCT = "PRODUCT_ID = :id";

	private ResponseVO<ArrayList<VstCmtLatitudeStatisticsVO>> scores(String where, Long id) {
		return respond(() -> list("SELECT * FROM VST_CMT_LATITUDE_STATISTICS WHERE " + where + " ORDER BY LATITUDE_ID", params("id", id), VstCmtLatitudeStatisticsVO.class));
	}

	public ResponseVO<ArrayList<VstCmtLatitudeStatisticsVO>> getTicketLatitudeScoreList(Long productId) {
		return scores(BY_PRODUCT, productId);
	}

	public ResponseVO<ArrayList<VstCmtLatitudeStatisticsVO>> getOtherTicketLatitudeScoreList(Long goodsId) {
		// The goods id is first mapped to its product; when no such goods exists, the subquery
		// gives NULL and no rows match.
		return scores("PRODUCT_ID = (SELECT PRODUCT_ID FROM PROD_GOODS WHERE GOODS_ID = :id)", goodsId);
	}

	public ResponseVO<ArrayList<VstCmtLatitudeStatisticsVO>> getHotelLatitudeScoreList(Long productId) {
		return scores(BY_PRODUCT, productId);
	}

	public ResponseVO<ArrayList<VstCmtLatitudeStatisticsVO>> getRouteLatitudeScoreList(Long placeId) {
		return scores("PLACE_ID = :id", placeId);
	}

	public ResponseVO<ArrayList<VstCmtLatitudeStatisticsVO>> getCruiseProductLatitudeScoreList(Long productId) {
		return scores(BY_PRODUCT, productId);
	}

	public ResponseVO<ArrayList<VstCmtLatitudeStatisticsVO>> getCruiseLatitudeScoreList(Long productId) {
		// Scores here are selected by the product's place rather than by the product itself; an
		// unknown product matches nothing.
		return scores("PLACE_ID = (SELECT PLACE_ID FROM PROD_PRODUCT WHERE PRODUCT_ID = :id)", productId);
	}
}
