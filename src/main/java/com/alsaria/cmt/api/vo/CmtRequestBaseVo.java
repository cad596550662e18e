package com.alsaria.cmt.api.vo;

import com.alsaria.cmt.comm.po.CmtComment;

/**
 * Front list filter; isPicture Y keeps comments with a shown picture.
 */
public class CmtRequestBaseVo extends CmtComment {
	private static final long serialVersionUID = 1L;
	private String isPicture;

	public String getIsPicture() {
		return isPicture;
	}

	public void setIsPicture(String isPicture) {
		this.isPicture = isPicture;
	}
}
