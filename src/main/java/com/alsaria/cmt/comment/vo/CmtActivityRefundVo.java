/*
 * Carries one refund row; its properties bind the named parameters and receive the columns in the
 * refund service's SQL.
 */
package com.alsaria.cmt.comment.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class CmtActivityRefundVo implements Serializable {
	private static final long serialVersionUID = 1L;
	private Long id;
	private Long commentId;
	private String userId;
	/**
	 * BigDecimal keeps the amount exact.
	 */
	private BigDecimal refundAmount;
	/**
	 * updateRefundStatus writes only this field, on the row matching id.
	 */
	private String refundStatus;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }

	public Long getCommentId() { return commentId; }
	public void setCommentId(Long commentId) { this.commentId = commentId; }

	public String getUserId() { return userId; }
	public void setUserId(String userId) { this.userId = userId; }

	public BigDecimal getRefundAmount() { return refundAmount; }
	public void setRefundAmount(BigDecimal refundAmount) { this.refundAmount = refundAmount; }

	public String getRefundStatus() { return refundStatus; }
	public void setRefundStatus(String refundStatus) { this.refundStatus = refundStatus; }
}
