/*
 * Result of the cruise lookup; shipName is filled from the SHIP_NAME alias of the destination
 * name.
 */
package com.alsaria.cmt.comment.vo;

import java.io.Serializable;

public class CruiseInfoVO implements Serializable {
	private static final long serialVersionUID = 1L;
	private Long productId;
	private String productName;
	private String shipName;

	public Long getProductId() { return productId; }
	public void setProductId(Long productId) { this.productId = productId; }

	public String getProductName() { return productName; }
	public void setProductName(String productName) { this.productName = productName; }

	public String getShipName() { return shipName; }
	public void setShipName(String shipName) { this.shipName = shipName; }
}
