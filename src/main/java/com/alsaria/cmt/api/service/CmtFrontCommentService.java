package com.alsaria.cmt.api.service;

import com.alsaria.annotation.ReadOnlyDataSource;
import com.alsaria.cmt.api.vo.CmtRequestBaseVo;
import com.alsaria.cmt.api.vo.PubFrontCmtCommentVo;
import com.alsaria.cmt.comm.vo.Page;
import com.alsaria.cmt.comm.vo.ResponseVO;

/**
 * 前台评论服务
 *
 */
public interface CmtFrontCommentService {

	/**
	 * 前台评论列表,包括点评和晒图
	 * @param page
	 * @return
	 */
	ResponseVO<Page<PubFrontCmtCommentVo>> getCmtCommentList(Page<CmtRequestBaseVo> page);

	/**
	 * 获取 Best5
	 * @param page
	 * @return
	 */
	ResponseVO<Page<PubFrontCmtCommentVo>> getCmtBestFiveCommentList(Page<CmtRequestBaseVo> page);

	/**
	 * 获取艺龙点评列表
	 * @param page
	 * @return
	 */
	ResponseVO<Page<PubFrontCmtCommentVo>> getElongCmtCommentList(Page<CmtRequestBaseVo> page);

	/**
	 * 前台获取评论详情
	 * @param commentId 评论ID
	 * @return
	 */
	ResponseVO<PubFrontCmtCommentVo> getCmtComment(Long commentId);

    /**
     * 前台评论总数
     * 用于分页
     * @param cmtRequestBaseVo
     * @return
     */
	@ReadOnlyDataSource
	Long count(CmtRequestBaseVo cmtRequestBaseVo);

    /**
     * 获取艺龙评论总数，用于分页
     * @param cmtRequestBaseVo
     * @return
     */
	Long countElong(CmtRequestBaseVo cmtRequestBaseVo);

    /**
     * 获取用户评论总数
     * @param cmtRequestBaseVo
     * @return
     */
	Long countUser(CmtRequestBaseVo cmtRequestBaseVo);

	/**
	 * Implementations and callers must use this exact spelling, wirteComment. It takes the comment
	 * as a PubFrontCmtCommentVo and answers with one wrapped in ResponseVO.
	 */
	ResponseVO<PubFrontCmtCommentVo> wirteComment(PubFrontCmtCommentVo pubFrontCommentVO);

	/**
	 * 增加有用数量
	 * @param commentId
	 * @return
	 */
	int addUsefulCount(Long commentId);

	/**
	 * 减少有用数量
	 * @param commentId
	 * @return
	 */
	int cutUsefulCount(Long commentId);
}
