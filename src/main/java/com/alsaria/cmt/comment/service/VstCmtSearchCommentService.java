package com.alsaria.cmt.comment.service;

/**
 * Place and product statistics are merged by separate calls, one each.
 */
public interface VstCmtSearchCommentService {
	
	/*
	 * 对所有点评纬度进行统计（景点）
	 * @description
	 * @return
	 */
	public int mergeVstSearchCommentPlaceStatistics();
	
	/*
	 * 对所有纬度进行统计（产品）
	 * @description
	 * @return
	 */
	public int mergeVstSearchCommentProductStatistics();
}
