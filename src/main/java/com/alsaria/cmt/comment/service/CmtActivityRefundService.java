package com.alsaria.cmt.comment.service;

import com.alsaria.cmt.comm.vo.ResponseVO;
import com.alsaria.cmt.comment.vo.CmtActivityRefundVo;

import java.util.List;
import java.util.Map;

/**
 * 点评返现活动服务
 */
public interface CmtActivityRefundService {
	
	/**
	 * 新增点评返现活动
	 * 
	 * @param cmtActivityRefundVo
	 * @return
	 */
	ResponseVO<Long> insert(CmtActivityRefundVo cmtActivityRefundVo);
	
	/**
	 * 更新返现状态
	 * 
	 * @param cmtActivityRefundVo
	 */
	void updateRefundStatus(CmtActivityRefundVo cmtActivityRefundVo);
	
	/**
	 * 点评返现活动统计
	 * 
	 * @param cmtActivityRefundVo
	 * @return
	 */
	Long count(CmtActivityRefundVo cmtActivityRefundVo);
	
	/**
	 * 获取点评返现单个对象
	 * 
	 * @param cmtActivityRefundVo
	 * @return
	 */
	ResponseVO<CmtActivityRefundVo> getCmtActivityRefund(CmtActivityRefundVo cmtActivityRefundVo);
	
	/**
	 * 批量新增点评返现记录
	 * 
	 * @param cmtActivityRefundVoList
	 */
	void batchInsert(List<CmtActivityRefundVo> cmtActivityRefundVoList);
	
	/**
	 * 获取点评返现集合
	 * 
	 * @param params
	 * @return
	 */
	List<CmtActivityRefundVo> getCmtActivityRefundList(Map<String, Object> params);
	
}
