package com.alsaria.cmt.api.vo;

/**
 * An order product that can be commented.
 */
public class OrderProductCommentVo extends CmtOrderVO {
	private static final long serialVersionUID = 1L;
}
