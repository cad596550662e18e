/*
 * Holds one ORD_ORDER row read by CmtOrderServiceImpl; each property is filled from the column
 * with the same name in underscore form, such as VISIT_TIME into visitTime. It is the base of the
 * two other order beans.
 */
package com.alsaria.cmt.api.vo;

import java.io.Serializable;
import java.util.Date;

public class CmtOrderVO implements Serializable {
	private static final long serialVersionUID = 1L;
	private Long orderId;
	private String userId;
	private Long productId;
	private String productName;
	private Date visitTime;

	public Long getOrderId() { return orderId; }
	public void setOrderId(Long orderId) { this.orderId = orderId; }

	public String getUserId() { return userId; }
	public void setUserId(String userId) { this.userId = userId; }

	public Long getProductId() { return productId; }
	public void setProductId(Long productId) { this.productId = productId; }

	public String getProductName() { return productName; }
	public void setProductName(String productName) { this.productName = productName; }

	public Date getVisitTime() { return visitTime; }
	public void setVisitTime(Date visitTime) { this.visitTime = visitTime; }
}
