/*
 * Back-office queries and updates on CMT_COMMENT. Listing and counting share FILTER, so a page and
 * its total apply the same conditions, and the return-bonus pair shares RETURN_BONUS in the same
 * way. Single-flag updates go through set, and new comments are handed to the front service so
 * both paths insert the same way.
 */
package com.alsaria.cmt.back.service.impl;

import com.alsaria.cmt.api.service.CmtFrontCommentService;
import com.alsaria.cmt.api.vo.PubFrontCmtCommentVo;
import com.alsaria.cmt.back.service.CmtBackCommentService;
import com.alsaria.cmt.back.vo.PubBackCmtCommentVO;
import com.alsaria.cmt.comm.po.CmtComment;
import com.alsaria.cmt.comm.service.CmtBaseService;
import com.alsaria.cmt.comm.vo.Page;
import com.alsaria.cmt.comment.vo.CmtLatitudeVO;
import org.springframework.beans.BeanUtils;

import java.util.*;

public class CmtBackCommentServiceImpl extends CmtBaseService implements CmtBackCommentService {
	private static final String FILTER = " FROM CMT_COMMENT WHERE 1 = 1" + filter("param.", "COMMENT_ID", "USER_ID", "PRODUCT_ID", "PLACE_ID", "IS_BEST", "IS_ELONG", "IS_AUDIT_ATTENTION");
	/**
	 * This fragment is bound straight to a Map, so its names carry no "param." prefix and a
	 * missing key reads as null. A null startTime or endTime leaves that side of the window open;
	 * with only startTime set, the window is CREATED_TIME from startTime on. Only comments tied to
	 * an order and not yet given a bonus qualify.
	 */
	private static final String RETURN_BONUS = " FROM CMT_COMMENT WHERE ORDER_ID IS NOT NULL AND BONUS_ID IS NULL" + filter("", "PRODUCT_ID") + " AND CREATED_TIME BETWEEN COALESCE(:startTime, CREATED_TIME) AND COALESCE(:endTime, CREATED_TIME)";
	private final CmtFrontCommentService front;

	public CmtBackCommentServiceImpl(CmtFrontCommentService front) {
		this.front = front;
	}

	public List<PubBackCmtCommentVO> queryAllList(Page<PubBackCmtCommentVO> pageIn) {
		return list("SELECT *" + FILTER + " ORDER BY CREATED_TIME DESC, COMMENT_ID DESC" + PAGING, pageIn, PubBackCmtCommentVO.class);
	}

	public Long count(PubBackCmtCommentVO pageIn) {
		return one("SELECT COUNT(*)" + FILTER, pageOf(pageIn), Long.class);
	}

	public PubBackCmtCommentVO queryCommentById(Long commentId) {
		return one("SELECT * FROM CMT_COMMENT WHERE COMMENT_ID = :commentId", params("commentId", commentId), PubBackCmtCommentVO.class);
	}

	public int updateComment(PubBackCmtCommentVO cmtComment) {
		return update("UPDATE CMT_COMMENT SET CONTENT = COALESCE(:content, CONTENT), IS_BEST = COALESCE(:isBest, IS_BEST) WHERE COMMENT_ID = :commentId", cmtComment);
	}

	/**
	 * The column name is concatenated into the SQL, so callers pass only the fixed column names
	 * used below.
	 */
	private int set(String column, Object value, Long commentId) {
		return update("UPDATE CMT_COMMENT SET " + column + " = :value WHERE COMMENT_ID = :commentId", params("value", value, "commentId", commentId));
	}

	public int updateReply(boolean isEnd, Long commentId) {
		// true stores "Y" and false stores "N"; the two methods below follow the same rule.
		return set("IS_REPLY", isEnd ? "Y" : "N", commentId);
	}

	public int insert(CmtComment comment, List<CmtLatitudeVO> latitudeList) {
		PubFrontCmtCommentVo vo = new PubFrontCmtCommentVo();
		// Copies the shared comment properties onto the front VO so that wirteComment inserts the
		// comment together with its dimension rows.
		BeanUtils.copyProperties(comment, vo);
		vo.setCmtLatitudeList(latitudeList);
		// Answers 1 when the front response reports success and 0 otherwise; the new id is not
		// passed back.
		return front.wirteComment(vo).isSuccess() ? 1 : 0;
	}

	public int updateAttention(Long commentId, String isAuditAttention) {
		return set("IS_AUDIT_ATTENTION", isAuditAttention, commentId);
	}

	public int updateAlsariaMeReply(boolean isEnd, Long commentId) {
		return set("ALSARIA_ME_REPLY", isEnd ? "Y" : "N", commentId);
	}

	public int updateMerchantReply(boolean isEnd, Long commentId) {
		return set("MERCHANT_REPLY", isEnd ? "Y" : "N", commentId);
	}

	public int updatePoint(Long cmtId, Long pointLv) {
		// Writes pointLv into the POINT column of comment cmtId.
		return set("POINT", pointLv, cmtId);
	}

	public Long queryReturnBonusCommentCountByParam(Map<String, Object> variables) {
		return one("SELECT COUNT(*)" + RETURN_BONUS, variables, Long.class);
	}

	public List<PubBackCmtCommentVO> queryReturnBonusCommentByParam(Map<String, Object> variables) {
		// Besides the filter keys, the map must carry pageSize and startRows for PAGING.
		return list("SELECT *" + RETURN_BONUS + " ORDER BY COMMENT_ID" + PAGING, variables, PubBackCmtCommentVO.class);
	}

	public int updateExperienceCommentForCash(Long commentId, Long bonusId) {
		// The same guards as RETURN_BONUS let a bonus be set only once: a second call, or a
		// comment without an order, changes nothing and answers 0.
		return update("UPDATE CMT_COMMENT SET BONUS_ID = :bonusId WHERE COMMENT_ID = :commentId AND ORDER_ID IS NOT NULL AND BONUS_ID IS NULL", params("commentId", commentId, "bonusId", bonusId));
	}
}
