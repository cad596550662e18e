/*
 * Serializable response wrapper with a success flag, a message, a typed body and a business
 * exception. The flag starts true. It turns false through setSuccess(false) or when a non-null
 * message is set.
 */
package com.alsaria.cmt.comm.vo;

import java.io.Serializable;

public class ResponseVO<T extends Serializable> implements Serializable{
	private static final long serialVersionUID = -1137766454502489342L;
	
	private boolean success = true;
	private String msg;
	private T returnBody;
	private BusinessException businessException;
	
	/**
	 * 判断是否成功
	 * @return
	 */
	public boolean isSuccess() {
		return success;
	}
	/**
	 * 判断是否失败
	 * @return
	 */
	public boolean isFail() {
		// Always the opposite of isSuccess(), so the two never disagree.
		return !this.isSuccess();
	}
	
	public void setSuccess(boolean success) {
		this.success = success;
	}
	/**
	 * 错误信息
	 * @return
	 */
	public String getMsg() {
		return msg;
	}
	/**
	 *  错误信息，非空时同时标记为失败
	 * @param msg
	 */
	public void setMsg(String msg) {
		// A null message is ignored. It neither clears an earlier message nor restores success.
		if(msg != null){
			this.success = false;
			this.msg = msg;
		}
	}
	public T getReturnBody() {
		return returnBody;
	}
	public void setReturnBody(T returnBody) {
		this.returnBody = returnBody;
	}
	public BusinessException getBusinessException() {
		return businessException;
	}
	public void setBusinessException(BusinessException businessException) {
		this.businessException = businessException;
	}
	

}
