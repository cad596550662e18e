/*
 * One picture attached to a comment, with its image address and a status flag.
 */
package com.alsaria.cmt.comment.vo;

import java.io.Serializable;

public class CmtPictureVO implements Serializable {
	private static final long serialVersionUID = 1L;
	private Long pictureId;
	private Long commentId;
	private String imgUrl;
	/**
	 * Set to Y or N in the tests, either per picture or for all of a comment's pictures.
	 */
	private String status;

	public Long getPictureId() { return pictureId; }
	public void setPictureId(Long pictureId) { this.pictureId = pictureId; }

	public Long getCommentId() { return commentId; }
	public void setCommentId(Long commentId) { this.commentId = commentId; }

	public String getImgUrl() { return imgUrl; }
	public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }

	public String getStatus() { return status; }
	public void setStatus(String status) { this.status = status; }
}
