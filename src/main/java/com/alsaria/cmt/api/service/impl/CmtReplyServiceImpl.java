/*
 * Reads, inserts and edits CMT_REPLY rows, filtered by COMMENT_ID and REPLY_TYPE and ordered by
 * REPLY_ID. The paged reads bind the Page, so both the "param." names and the LIMIT/OFFSET values
 * come from it. The count methods wrap a bare reply in pageOf to reuse the same FILTER.
 */
package com.alsaria.cmt.api.service.impl;

import com.alsaria.cmt.api.service.CmtReplyService;
import com.alsaria.cmt.comm.service.CmtBaseService;
import com.alsaria.cmt.comm.vo.*;
import com.alsaria.cmt.comment.vo.CmtReplyVO;

import java.util.*;

public class CmtReplyServiceImpl extends CmtBaseService implements CmtReplyService {
	private static final String FILTER = " FROM CMT_REPLY WHERE 1 = 1" + filter("param.", "COMMENT_ID", "REPLY_TYPE");
	private static final String ORDER = " ORDER BY REPLY_ID";

	public ResponseVO<Page<CmtReplyVO>> getCmtReplyList(Page<CmtReplyVO> page) {
		return respond(() -> page(page, FILTER, ORDER, CmtReplyVO.class));
	}

	public ResponseVO<ArrayList<CmtReplyVO>> getCmtReplyList(List<Long> list) {
		// Loads the replies of several comments in one query by expanding the list into the IN
		// clause.
		return respond(() -> list("SELECT * FROM CMT_REPLY WHERE COMMENT_ID IN (:ids)" + ORDER, params("ids", list), CmtReplyVO.class));
	}

	public ResponseVO<CmtReplyVO> queryCmtReplyByKey(Long replyId) {
		return respond(() -> one("SELECT * FROM CMT_REPLY WHERE REPLY_ID = :replyId", params("replyId", replyId), CmtReplyVO.class));
	}

	public ResponseVO<Long> insert(CmtReplyVO vo) {
		return respond(() -> insert("CMT_REPLY", "REPLY_ID", vo));
	}

	public Long update(CmtReplyVO vo) {
		// Only CONTENT changes, and a null content is written as null, unlike the COALESCE updates
		// in the other services.
		return (long) update("UPDATE CMT_REPLY SET CONTENT = :content WHERE REPLY_ID = :replyId", vo);
	}

	public Long getCmtReplyCount(CmtReplyVO vo) {
		return one("SELECT COUNT(*)" + FILTER, pageOf(vo), Long.class);
	}

	public List<CmtReplyVO> queryAllList(Page<CmtReplyVO> page) {
		// Unlike getCmtReplyList, this returns rows without a total; the page's pageSize and
		// startRows fill PAGING.
		return list("SELECT *" + FILTER + ORDER + PAGING, page, CmtReplyVO.class);
	}

	public Long count(CmtReplyVO vo) {
		// Gives the same result as getCmtReplyCount.
		return getCmtReplyCount(vo);
	}
}
