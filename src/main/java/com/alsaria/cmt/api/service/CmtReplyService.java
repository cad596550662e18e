package com.alsaria.cmt.api.service;

import com.alsaria.cmt.comm.vo.Page;
import com.alsaria.cmt.comm.vo.ResponseVO;
import com.alsaria.cmt.comment.vo.CmtReplyVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 回复
 *
 */
public interface CmtReplyService {
	/**
	 * 获取回复列表
	 * @param page
	 * @return
	 */
	ResponseVO<Page<CmtReplyVO>> getCmtReplyList(Page<CmtReplyVO> page);
	
	/**
	 * Overload of the paged getCmtReplyList that takes a List<Long> and returns an unpaged list. A
	 * plain null argument matches both overloads and will not compile without a cast.
	 */
	ResponseVO<ArrayList<CmtReplyVO>>getCmtReplyList(List<Long> list);
    /**
     * 通过ID获取单个回复
     * @param replyId
     * @return
     */
	ResponseVO<CmtReplyVO> queryCmtReplyByKey(Long replyId);
	/**
     * 添加评论回复
     * @param CmtReplyVO
     * @return
     */
    ResponseVO<Long> insert(CmtReplyVO CmtReplyVO);
    /**
     * 修改评论回复
     * @param CmtReplyVO
     * @return
     */
    public Long update(CmtReplyVO CmtReplyVO);
    /**
     * 查询回复数量
     * @param CmtReplyVO
     * @return
     */
    Long getCmtReplyCount(CmtReplyVO CmtReplyVO);
    /**
     * 后台获取所有回复列表
     * @param page
     * @return
     */
    public List<CmtReplyVO>queryAllList(Page<CmtReplyVO> page);
    /**
     * 后台回复总数
     * 用于分页
     *
     * @return
     */
    Long count(CmtReplyVO CmtReplyVO);
}
