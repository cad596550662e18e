/*
 * Statistics row for the back office; it adds no fields to VstCmtTitleStatisticsVO.
 */
package com.alsaria.cmt.back.vo;

import com.alsaria.cmt.comment.vo.VstCmtTitleStatisticsVO;

public class CmtBackStatisticsVO extends VstCmtTitleStatisticsVO {
}
