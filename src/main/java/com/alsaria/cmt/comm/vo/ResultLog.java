/*
 * Extends ResultGod with one extra ComLogVo field, log, which has a plain getter and setter.
 */
package com.alsaria.cmt.comm.vo;

/**
 * 
 * 处理日志结果类
 * 
 */
public class ResultLog<T> extends ResultGod<T> {

	private static final long serialVersionUID = 7689759530737322658L;

	private ComLogVo log;

	public ComLogVo getLog() {
		return log;
	}

	public void setLog(ComLogVo log) {
		this.log = log;
	}

}
