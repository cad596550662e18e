/*
 * Answers order questions for comments: it reads one order by id and finds which orders may still
 * be commented. The can-comment queries reuse the CAN_COMMENT fragment from
 * WaitCommentOrderServiceImpl, so both services apply the same conditions. The pending count is
 * delegated to that service's own counter.
 */
package com.alsaria.cmt.api.service.impl;

import com.alsaria.cmt.api.service.CmtOrderService;
import com.alsaria.cmt.api.vo.*;
import com.alsaria.cmt.comm.service.CmtBaseService;
import com.alsaria.cmt.comment.service.WaitCommentOrderService;

import java.util.List;

import static com.alsaria.cmt.comment.service.impl.WaitCommentOrderServiceImpl.CAN_COMMENT;

public class CmtOrderServiceImpl extends CmtBaseService implements CmtOrderService {
	private final WaitCommentOrderService waitComment;

	public CmtOrderServiceImpl(WaitCommentOrderService waitComment) {
		this.waitComment = waitComment;
	}

	public CmtOrderVO queryOrderById(Long orderId) {
		return one("SELECT * FROM ORD_ORDER WHERE ORDER_ID = :orderId", params("orderId", orderId), CmtOrderVO.class);
	}

	public Long waitCommentCountByUserId(String userId) {
		// Passes a map in which only userId is set.
		return waitComment.countQueryWaitCommentOrder(params("userId", userId)).longValue();
	}

	public List<OrderProductCommentVo> queryCanCommentVstOrderProductByDate() {
		// No parameters are bound here; the base class turns a null parameter into an empty
		// source.
		return list("SELECT *" + CAN_COMMENT, null, OrderProductCommentVo.class);
	}

	public List<Long> queryCanCommentOrderList(List<Long> orderIds) {
		// The id list is expanded into the IN clause, and only ids that also satisfy CAN_COMMENT
		// come back.
		return list("SELECT ORDER_ID" + CAN_COMMENT + " AND ORDER_ID IN (:orderIds)", params("orderIds", orderIds), Long.class);
	}
}
