package com.alsaria.cmt.comment.service;

import com.alsaria.cmt.comment.vo.DicCommentLatitudeVO;

import java.util.List;
import java.util.Map;

/**
 * placeType says whether placeId is a scenic spot or a destination, so both are needed; queryByKey
 * takes its id as a String.
 */
public interface CmtDicCommentLatitudeService {
	
	/**
	 * 分页获取点评纬度信息字典表
	 * @description  
	 * @return
	 */
	public  List<DicCommentLatitudeVO> getDicCommentLatitudeList(Map<String,Object> param);
	
	/**
	 * 根据点评纬度id获取单条信息
	 * @description  
	 * @return
	 */
	public DicCommentLatitudeVO queryByKey(String currentObjectId);

	/**
	 * 获取景点/目的地评论纬度
	 * @description  
	 * @param placeId, 景点/目的地id
	 * @param placeType,景点/目的地
	 * @return
	 */
	public List<DicCommentLatitudeVO> getPlaceDicCommentLatitudeList(Long placeId, String placeType);

	/**
	 * 根据productType获取产品纬度信息
	 * @description  
	 * @param productType
	 * @return
	 */
	public List<DicCommentLatitudeVO> getProductDicCommentLatitudeList(String productType);
	
	
}
