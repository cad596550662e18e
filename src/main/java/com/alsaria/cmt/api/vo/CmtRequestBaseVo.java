/*
 * Comment filter fields plus isPicture, which the front FILTER uses to require an active picture.
 */
package com.alsaria.cmt.api.vo;

import com.alsaria.cmt.comm.po.CmtComment;

public class CmtRequestBaseVo extends CmtComment {
	private String isPicture;

	public String getIsPicture() { return isPicture; }
	public void setIsPicture(String isPicture) { this.isPicture = isPicture; }
}
