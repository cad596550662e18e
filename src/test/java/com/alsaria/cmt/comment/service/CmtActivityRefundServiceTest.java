package com.alsaria.cmt.comment.service;

import com.alsaria.cmt.CmtTestBase;
import com.alsaria.cmt.comment.vo.CmtActivityRefundVo;
import org.junit.Test;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

public class CmtActivityRefundServiceTest extends CmtTestBase {

	private static CmtActivityRefundVo refund(Long commentId, String userId) {
		CmtActivityRefundVo vo = new CmtActivityRefundVo();
		vo.setCommentId(commentId);
		vo.setUserId(userId);
		vo.setRefundAmount(new BigDecimal("5.50"));
		vo.setRefundStatus("NEW");
		return vo;
	}

	@Test
	public void refundsAreStoredCountedAndRead() throws Exception {
		CmtActivityRefundService service = proxy(CmtActivityRefundService.class);
		Long id = service.insert(refund(7L, "u1")).getReturnBody();
		service.batchInsert(Arrays.asList(refund(8L, "u1"), refund(9L, "u2")));
		CmtActivityRefundVo paid = new CmtActivityRefundVo();
		paid.setId(id);
		paid.setRefundStatus("PAID");
		service.updateRefundStatus(paid);

		CmtActivityRefundVo byUser = new CmtActivityRefundVo();
		byUser.setUserId("u1");
		assertEquals(2L, (long) service.count(byUser));
		assertEquals(1L, (long) service.count(refund(null, "u1")));
		assertEquals(3L, (long) service.count(new CmtActivityRefundVo()));
		List<CmtActivityRefundVo> paidList = service.getCmtActivityRefundList(new HashMap<>(Map.of("refundStatus", "PAID")));
		assertEquals(Arrays.asList(7L), paidList.stream().map(CmtActivityRefundVo::getCommentId).toList());
		CmtActivityRefundVo byComment = new CmtActivityRefundVo();
		byComment.setCommentId(9L);
		assertEquals("u2", service.getCmtActivityRefund(byComment).getReturnBody().getUserId());
		assertEquals(new BigDecimal("5.50"), service.getCmtActivityRefund(paid).getReturnBody().getRefundAmount());
	}
}
