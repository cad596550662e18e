package com.alsaria.cmt.api.vo;

/**
 * An order waiting for a comment.
 */
public class UnityOrderVO extends CmtOrderVO {
	private static final long serialVersionUID = 1L;
}
