/*
 * Holds one CMT_COMMENT row and is shared by the front, back and request beans. Rows are read into
 * it by matching each column to its camel-case property. The base insert writes non-null
 * properties back under the reverse name, so alsariaMeReply becomes ALSARIA_ME_REPLY. The flags
 * are the "Y"/"N" strings that the services set.
 */
package com.alsaria.cmt.comm.po;

import java.io.Serializable;
import java.util.Date;

public class CmtComment implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Null on a new comment, so insert leaves it out and the database generates the key.
	 */
	private Long commentId;
	private String userId;
	private Long orderId;
	private Long productId;
	private Long placeId;
	private String placeType;
	private String content;
	private String isBest;
	/**
	 * "N" and "Y" split the front lists and counts into two separate sets.
	 */
	private String isElong;
	/**
	 * The front service raises and lowers this by one and never takes it below zero.
	 */
	private Long usefulCount;
	private String isAuditAttention;
	private String isReply;
	private String alsariaMeReply;
	private String merchantReply;
	/**
	 * Written by updatePoint in the back service.
	 */
	private Long point;
	/**
	 * Stays null until a bonus is recorded; the return-bonus queries pick only comments where it
	 * is still null and ORDER_ID is set.
	 */
	private Long bonusId;
	/**
	 * The front and back lists sort newest first on this field, then by commentId.
	 */
	private Date createdTime;

	public Long getCommentId() { return commentId; }
	public void setCommentId(Long commentId) { this.commentId = commentId; }

	public String getUserId() { return userId; }
	public void setUserId(String userId) { this.userId = userId; }

	public Long getOrderId() { return orderId; }
	public void setOrderId(Long orderId) { this.orderId = orderId; }

	public Long getProductId() { return productId; }
	public void setProductId(Long productId) { this.productId = productId; }

	public Long getPlaceId() { return placeId; }
	public void setPlaceId(Long placeId) { this.placeId = placeId; }

	public String getPlaceType() { return placeType; }
	public void setPlaceType(String placeType) { this.placeType = placeType; }

	public String getContent() { return content; }
	public void setContent(String content) { this.content = content; }

	public String getIsBest() { return isBest; }
	public void setIsBest(String isBest) { this.isBest = isBest; }

	public String getIsElong() { return isElong; }
	public void setIsElong(String isElong) { this.isElong = isElong; }

	public Long getUsefulCount() { return usefulCount; }
	public void setUsefulCount(Long usefulCount) { this.usefulCount = usefulCount; }

	public String getIsAuditAttention() { return isAuditAttention; }
	public void setIsAuditAttention(String isAuditAttention) { this.isAuditAttention = isAuditAttention; }

	public String getIsReply() { return isReply; }
	public void setIsReply(String isReply) { this.isReply = isReply; }

	public String getAlsariaMeReply() { return alsariaMeReply; }
	public void setAlsariaMeReply(String alsariaMeReply) { this.alsariaMeReply = alsariaMeReply; }

	public String getMerchantReply() { return merchantReply; }
	public void setMerchantReply(String merchantReply) { this.merchantReply = merchantReply; }

	public Long getPoint() { return point; }
	public void setPoint(Long point) { this.point = point; }

	public Long getBonusId() { return bonusId; }
	public void setBonusId(Long bonusId) { this.bonusId = bonusId; }

	public Date getCreatedTime() { return createdTime; }
	public void setCreatedTime(Date createdTime) { this.createdTime = createdTime; }
}
