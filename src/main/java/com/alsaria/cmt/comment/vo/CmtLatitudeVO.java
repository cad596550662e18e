/*
 * One score given by a comment on one rating dimension; the statistics merges average SCORE per
 * dimension.
 */
package com.alsaria.cmt.comment.vo;

import java.io.Serializable;

public class CmtLatitudeVO implements Serializable {
	private static final long serialVersionUID = 1L;
	private Long commentId;
	private Long latitudeId;
	private Long score;

	public Long getCommentId() { return commentId; }
	public void setCommentId(Long commentId) { this.commentId = commentId; }

	public Long getLatitudeId() { return latitudeId; }
	public void setLatitudeId(Long latitudeId) { this.latitudeId = latitudeId; }

	public Long getScore() { return score; }
	public void setScore(Long score) { this.score = score; }
}
