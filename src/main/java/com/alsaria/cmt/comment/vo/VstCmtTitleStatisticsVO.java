/*
 * One title statistics row: comment count and average score for a place or product, plus names and
 * types merged in afterwards.
 */
package com.alsaria.cmt.comment.vo;

import java.io.Serializable;

public class VstCmtTitleStatisticsVO implements Serializable {
	private static final long serialVersionUID = 1L;
	private Long placeId;
	private String placeType;
	/**
	 * Null until the place-name merge finds the place in BIZ_DEST.
	 */
	private String placeName;
	private Long productId;
	/**
	 * productName and productType stay null until the product merge finds the product.
	 */
	private String productName;
	private String productType;
	/**
	 * Counts distinct comments, so a place with two comments and three score rows still counts 2.
	 */
	private Long commentCount;
	private Double avgScore;

	public Long getPlaceId() { return placeId; }
	public void setPlaceId(Long placeId) { this.placeId = placeId; }

	public String getPlaceType() { return placeType; }
	public void setPlaceType(String placeType) { this.placeType = placeType; }

	public String getPlaceName() { return placeName; }
	public void setPlaceName(String placeName) { this.placeName = placeName; }

	public Long getProductId() { return productId; }
	public void setProductId(Long productId) { this.productId = productId; }

	public String getProductName() { return productName; }
	public void setProductName(String productName) { this.productName = productName; }

	public String getProductType() { return productType; }
	public void setProductType(String productType) { this.productType = productType; }

	public Long getCommentCount() { return commentCount; }
	public void setCommentCount(Long commentCount) { this.commentCount = commentCount; }

	public Double getAvgScore() { return avgScore; }
	public void setAvgScore(Double avgScore) { this.avgScore = avgScore; }
}
