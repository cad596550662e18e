package com.alsaria.cmt.back.service;

import com.alsaria.cmt.CmtTestBase;
import com.alsaria.cmt.api.service.CmtFrontCommentService;
import com.alsaria.cmt.back.vo.CmtBusinessUserVO;
import com.alsaria.cmt.back.vo.PubBackCmtCommentVO;
import com.alsaria.cmt.comm.po.CmtComment;
import com.alsaria.cmt.comment.vo.CmtLatitudeVO;
import org.junit.Test;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class BackServicesTest extends CmtTestBase {

	@Test
	public void backCommentsAreFilteredFlaggedAndPaidOnce() throws Exception {
		CmtBackCommentService service = proxy(CmtBackCommentService.class);
		CmtComment comment = new CmtComment();
		comment.setContent("c");
		comment.setProductId(1L);
		assertEquals(1, service.insert(comment, Arrays.asList(new CmtLatitudeVO())));
		assertEquals(1, proxy(CmtFrontCommentService.class).getCmtComment(1L).getReturnBody().getCmtLatitudeList().size());
		comment.setOrderId(9L);
		comment.setIsElong("Y");
		service.insert(comment, null);
		PubBackCmtCommentVO elong = new PubBackCmtCommentVO();
		elong.setIsElong("Y");
		assertEquals(1L, (long) service.count(elong));
		assertEquals(Long.valueOf(2), service.queryAllList(page(elong)).get(0).getCommentId());
		assertEquals(2, service.queryAllList(page(new PubBackCmtCommentVO())).size());

		service.updateReply(true, 1L);
		service.updateMerchantReply(true, 1L);
		service.updateAttention(1L, "Y");
		service.updatePoint(1L, 5L);
		PubBackCmtCommentVO flagged = service.queryCommentById(1L);
		assertEquals("YNY", flagged.getIsReply() + flagged.getAlsariaMeReply() + flagged.getMerchantReply());
		assertEquals("Y", flagged.getIsAuditAttention());
		assertEquals(Long.valueOf(5), flagged.getPoint());

		Map<String, Object> variables = new HashMap<>(Map.of("productId", 1L, "startRows", 0, "pageSize", 10));
		assertEquals(1L, (long) service.queryReturnBonusCommentCountByParam(variables));
		assertEquals(Long.valueOf(2), service.queryReturnBonusCommentByParam(variables).get(0).getCommentId());
		assertEquals(0, service.updateExperienceCommentForCash(1L, 7L));
		assertEquals(1, service.updateExperienceCommentForCash(2L, 7L));
		assertEquals(0, service.updateExperienceCommentForCash(2L, 8L));
	}

	@Test
	public void businessUsersLogInAndLinkPlaces() throws Exception {
		CmtBusinessUserService service = proxy(CmtBusinessUserService.class);
		CmtBusinessUserVO user = new CmtBusinessUserVO();
		user.setUserId("b1");
		user.setUserName("shop");
		user.setPassword("pw");
		Long id = service.insert(user);
		assertEquals(1L, (long) service.isExistsUserId("b1"));
		assertEquals(id, service.login(user).getId());
		user.setPassword("bad");
		assertNull(service.login(user));

		assertEquals(2, service.insertPlaceRelation(id, Arrays.asList(10L, 11L)));
		assertEquals(Arrays.asList(11L), service.queryRelationById(false, id, Arrays.asList(11L, 12L)));
		assertEquals(Arrays.asList(id), service.queryRelationById(true, 10L, null));
	}

	@Test
	public void productsManagersAndGoodsAreReadByPlace() throws Exception {
		sql("INSERT INTO PROD_PRODUCT VALUES(1, 'park', 'TICKET', 'ann', 50, NULL), (2, 'kids', 'HOTEL', 'bob', 50, 1),"
				+ " (3, 'tour', 'ROUTE', 'cy', 50, NULL)", "INSERT INTO PROD_GOODS VALUES(1, 1, 'adult'), (2, 3, 'seat')");
		CmtProdProductService service = proxy(CmtProdProductService.class);
		assertEquals("park", service.queryProductById(1L, null).getProductName());
		assertEquals("kids", service.queryProductById(1L, 2L).getProductName());
		assertNull(service.queryProductById(3L, 2L));
		assertEquals(Arrays.asList("cy"), service.getRouteOrCruiseProductManager(50L));
		assertEquals(2, service.getTicketOrHotelProductManager(50L).size());
		assertEquals(Arrays.asList("adult"), service.getGoodsNameByProductId(50L, true));
	}
}
