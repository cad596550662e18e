package com.alsaria.cmt.comm.vo;

/**
 * A failure of a business rule.
 */
public class BusinessException extends RuntimeException {
	private static final long serialVersionUID = 1L;
}
