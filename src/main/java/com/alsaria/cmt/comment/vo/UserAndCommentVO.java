/*
 * One row of the activity ranking: a user with comment and reply totals, filled from the
 * COMMENT_COUNT and REPLY_COUNT aliases.
 */
package com.alsaria.cmt.comment.vo;

import java.io.Serializable;

public class UserAndCommentVO implements Serializable {
	private static final long serialVersionUID = 1L;
	private String userId;
	private Long commentCount;
	private Long replyCount;

	public String getUserId() { return userId; }
	public void setUserId(String userId) { this.userId = userId; }

	public Long getCommentCount() { return commentCount; }
	public void setCommentCount(Long commentCount) { this.commentCount = commentCount; }

	public Long getReplyCount() { return replyCount; }
	public void setReplyCount(Long replyCount) { this.replyCount = replyCount; }
}
