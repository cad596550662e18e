/*
 * Declares the rating-dimension statistics lookups, one per category, each returning a ResponseVO
 * that wraps an ArrayList of VstCmtLatitudeStatisticsVO.
 */
package com.alsaria.cmt.api.service;

import com.alsaria.cmt.comm.vo.ResponseVO;
import com.alsaria.cmt.comment.vo.VstCmtLatitudeStatisticsVO;

import java.util.ArrayList;

/**
 * The key differs by method: four take a product ID, the other-category lookup takes a goods ID
 * and the route summary takes a place ID.
 */
public interface CmtLatitudeScoreService {
	//门票
	public ResponseVO<ArrayList<VstCmtLatitudeStatisticsVO>>getTicketLatitudeScoreList(Long productId);
	//其他(线路、自由行、签证)
	public ResponseVO<ArrayList<VstCmtLatitudeStatisticsVO>>getOtherTicketLatitudeScoreList(Long goodsId);
	//酒店
	public ResponseVO<ArrayList<VstCmtLatitudeStatisticsVO>>getHotelLatitudeScoreList(Long productId);
	//国内游国内跟团游邮轮类目汇总
	public ResponseVO<ArrayList<VstCmtLatitudeStatisticsVO>>getRouteLatitudeScoreList(Long placeId);
	//邮轮产品评分
	public ResponseVO<ArrayList<VstCmtLatitudeStatisticsVO>> getCruiseProductLatitudeScoreList(Long productId);
	//邮轮评分
	public ResponseVO<ArrayList<VstCmtLatitudeStatisticsVO>>getCruiseLatitudeScoreList(Long productId);
}
