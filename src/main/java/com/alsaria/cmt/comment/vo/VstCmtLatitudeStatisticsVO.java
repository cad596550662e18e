/*
 * One per-dimension average for a place or for a product; each merge fills only one of placeId and
 * productId.
 */
package com.alsaria.cmt.comment.vo;

import java.io.Serializable;

public class VstCmtLatitudeStatisticsVO implements Serializable {
	private static final long serialVersionUID = 1L;
	private Long placeId;
	private Long productId;
	private Long latitudeId;
	/**
	 * Null when the dimension is missing from the dictionary.
	 */
	private String latitudeName;
	/**
	 * An average of raw scores, so it can be fractional: scores 5 and 2 give 3.5.
	 */
	private Double avgScore;

	public Long getPlaceId() { return placeId; }
	public void setPlaceId(Long placeId) { this.placeId = placeId; }

	public Long getProductId() { return productId; }
	public void setProductId(Long productId) { this.productId = productId; }

	public Long getLatitudeId() { return latitudeId; }
	public void setLatitudeId(Long latitudeId) { this.latitudeId = latitudeId; }

	public String getLatitudeName() { return latitudeName; }
	public void setLatitudeName(String latitudeName) { this.latitudeName = latitudeName; }

	public Double getAvgScore() { return avgScore; }
	public void setAvgScore(Double avgScore) { this.avgScore = avgScore; }
}
