/*
 * Pages and counts rows of VST_CMT_TITLE_STATISTICS, filtered by place and product. Both methods
 * build their FROM clause through from, so the isCount flag restricts the list and the total
 * alike.
 */
package com.alsaria.cmt.back.service.impl;

import com.alsaria.cmt.back.service.CmtBackStatisticsService;
import com.alsaria.cmt.back.vo.CmtBackStatisticsVO;
import com.alsaria.cmt.comm.service.CmtBaseService;
import com.alsaria.cmt.comm.vo.Page;

import java.util.List;

public class CmtBackStatisticsServiceImpl extends CmtBaseService implements CmtBackStatisticsService {
	private static final String FILTER = " FROM VST_CMT_TITLE_STATISTICS WHERE 1 = 1" + filter("param.", "PLACE_ID", "PLACE_TYPE", "PRODUCT_ID", "PRODUCT_TYPE");

	private static String from(boolean isCount) {
		// true keeps only rows whose COMMENT_COUNT is above zero, and false applies no such test.
		return isCount ? FILTER + " AND COMMENT_COUNT > 0" : FILTER;
	}

	public List<CmtBackStatisticsVO> queryAllList(boolean isCount, Page<CmtBackStatisticsVO> pageIn) {
		return list("SELECT *" + from(isCount) + PAGING, pageIn, CmtBackStatisticsVO.class);
	}

	public Long count(boolean isCount, CmtBackStatisticsVO pageIn) {
		return one("SELECT COUNT(*)" + from(isCount), pageOf(pageIn), Long.class);
	}
}
