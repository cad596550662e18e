package com.alsaria.cmt.api.service;

import com.alsaria.cmt.api.vo.CmtOrderVO;
import com.alsaria.cmt.api.vo.OrderProductCommentVo;

import java.util.List;

/**
 * 前台订单服务
 *
 */
public interface CmtOrderService {

    /**
     * 根据订单ID，查询订单
     * 用于判断买家是否是订单的发起人
     * @param orderId 订单ID
     * @return
     */
	CmtOrderVO queryOrderById(Long orderId);

    /**
     * 查询用户待评论的订单数量
     * @param userId
     * @return
     */
    Long waitCommentCountByUserId(String userId);

    /**
     * 按日期查询可以评论的旅游产品
     * @return
     */
    List<OrderProductCommentVo> queryCanCommentVstOrderProductByDate();

    /**
     * 从给定订单中查询可以评论的订单
     * @param orderIds
     * @return
     */
    List<Long> queryCanCommentOrderList(List<Long> orderIds);

}
