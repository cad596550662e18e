/*
 * Serializable pair that bundles one comment activity with a list of DicCommentLatitudeVO entries
 * so both can travel together. The getters return the stored references as given, and both fields
 * stay null until set.
 */
package com.alsaria.cmt.comment.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 用户点评活动和维度列表
 *
 */
public class LatitudeAndAcitivityVO implements Serializable{
	private static final long serialVersionUID = 1L;
	//点评活动
	private CmtActivityVO cmtActivityVo;
	//点评维度
	private List<DicCommentLatitudeVO> dicCommentLatitudeVoList;

	public CmtActivityVO getCmtActivityVo() {
		return cmtActivityVo;
	}

	public void setCmtActivityVo(CmtActivityVO cmtActivityVo) {
		this.cmtActivityVo = cmtActivityVo;
	}

	public List<DicCommentLatitudeVO> getDicCommentLatitudeVoList() {
		return dicCommentLatitudeVoList;
	}

	public void setDicCommentLatitudeVoList(
			List<DicCommentLatitudeVO> dicCommentLatitudeVoList) {
		this.dicCommentLatitudeVoList = dicCommentLatitudeVoList;
	}
}
