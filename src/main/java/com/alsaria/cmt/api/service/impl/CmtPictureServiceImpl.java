/*
 * Reads, inserts and updates CMT_PICTURE rows. FILTER matches on COMMENT_ID and STATUS through
 * "param." names, so calls given a plain object wrap it with pageOf, while paged calls bind the
 * Page itself. The list and page reads share the PICTURE_ID ordering.
 */
package com.alsaria.cmt.api.service.impl;

import com.alsaria.cmt.api.service.CmtPictureService;
import com.alsaria.cmt.comm.service.CmtBaseService;
import com.alsaria.cmt.comm.vo.*;
import com.alsaria.cmt.comment.vo.CmtPictureVO;

import java.util.*;

public class CmtPictureServiceImpl extends CmtBaseService implements CmtPictureService {
	private static final String FILTER = " FROM CMT_PICTURE WHERE 1 = 1" + filter("param.", "COMMENT_ID", "STATUS");
	private static final String ORDER = " ORDER BY PICTURE_ID";

	public ResponseVO<ArrayList<CmtPictureVO>> getCmtPictureList(CmtPictureVO vo) {
		return respond(() -> list("SELECT *" + FILTER + ORDER, pageOf(vo), CmtPictureVO.class));
	}

	public ResponseVO<Page<CmtPictureVO>> getPageCmtPictureList(Page<CmtPictureVO> page) {
		return respond(() -> page(page, FILTER, ORDER, CmtPictureVO.class));
	}

	public ResponseVO<Long> insert(CmtPictureVO vo) {
		return respond(() -> insert("CMT_PICTURE", "PICTURE_ID", vo));
	}

	public Long update(CmtPictureVO vo) {
		// COALESCE keeps the stored IMG_URL or STATUS whenever the new value is null, so callers
		// change only the fields they set.
		return (long) update("UPDATE CMT_PICTURE SET IMG_URL = COALESCE(:imgUrl, IMG_URL), STATUS = COALESCE(:status, STATUS) WHERE PICTURE_ID = :pictureId", vo);
	}

	public int updateByCommentId(Long commentId, String actionType) {
		// actionType is written as the new STATUS of every picture belonging to the comment.
		return update("UPDATE CMT_PICTURE SET STATUS = :status WHERE COMMENT_ID = :commentId", params("commentId", commentId, "status", actionType));
	}

	public Long getCmtPictureCount(CmtPictureVO vo) {
		return one("SELECT COUNT(*)" + FILTER, pageOf(vo), Long.class);
	}

	public int updataByBack(Map<String, Object> paramMap) {
		// status and pictureId are read from the map, and a missing key binds as null.
		return update("UPDATE CMT_PICTURE SET STATUS = :status WHERE PICTURE_ID = :pictureId", paramMap);
	}
}
