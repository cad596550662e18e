/*
 * One rating dimension from the dictionary table, scoped to a place type or a product type.
 */
package com.alsaria.cmt.comment.vo;

import java.io.Serializable;

public class DicCommentLatitudeVO implements Serializable {
	private static final long serialVersionUID = 1L;
	private Long latitudeId;
	/**
	 * Copied into the latitude statistics as LATITUDE_NAME by the merge.
	 */
	private String name;
	private String placeType;
	private String productType;

	public Long getLatitudeId() { return latitudeId; }
	public void setLatitudeId(Long latitudeId) { this.latitudeId = latitudeId; }

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }

	public String getPlaceType() { return placeType; }
	public void setPlaceType(String placeType) { this.placeType = placeType; }

	public String getProductType() { return productType; }
	public void setProductType(String productType) { this.productType = productType; }
}
