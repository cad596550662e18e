/*
 * Holds one PROD_PRODUCT row read by queryProductById, with each property filled from its
 * underscore-named column, such as MANAGER_NAME. Properties with no matching column stay null.
 */
package com.alsaria.cmt.back.vo;

import java.io.Serializable;

public class CmtProdProductVO implements Serializable {
	private static final long serialVersionUID = 1L;
	private Long productId;
	private String productName;
	private String productType;
	private String managerName;

	public Long getProductId() { return productId; }
	public void setProductId(Long productId) { this.productId = productId; }

	public String getProductName() { return productName; }
	public void setProductName(String productName) { this.productName = productName; }

	public String getProductType() { return productType; }
	public void setProductType(String productType) { this.productType = productType; }

	public String getManagerName() { return managerName; }
	public void setManagerName(String managerName) { this.managerName = managerName; }
}
