/*
 * Runs the comment services end to end: each test starts a server on its own in-memory H2 database
 * and calls the services through Hessian proxies, as remote clients would. Tables the services
 * only read are seeded over JDBC. The last two tests call the page-link and address helpers
 * directly.
 */
package com.alsaria.cmt;

import com.alsaria.cmt.api.service.*;
import com.alsaria.cmt.api.vo.*;
import com.alsaria.cmt.back.service.*;
import com.alsaria.cmt.back.vo.*;
import com.alsaria.cmt.comm.utils.VstCommentUtil;
import com.alsaria.cmt.comm.vo.Page;
import com.alsaria.cmt.comment.service.*;
import com.alsaria.cmt.comment.vo.*;
import com.caucho.hessian.client.HessianProxyFactory;
import com.sun.net.httpserver.HttpServer;
import org.junit.*;

import java.sql.*;
import java.util.*;

import static com.alsaria.cmt.comm.service.CmtBaseService.pageOf;
import static org.junit.Assert.*;

public class CmtTest {
	private String jdbcUrl;
	private HttpServer server;

	@Before
	public void startServer() throws Exception {
		// nanoTime gives each test a fresh database name, and DB_CLOSE_DELAY=-1 keeps the
		// in-memory database alive between connections, so the server and sql share its data.
		jdbcUrl = "jdbc:h2:mem:cmt" + System.nanoTime() + ";DB_CLOSE_DELAY=-1";
		// Port 0 asks for any free port; proxy reads the real one back from the server's address.
		server = CmtServer.start(0, jdbcUrl);
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	private <T> T proxy(Class<T> api) throws Exception {
		var factory = new HessianProxyFactory();
		// Hessian then encodes argument types in method names, so overloads such as the two
		// getCmtReplyList forms reach the right method.
		factory.setOverloadEnabled(true);
		return api.cast(factory.create(api, "http://localhost:" + server.getAddress().getPort() + "/" + api.getSimpleName()));
	}

	/** Puts rows in, also as the order, product and destination systems would. */
	private void sql(String statements) throws Exception {
		try (Connection connection = DriverManager.getConnection(jdbcUrl, "sa", "")) {
			// The H2 driver runs a whole semicolon-separated script in one execute call.
			connection.createStatement().execute(statements);
		}
	}

	@Test
	public void refundsAreStoredCountedAndRead() throws Exception {
		var service = proxy(CmtActivityRefundService.class);
		var refund = new CmtActivityRefundVo();
		// The same object with no id is inserted twice, giving two rows; with the next insert
		// there are three, as the list check expects.
		service.batchInsert(Arrays.asList(refund, refund));
		// The generated id comes back in the response body and is kept so the status update hits
		// this third row.
		refund.setId(service.insert(refund).getReturnBody());
		refund.setRefundStatus("PAID");
		service.updateRefundStatus(refund);
		// Only the updated row has status PAID, so the count is 1.
		assertEquals(1L, (long) service.count(refund));
		assertEquals(3, service.getCmtActivityRefundList(new HashMap<>()).size());
		assertEquals("PAID", service.getCmtActivityRefund(refund).getReturnBody().getRefundStatus());
	}

	@Test
	public void frontCommentsPicturesAndReplies() throws Exception {
		var service = proxy(CmtFrontCommentService.class);
		var comment = new PubFrontCmtCommentVo();
		comment.setContent("good");
		comment.setIsBest("Y");
		// The first comment is best and carries one score; the second has a picture instead.
		comment.setCmtLatitudeList(Arrays.asList(new CmtLatitudeVO()));
		Long best = service.wirteComment(comment).getReturnBody().getCommentId();
		comment.setIsBest(null);
		comment.setCmtPictureList(Arrays.asList(new CmtPictureVO()));
		Long pictured = service.wirteComment(comment).getReturnBody().getCommentId();
		assertEquals(1, service.getCmtComment(best).getReturnBody().getCmtLatitudeList().size());
		comment.setContent(null);
		// Missing content is reported through isFail rather than thrown.
		assertTrue(service.wirteComment(comment).isFail());
		var filter = new CmtRequestBaseVo();
		filter.setIsPicture("Y");
		var list = service.getCmtCommentList(pageOf(filter)).getReturnBody();
		// Only the second comment has a picture, so the picture filter returns it alone with a
		// total of 1.
		assertEquals(pictured + " 1", list.getItems().get(0).getCommentId() + " " + list.getTotalResultSize());
		assertEquals(2, service.addUsefulCount(best) + service.cutUsefulCount(best) + service.cutUsefulCount(best));

		var pictures = proxy(CmtPictureService.class);
		// Sets status N on the pictured comment's single picture; one changed row is expected.
		assertEquals(1, pictures.updateByCommentId(pictured, "N"));
		var picture = new CmtPictureVO();
		picture.setStatus("Y");
		pictures.updataByBack(new HashMap<>(Map.of("pictureId", pictures.insert(picture).getReturnBody(), "status", "N")));
		// Both pictures now hold N, so none matches the object's status Y.
		assertEquals(0L, (long) pictures.getCmtPictureCount(picture));

		var replies = proxy(CmtReplyService.class);
		var reply = new CmtReplyVO();
		reply.setCommentId(best);
		replies.insert(reply);
		replies.insert(reply);
		var page = pageOf(reply);
		page.setPageSize(1);
		// Page 2 at size 1 starts at row (2 - 1) * 1 = 1, the second reply, whose id is 2.
		page.setCurrentPage(2);
		assertEquals(2L, (long) replies.getCmtReplyList(page).getReturnBody().getItems().get(0).getReplyId());
		// The id-list overload returns replies of all given comments; both replies belong to best.
		assertEquals(2, replies.getCmtReplyList(Arrays.asList(best, pictured)).getReturnBody().size());
	}

	@Test
	public void backCommentsUsersAndProducts() throws Exception {
		var service = proxy(CmtBackCommentService.class);
		var comment = new PubBackCmtCommentVO();
		comment.setContent("c");
		assertEquals(1, service.insert(comment, Arrays.asList(new CmtLatitudeVO())));
		// The second comment gets order 9 and isElong Y; it is the one the count and bonus query
		// below return.
		comment.setOrderId(9L);
		comment.setIsElong("Y");
		service.insert(comment, null);
		assertEquals(1L, (long) service.count(comment));
		service.updateReply(true, 1L);
		service.updatePoint(1L, 5L);
		var flagged = service.queryCommentById(1L);
		assertEquals("YN5", flagged.getIsReply() + flagged.getMerchantReply() + flagged.getPoint());
		assertEquals(2L, (long) service.queryReturnBonusCommentByParam(new HashMap<>(Map.of("startRows", 0, "pageSize", 9))).get(0).getCommentId());
		// Two cash updates on comment 2 are expected to change one row between them.
		assertEquals(1, service.updateExperienceCommentForCash(2L, 7L) + service.updateExperienceCommentForCash(2L, 8L));

		var users = proxy(CmtBusinessUserService.class);
		var user = new CmtBusinessUserVO();
		user.setUserName("shop");
		user.setPassword("pw");
		Long id = users.insert(user);
		assertEquals(id, users.login(user).getId());
		user.setPassword("bad");
		assertNull(users.login(user));
		users.insertPlaceRelation(id, Arrays.asList(10L, 11L));
		assertEquals(Arrays.asList(11L), users.queryRelationById(false, id, Arrays.asList(11L, 12L)));

		// Rows are given by column position, so they must follow each table's column order.
		sql("INSERT INTO PROD_PRODUCT VALUES(1, 'park', 'TICKET', 'ann', 5, NULL), (2, 'kids', 'HOTEL', 'bob', 5, 1), (3, 'tour', 'ROUTE', 'cy', 5, NULL); INSERT INTO PROD_GOODS VALUES(1, 1, 'adult'), (2, 3, 'seat')");
		var products = proxy(CmtProdProductService.class);
		assertEquals("kids", products.queryProductById(1L, 2L).getProductName());
		assertEquals("[cy][ann, bob][adult]", "" + products.getRouteOrCruiseProductManager(5L) + products.getTicketOrHotelProductManager(5L)
				+ products.getGoodsNameByProductId(5L, true));
	}

	@Test
	public void latitudesAreMergedIntoStatisticsAndRead() throws Exception {
		sql("INSERT INTO CMT_COMMENT(USER_ID, PRODUCT_ID, PLACE_ID, PLACE_TYPE, CONTENT) VALUES"
				+ " ('u1', 1, 5, 'SCENIC', 'a'), ('u2', 1, 5, 'SCENIC', 'b'), ('u2', 2, 6, 'SCENIC', 'c'); INSERT INTO CMT_LATITUDE VALUES(1, 1, 5), (1, 2, 4), (2, 1, 2), (3, 1, 3); INSERT INTO CMT_REPLY(COMMENT_ID, USER_ID) VALUES(3, 'u1'), (3, 'u1'); INSERT INTO PROD_PRODUCT VALUES(1, 'park', 'TICKET', 'ann', 5, NULL); INSERT INTO PROD_GOODS VALUES(7, 1, 'adult'); INSERT INTO BIZ_DEST VALUES(5, 'lake', 'SCENIC', 'hu'); INSERT INTO DIC_COMMENT_LATITUDE VALUES(9, 'boat', 'SCENIC', NULL, 6)");
		assertEquals(4, proxy(DicCommentLatitudeService.class).getPlaceDicCommentLatitudeList(6L, "SCENIC").getReturnBody().size());
		var latitudes = proxy(VstCmtLatitudeStatistisService.class);
		// Places 5 and 6 give 2 + 1 dimension rows and products 1 and 2 another 2 + 1, six in all.
		assertEquals(6, latitudes.vstMergeStatisticsPlaceScore() + latitudes.vstMergeStatisticsProductScore());
		var scores = proxy(CmtLatitudeScoreService.class);
		// Product 1 has dimension 1 scores 5 and 2, averaging 3.5.
		assertEquals(3.5, scores.getOtherTicketLatitudeScoreList(7L).getReturnBody().get(0).getAvgScore(), 0.001);
		var titles = proxy(VstCmtTitleStatistisService.class);
		// Two place rows, two product rows, one product name match and one place name match make
		// six.
		assertEquals(6, titles.vstMergeStatisticsPlaceScore() + titles.vstMergeStatisticsProductScore() + titles.vstMergeProductNameAndCategory()
				+ titles.vstMergePlaceNameAndType());
		var place = titles.getVstCmtTitleStatisticsByPlaceId(5L, "SCENIC");
		// Place 5 has two comments with scores 5, 4 and 2, so (5 + 4 + 2) / 3 = 3.667; its name
		// comes from BIZ_DEST and the product name from PROD_PRODUCT.
		assertEquals("lake 2 3.667 park", place.getPlaceName() + " " + place.getCommentCount() + String.format(" %.3f ", place.getAvgScore())
				+ titles.getVstCmtTitleStatisticsByProductId(1L).getProductName());
		assertEquals(2, proxy(VstCmtSearchCommentService.class).mergeVstSearchCommentPlaceStatistics());
		// Zeroes every row except place 5's, so the back-office list is expected to show that one
		// only.
		sql("UPDATE VST_CMT_TITLE_STATISTICS SET COMMENT_COUNT = 0 WHERE PLACE_ID IS NULL OR PLACE_ID = 6");
		assertEquals(1, proxy(CmtBackStatisticsService.class).queryAllList(true, pageOf(new CmtBackStatisticsVO())).size());

		var active = proxy(CmtCommentActiveService.class);
		// One map serves both ranking calls: replyCount sorts users by replies, and day 1,
		// startPage 2 and pageSize 1 ask for the second place among recent comments.
		Map<String, Object> params = new HashMap<>(Map.of("orderByStr", "replyCount", "day", 1, "startPage", 2, "pageSize", 1));
		// u1 wrote both replies and u2 none, so u1 ranks first.
		assertEquals("u1", active.getUserCommentCountRankList(params).get(0).getUserId());
		// Place 5 has two recent comments and place 6 one, so the second row is place 6.
		assertEquals(6L, (long) active.queryHotCommentStatisticsOfPlace(params).get(0).getPlaceId());
	}

	@Test
	public void ordersThatCanBeCommentedAndDestinations() throws Exception {
		// u1's other orders are cancelled, visited in the future or already commented, and order 5
		// belongs to u2, so only order 1 waits for u1.
		sql("INSERT INTO ORD_ORDER VALUES(1, 'u1', 9, 'a', '2020-01-01', NULL), (2, 'u1', 9, 'b', '2020-01-01', 'CANCEL'),"
				+ " (3, 'u1', 9, 'c', '2999-01-01', NULL), (4, 'u1', 9, 'd', '2020-01-01', NULL), (5, 'u2', 9, 'e', '2020-01-01', NULL); INSERT INTO CMT_COMMENT(ORDER_ID, CONTENT) VALUES(4, 'x'); INSERT INTO PROD_PRODUCT VALUES(9, 'sea', 'CRUISE', 'm', 7, NULL); INSERT INTO BIZ_DEST VALUES(7, 'ship', 'CRUISE', 's'), (8, 'port', 'CITY', 'p')");
		Map<String, Object> params = new HashMap<>(Map.of("userId", "u1", "startRows", 0, "pageSize", 9, "productId", 9L, "targetIds", Arrays.asList(7L, 8L)));
		assertEquals(1L, (long) proxy(WaitCommentOrderService.class).queryWaitCommentOrder(params).get(0).getOrderId());
		var orders = proxy(CmtOrderService.class);
		assertEquals(1L, (long) orders.waitCommentCountByUserId("u1"));
		// Only order 5 is neither cancelled, still to be visited nor commented.
		assertEquals(Arrays.asList(5L), orders.queryCanCommentOrderList(Arrays.asList(2L, 3L, 4L, 5L)));
		var destinations = proxy(VstProductAndDestInfoService.class);
		assertEquals("ship", destinations.queryCruiseInfo(params).getShipName());
		assertEquals(2, destinations.queryProductDestList(params).size());
	}

	/**
	 * At the default size of 10, pages * 10 rows give exactly that many pages; tags are stripped
	 * and spaces collapsed to leave only the link text.
	 */
	private static String pager(long current, long pages) {
		Page<CmtRequestBaseVo> page = new Page<>();
		page.setCurrentPage(current);
		page.setTotalResultSize(pages * 10);
		return VstCommentUtil.getGeneratePaginationTag(page, "poi", "1", "3", "TICKET", "N", "N", "Y").replaceAll("<[^>]*>|\\s+", " ").trim().replaceAll(" +", " ");
	}

	@Test
	public void pagerShowsThePagesAroundTheCurrentOne() {
		assertEquals("1 2 3", pager(1, 3));
		assertEquals("1 ... 2 3 4 5 6 7 8 9 10", pager(6, 10));
		assertEquals("1 2 3 4 5 6 7 ... 20", pager(3, 20));
	}

	@Test
	public void destUrlDependsOnThePlaceType() {
		// SCENIC builds its address from the id alone, HOTEL gives an empty string, and another
		// type puts the third argument before the id.
		assertEquals("http://www.alsaria.com/lvyou/d-12.html", VstCommentUtil.destUrl("SCENIC", 12L, null));
		assertEquals("", VstCommentUtil.destUrl("HOTEL", 12L, "abc"));
		assertEquals("http://www.alsaria.com/lvyou/d-abc5.html", VstCommentUtil.destUrl("OTHER", 5L, "abc"));
	}
}
