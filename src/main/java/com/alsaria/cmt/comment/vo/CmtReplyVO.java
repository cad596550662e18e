/*
 * One reply to a comment; the activity ranking counts replies per author and the reply service
 * lists them per comment.
 */
package com.alsaria.cmt.comment.vo;

import java.io.Serializable;

public class CmtReplyVO implements Serializable {
	private static final long serialVersionUID = 1L;
	private Long replyId;
	/**
	 * The ranking joins on it to apply the parent comment's time window and comment subset.
	 */
	private Long commentId;
	private String userId;
	private String content;
	private String replyType;

	public Long getReplyId() { return replyId; }
	public void setReplyId(Long replyId) { this.replyId = replyId; }

	public Long getCommentId() { return commentId; }
	public void setCommentId(Long commentId) { this.commentId = commentId; }

	public String getUserId() { return userId; }
	public void setUserId(String userId) { this.userId = userId; }

	public String getContent() { return content; }
	public void setContent(String content) { this.content = content; }

	public String getReplyType() { return replyType; }
	public void setReplyType(String replyType) { this.replyType = replyType; }
}
