package com.alsaria.cmt.comment.service;

import com.alsaria.cmt.comment.vo.UserAndCommentVO;
import com.alsaria.cmt.comment.vo.VstCmtTitleStatisticsVO;

import java.util.List;
import java.util.Map;

/**
 * Filters arrive in one untyped map, so callers must use the key names listed in each method's
 * javadoc, such as starttime, endtime, day, startPage and pageSize.
 */
public interface CmtCommentActiveService {
	
	/**
	 * 根据条件查询评论且回复了较多评论的列表信息
	 * @description  
	 * @param params(starttime/endtime/orderByStr/idList)
	 * 	@param starttime,开始时间
	 * 	@param endtime,结束时间
	 * 	@param orderByStr,排序
	 * 	@param idList,编号集合
	 * @return
	 */
	public List<UserAndCommentVO> getUserCommentCountRankList(Map<String,Object> params);
	
	/**
	 * 根据条件目的地被点赞或评论的排行
	 * @description 
	 * @param params(距离发表时间天数/起始页码/每页大小)
	 * 	@param day,距离发表时间天数
	 * 	@param startPage,起始页码
	 * 	@param pageSize,每页大小
	 * @return
	 */
	public List<VstCmtTitleStatisticsVO> queryHotCommentStatisticsOfPlace(Map<String,Object> params);

}
