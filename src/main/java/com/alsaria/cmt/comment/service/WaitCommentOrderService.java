package com.alsaria.cmt.comment.service;

import com.alsaria.annotation.ReadOnlyDataSource;
import com.alsaria.cmt.api.vo.UnityOrderVO;

import java.util.List;
import java.util.Map;

/**
 * 待点评的订单服务接口
 *
 */
public interface WaitCommentOrderService {
	/**
	 * 统计待点评的订单数量
	 * @param params
	 * @return Integer
	 */
	@ReadOnlyDataSource
	Integer countQueryWaitCommentOrder(Map<String,Object> params);

	/**
	 * 查询待点评的订单
	 * @param params
	 * @return List<UnityOrderVO>
	 */
	@ReadOnlyDataSource
	List<UnityOrderVO> queryWaitCommentOrder(Map<String,Object> params);
}
