package com.alsaria.cmt.api.vo;

public class OrderProductCommentVo extends CmtOrderVO {
	private static final long serialVersionUID = 1L;
}
