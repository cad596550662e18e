package com.alsaria.cmt.api.service;

import com.alsaria.cmt.CmtTestBase;
import com.alsaria.cmt.api.vo.CmtRequestBaseVo;
import com.alsaria.cmt.api.vo.PubFrontCmtCommentVo;
import com.alsaria.cmt.comm.vo.Page;
import com.alsaria.cmt.comment.vo.CmtLatitudeVO;
import com.alsaria.cmt.comment.vo.CmtPictureVO;
import com.alsaria.cmt.comment.vo.CmtReplyVO;
import org.junit.Test;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ApiServicesTest extends CmtTestBase {

	private static CmtPictureVO picture(String imgUrl) {
		CmtPictureVO picture = new CmtPictureVO();
		picture.setCommentId(5L);
		picture.setImgUrl(imgUrl);
		return picture;
	}

	private static PubFrontCmtCommentVo comment(String content, String isBest, CmtPictureVO... pictures) {
		PubFrontCmtCommentVo comment = new PubFrontCmtCommentVo();
		comment.setUserId("u1");
		comment.setContent(content);
		comment.setIsBest(isBest);
		comment.setCmtPictureList(Arrays.asList(pictures));
		return comment;
	}

	private static CmtRequestBaseVo filter(String isPicture) {
		CmtRequestBaseVo param = new CmtRequestBaseVo();
		param.setUserId("u1");
		param.setIsPicture(isPicture);
		return param;
	}

	@Test
	public void commentListsKeepTheirFilters() throws Exception {
		CmtFrontCommentService service = proxy(CmtFrontCommentService.class);
		Long best = service.wirteComment(comment("good", "Y")).getReturnBody().getCommentId();
		Long pictured = service.wirteComment(comment("see", null, picture("a.jpg"))).getReturnBody().getCommentId();

		Page<PubFrontCmtCommentVo> all = service.getCmtCommentList(page(filter(null))).getReturnBody();
		assertEquals(2, all.getTotalResultSize());
		assertEquals("a.jpg", all.getItems().get(0).getCmtPictureList().get(0).getImgUrl());
		assertEquals(pictured, service.getCmtCommentList(page(filter("Y"))).getReturnBody().getItems().get(0).getCommentId());
		assertEquals(1L, (long) service.count(filter("Y")));
		assertEquals(best, service.getCmtBestFiveCommentList(page(filter(null))).getReturnBody().getItems().get(0).getCommentId());
		assertEquals(0L, (long) service.countElong(filter(null)));
		assertEquals(2L, (long) service.countUser(filter(null)));
	}

	@Test
	public void writeStoresLatitudesPicturesAndUsefulCountsOrNothing() throws Exception {
		CmtFrontCommentService service = proxy(CmtFrontCommentService.class);
		PubFrontCmtCommentVo comment = comment("fine", null, picture("b.jpg"));
		comment.setCmtLatitudeList(Arrays.asList(new CmtLatitudeVO(), new CmtLatitudeVO()));
		Long commentId = service.wirteComment(comment).getReturnBody().getCommentId();
		PubFrontCmtCommentVo stored = service.getCmtComment(commentId).getReturnBody();
		assertEquals(2, stored.getCmtLatitudeList().size());
		assertEquals("b.jpg", stored.getCmtPictureList().get(0).getImgUrl());
		assertTrue(service.wirteComment(comment(null, null, picture("c.jpg"))).getMsg() != null);
		assertEquals(1L, (long) service.countUser(filter(null)));

		assertEquals(1, service.addUsefulCount(commentId));
		assertEquals(1, service.cutUsefulCount(commentId));
		assertEquals(0, service.cutUsefulCount(commentId));
	}

	@Test
	public void picturesAreHiddenAndShown() throws Exception {
		CmtPictureService service = proxy(CmtPictureService.class);
		Long pictureId = service.insert(picture("d.jpg")).getReturnBody();
		service.insert(picture("e.jpg"));
		assertEquals(2, service.updateByCommentId(5L, "N"));
		assertEquals(1, service.updataByBack(new HashMap<>(Map.of("pictureId", pictureId, "status", "Y"))));
		CmtPictureVO shown = picture(null);
		shown.setStatus("Y");
		assertEquals(pictureId, service.getPageCmtPictureList(page(shown)).getReturnBody().getItems().get(0).getPictureId());
		assertEquals(1L, (long) service.getCmtPictureCount(shown));
	}

	@Test
	public void repliesAreListedByPageAndByComment() throws Exception {
		CmtReplyService service = proxy(CmtReplyService.class);
		CmtReplyVO reply = new CmtReplyVO();
		for (long commentId : new long[] { 1, 1, 2, 3 }) {
			reply.setCommentId(commentId);
			service.insert(reply);
		}
		reply.setCommentId(1L);
		Page<CmtReplyVO> page = page(reply);
		page.setPageSize(1);
		page.setCurrentPage(2);
		Page<CmtReplyVO> second = service.getCmtReplyList(page).getReturnBody();
		assertEquals(2, second.getTotalResultSize());
		assertEquals(Long.valueOf(2), second.getItems().get(0).getReplyId());
		assertEquals(3, service.getCmtReplyList(Arrays.asList(1L, 2L)).getReturnBody().size());
	}
}
