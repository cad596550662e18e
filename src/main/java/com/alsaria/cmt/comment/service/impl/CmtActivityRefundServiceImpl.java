/*
 * Stores, updates, counts and reads refund rows in CMT_ACTIVITY_REFUND with the SQL helpers
 * inherited from CmtBaseService, binding named parameters from the value object or map given.
 */
package com.alsaria.cmt.comment.service.impl;

import com.alsaria.cmt.comm.service.CmtBaseService;
import com.alsaria.cmt.comm.vo.ResponseVO;
import com.alsaria.cmt.comment.service.CmtActivityRefundService;
import com.alsaria.cmt.comment.vo.CmtActivityRefundVo;

import java.util.*;

public class CmtActivityRefundServiceImpl extends CmtBaseService implements CmtActivityRefundService {
	/**
	 * Shared tail of the count and list queries, with conditions on comment, user and refund
	 * status built by filter.
	 */
	private static final String FILTER = " FROM CMT_ACTIVITY_REFUND WHERE 1 = 1" + filter("", "COMMENT_ID", "USER_ID", "REFUND_STATUS");

	public ResponseVO<Long> insert(CmtActivityRefundVo vo) {
		return respond(() -> insert("CMT_ACTIVITY_REFUND", "ID", vo));
	}

	public void updateRefundStatus(CmtActivityRefundVo vo) {
		update("UPDATE CMT_ACTIVITY_REFUND SET REFUND_STATUS = :refundStatus WHERE ID = :id", vo);
	}

	public Long count(CmtActivityRefundVo vo) {
		return one("SELECT COUNT(*)" + FILTER, vo, Long.class);
	}

	public ResponseVO<CmtActivityRefundVo> getCmtActivityRefund(CmtActivityRefundVo vo) {
		// Matches either id or commentId, so an object with only one of them set still finds its
		// row.
		return respond(() -> one("SELECT * FROM CMT_ACTIVITY_REFUND WHERE ID = :id OR COMMENT_ID = :commentId", vo, CmtActivityRefundVo.class));
	}

	public void batchInsert(List<CmtActivityRefundVo> list) {
		// Inserts each element in turn through the single-row insert; an empty list inserts
		// nothing.
		list.forEach(vo -> insert("CMT_ACTIVITY_REFUND", "ID", vo));
	}

	public List<CmtActivityRefundVo> getCmtActivityRefundList(Map<String, Object> params) {
		return list("SELECT *" + FILTER, params, CmtActivityRefundVo.class);
	}
}
