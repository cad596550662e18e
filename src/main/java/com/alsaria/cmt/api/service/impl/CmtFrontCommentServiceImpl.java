/*
 * Serves customer-facing comment reads, counts and writes against CMT_COMMENT with its pictures
 * and dimension scores. The list and count methods share one FILTER, set IS_ELONG to "N" or "Y" on
 * the caller's parameter object, and bind through a Page so the "param." names resolve. Each
 * listed comment then gets its active pictures loaded with one query per comment. Writing inserts
 * the comment first, stamps its new key on every child row, and reads the whole comment back.
 */
package com.alsaria.cmt.api.service.impl;

import com.alsaria.cmt.api.service.CmtFrontCommentService;
import com.alsaria.cmt.api.vo.*;
import com.alsaria.cmt.comm.service.CmtBaseService;
import com.alsaria.cmt.comm.vo.*;
import com.alsaria.cmt.comment.vo.*;

public class CmtFrontCommentServiceImpl extends CmtBaseService implements CmtFrontCommentService {
	/**
	 * isElong is always compared and never skipped, while the other columns drop out when null. An
	 * isPicture of "Y" keeps only comments with at least one picture of STATUS 'Y'; null or any
	 * other value applies no picture test.
	 */
	private static final String FILTER = " FROM CMT_COMMENT C WHERE IS_ELONG = :param.isElong" + filter("param.", "PRODUCT_ID", "PLACE_ID", "PLACE_TYPE", "USER_ID", "IS_BEST") + " AND (COALESCE(:param.isPicture, 'N') <> 'Y' OR EXISTS(SELECT 1 FROM CMT_PICTURE P WHERE P.COMMENT_ID = C.COMMENT_ID AND P.STATUS = 'Y'))";
	/**
	 * Only pictures with STATUS 'Y' are attached, both in lists and in a single read.
	 */
	private static final String PICTURES = "SELECT * FROM CMT_PICTURE WHERE COMMENT_ID = :commentId AND STATUS = 'Y'";

	private ResponseVO<Page<PubFrontCmtCommentVo>> commentPage(Page<CmtRequestBaseVo> page, String isElong) {
		// This sets the flag on the caller's own param object, so after the call that object holds
		// the value forced here.
		page.getParam().setIsElong(isElong);
		return respond(() -> {
			Page<PubFrontCmtCommentVo> out = page(page, FILTER, " ORDER BY CREATED_TIME DESC, COMMENT_ID DESC", PubFrontCmtCommentVo.class);
			out.getItems().forEach(comment -> comment.setCmtPictureList(list(PICTURES, comment, CmtPictureVO.class)));
			return out;
		});
	}

	public ResponseVO<Page<PubFrontCmtCommentVo>> getCmtCommentList(Page<CmtRequestBaseVo> page) {
		return commentPage(page, "N");
	}

	public ResponseVO<Page<PubFrontCmtCommentVo>> getCmtBestFiveCommentList(Page<CmtRequestBaseVo> page) {
		page.getParam().setIsBest("Y");
		// This caps the size without ever raising it: a requested size of 20 becomes 5, and one of
		// 3 stays 3.
		page.setPageSize(Math.min(page.getPageSize(), 5));
		return commentPage(page, "N");
	}

	public ResponseVO<Page<PubFrontCmtCommentVo>> getElongCmtCommentList(Page<CmtRequestBaseVo> page) {
		return commentPage(page, "Y");
	}

	public ResponseVO<PubFrontCmtCommentVo> getCmtComment(Long commentId) {
		return respond(() -> {
			// When no row matches, the result is null and no picture or dimension queries run.
			PubFrontCmtCommentVo comment = one("SELECT * FROM CMT_COMMENT WHERE COMMENT_ID = :commentId", params("commentId", commentId), PubFrontCmtCommentVo.class);
			if (comment != null) {
				comment.setCmtPictureList(list(PICTURES, comment, CmtPictureVO.class));
				comment.setCmtLatitudeList(list("SELECT * FROM CMT_LATITUDE WHERE COMMENT_ID = :commentId", comment, CmtLatitudeVO.class));
			}
			return comment;
		});
	}

	private Long count(CmtRequestBaseVo vo, String isElong) {
		vo.setIsElong(isElong);
		// The bare vo is wrapped by pageOf so that the FILTER's "param." names resolve through
		// getParam().
		return one("SELECT COUNT(*)" + FILTER, pageOf(vo), Long.class);
	}

	public Long count(CmtRequestBaseVo vo) {
		return count(vo, "N");
	}

	public Long countElong(CmtRequestBaseVo vo) {
		return count(vo, "Y");
	}

	public Long countUser(CmtRequestBaseVo vo) {
		// vo is bound directly and only its userId is read; the elong flag is fixed to 'N' rather
		// than taken from vo.
		return one("SELECT COUNT(*) FROM CMT_COMMENT WHERE IS_ELONG = 'N' AND USER_ID = :userId", vo, Long.class);
	}

	public ResponseVO<PubFrontCmtCommentVo> wirteComment(PubFrontCmtCommentVo vo) {
		return respond(() -> {
			// The generated COMMENT_ID is needed before the children are inserted, because each
			// child carries it.
			Long commentId = insert("CMT_COMMENT", "COMMENT_ID", vo);
			if (vo.getCmtLatitudeList() != null) {
				for (CmtLatitudeVO latitude : vo.getCmtLatitudeList()) {
					latitude.setCommentId(commentId);
					// A null key column makes insert ask for no generated key, since nothing is
					// read back for dimension rows.
					insert("CMT_LATITUDE", null, latitude);
				}
			}
			if (vo.getCmtPictureList() != null) {
				for (CmtPictureVO picture : vo.getCmtPictureList()) {
					picture.setCommentId(commentId);
					insert("CMT_PICTURE", "PICTURE_ID", picture);
				}
			}
			// The read-back returns what the database holds, so only pictures with STATUS 'Y'
			// appear in the result.
			return getCmtComment(commentId).getReturnBody();
		});
	}

	public int addUsefulCount(Long commentId) {
		// Answers the number of affected rows, which is 0 when the id does not exist.
		return update("UPDATE CMT_COMMENT SET USEFUL_COUNT = USEFUL_COUNT + 1 WHERE COMMENT_ID = :commentId", params("commentId", commentId));
	}

	public int cutUsefulCount(Long commentId) {
		// The USEFUL_COUNT > 0 guard keeps the count from going below zero; at 0 the call changes
		// nothing and answers 0.
		return update("UPDATE CMT_COMMENT SET USEFUL_COUNT = USEFUL_COUNT - 1 WHERE COMMENT_ID = :commentId AND USEFUL_COUNT > 0", params("commentId", commentId));
	}
}
