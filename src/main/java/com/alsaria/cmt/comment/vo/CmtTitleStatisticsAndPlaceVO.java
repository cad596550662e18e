/*
 * Title statistics row plus the destination's PINYIN from the BIZ_DEST join.
 */
package com.alsaria.cmt.comment.vo;

public class CmtTitleStatisticsAndPlaceVO extends VstCmtTitleStatisticsVO {
	private String pinyin;

	public String getPinyin() { return pinyin; }
	public void setPinyin(String pinyin) { this.pinyin = pinyin; }
}
