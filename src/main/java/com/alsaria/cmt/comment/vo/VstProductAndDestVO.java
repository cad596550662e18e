/*
 * Destination id and name as read from BIZ_DEST rows by an id list.
 */
package com.alsaria.cmt.comment.vo;

import java.io.Serializable;

public class VstProductAndDestVO implements Serializable {
	private static final long serialVersionUID = 1L;
	private Long destId;
	private String destName;

	public Long getDestId() { return destId; }
	public void setDestId(Long destId) { this.destId = destId; }

	public String getDestName() { return destName; }
	public void setDestName(String destName) { this.destName = destName; }
}
