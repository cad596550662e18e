package com.alsaria.cmt.comment.service;

import com.alsaria.cmt.comment.vo.CmtTitleStatisticsAndPlaceVO;
import com.alsaria.cmt.comment.vo.VstCmtTitleStatisticsVO;

import java.util.List;
import java.util.Map;

/**
 * Place statistics are keyed by placeId together with placeType, product statistics by productId
 * alone. Besides the score merges for places and products, separate merges refresh product name
 * and category and place name and type; each merge covers all entries and returns an int.
 */
public interface VstCmtTitleStatistisService {

	/**
	 * 根据点评信息查询景点统计信息
	 * @description
	 * @param params 查询条件
	 * @return
	 */
	public List<VstCmtTitleStatisticsVO> getVstCmtTitleStatisticsList(Map<String,Object> params);
	
	/**
	 * 根据点评信息查询景点统计信息
	 * @description
	 * @param params 景点统计id集合
	 * @return
	 */
	public List<CmtTitleStatisticsAndPlaceVO> getVstCmtTitleStatisticsAndPlaceList(Map<String,Object> params);
	
	/**
	 * 根据条件查询点评总数
	 * @description
	 * @param params
	 * @return
	 */
	public Long getCmtTitleStatisticsCount(Map<String,Object> params);
	
	/**
	 * 根据placeId查询景点/目的地评论统计信息
	 * @description
	 * @param placeId
	 * @param placeType
	 * @return
	 */
	public VstCmtTitleStatisticsVO getVstCmtTitleStatisticsByPlaceId(Long placeId, String placeType);
	
	/**
	 * 根据条件查询景点/目的地评论统计信息
	 * @description
	 * @param params
	 * @return
	 */
	public VstCmtTitleStatisticsVO getVstCmtTitleStatistics(Map<String,Object> params);
	/**
	 * 根据productId获取产品评论统计信息
	 * @description  
	 * @param productId 产品id
	 * @return
	 */
	public VstCmtTitleStatisticsVO getVstCmtTitleStatisticsByProductId(Long productId);


	/**
	 * 对所有景点评论进行统计
	 * @description
	 * @return
	 */
	public int vstMergeStatisticsPlaceScore();
	
	/**
	 * 对所有产品评论进行统计
	 * @description
	 * @return
	 */
	public int vstMergeStatisticsProductScore();
	
	/**
	 * 对所有产品的主要信息进行统计
	 * @description
	 * @return
	 */
	public int vstMergeProductNameAndCategory();
	
	/**
	 *  对所有景点的主要信息进行统计
	 * @description
	 * @return
	 */
	public int vstMergePlaceNameAndType();
}
