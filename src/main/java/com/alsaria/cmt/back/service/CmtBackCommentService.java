package com.alsaria.cmt.back.service;

import com.alsaria.cmt.back.vo.PubBackCmtCommentVO;
import com.alsaria.cmt.comm.po.CmtComment;
import com.alsaria.cmt.comm.vo.Page;
import com.alsaria.cmt.comment.vo.CmtLatitudeVO;

import java.util.List;
import java.util.Map;

public interface CmtBackCommentService {

	/**
	 * Back-office list. Pair it with count, which takes the same filter fields, to get the paging
	 * total.
	 */
	public List<PubBackCmtCommentVO> queryAllList(Page<PubBackCmtCommentVO>pageIn);

	public Long count(PubBackCmtCommentVO pageIn);

	public PubBackCmtCommentVO queryCommentById(Long commentId);

	public int updateComment(PubBackCmtCommentVO cmtComment);

	/**
	 * isEnd comes before commentId here and in the Alsaria and merchant variants below.
	 */
	public int updateReply(boolean isEnd,Long commentId);
	/**
	 * 数据插入
	 * @param comment
	 * @param latitudeList
	 * @return
	 */
	public int insert(CmtComment comment, List<CmtLatitudeVO> latitudeList);

	public int updateAttention(Long commentId,String isAuditAttention);

	public int updateAlsariaMeReply(boolean isEnd,Long commentId);

	public int updateMerchantReply(boolean isEnd,Long commentId);

	/**
	 * Both arguments are Long, so swapping cmtId and pointLv still compiles.
	 */
	public int updatePoint(Long cmtId, Long pointLv);

	/**
	 * The count and the list take the same variables map; build it once so the total and the rows
	 * agree.
	 */
	public Long queryReturnBonusCommentCountByParam(Map<String, Object> variables);

	public List<PubBackCmtCommentVO> queryReturnBonusCommentByParam(Map<String, Object> variables);

	/**
	 * 执行成功返回1,失败返回0
	 * @param commentId 评论id
	 * @param bonusId 返现红包ID
	 * @return
	 */
	public int updateExperienceCommentForCash(Long commentId,Long bonusId);
}
