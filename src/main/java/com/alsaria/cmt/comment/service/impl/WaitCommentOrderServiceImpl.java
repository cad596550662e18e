/*
 * Counts and pages a user's orders that can still be commented, newest visit first.
 */
package com.alsaria.cmt.comment.service.impl;

import com.alsaria.cmt.api.vo.UnityOrderVO;
import com.alsaria.cmt.comm.service.CmtBaseService;
import com.alsaria.cmt.comment.service.WaitCommentOrderService;

import java.util.*;

public class WaitCommentOrderServiceImpl extends CmtBaseService implements WaitCommentOrderService {
	/**
	 * An order qualifies when its status is not CANCEL, a null status included, its visit time has
	 * passed and no comment references it.
	 */
	public static final String CAN_COMMENT = " FROM ORD_ORDER O WHERE ORDER_STATUS IS DISTINCT FROM 'CANCEL' AND VISIT_TIME < CURRENT_TIMESTAMP AND NOT EXISTS(SELECT 1 FROM CMT_COMMENT C WHERE C.ORDER_ID = O.ORDER_ID)";

	public Integer countQueryWaitCommentOrder(Map<String, Object> params) {
		return one("SELECT COUNT(*)" + CAN_COMMENT + " AND USER_ID = :userId", params, Integer.class);
	}

	public List<UnityOrderVO> queryWaitCommentOrder(Map<String, Object> params) {
		return list("SELECT *" + CAN_COMMENT + " AND USER_ID = :userId ORDER BY VISIT_TIME DESC" + PAGING, params, UnityOrderVO.class);
	}
}
