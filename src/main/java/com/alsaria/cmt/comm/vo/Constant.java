/*
 * Destination type codes; each code equals its constant's name, such as HOTEL.
 */
package com.alsaria.cmt.comm.vo;

public class Constant {
	public enum CMT_DEST_TYPE {
		SCENIC, VIEWSPOT, SCENIC_ENTERTAINMENT, HOTEL, CRUISE, RESTAURANT, SHOP;

		public String getCode() {
			return name();
		}
	}
}
