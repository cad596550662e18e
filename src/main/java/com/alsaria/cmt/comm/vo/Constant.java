package com.alsaria.cmt.comm.vo;

/**
 * Constants of the comment service.
 */
public class Constant {
	/**
	 * Types of the place a comment is on.
	 */
	public enum CMT_DEST_TYPE {
		SCENIC, VIEWSPOT, SCENIC_ENTERTAINMENT, HOTEL, CRUISE, RESTAURANT, SHOP;

		public String getCode() {
			return name();
		}
	}
}
