package com.alsaria.cmt.api.vo;

public class UnityOrderVO extends CmtOrderVO {
	private static final long serialVersionUID = 1L;
}
