/*
 * Serializable holder for one comment's bonus data: the comment, product, order and user
 * identifiers, the user's name, a vstType value, a best flag, a point value, a creation time and
 * an extra bonus amount. Each field is read and written only through its plain getter and setter,
 * with no checks, and two fields start with defaults.
 */
package com.alsaria.cmt.back.vo;

import java.io.Serializable;
import java.util.Date;

public class ExtraBonusVO implements Serializable{
    private static final long serialVersionUID = 1L;
    private Long commentId;
    private Long productId;
    private Long orderId;
    private Long userId;
    private String userName;
    private String vstType;
    /**
     * Starts as "N", so an object whose flag was never set reports "N" rather than null, though
     * the setter accepts any string, including null.
     */
    private String isBest = "N";
    private Long point;
    private Date createdTime;
    /**
     * Starts at 0, so an unset bonus reads as zero, unlike point, which stays null until set.
     */
    private Long extraBonus = 0l;

    public Long getCommentId() {
        return commentId;
    }

    public void setCommentId(Long commentId) {
        this.commentId = commentId;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getIsBest() {
        return isBest;
    }

    public void setIsBest(String isBest) {
        this.isBest = isBest;
    }

  
    public Date getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Date createdTime) {
        this.createdTime = createdTime;
    }

    public Long getPoint() {
        return point;
    }

    public void setPoint(Long point) {
        this.point = point;
    }

    public Long getExtraBonus() {
        return extraBonus;
    }

    public void setExtraBonus(Long extraBonus) {
        this.extraBonus = extraBonus;
    }

    public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getVstType() {
		return vstType;
	}

	public void setVstType(String vstType) {
		this.vstType = vstType;
	}

	@Override
    public String toString() {
        // Leaves out productId, userName, vstType and point, so two objects that differ only in
        // those fields print the same text.
        return "Extra_Bonus_VO. commentId: " + commentId
                + ", orderId: " + orderId
                + ", userId: " + userId
                + ", createdTime: " + createdTime
                + ", isBest: " + isBest
                + ", extraBonus: " + extraBonus;
    }
}
