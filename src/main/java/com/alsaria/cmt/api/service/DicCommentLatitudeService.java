package com.alsaria.cmt.api.service;

import com.alsaria.cmt.comm.vo.ResponseVO;
import com.alsaria.cmt.comment.vo.DicCommentLatitudeVO;

import java.util.ArrayList;

/**
 * Place tags need both the place id and its type; product tags are looked up by product type
 * alone.
 */
public interface DicCommentLatitudeService {
	/**
	 * 根据地点类型获取POI维度标签
	 * @param placeId 地点ID
	 * @param placeType 地点类型
	 * @return
	 */
	
	public ResponseVO<ArrayList<DicCommentLatitudeVO>> getPlaceDicCommentLatitudeList(Long placeId,String placeType);
	/**
	 * 根据产品类型获取产品维度标签
	 * @param productType 产品类型
	 * @return
	 */
	public ResponseVO<ArrayList<DicCommentLatitudeVO>> getProductDicCommentLatitudeList(String productType);
}
