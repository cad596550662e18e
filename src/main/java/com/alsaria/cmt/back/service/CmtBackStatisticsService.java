/*
 * Declares the back-office score-statistics page listing and its matching total count, both
 * switched by the same isCount flag so their results line up for pagination.
 */
package com.alsaria.cmt.back.service;

import com.alsaria.cmt.back.vo.CmtBackStatisticsVO;
import com.alsaria.cmt.comm.vo.Page;

import java.util.List;

public interface CmtBackStatisticsService {
	/**
	 * 后台获取所有评分统计列表
	 * @param isCount
	 * @param pageIn
	 * @return
	 */
	public List<CmtBackStatisticsVO>queryAllList(boolean isCount,Page<CmtBackStatisticsVO> pageIn);
	/**
     * 后台评分统计总数
     * 用于分页
     *
     * @return
     */
    public Long count(boolean isCount,CmtBackStatisticsVO pageIn);	
}
