package com.alsaria.cmt.api.service;

import com.alsaria.cmt.comm.vo.Page;
import com.alsaria.cmt.comm.vo.ResponseVO;
import com.alsaria.cmt.comment.vo.CmtPictureVO;

import java.util.ArrayList;
import java.util.Map;

/**
 * Comment picture operations. Insert answers with a Long wrapped in ResponseVO, while update
 * returns a bare Long. updateByCommentId needs an actionType as well as the comment id, and
 * back-office edits pass a raw parameter map.
 */
public interface CmtPictureService {
	/**
	 * 获取评论图片列表
	 * @param cmtPictureVO
	 * @return
	 */
	public ResponseVO<ArrayList<CmtPictureVO>> getCmtPictureList(CmtPictureVO cmtPictureVO);
	/**
	 * 分页获取评论图片列表
	 * @param page
	 * @return
	 */
	public ResponseVO<Page<CmtPictureVO>> getPageCmtPictureList(Page<CmtPictureVO> page);
	/**
	 * 添加评论图片
	 * @param CmtPictureVO
	 * @return
	 */
    ResponseVO<Long> insert(CmtPictureVO CmtPictureVO);
    /**
     * 修改评论图片
     * @param CmtPictureVO
     * @return
     */
    public Long update(CmtPictureVO CmtPictureVO);
    /**
     * 通过评论ID修改所有图片状态
     * @param commentId 评论ID
     * @return
     */
    int updateByCommentId(Long commentId,String actionType);
    /**
     * 查询评论图片数量
     * @param CmtPictureVO
     * @return
     */
    Long getCmtPictureCount(CmtPictureVO CmtPictureVO);
    /**
     * 后台修改评论图片
     */
    public int updataByBack(Map<String,Object>paramMap);
}
