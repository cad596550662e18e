package com.alsaria.cmt.comment.service;

import com.alsaria.cmt.comment.vo.CmtLatitudeVO;
import com.alsaria.cmt.comment.vo.VstCmtLatitudeStatisticsVO;

import java.util.List;
import java.util.Map;

/**
 * The vstMerge methods aggregate over all places or all products at once; the paged query takes
 * starRow and pageSize keys in its map.
 */
public interface VstCmtLatitudeStatistisService {
	
	/**
	 * 根据条件分页查询各景点/产品纬度评价
	 * @description  
	 * @param params(起始页码/每页大小)
	 * 	@param starRow, 起始页码
	 * 	@param pageSize, 每页大小
	 * @return
	 */
	public List<VstCmtLatitudeStatisticsVO> getVstLatitudeStatisticsList(Map<String,Object> params); 
	
	/**
	 * 根据评论id分页查询点评纬度
	 * @description  
	 * @param commentId 评论id
	 * @return
	 */
	public List<CmtLatitudeVO> getCmtCommentLatitudeList(Long commentId);
	
	/**
	 * 对所有点评纬度进行统计
	 * @description
	 * @return
	 */
	public int vstMergeStatisticsPlaceScore();
	
	/**
	 * 对所有产品纬度进行统计
	 * @description
	 * @return
	 */
	public int vstMergeStatisticsProductScore();
	
}
