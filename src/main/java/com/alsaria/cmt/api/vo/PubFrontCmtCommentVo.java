/*
 * A comment together with its child rows. The front service fills the picture list for every read
 * and the dimension list for a single read. On write, it inserts whatever both lists hold under
 * the new comment key.
 */
package com.alsaria.cmt.api.vo;

import com.alsaria.cmt.comm.po.CmtComment;
import com.alsaria.cmt.comment.vo.*;

import java.util.List;

public class PubFrontCmtCommentVo extends CmtComment {
	private List<CmtPictureVO> cmtPictureList;
	private List<CmtLatitudeVO> cmtLatitudeList;

	public List<CmtPictureVO> getCmtPictureList() { return cmtPictureList; }
	public void setCmtPictureList(List<CmtPictureVO> cmtPictureList) { this.cmtPictureList = cmtPictureList; }

	public List<CmtLatitudeVO> getCmtLatitudeList() { return cmtLatitudeList; }
	public void setCmtLatitudeList(List<CmtLatitudeVO> cmtLatitudeList) { this.cmtLatitudeList = cmtLatitudeList; }
}
